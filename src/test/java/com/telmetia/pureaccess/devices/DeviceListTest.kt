/*
 * Drives the door list after an installer signs in to Harbour View with two simulated locks
 * advertising, checking the navigation destination, the rows and the backend's access points.
 * JUnit builds a new instance per test, so each test boots its own hosts and stop() shuts them
 * down. signIn must come first in each test, since the locks must be registered before the scan
 * starts.
 */
package com.telmetia.pureaccess.devices

import android.bluetooth.BluetoothAdapter
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.telmetia.pureaccess.mfr.BaseApplication
import host.Hosts
import host.Phone
import host.PhoneRunner
import host.objects
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The installer's door list on Harbour View, with Side gate and Lobby in range. */
@RunWith(AndroidJUnit4::class)
@Config(application = BaseApplication::class, shadows = [PhoneRunner.PhoneActivity::class])
class DeviceListTest {
    private val phone = Phone()
    private val hosts: Hosts = phone.boot()

    @After
    fun stop() = hosts.shutdown()

    /**
     * Raw destination id of the top activity's nav graph; the !! calls throw if there is no nav
     * host or no current destination yet.
     */
    private fun destination() = phone.navHost((phone.top as FragmentActivity).supportFragmentManager)!!.navController.currentDestination!!.id

    /** Whether [text] shows within the 10 s that the phone's find waits. */
    private fun shows(text: String) = runCatching { phone.find(text) }.isSuccess

    private fun signIn() {
        // Registered in this order, Side gate's lock is phone.locks[0] and Lobby's is
        // phone.locks[1], which refreshRescans relies on.
        phone.command("lock 0000000000000000A1B2C3D4E5F60708")
        phone.command("lock 0000000000000000B1C2D3E4F5061728")
        listOf("tap login_btn", "signin installer", "wait 2000", "tap Harbour View").forEach(phone::command)
    }

    @Test
    fun scanListsTheLocksInAndOutOfRange() {
        signIn()

        assertTrue(shows("Lobby"))
        assertEquals(R.id.deviceCommunicationFragment, destination())
        assertEquals("In range: 2", (phone.find("door_list_header_text") as TextView).text)
        assertTrue(shows("Side gate") && shows("Lobby") && shows("Front door"))
    }

    @Test
    fun bluetoothOffAsksForItAndScansOnceItIsOn() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false)
        signIn()
        phone.settle(3000)
        assertEquals(R.id.BluetoothRequiredFragment, destination())

        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        phone.command("home")

        assertTrue(shows("Lobby"))

        assertEquals(R.id.deviceCommunicationFragment, destination())
    }

    @Test
    fun searchFiltersByNameOrSerial() {
        signIn()
        // Result ignored: it only waits for the scan to fill the list before searching.
        shows("Lobby")
        phone.command("menu search")
        phone.command("type search_src_text lobby")
        assertTrue(shows("Lobby"))
        // A negative check passes only once find gives up, so each one costs the full 10 s wait.
        assertFalse(shows("Side gate"))

        // Matches part of the first lock's serial rather than any name, so only Side gate stays
        // listed.
        phone.command("type search_src_text A1B2C3")
        assertTrue(shows("Side gate"))
        assertFalse(shows("Lobby"))
    }

    @Test
    fun refreshRescans() {
        signIn()
        shows("Lobby")
        phone.locks.removeAt(1) // Lobby goes out of range

        phone.command("tap fragment_device_communication_3")

        // With Lobby's lock gone the rescan finds one lock, so the count drops from 2 to 1.
        assertTrue(shows("1 device in range"))
    }

    @Test
    fun deleteByLongPressOrSwipeRemovesTheLock() {
        signIn()
        shows("Lobby")
        phone.command("longpress Side gate")
        phone.command("tap Delete this lock")
        phone.command("tap Delete")
        assertTrue(shows("Lobby"))
        phone.command("swipe Lobby")
        phone.command("tapend Lobby")
        phone.command("tap Delete")

        assertTrue(shows("Front door"))
        assertFalse(shows("Side gate") || shows("Lobby"))
        // The deletes reached the backend: only the three access points that were not advertising
        // remain, in this order.
        assertEquals(listOf("Front door", "Garage", "Bike store"), hosts.state.accessPoints.objects().map { it["name"].asString })
    }
}
