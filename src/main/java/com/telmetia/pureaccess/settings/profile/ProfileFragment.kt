/*
 * Shows the profile screen backed by ProfileViewModel and turns its actions into UI changes.
 * onAttach builds a SettingsComponent and injects the view model, onCreate hands it to the base
 * fragment as mViewModel, and onCreateView binds it to the layout and wires the log-out button to
 * a confirmation dialog. Confirming that dialog, or acknowledging the session-timeout dialog,
 * calls logoutWithAuthProvider, whose callback opens the login activity by class name and finishes
 * the hosting activity. onNextAction toggles the progress spinner, opens site selection and shows
 * snackbars.
 */
package com.telmetia.pureaccess.settings.profile

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.telmetia.pureaccess.core.dagger.BaseComponentProvider
import com.telmetia.pureaccess.core.mvvmfw.Action
import com.telmetia.pureaccess.core.mvvmfw.view.ViewModelFragment
import com.telmetia.pureaccess.core.utility.displaySessionTimeoutDialogWithListener
import com.telmetia.pureaccess.settings.R
import com.telmetia.pureaccess.settings.dagger.DaggerSettingsComponent
import com.telmetia.pureaccess.settings.dagger.SettingsModule
import com.telmetia.pureaccess.settings.databinding.FragmentProfileBinding
import com.google.android.material.snackbar.Snackbar
import io.sentry.android.core.SentryLogcatAdapter
import javax.inject.Inject

class ProfileFragment : ViewModelFragment()
{
    @Inject lateinit var profileViewModel: ProfileViewModel

    lateinit var viewBinding: FragmentProfileBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must finish here, before onCreate reads profileViewModel; the application
        // context has to implement BaseComponentProvider or the cast throws ClassCastException.
        DaggerSettingsComponent.builder()
            .baseComponent((context.applicationContext as BaseComponentProvider).provideBaseComponent())
            .settingsModule(SettingsModule())
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so mViewModel is already assigned when the base class's
        // onCreate runs.
        mViewModel = profileViewModel
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without a parent; viewBinding is lateinit and must be set here before
        // onNextAction or the dialog listener touch it.
        viewBinding = FragmentProfileBinding.inflate(layoutInflater).apply {
            viewModel = profileViewModel
        }
        viewBinding.btnLogOut.setOnClickListener {
            val alertDialog = AlertDialog.Builder(requireContext())
            alertDialog.setTitle(getString(R.string.log_out))
            alertDialog.setMessage(getString(R.string.logout_dialog_text))
            // Not cancelable, so the dialog closes only through one of its two buttons.
            alertDialog.setCancelable(false)
            // Both buttons share listener, which tells them apart by the which argument.
            alertDialog.setPositiveButton(
                getString(R.string.log_out),
                listener
            )
            alertDialog.setNegativeButton(
                getString(R.string.cancel),
                listener
            )
            alertDialog.show()
        }
        return viewBinding.root
    }

    // Log Out - Dialog Listener
    private val listener: DialogInterface.OnClickListener =
        DialogInterface.OnClickListener { dialog, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    // viewBinding.viewModel is nullable, so with no bound view model nothing
                    // happens; the callback hides the spinner, starts the login activity and
                    // finishes the hosting activity.
                    viewBinding.viewModel?.logoutWithAuthProvider(requireContext()) {
                        viewBinding.progressBarCyclic.visibility = View.INVISIBLE
                        val intent = Intent()
                        // The target activity is named as a string, so a missing or renamed class
                        // fails only when startActivity runs.
                        intent.setClassName(requireContext(), "com.telmetia.pureaccess.mfr.view.LoginActivity")
                        startActivity(intent)
                        requireActivity().finish()
                    }
                }
                DialogInterface.BUTTON_NEGATIVE -> {
                    Log.i("=MFR=", "Dialog Cancel clicked.")
                }
            }
        }

    /**
     * Each action type maps to one UI effect; types not listed here are only logged as a warning.
     */
    override fun onNextAction(action: Action) {

        Log.d("=MFR=", "ProfileFragment::onNextAction( ${action.type} )")
        when (action.type)
        {
            Action.Type.PROGRESS_ANIM_SHOW -> viewBinding.progressBarCyclic.visibility = View.VISIBLE
            Action.Type.PROGRESS_ANIM_DISMISS -> viewBinding.progressBarCyclic.visibility = View.INVISIBLE
            // Opens the login activity with NAVIGATE_TO_SITE_SELECTION set to true and, unlike the
            // logout paths, leaves the current activity running.
            Action.Type.NAVIGATE_TO_TENANT_SELECTION -> {
                val intent = Intent()
                intent.setClassName(requireContext(), "com.telmetia.pureaccess.mfr.view.LoginActivity")
                intent.putExtra("NAVIGATE_TO_SITE_SELECTION", true)
                startActivity(intent)
            }
            Action.Type.SHOW_SNACKBAR_MESSAGE -> {

                // action.data must hold a String under MESSAGE; a null map or missing key makes
                // the cast throw instead of showing an empty snackbar.
                val snackbar = Snackbar.make(viewBinding.profileFragmentLayout, action.data?.get("MESSAGE") as String, Snackbar.LENGTH_LONG)
                // Looks up the Material snackbar's text view so its text can be set to 20sp before
                // showing.
                val snackbarTextView = snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
                snackbarTextView.textSize = 20F
                snackbar.show()
            }
            Action.Type.SESSION_TIMEOUT -> {
                // Uses profileViewModel directly rather than the binding, and does not hide the
                // spinner before leaving for the login screen.
                displaySessionTimeoutDialogWithListener {
                    profileViewModel.logoutWithAuthProvider(requireContext()) {
                        val intent = Intent()
                        intent.setClassName(requireContext(), "com.telmetia.pureaccess.mfr.view.LoginActivity")
                        startActivity(intent)
                        requireActivity().finish()
                    }
                }
            }
            else -> SentryLogcatAdapter.w("=MFR=", "     --> Unhandled Action?")
        }
    }
}
