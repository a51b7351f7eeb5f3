/*
 * Starts the app through its manifest's launcher intent and reads the login nav graph's current
 * destination, with and without the extra that jumps to site selection.
 */
package com.telmetia.pureaccess.mfr

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.telmetia.pureaccess.core.BuildConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app starts as the phone starts it: its manifest's application, then the launcher activity. */
@RunWith(AndroidJUnit4::class)
@Config(application = BaseApplication::class)
class AppStartTest {
    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()

    /** The launcher the manifest names, started with [extras]; returns the login graph's current destination. */
    private fun launch(extras: Intent.() -> Unit = {}): Int? {
        // The !! requires the manifest to declare a launcher activity; the extras are applied to
        // that intent.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.apply(extras)
        var destination: Int? = null
        // use closes the scenario at the end, so the destination is copied out inside onActivity,
        // which runs on the main thread.
        ActivityScenario.launch<Activity>(intent).use { scenario ->
            shadowOf(android.os.Looper.getMainLooper()).idle()
            scenario.onActivity { activity ->
                val host = (activity as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
                // Null when the graph has no current destination, which then fails the equality
                // checks.
                destination = host.navController.currentDestination?.id
            }
        }
        return destination
    }

    @Test
    fun startShowsTheLandingScreen() {
        assertEquals(R.id.LoginLandingFragment, launch())
        assertNotNull(app.provideBaseComponent())
        assertNotNull(app.provideLoginComponent())
        assertNotNull(app.provideMyAccessComponentProvider())
        assertNotNull(app.provideNetworkComponentProvider())
        // Start-up stores the first of the build's base URLs as BASE_URL in the default
        // preferences.
        assertEquals(BuildConfig.BASE_URLS.first(), PreferenceManager.getDefaultSharedPreferences(app).getString("BASE_URL", null))
    }

    @Test
    fun changeSiteStartsAtSiteSelection() {
        // The extra sends the same start to SiteSelectionFragment instead of the landing screen.
        assertEquals(R.id.SiteSelectionFragment, launch { putExtra("NAVIGATE_TO_SITE_SELECTION", true) })
    }
}
