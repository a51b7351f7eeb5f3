package com.telmetia.devicecommunication.core

import org.junit.Assert.assertArrayEquals
import org.junit.Test

/** General-service values of a lock with security version 3: framed, then encrypted. */
class AlGeneralServiceDataTest {

    @Test
    fun aPayloadEndingInZeroBytesIsReadBackWhole() {
        val frames = AlGeneralServiceData(ByteArray(32) { it.toByte() }, 3)
        // an audit count of 1, little-endian, ends in zero bytes
        val payload = byteArrayOf(7, 7, 7, 7, 7, 7, 7, 7, 1, 0, 0, 0)

        assertArrayEquals(payload, frames.readData(frames.writeData(payload)))
    }
}
