package com.telmetia.pureaccess.devices

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.telmetia.pureaccess.mfr.BaseApplication
import host.PhoneRunner
import java.net.InetAddress
import java.util.Base64
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowWifiInfo

/** A paired lock's firmware row (DeviceFragment), against the backend's firmware version and file. */
@RunWith(AndroidJUnit4::class)
@Config(application = BaseApplication::class, shadows = [PhoneRunner.PhoneActivity::class])
class FirmwareUpdateTest : PairedLock() {

    @Test
    fun matchingVersionsShowTheUpToDateScreen() {
        openLock("SC", "AA:BB:CC:00:09:01", version = "2.4.1")
        phone.command("tap firmware_container")

        assertEquals("firmwareUpToDateFragment", destination())
        assertTrue((phone.find("device_fw_upto_date_firmware_version") as TextView).text.contains("2.4.1"))
    }

    @Test
    fun aControlLockTakesTheNewerFirmwareOverBle() {
        openLock("SC", "AA:BB:CC:00:09:02", version = "2.4.1", latest = "2.5.0")
        startUpdate()
        phone.settle(4000)

        assertArrayEquals(backendFile("SC"), lock.firmware)
        assertTrue(lock.flashed)
        assertEquals("frmwrUpdateSuccessFrag", destination())
        phone.command("tap fragment_firmware_update_success_2")
        assertEquals("deviceCommunicationFragment", destination())
    }

    @Test
    fun anNdeLockFetchesTheNewerFirmwareThroughItsHotspot() {
        openLock("NDE", "AA:BB:CC:00:09:03", version = "2.4.1", latest = "2.5.0")
        // the phone's address on the lock's network, which the lock fetches the file from
        val wifi = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setInetAddress(InetAddress.getByName("127.0.0.1")) })
        val connectivity = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val callbacks = connectivity.networkCallbacks.toSet()
        startUpdate()
        assertNotNull(lock.apNetwork)
        assertNull(lock.firmware)
        // the system's part: the phone joins the network the app asked for, the lock's hotspot
        val request = connectivity.networkCallbacks - callbacks
        request.single().onAvailable(ShadowNetwork.newInstance(7))
        phone.settle(4000)

        assertArrayEquals(backendFile("NDE"), lock.firmware)
        assertEquals("frmwrUpdateSuccessFrag", destination())
    }

    @Test
    fun cancellingWhileTheUpdateWaitsDisconnectsTheLock() {
        openLock("NDE", "AA:BB:CC:00:09:04", version = "2.4.1", latest = "2.5.0")
        startUpdate()
        phone.command("back")
        phone.command("tap Disconnect")
        phone.settle(1000)

        assertEquals("deviceFragment", destination())
        assertEquals("Not paired", (phone.find("device_connection_status") as TextView).text)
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
