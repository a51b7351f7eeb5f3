/*
 * Reassembles one received message. setReceiveLength sets the expected size from a little-endian
 * 16-bit value and drops any old buffer, and setReceiveCRC stores the expected checksum.
 * addReceiveData appends chunks to a buffer allocated lazily at that size, and validate checks the
 * result and returns an ACK or NAK code. getReceiveData hands out what validate captured,
 * decrypted when a key is held.
 */
package com.telmetia.devicecommunication.core

import com.telmetia.core.operations.support.CRC16
import com.telmetia.core.operations.support.HexConverter
import com.telmetia.logging.AlLog
import java.nio.BufferOverflowException
import java.nio.ByteBuffer
import java.nio.ByteOrder

internal class AlReadData(private val encryptKey: ByteArray?) {

    private var readBuffer: ByteBuffer? = null
    private var readData: ByteArray? = null
    private var readLength = 0
    private var readCRC = 0
    private var overflowException = false

    fun addReceiveData(data: ByteArray, replace: Boolean = false) {

        if (readBuffer == null) {
            // Capacity is the length from setReceiveLength, so that call must come first; with no
            // length set the capacity is 0 and any non-empty chunk overflows.
            readBuffer = ByteBuffer.allocate(readLength)
            AlLog.d("appendReceiveData: Read Buffer Length = %d", readLength)
        } else if (replace) {
            readBuffer!!.clear()
            AlLog.d("appendReceiveData: Cleared read buffer")
        }

        AlLog.d("appendReceiveData: \nData length = %d \nData = %s, \nBuffer Capacity = %d \nBuffer Size = %d",
                data.size, HexConverter.bytesToString(data), readBuffer!!.capacity(), readBuffer!!.position())

        try {
            readBuffer!!.put(data)
        } catch (boe: BufferOverflowException) {
            // ByteBuffer.put of an array writes nothing when the chunk exceeds the remaining
            // space, so the buffer keeps only the earlier chunks.
            overflowException = true
            AlLog.e(boe)
        }
    }

    fun getReceiveData(): ByteArray? {
        // readData is set only by validate, so this returns null until validate has run, and also
        // for an empty array.
        val data = readData

        if (data != null && data.isNotEmpty()) {
            if (encryptKey == null) {
                return data
            }
            // decrypt buffer
            return AlEncryption.decryptAES256(data, encryptKey)
        }

        return null
    }

    /** Step 2 of receive data - Set CRC for validation **/
    fun setReceiveCRC(crcData: ByteArray) {
        val crcBuffer = ByteBuffer.wrap(crcData)
        crcBuffer.order(ByteOrder.LITTLE_ENDIAN)

        // convert signed short to unsigned value and set it
        readCRC = crcBuffer.short.toInt() and 0xFFFF
        AlLog.d("setReceiveLength: CRC = %s ", readCRC.toString(16))
    }

    /** Step 1 of receive data - Set Length packet for validation **/
    fun setReceiveLength(lengthData: ByteArray) {
        val lengthBuffer = ByteBuffer.wrap(lengthData)
        lengthBuffer.order(ByteOrder.LITTLE_ENDIAN)

        // convert signed short to unsigned value and set it
        readLength = lengthBuffer.short.toInt() and 0xFFFF
        readBuffer = null

        AlLog.d("setReceiveLength: Data Length = %d", readLength)
    }

    /** Step 3 of receive data - Validate! **/
    fun validate(): Byte {
        val buffer = readBuffer ?: return AlBleConstants.AckNak.NAK_WRONG_CRC

        readData = buffer.array()

        if (overflowException) {
            // exception was thrown -> buffer is full
            overflowException = false
            return AlBleConstants.AckNak.NAK_LENGTH_TOO_LARGE
        }

        // Position counts the bytes put so far, so a length of 16 with 10 bytes received gives
        // NAK_NOT_ENOUGH_BYTES.
        if (buffer.position() < readLength) {
            return AlBleConstants.AckNak.NAK_NOT_ENOUGH_BYTES
        }

        // determine CRC was correct
        val crc = CRC16.crc(readData) and 0xFFFF
        val isCRCValid = (crc == readCRC)

        return if (isCRCValid) {
            AlBleConstants.AckNak.ACK
        } else {
            AlBleConstants.AckNak.NAK_WRONG_CRC
        }
    }

}
