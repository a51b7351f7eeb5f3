package com.telmetia.pureaccess.devices

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.telmetia.pureaccess.device_comm_dynamic_feature.DeviceCommController
import com.telmetia.pureaccess.mfr.BaseApplication
import host.Hosts
import host.Phone
import host.PhoneRunner
import host.objects
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** D4-D6: a lock opened from the list: Side gate (control, offline) and Lobby (LE, online), both in range. */
@RunWith(AndroidJUnit4::class)
@Config(application = BaseApplication::class, shadows = [PhoneRunner.PhoneActivity::class])
class DeviceTest {
    private val phone = Phone()
    private val hosts: Hosts = phone.boot()

    @After
    fun stop() {
        // the controller outlives the test: leave no lock connected for the next one
        DeviceCommController.getInstance(phone.top).disconnect()
        phone.settle(1000)
        runCatching { hosts.shutdown() } // a keep-alive call of the app's may still hold the server's queue
    }

    private fun destination() = phone.navHost((phone.top as FragmentActivity).supportFragmentManager)!!.navController.currentDestination!!.id

    private fun ap(id: Int) = hosts.state.accessPoints.objects().first { it["id"].asInt == id }

    /** Waits up to 10 s of the phone's time for [text] on screen. */
    private fun await(text: String) = (1..50).any { runCatching { phone.find(text) }.isSuccess || false.also { phone.settle(200) } }

    /** [lobbyConfig]: the config the Lobby lock reports. */
    private fun open(name: String, lobbyConfig: String? = null) {
        phone.command("lock 0000000000000000A1B2C3D4E5F60708")
        phone.command("lock 0000000000000000B1C2D3E4F5061728")
        lobbyConfig?.let { phone.locks[1].configJson = it }
        listOf("tap login_btn", "signin installer", "wait 2000", "tap Harbour View", "wait 8000", "tap $name", "wait 4000", "screen").forEach(phone::command)
    }

    @Test
    fun openingALockPairsAndShowsItsStatus() {
        open("Lobby")

        assertEquals(R.id.deviceFragment, destination())
        assertEquals("Paired", (phone.find("device_connection_status") as TextView).text)
        assertEquals("2.4.1", (phone.find("fragment_device_8") as TextView).text)
        assertEquals("93%", (phone.find("tv_battery_value") as TextView).text)
        assertNotNull(hosts.state.locks.objects().first { it["serialNumber"].asString.endsWith("B1C2D3E4F5061728") }["issued"])
        phone.command("back")
        assertEquals(R.id.deviceCommunicationFragment, destination())
    }

    @Test
    fun syncScreenUpdatesAnOnlineLock() {
        open("Lobby")
        phone.command("tap fragment_device_18")
        phone.command("tap positive_button")
        phone.command("wait 6000")

        assertNotNull(ap(105)["doorFile"])
    }

    @Test
    fun syncUpdatesAnOfflineLockOverBluetooth() {
        open("Side gate")
        val lock = phone.locks[0]
        lock.audits += """{"nxtDbVerTS":"2026-12-16T03:00:00Z","audits":[{"auditId":"1","event":"opened","time":"08:00"}]}"""
        phone.command("tap fragment_device_18")

        assertTrue(await("Lock synced"))
        assertEquals(lock.configJson, ap(104)["config"].asString)
        assertEquals("opened", ap(104)["audits"].asJsonArray[0].asJsonObject["event"].asString)
        assertNotNull(ap(104)["doorFile"])
        assertTrue(lock.audits.isEmpty())
    }

    @Test
    fun syncScreenChecksInALockOnWifi() {
        open("Lobby", """{"battV":{"main":"5.8"},"fwVer":{"main":"2.4.1"},"wifiStngs":{"ssid":"Harbour"}}""")
        phone.command("tap fragment_device_18")
        phone.command("tap positive_button")

        assertTrue(await("Your lock is up to date"))
        assertEquals(1, phone.locks[1].checkIns)
    }
}
