/*
 * Helpers that turn encoded identifiers into hex text and UUIDs.
 */
package com.telmetia.pureaccess.core.utility

import java.math.BigInteger
import java.util.Base64
import java.util.Locale
import java.util.UUID

object Utils {
    /**
     * Reads the bytes as an unsigned value, pads it to 40 hex digits and drops the first 8, so 20
     * bytes give 32 uppercase digits.
     */
    fun decodeToUppercase(base64: String): String {
        val bytes: ByteArray = Base64.getDecoder().decode(base64)
        var bigInteger = BigInteger(1, bytes) // positive
        var formattedOutput = String.format(Locale.US, "%040x", bigInteger)
        formattedOutput = formattedOutput.substring(8).uppercase(Locale.ROOT)
        return formattedOutput
    }

    /**
     * Input of any other length is split after 16 hex digits into the two halves. toLong keeps the
     * low 64 bits, so a half with its top bit set turns negative, as UUID's layout needs.
     */
    fun formatUuid (uuid: String): UUID {
        if (uuid.length == 36) {
            return UUID.fromString(uuid)
        } else {
            return UUID(
                BigInteger(uuid.substring(0, 16), 16).toLong(),
                BigInteger(uuid.substring(16), 16).toLong()
            )
        }
    }
}
