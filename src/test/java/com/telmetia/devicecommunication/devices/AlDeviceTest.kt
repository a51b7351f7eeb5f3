/*
 * Checks AlDevice operations on the device that LockSession's connect finds and connects to the
 * simulated lock. Each test installs a callback on the device and starts the operation. It
 * requires the immediate Boolean return to be true, awaits the callback, and finally checks the
 * simulated lock's counters or flags.
 */
package com.telmetia.devicecommunication.devices

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.telmetia.devicecommunication.enums.AlFirmwareUpdateStatus
import com.telmetia.devicecommunication.enums.AlReadWriteStatus
import com.telmetia.pureaccess.device_comm_dynamic_feature.LockSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The AlDevice calls no view model reaches, against a connected simulated lock. */
@RunWith(AndroidJUnit4::class)
class AlDeviceTest : LockSession() {

    @Test
    fun builtInTestCompletesOnTheLocksReport() {
        connect()
        var status: AlReadWriteStatus? = null
        device.onBuiltInTest = { status = it }
        // true only means the request was started; the outcome arrives later through
        // onBuiltInTest.
        assertTrue(device.executeBuiltInTest())
        await { status != null }

        assertEquals(AlReadWriteStatus.SUCCESS, status)
        assertEquals(1, lock.builtInTests)
    }

    @Test
    fun flashFirmwareSucceedsWhenTheLockDropsTheLinkToInstall() {
        connect()
        val statuses = mutableListOf<AlFirmwareUpdateStatus>()
        device.onFirmwareUpdateStatusChange = { status, _, _, _ -> statuses.add(status) }
        assertTrue(device.flashFirmware())
        await { statuses.isNotEmpty() }

        // Exactly one status, SUCCESS. The lock dropping the link to install must not produce a
        // failure status or any other extra status.
        assertEquals(listOf(AlFirmwareUpdateStatus.SUCCESS), statuses)
        assertTrue(lock.flashed)
    }

    @Test
    fun firmwareFromServerReportsProgressThenSuccess() {
        connect()
        val statuses = mutableListOf<AlFirmwareUpdateStatus>()
        device.onFirmwareUpdateStatusChange = { status, _, _, _ -> statuses.add(status) }
        assertTrue(device.updateFirmwareFromServer())
        await { AlFirmwareUpdateStatus.SUCCESS in statuses }

        // The whole sequence is compared, so any missing, repeated or reordered status fails the
        // test.
        assertEquals(listOf(AlFirmwareUpdateStatus.INITIATED, AlFirmwareUpdateStatus.UPDATING, AlFirmwareUpdateStatus.SUCCESS), statuses)
        assertEquals(1, lock.firmwareDownloads)
    }

    @Test
    fun dpsIsUnsupportedByTheLock() {
        connect()

        // The call throws immediately instead of reporting through a callback.
        assertThrows(UnsupportedOperationException::class.java) { device.runDpsCalibration() }
    }
}
