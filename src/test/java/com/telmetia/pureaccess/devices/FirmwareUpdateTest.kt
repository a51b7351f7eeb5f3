/*
 * Checks a paired lock's firmware flow against the firmware that hosts.state holds per model: up
 * to date, missing, delivered over Bluetooth or through the lock's hotspot, and cancelled.
 * startUpdate takes each update test from the lock's row through the confirmation, and backendFile
 * gives the bytes the lock should end up holding.
 */
package com.telmetia.pureaccess.devices

import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.telmetia.pureaccess.mfr.BaseApplication
import host.PhoneRunner
import java.util.Base64
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** A paired lock's firmware row (DeviceFragment), against the backend's firmware version and file. */
@RunWith(AndroidJUnit4::class)
@Config(application = BaseApplication::class, shadows = [PhoneRunner.PhoneActivity::class])
class FirmwareUpdateTest : PairedLock() {

    @Test
    fun matchingVersionsShowTheUpToDateScreen() {
        openLock("Garage")
        phone.command("tap firmware_container")

        assertEquals("firmwareUpToDateFragment", destination())
        assertTrue((phone.find("device_fw_upto_date_firmware_version") as TextView).text.contains("2.4.1"))
    }

    /** The backend has no firmware for Front door's model: it answers 404 with its error body. */
    @Test
    fun aModelWithoutFirmwareShowsTheDownloadError() {
        // No settle: await starts at once and polls for the error within find's wait.
        openLock("Front door", pairing = 0)

        assertTrue(await(app.getString(R.string.fw_download_error)))
        assertEquals("deviceFragment", destination())
    }

    @Test
    fun aControlLockTakesTheNewerFirmwareOverBle() {
        openLock("Side gate")
        startUpdate()
        phone.settle(4000)

        // The bytes written to the lock equal the backend's file for the SC model, and the lock
        // was flashed.
        assertArrayEquals(backendFile("SC"), lock.firmware)
        assertTrue(lock.flashed)
        assertEquals("frmwrUpdateSuccessFrag", destination())
        phone.command("tap fragment_firmware_update_success_2")
        assertEquals("deviceCommunicationFragment", destination())
    }

    @Test
    fun anLeLockFetchesTheNewerFirmwareThroughItsHotspot() {
        openLock("Lobby")
        // Wraps the lock's hotspot hook: it records the network the lock advertises, then calls
        // the original so the phone still joins and the update goes on.
        val join = lock.onApMode
        var hotspot: Pair<String, String>? = null
        lock.onApMode = { hotspot = lock.apNetwork; join() }
        startUpdate()
        phone.settle(4000)

        // Non-null only if the lock entered its hotspot mode during the update.
        assertNotNull(hotspot)
        assertArrayEquals(backendFile("LE"), lock.firmware)
        assertEquals("frmwrUpdateSuccessFrag", destination())
    }

    @Test
    fun cancellingWhileTheUpdateWaitsDisconnectsTheLock() {
        openLock("Lobby")
        // the phone does not get onto the lock's hotspot
        lock.onApMode = {}
        // With the hook emptied the phone never joins, so the update is still waiting when back is
        // pressed.
        startUpdate()
        phone.command("back")
        phone.command("tap Disconnect")
        phone.settle(1000)

        assertEquals("deviceFragment", destination())
        assertEquals("Not paired", (phone.find("device_connection_status") as TextView).text)
        // No firmware reached the lock.
        assertNull(lock.firmware)
    }

    /** Opens the firmware screen from the lock's row and confirms the update; the file downloads. */
    private fun startUpdate() {
        phone.command("tap firmware_container")
        assertEquals("frmwrUpdateAvailableFrag", destination())
        phone.command("tap device_firmware_update_button")
        phone.command("tap Update")
        phone.settle(2000)
    }

    private fun backendFile(model: String): ByteArray =
        Base64.getDecoder().decode(hosts.state.firmware.getAsJsonObject(model)["file"].asString)
}
