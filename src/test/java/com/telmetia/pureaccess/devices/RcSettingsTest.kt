/*
 * Walks a paired RC lock's settings. Each sub-screen is changed and left with back, the home
 * screen summarises the choices, and one save sends them to the backend. The network screen's
 * static IP is checked while it is typed and then written into the lock's config. Both tests open
 * Garage through PairedLock.
 */
package com.telmetia.pureaccess.devices

import android.widget.EditText
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.gson.JsonParser
import com.telmetia.pureaccess.mfr.BaseApplication
import host.PhoneRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** A paired RC lock's settings screens (DeviceFragment's settings row): saved to the backend and to the lock. */
@RunWith(AndroidJUnit4::class)
@Config(application = BaseApplication::class, shadows = [PhoneRunner.PhoneActivity::class])
class RcSettingsTest : PairedLock() {

    /**
     * Text of the TextView with the given id, as a String for the comparisons.
     */
    private fun shown(id: String) = (phone.find(id) as TextView).text.toString()

    @Test
    fun subSettingsAreSavedAndShownOnHome() {
        openLock("Garage")
        phone.command("tap device_settings_layout")
        assertEquals("rcSettingsHomeFragment", destination())

        phone.command("tap txt_rc_beeper_setting")
        phone.command("tap switch_beeper_toggle")
        phone.command("back")
        phone.command("tap txt_rc_pwr_fail_setting")
        phone.command("tap Fail secure (locked)")
        phone.command("back")
        phone.command("tap txt_rc_first_per_setting")
        phone.command("tap switch1")
        phone.command("back")
        phone.command("tap txt_rc_tamper_sen_setting")
        // On the tamper sensitivity screen this row is the one that selects high, as the summary
        // check below shows.
        phone.command("tap tv_configure_ip")
        phone.command("back")
        assertEquals("rcSettingsHomeFragment", destination())
        assertEquals(app.getString(R.string.power_fail_secure), shown("txt_pwr_fail_mode_state"))
        assertEquals(app.getString(R.string.high), shown("txt_tamper_sensitivity_state"))
        assertEquals(app.getString(R.string.enabled), shown("txt_first_person_in_state"))

        // One save sends every sub-setting picked above.
        phone.command("tap btn_rc_save_changes")
        phone.settle(1000)
        val saved = ap.getAsJsonObject("settings")
        assertTrue(saved["beeper"].asJsonObject["enabled"].asBoolean)
        assertEquals("FailSecure", saved["failMode"].asString)
        assertTrue(saved["firstPersonIn"].asBoolean)
        assertEquals("high", saved["tamperSensitivity"].asString)
        // The latch interval is not touched here, so 5 is the value the screens started with.
        assertEquals(5, saved["latchInterval"].asInt)
    }

    @Test
    fun staticIpIsValidatedAndWrittenToTheLock() {
        openLock("Garage")
        phone.command("tap device_settings_layout")
        phone.command("tap txt_rc_network_setting")
        assertEquals("rcNetworkSettingsFragment", destination())
        // Switches discovery to manual IP before the address field is used.
        phone.command("tap tv_configure_ip")
        phone.command("tap tv_manual_ip")
        phone.command("back")
        assertEquals("rcNetworkSettingsFragment", destination())

        // 300 is above 255 for an octet, so the field shows an error; the valid address typed next
        // clears it.
        phone.command("type txt_ip_address_state 10.0.0.300")
        assertNotNull((phone.find("txt_ip_address_state") as EditText).error)
        phone.command("type txt_ip_address_state 10.0.0.50")
        assertNull((phone.find("txt_ip_address_state") as EditText).error)
        phone.command("back")
        assertEquals("rcSettingsHomeFragment", destination())
        phone.command("tap btn_rc_save_changes")
        phone.settle(1000)

        // Read from the simulated lock's config, so the save wrote the settings to the lock
        // itself.
        val eth = JsonParser.parseString(lock.configJson).asJsonObject.getAsJsonObject("ethConfig")
        assertEquals("staticIP", eth["discoveryMethod"].asString)
        assertEquals("10.0.0.50", eth["fixedIpAddr"].asString)
        // Netmask and gateway were never typed, yet the saved config holds them.
        assertEquals("255.255.255.0", eth["netmask"].asString)
        assertEquals("10.0.0.1", eth["defGatewayIpAddr"].asString)
    }
}
