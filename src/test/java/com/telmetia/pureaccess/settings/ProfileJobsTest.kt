/*
 * Tests the Profile screen, changing site and the three ways of signing out, each starting from a
 * fresh boot of the phone against the host servers. openProfile signs a seeded user in through
 * Phone commands and opens Profile from the menu. pressPositive and assertSignedOut are shared by
 * the sign-out tests, which require the same end state: the login screen, no tenants and no valid
 * Auth0 credentials.
 */
package com.telmetia.pureaccess.settings

import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.telmetia.pureaccess.mfr.BaseApplication
import com.telmetia.pureaccess.mfr.R
import com.telmetia.pureaccess.mfr.view.LoginActivity
import com.google.gson.JsonArray
import host.Browser
import host.Phone
import host.PhoneRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The Profile screen's jobs and signing out, from a signed-in user's home screen. */
@RunWith(AndroidJUnit4::class)
@Config(application = BaseApplication::class, shadows = [PhoneRunner.PhoneActivity::class])
class ProfileJobsTest {
    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    /**
     * A getter, so each read asks the component for the repository again instead of keeping the
     * first instance.
     */
    private val repository get() = app.provideBaseComponent().getBaseDataRepository()
    private val phone = Phone()
    private val hosts = phone.boot()

    @After
    fun stop() = hosts.shutdown()

    /** Signs [user] in (choosing Harbour View if asked) and opens Profile from the drawer. */
    private fun openProfile(user: String) {
        phone.command("tap login_btn")
        phone.command("signin $user")
        phone.command("wait 2000")
        // A user still on LoginActivity after signing in is being asked to pick a site; Harbour
        // View is chosen.
        if (phone.top is LoginActivity) phone.command("tap Harbour View")
        phone.command("wait 2000")
        phone.command("menu settingsNavGraph")
        phone.command("wait 1000")
    }

    private fun text(id: String) = (phone.find(id) as TextView).text.toString()

    private fun pressPositive() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        phone.settle(500)
        assertTrue(Browser.complete())
        phone.settle(1500)
    }

    private fun assertSignedOut() {
        assertTrue(phone.top is LoginActivity)
        assertTrue(repository.getTenants().isEmpty())
        assertFalse(app.provideBaseComponent().getAuth0Provider().hasValidCredentials())
    }

    @Test
    fun profileShowsTheUserAndChangeSiteOpensSiteSelection() {
        openProfile("installer")
        assertEquals("Ida Lang", text("txt_user_profile_name"))
        assertTrue(text("selected_tenant").endsWith("Harbour View"))
        assertTrue(phone.find("refresh_tenant").isShown)
        phone.command("tap refresh_tenant")
        phone.command("wait 500")
        val login = phone.top as LoginActivity
        assertEquals(R.id.SiteSelectionFragment, phone.navHost(login.supportFragmentManager)!!.navController.currentDestination!!.id)
    }

    @Test
    fun changeSiteToAnMfaSiteSignsInWithMfaAndReturnsHome() {
        openProfile("installer")
        // Opens site selection, picks Cedar Court, confirms the dialog, signs in again with MFA
        // and returns to Profile. The profile must then show tenant 2.
        listOf("tap refresh_tenant", "wait 1000", "tap Cedar Court", "wait 1000", "tap positive_button",
            "signin installer mfa", "wait 3000", "menu settingsNavGraph", "wait 1000").forEach(phone::command)
        assertTrue(text("selected_tenant").endsWith("Cedar Court"))
        assertEquals(2, repository.getUserProfile()!!.user!!.tenantId)
    }

    @Test
    fun changedTenantReloadsTheUser() {
        openProfile("tenant")
        // The host user gains tenant 2 while Profile is shown; leaving and reopening Profile must
        // make the app load the user again.
        hosts.state.user("tenant")!!.add("tenants", JsonArray().apply { add(2) })
        phone.command("back")
        phone.command("menu settingsNavGraph")
        phone.command("wait 1000")
        assertEquals("Cedar Court", repository.getSelectedTenant()!!.name)
        assertEquals(2, repository.getUserProfile()!!.user!!.tenantId)
    }

    @Test
    fun logOutFromProfile() {
        openProfile("tenant")
        phone.command("tap btnLogOut")
        pressPositive()
        assertSignedOut()
    }

    @Test
    fun logOutFromTheDrawer() {
        // Home loaded in full (the user's load and the access SDK's enrolment done) before the user signs out
        listOf("tap login_btn", "signin tenant", "wait 5000", "drawer", "tap Log out").forEach(phone::command)
        assertTrue(Browser.complete())
        phone.settle(1500)
        assertSignedOut()
    }

    @Test
    fun sessionTimeoutSignsOut() {
        openProfile("tenant")
        // The user is deactivated on the host, then the activity is recreated so the app reloads
        // the user. The dialog this raises is the one pressPositive confirms.
        hosts.state.user("tenant")!!.addProperty("deactivated", true)
        (phone.top as FragmentActivity).recreate()
        phone.settle(1000)
        pressPositive()
        assertSignedOut()
    }
}
