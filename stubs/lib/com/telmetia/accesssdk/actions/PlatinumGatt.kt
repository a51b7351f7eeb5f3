// Stands in for the mobile-access SDK (com.telmetia.accesssdk): the BLE profile its locks speak.
package com.telmetia.accesssdk.actions

import java.util.UUID

/**
 * A lock advertises [SERVICE] with its 16-byte serial number as that service's data. The phone
 * writes a payload to [PAYLOAD] as a 2-byte big-endian length followed by the bytes, in writes of
 * at most [CHUNK] bytes, then reads [RESULT]: one byte, [GRANTED] if the lock opened.
 */
internal object PlatinumGatt {
    val SERVICE: UUID = UUID.fromString("5ba0e400-34db-4e00-b778-0002260fcc16")
    val PAYLOAD: UUID = UUID.fromString("a9e9883f-5d01-4a0d-beb2-4126458994ab")
    val RESULT: UUID = UUID.fromString("296abba8-f8c8-4934-bdf2-6aa78a9fd999")
    const val CHUNK = 20
    const val GRANTED: Byte = 1
}
