package com.telmetia.pureaccess.device_comm_dynamic_feature

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.telmetia.pureaccess.core.mvvmfw.ConnectionStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class DeviceCommControllerTest : LockSession() {

    @Test
    fun searchDevicesFindsTheLockBySerial() {
        val found = scan()

        assertEquals(setOf(serialKey), found.keys)
        assertEquals("le", found.getValue(serialKey).model)
    }

    @Test
    fun connectToDeviceOpensASessionWithAGoodToken() {
        val states = connect()

        assertEquals(listOf(ConnectionStatus.CONNECTING, ConnectionStatus.CONNECTED), states)
        assertNotNull(lock.time)
    }

    @Test
    fun connectToDeviceIsRefusedWithAWrongKey() {
        val states = connect(token.copy(tempKey = encode(ByteArray(32))))

        assertTrue(ConnectionStatus.PAYLOAD_ERROR in states)
        assertEquals(ConnectionStatus.DISCONNECTED, states.last())
        assertNull(lock.time)
    }
}
