package com.telmetia.pureaccess.devices

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.telmetia.pureaccess.mfr.BaseApplication
import host.Hosts
import host.Phone
import host.PhoneRunner
import host.objects
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Commissioning from the device scan screen: a factory-default lock of hosts.json joins the site. */
@RunWith(AndroidJUnit4::class)
@Config(application = BaseApplication::class, shadows = [PhoneRunner.PhoneActivity::class])
class CommissioningTest {
    private val phone = Phone()
    private lateinit var hosts: Hosts
    // The lock advertises 8 serial bytes; the app reads them as the low half of a 32-digit serial.
    private val serial = "0000000000000000378ABED753E91057"

    @Before
    fun signIn() {
        hosts = phone.boot()
        listOf("tap login_btn", "signin installer", "wait 4000", "tap Harbour View", "wait 2000").forEach(phone::command)
    }

    @After
    fun stop() = hosts.shutdown()

    /** [steps] from the device type up to discovery, then the lock found by the scan, confirm (capture one), adding. */
    private fun commission(vararg steps: String) {
        (listOf("menu add_device") + steps + listOf("wait 7000", "tap 378ABED753E91057", "wait 3000", "tap button")).forEach(phone::command)
        // adding: the backend, capture two and the door file, as fast as this machine allows
        repeat(40) { if (destination() == R.id.AddingLockFragment) phone.settle(500) }
    }

    private fun destination() = phone.navHost((phone.top as androidx.fragment.app.FragmentActivity).supportFragmentManager)!!
        .navController.currentDestination!!.id

    /** A control lock: a new name (no lock of its type waits on the site), no Wi-Fi; the lock's config reaches the backend. */
    @Test
    fun commissionedLockJoinsTheSite() {
        commission("lock $serial jaguar fdr", "tap Control", "tap button", "wait 1000", "type name_edit_text Cycle shed", "tap save_button", "menu skip",
            "tap dialog_positive_button")
        assertEquals(R.id.SuccessFragment, destination())
        assertNotNull(phone.locks.last().doorFile)
        val ap = hosts.state.accessPoints.objects().first { it["serialNumber"]?.asString == serial }
        assertEquals("Cycle shed", ap["name"].asString)
        assertEquals("COMMISSIONED", ap["commissioningStage"].asString)
        assertNotNull(ap["config"])

        listOf("tap finish_button", "wait 8000").forEach(phone::command)
        assertEquals(R.id.deviceCommunicationFragment, destination())
        phone.find("Cycle shed")
    }

    /** A Wi-Fi model (NDE) on the pre-commissioned Bike store, with a typed network; then commission another. */
    @Test
    fun wifiLockTakesATypedNetwork() {
        commission("lock $serial swordfish fdr", "tap NDE", "tap button", "wait 1000", "tap Bike store", "tap add_new_network_button",
            "tap filled_exposed_dropdown", "tap WPA", "type name_edit_text Harbour IoT", "type password_edit_text s3cret-pass", "tap save_button")
        assertEquals(R.id.SuccessFragment, destination())
        val ap = hosts.state.accessPoints.objects().first { it["id"].asInt == 103 }
        assertEquals(serial, ap["serialNumber"].asString)
        assertEquals("COMMISSIONED", ap["commissioningStage"].asString)
        val network = ap.getAsJsonObject("wifi").getAsJsonObject("apCnfg")
        assertEquals(listOf("Harbour IoT", "WPA", "s3cret-pass"), listOf("ssid", "wifiSec", "psswd").map { network[it].asString })

        phone.command("tap commission_another_button")
        assertEquals(R.id.SelectDeviceTypeFragment, destination())
    }

    @Test
    fun refusedCaptureShowsTheErrorScreen() {
        phone.command("lock $serial swordfish fdr")
        phone.locks.last().refuseCapture = true
        commission("tap NDE", "tap button", "wait 1000", "tap Bike store", "menu skip", "tap dialog_positive_button")
        assertEquals(R.id.ErrorFragment, destination())
        phone.command("tap return_button")
        assertEquals(R.id.deviceScanFragment, destination())
    }
}
