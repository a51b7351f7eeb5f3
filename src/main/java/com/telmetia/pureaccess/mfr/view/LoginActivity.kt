/*
 * Runs the login screen: it injects a view model from the component the application supplies,
 * binds the layout to that view model, and loads the login navigation graph into the fragment
 * container. An intent extra picks which destination the graph starts at. The toolbar and action
 * bar are tied to the NavController so the up button walks back through the graph. When a
 * permission result arrives with the shared request code, the activity either starts login through
 * the view model or shows an error dialog whose continue button also starts login.
 */
package com.telmetia.pureaccess.mfr.view

import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.telmetia.pureaccess.core.mvvmfw.view.ErrorDialog
import com.telmetia.pureaccess.core.mvvmfw.view.ZentraFragment
import com.telmetia.pureaccess.mfr.R
import com.telmetia.pureaccess.mfr.dagger.LoginComponent
import com.telmetia.pureaccess.mfr.dagger.LoginComponentProvider
import com.telmetia.pureaccess.mfr.databinding.ActivityLoginBinding
import com.telmetia.pureaccess.mfr.viewmodel.LoginViewModel
import com.google.android.material.snackbar.Snackbar
import io.sentry.android.core.SentryLogcatAdapter
import javax.inject.Inject

class LoginActivity : AppCompatActivity() {

    companion object {
        const val TAG = "LoginActivity"
    }

    //dagger instance
    @Inject
    lateinit var loginViewModel: LoginViewModel

    /**
     * Assigned in onCreate; the toolbar listener and onSupportNavigateUp read it, so neither may
     * run before onCreate finishes.
     */
    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var loginComponent: LoginComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        //initialize inject component
        loginComponent = (this.applicationContext as LoginComponentProvider).provideLoginComponent()
        loginComponent.inject(this)
        super.onCreate(savedInstanceState)
        // The view is inflated first and then bound. The binding is nullable, which is why every
        // use of it goes through ?.
        val layoutView = layoutInflater.inflate(R.layout.activity_login, null, false)
        val binding = DataBindingUtil.bind<ActivityLoginBinding>(layoutView)
        setContentView(layoutView)
        binding?.viewModel = loginViewModel

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        // Runs before the graph is set, and setting the graph is what shows the first fragment.
        loginViewModel.init()
        // The extra defaults to false when it is missing, so a plain launch starts at
        // LoginLandingFragment and only true starts at SiteSelectionFragment.
        val navigateToSiteSelection = intent.getBooleanExtra("NAVIGATE_TO_SITE_SELECTION", false)
        val navController = navHostFragment.navController
        val inflater = navController.navInflater
        val navGraph =
            inflater.inflate(R.navigation.nav_graph_login)
        if (navigateToSiteSelection) {
            navGraph.setStartDestination(R.id.SiteSelectionFragment)
        } else {
            navGraph.setStartDestination(R.id.LoginLandingFragment)
        }
        this.navController = navHostFragment.navController
        // Assigning the graph navigates to the start destination chosen above.
        this.navController.graph = navGraph
        // The top-level destinations come from the graph, so the chosen start destination shows no
        // up arrow. The fallback returns false when navigateUp cannot handle the event.
        appBarConfiguration =
            AppBarConfiguration.Builder(navController.graph).setOpenableLayout(null).setFallbackOnNavigateUpListener {
                return@setFallbackOnNavigateUpListener false
            }.build()

        // setup actionbar and it's control within the activity
        setSupportActionBar(binding?.toolbar)
        binding?.toolbar?.setupWithNavController(navController, appBarConfiguration)
        // Replaces the click handling installed by setupWithNavController. Up is only attempted
        // while navHostFragment is added to the activity.
        binding?.toolbar?.setNavigationOnClickListener {
            val navigateUp: () -> Unit = { this.navController.navigateUp() }
            if (navHostFragment.isAdded) {
                navigateUp()
            }
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setupActionBarWithNavController(navController, appBarConfiguration)

        window.statusBarColor =
            ContextCompat.getColor(applicationContext, R.color.status_bar_green)
    }

    /**
     * loginWithAuthProvider gets two callbacks: the first starts the login flow, and the second
     * receives an error string and shows it in a snackbar.
     */
    private fun login() {
        loginViewModel.loginWithAuthProvider(
            this,
            { loginViewModel.startLoginFlow() },
            { errorMessage: String -> showSnackbarMessage(errorMessage) }
        )
    }

    /**
     * The snackbar is anchored to login_layout, and its text size comes from a dimen resource
     * rather than the default style.
     */
    private fun showSnackbarMessage(message: String) {
        val snackbar =
            Snackbar.make(findViewById(R.id.login_layout), message, Snackbar.LENGTH_LONG)
        val snackbarView: View = snackbar.view
        val snackbarTextView =
            snackbarView.findViewById<View>(R.id.snackbar_text) as TextView
        snackbarTextView.textSize = resources?.getFloat(R.dimen.snackbar_text_size)!!
        snackbar.show()
    }

    /*
    * onRequestPermissionsResult gives you a callback when the user grants/denies the request.
    */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for any other request code are only reported through Sentry as errors.
        if (requestCode == ZentraFragment.ZENTRA_PERMISSIONS_REQUEST_CODE){
            // Only the first permission is checked. An empty result array, as from a cancelled
            // request, counts as denied.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.d(TAG, "Permission is granted")
                login()
            } else {
                Log.d(TAG, "Permission is NOT granted")
                // Arguments, in order: title, message, a flag, then the positive button label
                // (continue) and the negative button label (cancel).
                val errorDialog = ErrorDialog.newInstance(
                    R.string.location_err_title,
                    R.string.location_err_msg,
                    true,
                    R.string.continue_text,
                    R.string.cancel
                )
                errorDialog.setOnClickListener(errorDialogClickListener)
                errorDialog.show(supportFragmentManager, "error_dialog")
            }
        }else{
            SentryLogcatAdapter.e(TAG, "Permission is NOT handled")
        }
    }

    /**
     * Continue calls login() even after the denial; cancel does nothing and leaves the dialog to
     * close.
     */
    private val errorDialogClickListener: ErrorDialog.ErrorDialogOnClickListener = object : ErrorDialog.ErrorDialogOnClickListener {
        override fun onPositiveButtonClick() {
            login()
        }
        override fun onNegativeButtonClick() {
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // If the NavController cannot go up, the activity's default up handling runs.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }
}
