/*
 * Saves a control lock's settings screen, then checks what the backend stores and what the screen
 * reads back, including when the read-back request fails.
 */
package com.telmetia.pureaccess.devices

import android.widget.CompoundButton
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.telmetia.pureaccess.mfr.BaseApplication
import host.PhoneRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A paired lock's settings screens (DeviceFragment's settings row), against the backend. */
@RunWith(AndroidJUnit4::class)
@Config(application = BaseApplication::class, shadows = [PhoneRunner.PhoneActivity::class])
class LockSettingsTest : PairedLock() {

    @Test
    fun controlLockSettingsAreSavedAndReadBack() {
        openLock("Side gate")
        phone.command("tap device_settings_layout")
        assertEquals("controlLockSettingsFragment", destination())

        // Tapping the beeper toggle turns it on, as the saved value confirms.
        phone.command("tap iv_beeper_chevron")
        phone.command("tap Save device settings")
        phone.settle(1000)

        val saved = ap.getAsJsonObject("settings")
        assertTrue(saved["beeper"].asJsonObject["enabled"].asBoolean)
        // The test leaves the latch interval alone, so the saved 5 is whatever the screen already
        // held.
        assertEquals(5, saved["latchInterval"].asInt)
        assertTrue((phone.find("iv_beeper_chevron") as CompoundButton).isChecked)
    }

    @Test
    fun savedSettingsThatCannotBeReadBackLeaveNoProgressShowing() {
        openLock("Side gate")
        phone.command("tap device_settings_layout")
        phone.command("tap iv_beeper_chevron")
        // Only the settings read for this access point fails; the save itself still goes through.
        hosts.state.outages.add("GET api/v2/accesspoints/${ap["id"].asInt}/settings")
        phone.command("tap Save device settings")
        phone.settle(1000)

        assertTrue(ap.getAsJsonObject("settings")["beeper"].asJsonObject["enabled"].asBoolean)
        // The progress dialog is gone even though the read-back failed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
