/*
 * Fragment that builds its own AccessFragmentComponent in onAttach and injects the credentials
 * view model. It hands that view model to the ViewModelFragment base before the base onCreate
 * runs, and the view binding receives the same view model. Actions the view model emits arrive in
 * onNextAction, which shows a snackbar or an error dialog. A session-timeout action logs out and
 * restarts login. A generic action navigates to MyAccessFragment with a flag saying whether
 * credentials were created.
 */
package com.telmetia.pureaccess.myaccess.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.navigation.fragment.findNavController

import com.telmetia.pureaccess.core.dagger.BaseComponentProvider
import com.telmetia.pureaccess.core.mvvmfw.Action
import com.telmetia.pureaccess.core.mvvmfw.view.ViewModelFragment
import com.telmetia.pureaccess.core.utility.displaySessionTimeoutDialogWithListener
import com.telmetia.pureaccess.myaccess.dagger.components.DaggerAccessFragmentComponent
import com.telmetia.pureaccess.myaccess.dagger.modules.AccessFragmentModule
import com.telmetia.pureaccess.myaccess.databinding.FragmentCreateMobileCredentialsBinding
import com.telmetia.pureaccess.myaccess.viewmodel.CreateMobileAccessCredentialsViewModel
import com.google.android.material.snackbar.Snackbar

import io.sentry.android.core.SentryLogcatAdapter

import javax.inject.Inject

@SuppressLint("LogNotTimber")
class CreateMobileAccessCredentialsFragment : ViewModelFragment() {

  @Inject
  lateinit var createCredentialsViewModel: CreateMobileAccessCredentialsViewModel

  private lateinit var viewBinding: FragmentCreateMobileCredentialsBinding

  /**
   * The application context must implement BaseComponentProvider, otherwise the cast throws.
   * Injection runs here, so the field is set before onCreate reads it.
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)
    DaggerAccessFragmentComponent.builder()
      .accessFragmentModule(AccessFragmentModule())
      .baseComponent((context.applicationContext as BaseComponentProvider).provideBaseComponent())
      .build()
      .inject(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Assigned ahead of super.onCreate so it is already set when the base class's onCreate runs.
    mViewModel = createCredentialsViewModel
    super.onCreate(savedInstanceState)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    super.onCreateView()
    // Inflates with the fragment's own layoutInflater rather than the parameter, with no parent
    // container.
    viewBinding = FragmentCreateMobileCredentialsBinding.inflate(layoutInflater).also {
      it.viewModel = mViewModel as CreateMobileAccessCredentialsViewModel
    }
    return viewBinding.root
  }

  override fun onNextAction(action: Action) {
    Log.d("=MFR=", "CreateMobileAccessCredentialsFragment::onNextAction( ${action.type} )")
    when (action.type) {
      Action.Type.SHOW_SNACKBAR_MESSAGE -> {
        // The action data must hold MESSAGE as a non-null String, otherwise the cast throws.
        Snackbar.make(
          viewBinding.createMobileCredentialsFragmentLayout,
          action.data?.get("MESSAGE") as String,
          Snackbar.LENGTH_LONG
        ).also { snackbar ->
          snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)!!
            .apply {
              // The text size is in sp, because the TextView setter taking a float uses scaled
              // pixels.
              textSize = 14.0F
            }
          snackbar.show()
        }
      }
      Action.Type.SHOW_ERROR_DIALOG -> {
        createCredentialsViewModel.getErrorDialog().show(parentFragmentManager, "=MFR=")
      }
      Action.Type.SESSION_TIMEOUT -> {
        // The logout callback opens the login activity and then finishes the host activity, so the
        // user cannot navigate back into this screen.
        displaySessionTimeoutDialogWithListener {
          createCredentialsViewModel.logoutWithAuthProvider(requireContext()) {
            startActivity(Intent().apply {
              // The login activity is named by a string, so this module needs no compile-time
              // reference to its class.
              setClassName(
                requireContext(), "com.telmetia.pureaccess.mfr.view.LoginActivity"
              )
            })
            requireActivity().finish()
          }
        }
      }
      Action.Type.GENERIC -> {
        // CREATED must be present as a Boolean. A missing key or null value makes the cast throw.
        val created = action.data?.get("CREATED") as Boolean
        findNavController().navigate(
          CreateMobileAccessCredentialsFragmentDirections.actionCreateMobileAccessCredentialsFragmentToMyAccessFragment(
            created
          )
        )
      }
      else -> {
        // Any other action type is only logged as a warning.
        SentryLogcatAdapter.w("=MFR=", "     --> Unhandled Action?")
      }
    }
  }


}
