/*
 * HomeActivity is the signed-in home screen: a toolbar, a navigation drawer and a NavHostFragment
 * whose drawer menu and navigation graph are chosen in onCreate from four intent extras. The graph
 * must be set on the NavController before the app-bar configuration is built and the drawer menu
 * is inflated, because top-level destinations come from the graph and menu items navigate within
 * it. When the shared permission request code is denied, an ErrorDialog is shown whose positive
 * button requests the permissions again. Through DrawerController, other code can lock or unlock
 * the drawer and hide or show the Up button.
 */
package com.telmetia.pureaccess.mfr.view

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.ui.setupActionBarWithNavController
import com.telmetia.pureaccess.core.dagger.BaseComponentProvider
import com.telmetia.pureaccess.core.datarepository.model.UserPrivileges
import com.telmetia.pureaccess.core.mvvmfw.view.ErrorDialog
import com.telmetia.pureaccess.core.mvvmfw.view.ZentraFragment
import com.telmetia.pureaccess.core.utility.DrawerController
import com.telmetia.pureaccess.mfr.R
import com.telmetia.pureaccess.mfr.databinding.ActivityHomeBinding
import io.sentry.android.core.SentryLogcatAdapter

@SuppressLint("LogNotTimber")
class
HomeActivity : AppCompatActivity(), DrawerController {
    // Built in onCreate and read by onSupportNavigateUp, so Up navigation depends on onCreate
    // having run first.
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var navController: NavController
    // Assigned in onCreate; setDrawerLocked and setDrawerUnlocked throw if they are called before
    // that.
    private lateinit var drawerLayout: DrawerLayout

    companion object {
        private const val TAG = "HomeActivity"
    }

    // One listener, attached to every denial dialog; its negative button does nothing here.
    private val errorDialogClickListener: ErrorDialog.ErrorDialogOnClickListener
    init {
        errorDialogClickListener = object : ErrorDialog.ErrorDialogOnClickListener {
            override fun onPositiveButtonClick() {
                val permissions: ArrayList<String>
                // On Android 12 (S) and later the Bluetooth runtime permissions are requested;
                // earlier releases need fine location for Bluetooth scanning.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    permissions = arrayListOf(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
                } else {
                    permissions = arrayListOf(Manifest.permission.ACCESS_FINE_LOCATION)
                }
                // Reuses ZentraFragment's request code so the result comes back to
                // onRequestPermissionsResult below and is matched there.
                ActivityCompat.requestPermissions(
                    this@HomeActivity,
                    permissions.toTypedArray(),
                    ZentraFragment.ZENTRA_PERMISSIONS_REQUEST_CODE
                )
            }
            override fun onNegativeButtonClick() {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.statusBarColor = ContextCompat.getColor(applicationContext, R.color.status_bar_green)
        // Inflated without a parent and then bound, so the binding and the content view are the
        // same tree; bind returns null for a layout without data binding, and the !! below would
        // then throw.
        val view = layoutInflater.inflate(R.layout.activity_home, null, false)
        val binding = DataBindingUtil.bind<ActivityHomeBinding>(view)
        setContentView(view)

        drawerLayout = binding!!.drawerLayout

        // With no extras the defaults are ALL and three false flags, which gives the
        // devices_noaccess menu and graph.
        val userPrivileges = UserPrivileges.from(
            intent.getIntExtra(
                "TABS_TO_SHOW",
                UserPrivileges.ALL.value
            )
        )
        val mobileAccessCredentialsExists =
            intent.getBooleanExtra("MOBILE_CREDS_EXISTS", false)
        val hasResidentialAccessPoints =
            intent.getBooleanExtra("HAS_RESIDENTIAL_ACCESS_POINTS", false)
        val hasMaSdkCredentials =
            intent.getBooleanExtra("HAS_MA_SDK_CREDENTIALS", false)

        Log.i(
            TAG,
            "--> userPrivileges = $userPrivileges mobileAccessCredentialsExists = $mobileAccessCredentialsExists hasResidentialAccessPoints: $hasResidentialAccessPoints hasMaSdkCredentials: $hasMaSdkCredentials"
        )

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController

        // The access tabs need both hasResidentialAccessPoints and hasMaSdkCredentials; only then
        // does mobileAccessCredentialsExists pick scan over access. Example: MY_ACCESS with true,
        // true, false gives menu_home_bottom_nav_access_settings; with false, true, true the third
        // flag is ignored and noaccess is used.
        val navMenu: Int = when (userPrivileges) {
            UserPrivileges.NONE -> R.menu.menu_home_bottom_nav_settings
            UserPrivileges.DEVICES -> R.menu.menu_home_bottom_nav_devices_settings
            UserPrivileges.MY_ACCESS -> if (hasResidentialAccessPoints && hasMaSdkCredentials) if (mobileAccessCredentialsExists) R.menu.menu_home_bottom_nav_accessscan_settings else R.menu.menu_home_bottom_nav_access_settings else R.menu.menu_home_bottom_nav_noaccess_settings
            UserPrivileges.MY_ACCESS_OFFLINE -> R.menu.menu_home_bottom_nav_settings
            UserPrivileges.ALL -> if (hasResidentialAccessPoints && hasMaSdkCredentials) if (mobileAccessCredentialsExists) R.menu.menu_home_bottom_nav_devices_accessscan_settings else R.menu.menu_home_bottom_nav_devices_access_settings else R.menu.menu_home_bottom_nav_devices_noaccess_settings
        }

        // Follows the same branching as the menu, except that MY_ACCESS_OFFLINE gets its own
        // offline graph while its menu is the plain settings one, and any other value also falls
        // back to the offline graph.
        val navGraph: NavGraph =
            when (userPrivileges) {
                UserPrivileges.NONE -> {
                    navController.navInflater.inflate(R.navigation.nav_graph_home_settings)
                }
                UserPrivileges.DEVICES -> {
                    navController.navInflater.inflate(R.navigation.nav_graph_home_devices_settings)
                }
                UserPrivileges.MY_ACCESS -> {
                    if (hasResidentialAccessPoints && hasMaSdkCredentials) {
                        if (mobileAccessCredentialsExists) {
                            navController.navInflater.inflate(R.navigation.nav_graph_home_accessscan_settings)
                        } else {
                            navController.navInflater.inflate(R.navigation.nav_graph_home_accesscreate_settings)
                        }
                    } else {
                        navController.navInflater.inflate(R.navigation.nav_graph_home_noaccess_settings)
                    }
                }
                UserPrivileges.MY_ACCESS_OFFLINE -> {
                    navController.navInflater.inflate(R.navigation.myaccess_offline)
                }
                UserPrivileges.ALL -> {
                    if (hasResidentialAccessPoints && hasMaSdkCredentials) {
                        if (mobileAccessCredentialsExists) {
                            navController.navInflater.inflate(R.navigation.nav_graph_home_devices_accessscan_settings)
                        } else {
                            navController.navInflater.inflate(R.navigation.nav_graph_home_devices_accesscreate_settings)
                        }
                    } else {
                        navController.navInflater.inflate(R.navigation.nav_graph_home_devices_noaccess_settings)
                    }
                }
                else -> {
                    navController.navInflater.inflate(R.navigation.myaccess_offline)
                }
            }

        setSupportActionBar(binding!!.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Must come before building appBarConfiguration and before the menu listener navigates,
        // since both rely on the graph's destinations.
        navController.graph = navGraph
        // Iterating a NavGraph yields its direct child destinations; only nested graphs are kept,
        // so their start destinations count as top-level and plain fragment children do not.
        val filteredGraph: List<NavGraph> = navGraph.filterIsInstance<NavGraph>()

        val offlineTopLevelNavIds: Set<Int> = setOf(
            R.id.deviceCommunicationFragment,
            R.id.myAccessScanNavGraph,
            R.id.locksContainerFragment,
            R.id.offlineLocksContainerFragment
        )
        val topLevelDestinations =
            filteredGraph.map { it.startDestinationId }.union(offlineTopLevelNavIds)

        // Start destinations of the nested graphs plus the ids above are top-level and show no Up button
        appBarConfiguration =
            AppBarConfiguration.Builder(topLevelDestinations.toSet()).setOpenableLayout(binding.drawerLayout)
                .setFallbackOnNavigateUpListener { false }.build()
        val navigationView = binding.navView
        // Logout is never routed to a destination: it signs out and shows the login screen.
        // Returning true reports every item, logout included, as handled.
        navigationView.setNavigationItemSelectedListener { menuItem ->
            if (menuItem.itemId != R.id.action_logout) {
                NavigationUI.onNavDestinationSelected(
                    menuItem,
                    navController
                )
            } else {
                (applicationContext as BaseComponentProvider).provideBaseComponent().getAuth0Provider().logout(this, onSuccess = {
                    startActivity(Intent().setClassName(this, "com.telmetia.pureaccess.mfr.view.LoginActivity"))
                    finish()
                })
            }
            true
        }

        // Clearing first ensures only the menu chosen above is shown, not one declared in the
        // layout.
        navigationView.menu.clear()
        navigationView.inflateMenu(navMenu)

        // Checks the first item so the drawer shows a selection at start; the check avoids
        // getItem(0) on a menu with no visible items.
        if(navigationView.menu.hasVisibleItems()) {
            navigationView.setCheckedItem(
                navigationView.menu.getItem(0).itemId
            )
        }
        // Raises the drawer view in its parent's z-order so it is drawn above the nav host
        // content.
        navigationView.bringToFront()


        // Called after setSupportActionBar so the toolbar's title and Up/drawer icon follow the
        // current destination.
        setupActionBarWithNavController(navController, appBarConfiguration)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Items whose id matches a destination in the graph navigate there; any other item goes to
        // the default handling.
        return item.onNavDestinationSelected(navController) || super.onOptionsItemSelected(
            item
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result decides; an empty result array, as from a cancelled request,
        // counts as denied.
        if (requestCode == ZentraFragment.ZENTRA_PERMISSIONS_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.d(TAG, "Permission is granted")
            } else {
                Log.d(TAG, "Permission is NOT granted")
                //show error Dialog if permission is denied.
                val errorDialog: ErrorDialog =
                    ErrorDialog.newInstance(R.string.location_err_title,
                        R.string.location_err_msg,
                        true, R.string.continue_text, R.string.cancel)
                // Positive requests the permissions again, so each new denial brings this dialog
                // back until the user grants or cancels.
                errorDialog.setOnClickListener(errorDialogClickListener)
                errorDialog.show(supportFragmentManager, "error_dialog")
            }
        } else {
            // Any other request code is only reported as an error through the Sentry logcat
            // adapter.
            SentryLogcatAdapter.e(TAG, "Permission is NOT handled")
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // On a top-level destination this opens the drawer, since the drawer layout is the
        // openable layout; otherwise it pops the back stack. The fallback listener returns false
        // when there is nothing to pop.
        return navController.navigateUp(appBarConfiguration)
    }

    // Locked closed, the drawer cannot be swiped open, and with Up hidden the toolbar offers no
    // way to open it either; setDrawerUnlocked undoes both.
    override fun setDrawerLocked() {
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    override fun setDrawerUnlocked() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }
}
