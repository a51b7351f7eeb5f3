package com.telmetia.pureaccess.devices

import android.widget.CompoundButton
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.gson.JsonParser
import com.telmetia.pureaccess.mfr.BaseApplication
import host.PhoneRunner
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * A paired lock's settings and Wi-Fi screens (DeviceFragment's settings and Wi-Fi rows), against the backend:
 * the control lock's latch interval, the NDE and LE locks' settings, an NDE lock's Wi-Fi.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = BaseApplication::class, shadows = [PhoneRunner.PhoneActivity::class])
class NdeLeSettingsTest : PairedLock() {

    @Test
    fun controlLockLatchIntervalIsPickedAndSaved() {
        openLock("Side gate")
        phone.command("tap device_settings_layout")
        phone.command("tap swt_latch_interval_chevron")
        assertEquals("controlLockLatchIntervalFragment", destination())

        // the user types a value into the picker and confirms it on the keyboard
        phone.command("type numberpicker_input 8")
        phone.command("done numberpicker_input")
        phone.command("back")
        assertEquals("controlLockSettingsFragment", destination())
        phone.command("tap Save device settings")
        phone.settle(1000)
        assertEquals(8, ap.getAsJsonObject("settings")["latchInterval"].asInt)

        listOf("back", "wait 1000", "tap device_settings_layout").forEach(phone::command)
        assertEquals("8 seconds", (phone.find("tv_latch_interval_state") as TextView).text)
    }

    @Test
    fun leLockSettingsAreShownFromTheBackend() {
        openLock("Lobby")
        phone.command("tap device_settings_layout")

        assertEquals("leLockSettingsFragment", destination())
        phone.find("First person in")
        phone.find("5 seconds")
    }

    @Test
    fun ndeLockSettingsLoadAgainOnRetryAfterABackendError() {
        // the lock's screen cannot get its settings
        hosts.state.outages.add("GET api/v2/accesspoints/101/settings")
        openLock("Front door")
        phone.command("tap device_settings_layout")
        assertEquals("ndeLockSettingsFragment", destination())

        hosts.state.outages.clear()
        phone.command("tap Retry")
        phone.settle(1000)

        phone.find("First person in")
        phone.find("5 seconds")
    }

    @Test
    fun ndeLockWifiIsSavedToTheLockAndSwitchedOff() {
        openLock("Front door")
        phone.command("tap device_wifi_settings_layout")
        assertEquals("wifiSettings", destination())

        phone.command("tap enable_wifi_switch")
        // the user opens the security list and picks WPA
        phone.command("tap filled_exposed_dropdown")
        phone.command("tap WPA")
        phone.command("type name_edit_text Harbour IoT")
        phone.command("type password_edit_text s3cret-pass")
        val configReads = lock.configReads()
        phone.command("menu save_item")
        phone.settle(2000)

        val wifi = ap.getAsJsonObject("wifi")
        assertEquals("Harbour IoT", wifi.getAsJsonObject("apCnfg")["ssid"].asString)
        assertEquals("T", wifi["saveCnfgs"].asString)
        // the door file the lock holds is the one the backend was told was written
        assertTrue(String(Base64.getDecoder().decode(lock.doorFile)).contains(ap["doorFile"].asString))
        assertEquals(configReads + 1, lock.configReads())
        assertEquals("Harbour IoT", lock.wifi()["ssid"].asString)

        // opened again, the screen shows the lock's network
        listOf("back", "wait 1000", "tap device_wifi_settings_layout").forEach(phone::command)
        assertTrue((phone.find("enable_wifi_switch") as CompoundButton).isChecked)
        assertEquals("Harbour IoT", (phone.find("name_edit_text") as TextView).text.toString())
        phone.command("tap enable_wifi_switch")
        phone.command("menu save_item")
        phone.command("tap Got it")
        phone.settle(2000)

        assertEquals("F", ap.getAsJsonObject("wifi")["saveCnfgs"].asString)
        assertNull(lock.wifi())
    }

    private fun host.SimulatedLock.wifi() = JsonParser.parseString(configJson).asJsonObject.getAsJsonObject("wifiStngs")

    private fun host.SimulatedLock.configReads() = writes.count { it.first == "GetConfig" && it.second.last() == 1.toByte() }
}
