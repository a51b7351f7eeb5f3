/*
 * AES encryption and decryption through one shared AlAes instance, always with no padding and one
 * fixed 16-byte IV. Failures are logged and swallowed, so encryption returns null and decryption
 * returns an empty array.
 */
package com.telmetia.devicecommunication.core

import com.telmetia.alsecurity.AlAes
import com.telmetia.alsecurity.enums.AlPaddingType
import com.telmetia.logging.AlLog

import javax.crypto.spec.SecretKeySpec

object AlEncryption {

    private val ivArray = ByteArray(16)

    private val alAes = AlAes()

    fun encryptAES256(data: ByteArray, key: ByteArray): ByteArray? {
        return try {
            val keySpec = SecretKeySpec(key, "AES")

            alAes.encrypt(keySpec, data, AlPaddingType.NO_PADDING, ivArray)

        } catch (e: Exception) {
            AlLog.e(e)
            null
        }
    }

    fun decryptAES256(data: ByteArray, key: ByteArray?, dropZeroPadding: Boolean = true): ByteArray {
        return try {

            // A null key makes SecretKeySpec throw, so the catch returns an empty array.
            val keySpec = SecretKeySpec(key, "AES")

            val decryptedData = alAes.decrypt(keySpec, data, AlPaddingType.NO_PADDING, ivArray)

            // drop the trailing zero padding, unless the caller's frame gives its own length
            if (!dropZeroPadding) return decryptedData
            // Example: bytes 41 42 00 00 give index 1 and keep two bytes. An all-zero result gives
            // -1 and keeps none, so genuine trailing zeros are lost too.
            val lastNonZeroIndex = decryptedData.indexOfLast { it != 0.toByte() }
            val unpadded = decryptedData.take((lastNonZeroIndex + 1))

            unpadded.toByteArray()

        } catch (e: Exception) {
            AlLog.e(e)
            byteArrayOf()
        }
    }


}
