/*
 * Opens a lock from the list through PairedLock, which sets phone, hosts, lock and ap, then checks
 * the lock's screen, the simulated lock and the backend record after pairing and syncing. Lobby's
 * lock is online and its sync needs the confirm dialog, while Side gate's syncs straight over
 * Bluetooth.
 */
package com.telmetia.pureaccess.devices

import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.gson.JsonParser
import com.telmetia.pureaccess.mfr.BaseApplication
import host.PhoneRunner
import host.objects
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** A lock opened from the list: Side gate (control, offline) and Lobby (LE, online). */
@RunWith(AndroidJUnit4::class)
@Config(application = BaseApplication::class, shadows = [PhoneRunner.PhoneActivity::class])
class DeviceTest : PairedLock() {

    @Test
    fun openingALockPairsAndShowsItsStatus() {
        openLock("Lobby")

        assertEquals("deviceFragment", destination())
        assertEquals("Paired", (phone.find("device_connection_status") as TextView).text)
        assertEquals("2.4.1", (phone.find("fragment_device_8") as TextView).text)
        assertEquals("93%", (phone.find("tv_battery_value") as TextView).text)
        // After pairing, the Lobby lock's backend record, found by the tail of its serial, carries
        // an issued field.
        assertNotNull(hosts.state.locks.objects().first { it["serialNumber"].asString.endsWith("B1C2D3E4F5061728") }["issued"])
        phone.command("back")
        assertEquals("deviceCommunicationFragment", destination())
    }

    @Test
    fun syncScreenUpdatesAnOnlineLock() {
        openLock("Lobby")
        phone.command("tap fragment_device_18")
        phone.command("tap positive_button")
        // Gives the online sync time to finish before the backend record is read.
        phone.command("wait 6000")

        assertNotNull(ap["doorFile"])
    }

    /** Side gate's lock holds the audits of hosts.json: they are posted, then deleted from the lock. */
    @Test
    fun syncUpdatesAnOfflineLockOverBluetooth() {
        openLock("Side gate")
        phone.command("tap fragment_device_18")

        assertTrue(await("Lock synced"))
        assertEquals(lock.configJson, ap["config"].asString)
        assertEquals("opened", ap["audits"].asJsonArray[0].asJsonObject["event"].asString)
        assertNotNull(ap["doorFile"])
        // Audits are deleted from the lock only after the backend has them, so the lock ends
        // empty.
        assertTrue(lock.audits.isEmpty())
    }

    @Test
    fun syncScreenChecksInALockOnWifi() {
        // the Lobby lock is on the site's Wi-Fi
        hosts.state.locks.objects().first { it["serialNumber"].asString.endsWith("B1C2D3E4F5061728") }
            .add("config", JsonParser.parseString("""{"wifiStngs":{"ssid":"Harbour"}}"""))
        openLock("Lobby")
        phone.command("tap fragment_device_18")
        phone.command("tap positive_button")

        assertTrue(await("Your lock is up to date"))
        // Exactly one check-in reached the simulated lock.
        assertEquals(1, lock.checkIns)
    }
}
