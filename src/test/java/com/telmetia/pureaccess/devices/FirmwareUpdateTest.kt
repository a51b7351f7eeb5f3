package com.telmetia.pureaccess.devices

import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.telmetia.pureaccess.mfr.BaseApplication
import host.PhoneRunner
import org.junit.Assert.assertEquals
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
        openLock("SC", "AA:BB:CC:00:09:01", version = "2.4.1")
        phone.command("tap firmware_container")

        assertEquals("firmwareUpToDateFragment", destination())
        assertTrue((phone.find("device_fw_upto_date_firmware_version") as TextView).text.contains("2.4.1"))
    }
}
