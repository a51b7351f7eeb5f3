/*
 * Plays the sign-in flows on the Phone against the hosts it boots: one site, no site, deactivated
 * account, several sites, failures while loading the user, MFA, EULA and the home drawer. Each
 * test changes hosts.state where its case needs it, signs in through signIn, then checks the nav
 * destination, the top activity's intent extras, the repository, Room and the backend state. hosts
 * is lazy, so the boot happens at its first use, either in signIn or in a test that edits
 * hosts.state before signing in.
 */
package com.telmetia.pureaccess.mfr

import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.telmetia.pureaccess.core.datarepository.model.UserPrivileges
import com.telmetia.pureaccess.mfr.view.HomeActivity
import com.telmetia.pureaccess.mfr.view.LoginActivity
import host.Hosts
import host.Phone
import host.PhoneRunner
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonArray
import host.Browser
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import android.net.ConnectivityManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The sign-in jobs, played on the phone against the servers' stand-ins (users of stubs/host/hosts.json). */
@RunWith(AndroidJUnit4::class)
@Config(application = BaseApplication::class, shadows = [PhoneRunner.PhoneActivity::class])
class LoginJobsTest {
    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    /**
     * A getter, so each use asks the base component for the repository again.
     */
    private val repository get() = app.provideBaseComponent().getBaseDataRepository()
    private val phone = Phone()
    private val hosts by lazy { phone.boot() }

    @After
    fun stop() = hosts.shutdown()

    private fun signIn(user: String) {
        // Touched only to start the lazy boot before the first tap.
        hosts
        phone.command("tap login_btn")
        phone.command("signin $user")
        phone.command("wait 2000")
    }

    private fun destination() = phone.navHost((phone.top as FragmentActivity).supportFragmentManager)!!.navController.currentDestination!!.id

    /**
     * Runs the Room query on its own thread and blocks on get(), since Room rejects queries on the
     * main thread by default.
     */
    private fun roomAccessPoints() = Executors.newSingleThreadExecutor().submit<List<String>> {
        app.provideBaseComponent().getAppDatabase().getResidentialAccessPointDao().getResidentialAccessPoints().map { it.name }
    }.get()

    @Test
    fun oneSiteUserIsLoadedAndTakenHome() {
        signIn("tenant")
        // The sign-in's domain points at the booted hosts.
        assertTrue(repository.auth0Creds!!.getDomainUrl().contains(hosts.address))
        val home = phone.top as HomeActivity
        assertEquals(UserPrivileges.MY_ACCESS.value, home.intent.getIntExtra("TABS_TO_SHOW", -1))
        assertTrue(home.intent.getBooleanExtra("MOBILE_CREDS_EXISTS", false))
        assertTrue(home.intent.getBooleanExtra("HAS_RESIDENTIAL_ACCESS_POINTS", false))
        assertTrue(home.intent.getBooleanExtra("HAS_MA_SDK_CREDENTIALS", false))
        assertEquals(listOf("Front door"), roomAccessPoints())
        assertEquals("Tove", repository.getUserProfile()!!.user!!.firstName)
        // Credential 502 is marked noTour on the backend after sign-in.
        assertTrue(hosts.state.credentials.any { it.asJsonObject["id"].asInt == 502 && it.asJsonObject["noTour"]?.asBoolean == true })
    }

    @Test
    fun noSiteShowsTheError() {
        // This access boots the hosts, then empties the tenant's site list before sign-in.
        hosts.state.user("tenant")!!.add("tenants", JsonArray())
        // the error is a snackbar: looked for while it shows
        listOf("tap login_btn", "signin tenant").forEach(phone::command)
        phone.find(app.getString(R.string.err_no_tenants))
        assertEquals(R.id.LoginLandingFragment, destination())
    }

    @Test
    fun deactivatedAccountIsSignedOut() {
        hosts.state.user("tenant")!!.addProperty("deactivated", true)
        signIn("tenant")
        // Browser.complete() must report that it finished a pending browser step; the settle then
        // lets the sign-out land.
        assertTrue(Browser.complete())
        phone.settle(1000)
        phone.find(app.getString(R.string.account_deactivated))
        // Signed out: no tenants are kept and no valid credentials are left.
        assertTrue(repository.getTenants().isEmpty())
        assertFalse(app.provideBaseComponent().getAuth0Provider().hasValidCredentials())
    }

    @Test
    fun manySiteUserSearchesAndChoosesASite() {
        signIn("installer")
        assertEquals(R.id.SiteSelectionFragment, destination())
        phone.command("menu search")
        phone.command("type search_src_text harb")
        // find throws NoSuchElementException after its wait, so this proves the search hid Cedar
        // Court.
        assertThrows(NoSuchElementException::class.java) { phone.find("Cedar Court") }
        // The search filters only the list; both sites are still in the repository.
        assertEquals(2, repository.getTenants().size)
        phone.command("tap Harbour View")
        phone.command("wait 2000")
        assertEquals(UserPrivileges.ALL.value, (phone.top as HomeActivity).intent.getIntExtra("TABS_TO_SHOW", -1))
        assertEquals("Harbour View", repository.getSelectedTenant()!!.name)
    }

    @Test
    fun siteWithdrawnBeforeItIsChosenEndsInError() {
        signIn("installer")
        // Removes the first of the installer's sites on the backend after the list is shown, so
        // loading the chosen site fails.
        hosts.state.user("installer")!!.getAsJsonArray("tenants").remove(0)
        phone.command("tap Harbour View")
        phone.command("wait 1000")
        assertTrue(phone.top is LoginActivity)
        assertEquals(app.getString(R.string.eula_loading_error), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun noNetworkWhileLoadingTheUserEndsInError() {
        signIn("installer")
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // Empty capabilities on the active network make the app see no connection.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        phone.command("tap Harbour View")
        phone.command("wait 1000")
        assertTrue(phone.top is LoginActivity)
        assertEquals(app.getString(R.string.eula_loading_error), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun accessPointsOutageWhileLoadingTheUserEndsInError() {
        signIn("installer")
        // Only the access points list fails; sign-in has already passed.
        hosts.state.outages.add("GET api/v2/accesspoints")
        phone.command("tap Harbour View")
        phone.command("wait 1000")
        assertTrue(phone.top is LoginActivity)
        assertEquals(app.getString(R.string.eula_loading_error), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun backOnSiteSelectionSignsOut() {
        signIn("installer")
        // Back on site selection signs the user out through the browser step.
        phone.command("back")
        assertTrue(Browser.complete())
        phone.settle(1000)
        assertEquals(R.id.LoginLandingFragment, destination())
        assertTrue(repository.getTenants().isEmpty())
    }

    @Test
    fun mfaSiteAsksForMfaThenSignsInWithIt() {
        signIn("guard")
        assertEquals(R.id.MFARequiredFragment, destination())
        phone.command("tap positive_button")
        // The second sign-in, after accepting the MFA prompt, is the one that gets an MFA token,
        // as checked below.
        phone.command("signin guard")
        phone.command("wait 2000")
        assertEquals(UserPrivileges.DEVICES.value, (phone.top as HomeActivity).intent.getIntExtra("TABS_TO_SHOW", -1))
        assertTrue(hosts.state.tokens.values.any { it.mfa && it.user["login"].asString == "guard" })
    }

    @Test
    fun mfaCancelSignsOut() {
        signIn("guard")
        // Cancelling the MFA prompt signs out the same way as back on site selection.
        phone.command("tap cancel_button")
        assertTrue(Browser.complete())
        phone.settle(1000)
        assertEquals(R.id.LoginLandingFragment, destination())
        assertFalse(app.provideBaseComponent().getAuth0Provider().hasValidCredentials())
    }

    @Test
    fun eulaIsAcceptedThenHome() {
        signIn("resident")
        assertEquals(R.id.EULAFragment, destination())
        // Accept stays disabled until the checkbox is ticked.
        assertFalse(phone.find("accept_btn").isEnabled)
        phone.command("tap checkbox")
        phone.command("tap accept_btn")
        phone.command("wait 2000")
        assertTrue(phone.top is HomeActivity)
        // The acceptance is stored on the backend user.
        assertTrue(hosts.state.user("resident")!!["eulaAcknowledged"].asBoolean)
    }

    @Test
    fun homeDrawerFollowsPrivilegesAndNavigates() {
        signIn("installer")
        phone.command("tap Harbour View")
        phone.command("wait 2000")
        val menu = phone.top.findViewById<NavigationView>(R.id.nav_view).menu
        // For the installer's privileges the drawer shows devices, My Access scan, settings and
        // log out, in this order.
        assertEquals(listOf(R.id.devicesNavGraph, R.id.myAccessScanNavGraph, R.id.settingsNavGraph, R.id.action_logout),
            (0 until menu.size()).map { menu.getItem(it).itemId })
        // Opening the settings entry lands on the profile screen.
        phone.command("menu settingsNavGraph")
        assertEquals(R.id.profileFragment, destination())
    }
}
