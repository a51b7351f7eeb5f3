package com.telmetia.pureaccess.devices

import android.bluetooth.BluetoothAdapter
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.gson.JsonParser
import com.telmetia.core.enums.AlBLEDeviceType
import com.telmetia.pureaccess.mfr.BaseApplication
import host.Hosts
import host.Phone
import host.PhoneRunner
import host.SimulatedLock
import host.objects
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Commissioning (J8) from the device scan screen: a factory-default NDE lock joins the site as access point 103. */
@RunWith(AndroidJUnit4::class)
@Config(application = BaseApplication::class, shadows = [PhoneRunner.PhoneActivity::class])
class CommissioningTest {
    private val phone = Phone()
    private lateinit var hosts: Hosts
    private lateinit var lock: SimulatedLock
    // The lock advertises 8 serial bytes; the app reads them as the low half of a 32-digit serial.
    private val serial = "0000000000000000378ABED753E91057"

    @Before
    fun signIn() {
        hosts = phone.boot()
        hosts.state.locks.add(JsonParser.parseString("""{"serialNumber":"$serial","key":"${"ab".repeat(32)}"}"""))
        val bytes = ByteArray(8) { serial.substring(16 + 2 * it, 18 + 2 * it).toInt(16).toByte() }
        lock = SimulatedLock(ApplicationProvider.getApplicationContext(), "AA:BB:CC:00:01:03", bytes, ByteArray(32), ByteArray(0),
            AlBLEDeviceType.SWORDFISH, factoryDefault = true)
        listOf("tap login_btn", "signin installer", "wait 4000", "tap Harbour View", "wait 2000").forEach(phone::command)
    }

    @After
    fun stop() = hosts.shutdown()

    /** Type, pre-commissioned name, no Wi-Fi, the lock found by the scan, then confirm (capture one). */
    private fun upToConfirm() {
        listOf("menu add_device", "tap NDE", "tap button", "wait 1000", "tap Bike store", "wait 500", "menu skip", "tap dialog_positive_button")
            .forEach(phone::command)
        lock.advertise(BluetoothAdapter.getDefaultAdapter())
        listOf("wait 7000", "tap 378ABED753E91057", "wait 3000", "tap button").forEach(phone::command)
        // adding: the backend, capture two and the door file, as fast as this machine allows
        repeat(40) { if (destination() == R.id.AddingLockFragment) phone.settle(500) }
    }

    private fun destination() = phone.navHost((phone.top as androidx.fragment.app.FragmentActivity).supportFragmentManager)!!
        .navController.currentDestination!!.id

    @Test
    fun commissionedLockJoinsTheSite() {
        upToConfirm()
        assertEquals(R.id.SuccessFragment, destination())
        assertNotNull(lock.doorFile)
        val ap = hosts.state.accessPoints.objects().first { it["id"].asInt == 103 }
        assertEquals(serial, ap["serialNumber"].asString)
        assertEquals("COMMISSIONED", ap["commissioningStage"].asString)

        phone.command("tap finish_button")
        assertEquals(R.id.deviceScanFragment, destination())
    }

    @Test
    fun refusedCaptureShowsTheErrorScreen() {
        lock.refuseCapture = true
        upToConfirm()
        assertEquals(R.id.ErrorFragment, destination())
        phone.command("tap return_button")
        assertEquals(R.id.deviceScanFragment, destination())
    }
}
