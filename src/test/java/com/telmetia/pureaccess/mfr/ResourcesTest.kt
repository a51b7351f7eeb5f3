/*
 * Checks that the app's resources load under Robolectric, hosted by a plain Application. The first
 * test takes the file names under src/main/res/layout, navigation and menu and resolves each to a
 * resource id. It then inflates each one with an activity that uses the app's theme. The second
 * test asks the package manager which activity launches the package.
 */
package com.telmetia.pureaccess.mfr

import android.app.Application
import android.content.pm.PackageManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.MenuBuilder
import androidx.navigation.NavHostController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/** Every layout, navigation graph and menu of src/main/res inflates; the manifest's launcher resolves. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class ResourcesTest {

    /**
     * Names are read from disk relative to the working directory, so the test must run from the
     * module folder; a missing folder makes list() null and the !! throws. The .xml suffix is
     * dropped because resource names carry no extension.
     */
    private fun names(dir: String) = File("src/main/res/$dir").list()!!.map { it.removeSuffix(".xml") }.sorted()

    @Test
    fun layoutsGraphsAndMenusInflate() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        val activity = controller.get()
        // The theme is set before create() so that layouts using AppCompat widgets and attributes
        // resolve them during inflation.
        activity.setTheme(R.style.AppTheme)
        controller.create()
        val res = activity.resources
        // getIdentifier gives 0 for an unknown name, so a file that was not packaged as a resource
        // fails here, with the file name as the message.
        val id = { name: String, type: String -> res.getIdentifier(name, type, activity.packageName).also { assertNotEquals(name, 0, it) } }

        for (name in names("layout")) {
            try {
                // Each layout is attached to a throwaway FrameLayout so its root's layout params
                // are resolved. Any failure is rethrown with the layout's name attached.
                activity.layoutInflater.inflate(id(name, "layout"), FrameLayout(activity), true)
            } catch (e: Exception) {
                throw AssertionError("layout $name", e)
            }
        }
        val nav = NavHostController(activity)
        // Both navigators are registered so that graphs with fragment and dialog destinations
        // inflate; the graphs are only inflated, never navigated.
        nav.navigatorProvider.addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, 1))
        nav.navigatorProvider.addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
        for (name in names("navigation")) {
            val graph = nav.navInflater.inflate(id(name, "xml"))
            assertNotEquals(name, 0, graph.startDestinationId)
        }
        for (name in names("menu")) {
            val menu = MenuBuilder(activity)
            activity.menuInflater.inflate(id(name, "menu"), menu)
            // A menu file that inflates to zero items counts as a failure.
            assertTrue(name, menu.size() > 0)
        }
    }

    @Test
    fun manifestNamesTheLauncher() {
        val context = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        val pm = context.packageManager
        val launcher = pm.getLaunchIntentForPackage(context.packageName)!!
        assertEquals("com.telmetia.pureaccess.mfr.view.LoginActivity", launcher.component!!.className)
        assertTrue(pm.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES).activities.isNotEmpty())
    }
}
