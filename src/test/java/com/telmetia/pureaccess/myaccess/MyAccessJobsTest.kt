package com.telmetia.pureaccess.myaccess

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.telmetia.pureaccess.mfr.BaseApplication
import com.telmetia.pureaccess.myaccess.view.MyAccessFragment
import host.Hosts
import host.Phone
import host.PhoneRunner
import host.objects
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The My Access jobs from the app's start: the seeded resident signs in, accepts the EULA and activates mobile access,
 * against the servers' stand-ins and a simulated front-door lock. All in one class: the access SDK's controller is a
 * process singleton that keeps the first Application it was built with.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = BaseApplication::class, shadows = [PhoneRunner.PhoneActivity::class])
class MyAccessJobsTest {
    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val repository = app.provideBaseComponent().getBaseDataRepository()
    private val phone = Phone()
    private val hosts: Hosts = phone.boot()
    private val serial = "00000000000000001765E770D44DE02C"

    @After
    fun stop() = hosts.shutdown()

    private fun destination() = phone.navHost((phone.top as FragmentActivity).supportFragmentManager)!!
        .navController.currentDestination!!.id.let(app.resources::getResourceEntryName)

    /** Signs [user] in from the landing screen (accepting the EULA when asked) up to the home screen. */
    private fun signIn(user: String = "resident") {
        listOf("tap login_btn", "signin $user", "wait 2000").forEach(phone::command)
        if (destination() == "EULAFragment") listOf("tap checkbox", "tap accept_btn", "wait 2000").forEach(phone::command)
    }

    /** The door advertises as the 30 s scan starts, then the scan ends. */
    private fun scan() {
        phone.settle(300)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        phone.command("wait 1000")
    }

    /**
     * One app boot for the resident's jobs in turn (the controller singleton keeps the first boot's Application, so a
     * second boot in this JVM cannot scan): activate, My Access, the lock list, open, refuse and retry.
     */
    @Test
    fun residentActivatesMobileAccessAndOpensTheFrontDoor() {
        // No credential yet, so the home screen offers activation; it creates one and the no-tour credential
        phone.command("door $serial")
        signIn()
        assertEquals("CreateMobileAccessCredentialsFragment", destination())
        phone.command("tap btn_activate_mobile_access")
        phone.command("wait 2000")
        assertEquals("MyAccessFragment", destination())
        assertTrue(hosts.state.credentials.objects().single { it["userId"].asInt == 8 }["noTour"].asBoolean)

        // The phone is enrolled, the payloads fetched and the subscription key stored
        assertTrue(repository.isDeviceEnrolled)
        val viewModel = (phone.navHost((phone.top as FragmentActivity).supportFragmentManager)!!
            .childFragmentManager.primaryNavigationFragment as MyAccessFragment).sharedViewModel
        assertTrue(viewModel.mMobileAccessController.mPayloads!!.isNotEmpty())
        assertTrue(repository.loadSubscriptionKey())

        // The front door in range opens the lock list, which the backend refreshes (the garage, assigned meanwhile)
        hosts.state.user("resident")!!.getAsJsonArray("accessPoints").add(102)
        scan()
        assertEquals("locksContainerFragment", destination())
        scan()
        listOf("In range: 1", "Front door", "Out of range: 1", "Garage").forEach { phone.find(it) }
        viewModel.refreshListener.onRefresh()
        scan()
        phone.find("In range: 1")

        // A lock that refuses shows the error dialog; its retry sends again and the lock opens
        phone.command("door $serial refuse")
        phone.command("tap Front door")
        phone.command("wait 1000")
        phone.find("Could not open the door")
        phone.command("tap Retry")
        phone.command("wait 1000")
        phone.find("Access granted")
        assertEquals(2, phone.doors.single().payloads.size)
    }

    @Test
    fun userWithoutAccessPointsSeesTheNoAccessPointsScreen() {
        signIn("visitor")
        assertEquals("noAccessPointsFragment", destination())
        phone.find("No doors are assigned to you")
    }
}
