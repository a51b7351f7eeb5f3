/*
 * Gives fragments shared helpers for permission checks, a progress dialog, delayed navigation to a
 * home activity, error dialogs and snackbars. Both permission checks test only the first entry of
 * permissionsRequired; when a rationale is due they show an ErrorDialog whose positive button
 * requests every entry. Requests go through the activity with ZENTRA_PERMISSIONS_REQUEST_CODE, so
 * results arrive in the activity's onRequestPermissionsResult, not here. progressDialog is shared
 * by the show and dismiss helpers and is closed in onDestroyView.
 */
package com.telmetia.pureaccess.core.mvvmfw.view

import android.Manifest
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.telmetia.pureaccess.core.R
import com.google.android.material.snackbar.Snackbar

open class ZentraFragment : Fragment() {


    companion object {
        const val ZENTRA_PERMISSIONS_REQUEST_CODE = 100

        // Delay before navigating to the home screen
        const val NAVIGATION_DELAY = 350.toLong()

        /**
         * javaClass here is the companion object's class, so the tag names the companion, not the
         * runtime subclass.
         */
        val TAG = javaClass.toString()
    }

    var progressDialog: ProgressDialog? = null

    /**
     * Chosen per instance by API level: on S and above the two Bluetooth permissions, below it
     * fine location. The checks read only first(), which is BLUETOOTH_CONNECT or
     * ACCESS_FINE_LOCATION.
     */
    private val permissionsRequired =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) arrayListOf(
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_SCAN,
        )
        else arrayListOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
        )

    /**
     * Confirming the dialog requests the permissions again; cancelling does nothing, so neither
     * check's callback runs on this path.
     */
    private val errorDialogClickListener = object : ErrorDialog.ErrorDialogOnClickListener {
        override fun onPositiveButtonClick() {
            requestBLEPermission()
        }

        override fun onNegativeButtonClick() {
            //NOOP
        }
    }

    private fun requestBLEPermission() {
        ActivityCompat.requestPermissions(
            requireActivity(),
            permissionsRequired.toTypedArray(),
            ZENTRA_PERMISSIONS_REQUEST_CODE
        )
    }

    /**
     * Calls onCompletion if the first permission is granted. Otherwise it shows the rationale
     * dialog, or, when no rationale is due, hands off to onBluetoothRequired without requesting
     * anything itself.
     */
    fun checkBluetoothPermissions(
        onCompletion: () -> Unit,
        onBluetoothRequired: () -> Unit
    ) {
        Log.d(TAG, "::checkBluetoothPermissions()")

        if (ContextCompat.checkSelfPermission(
                requireContext(),
                permissionsRequired.first()
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    permissionsRequired.first()
                )
            ) {
                //show Error Dialog
                Log.d(TAG, "show UI")
                showErrorDialog(
                    R.string.location_err_title,
                    R.string.location_err_msg,
                    aPositiveButtonResId = R.string.enable,
                    aNegativeButtonResId = R.string.cancel,
                    clickListener = errorDialogClickListener
                )
            } else {
                onBluetoothRequired()
            }
        } else {
            onCompletion()
        }
    }

    /**
     * Like checkBluetoothPermissions, except that when no rationale is due it requests the
     * permissions at once. onCompletion runs only if the permission is already granted, never
     * after a request or dialog.
     */
    fun checkOnRequiredPermissions(onCompletion: () -> Unit) {
        Log.d(TAG, "::checkOnRequiredPermissions()")
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                permissionsRequired.first()
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    permissionsRequired.first()
                )
            ) {
                //show Error Dialog
                Log.d(TAG, "show UI")
                showErrorDialog(
                    R.string.location_err_title,
                    R.string.location_err_msg,
                    aPositiveButtonResId = R.string.enable,
                    aNegativeButtonResId = R.string.cancel,
                    clickListener = errorDialogClickListener
                )
            } else {
                Log.d(TAG, "ask for the permission")
                // We need to request the permissions from the user
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    permissionsRequired.toTypedArray(),
                    ZENTRA_PERMISSIONS_REQUEST_CODE
                )
            }
        } else {
            onCompletion()
        }
    }

    override fun onDestroyView() {
        dismissProgressAnimation()
        super.onDestroyView()
    }

    fun dismissProgressAnimation() {
        progressDialog?.apply {
            if (this.isShowing) {
                this.dismiss()
            }
        }
    }

    /**
     * An earlier dialog is closed first, so dismissProgressAnimation closes the only one showing.
     */
    fun displayProgressAnimation(title: String? = null, message: String? = null) {
        dismissProgressAnimation()
        // The fourth argument false makes it not indeterminate. The new dialog is stored so later
        // dismiss calls reach it.
        progressDialog = ProgressDialog.show(
            requireContext(),
            title,
            message,
            false
        )

    }

    fun navigateToHomeScreen(
        tabs: Int,
        mobileCredentialsExists: Boolean,
        hasResidentialAccessPoints: Boolean,
        hasMaSdkCredentials: Boolean
    ) {
        // Runs 350 ms later on the main thread; nothing happens if the fragment is detached by
        // then.
        Handler(Looper.getMainLooper()).postDelayed({
            val hostActivity = activity ?: return@postDelayed
            Log.i(TAG, "--> Navigate to: HOME SCREEN ... show tabs: $tabs")

            // NOTE:  The activity is referenced by name, not by class
            val intent = Intent().apply {
                val packageName = "com.telmetia.pureaccess.mfr"

                val activityName = "${packageName}.view.HomeActivity"
                // Resolves to com.telmetia.pureaccess.mfr.view.HomeActivity, set against the host
                // activity.
                setClassName(hostActivity, activityName)

                putExtra("TABS_TO_SHOW", tabs)
                putExtra("MOBILE_CREDS_EXISTS", mobileCredentialsExists)
                putExtra(
                    "HAS_RESIDENTIAL_ACCESS_POINTS",
                    hasResidentialAccessPoints
                )
                putExtra(
                    "HAS_MA_SDK_CREDENTIALS",
                    hasMaSdkCredentials
                )
            }
            // With request code 0, startActivityIfNeeded starts HomeActivity only if the host is
            // not the activity that would handle the intent. The host is finished either way.
            hostActivity.startActivityIfNeeded(intent, 0)
            hostActivity.finish()
        }, NAVIGATION_DELAY)
    }

    fun showErrorDialog(
        aTitleResId: Any,
        aMessageResId: Any,
        aSetCancellable: Boolean = true,
        aPositiveButtonResId: Int,
        aNegativeButtonResId: Int,
        clickListener: ErrorDialog.ErrorDialogOnClickListener
    ) {
        // Title and message are typed Any and passed to ErrorDialog.newInstance unchanged.
        val dialog: ErrorDialog = ErrorDialog.newInstance(
            titleResId = aTitleResId,
            messageResId = aMessageResId,
            setCancellable = aSetCancellable,
            positiveButtonResId = aPositiveButtonResId,
            negativeButtonResId = aNegativeButtonResId
        )
        dialog.apply {
            // Assigned before show, so the listener is in place when the dialog appears.
            this.clickListener = clickListener
        }
        // Shown through the activity's fragment manager under the tag error_dialog, not as a child
        // of this fragment.
        dialog.show(requireActivity().supportFragmentManager, "error_dialog")
    }

    /**
     * layoutId is looked up in the activity's view hierarchy, and the message stays for
     * LENGTH_LONG.
     */
    fun showSnackbarMessage(msg: String, @IdRes layoutId: Int) {
        Snackbar.make(requireActivity().findViewById(layoutId), msg, Snackbar.LENGTH_LONG).apply {
            val snackView = this.view
            //Set text size
            snackView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
                .apply {
                    // The size is read as a float from snackbar_textsize. The !! throws
                    // NullPointerException if the fragment has no context at that moment.
                    textSize = this@ZentraFragment.context?.resources?.getFloat(R.dimen.snackbar_textsize)!!
                }
        }.show()
    }
}
