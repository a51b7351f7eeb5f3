/*
 * Frames service payloads by security version: under version 3, writeData prefixes a length byte
 * and a two-byte CRC and AES-256 encrypts the frame, while readData decrypts, checks length and
 * CRC and returns only the payload; other versions pass data through unchanged.
 */
package com.telmetia.devicecommunication.core

import com.telmetia.core.operations.support.CRC16
import java.nio.ByteBuffer
import java.util.Arrays

class AlGeneralServiceData(private val encryptKey: ByteArray, private val securityVersion: Int) {

    fun readData(data: ByteArray?): ByteArray? {

        if (securityVersion == 3) {
            data?.let { dataArray ->
                val decryptedData = AlEncryption.decryptAES256(dataArray, encryptKey, dropZeroPadding = false);

                // frame layout: length byte, two CRC bytes, payload
                if (decryptedData.size < 3) {
                    return@readData null
                }
                // The length counts the two CRC bytes plus the payload, so a 4-byte payload gives
                // len 6 and the payload spans indices 3 until 7; decrypted bytes after index len
                // are dropped.
                val len = decryptedData[0].toInt() and 0xFF
                if (len < 2 || len + 1 > decryptedData.size) {
                    return@readData null
                }
                val crcReferenceArray = decryptedData.copyOfRange(1, 3)
                val payloadArray = Arrays.copyOfRange(decryptedData, 3, len + 1)

                val crcCalculatedArray = crcArray(payloadArray)

                // A CRC mismatch returns null, just as the size checks above do, rather than
                // throwing.
                if (crcReferenceArray.size != 2
                        || crcReferenceArray[0] != crcCalculatedArray[0]
                        || crcReferenceArray[1] != crcCalculatedArray[1]) {
                    return@readData null
                }

                return@readData payloadArray;
            } ?: return null
        }
        return data
    }

    fun writeData(data: ByteArray?): ByteArray? {

        if (securityVersion == 3) {
            data?.let { dataArray ->
                val crcArray = crcArray(dataArray)
                val frameArray = byteArrayOf((2 + dataArray.size).toByte()) + crcArray + dataArray

                return@writeData AlEncryption.encryptAES256(frameArray, encryptKey)
            } ?: return null
        }
        return data
    }

    companion object {
        // CRC16 of the data as two bytes, low byte first
        @JvmStatic
        fun crcArray(data: ByteArray): ByteArray {
            val computedCRC = CRC16.crc(data)
            // ByteBuffer writes big-endian, so index 3 holds the lowest byte: a CRC of 0x1234
            // fills 00 00 12 34 and returns 34 12.
            val crcBuffer = ByteBuffer.allocate(4).putInt(computedCRC)
            return byteArrayOf(crcBuffer[3], crcBuffer[2])
        }
    }
}
