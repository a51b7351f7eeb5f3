/*
 * Hosts the offline locks screen, binding the shared view model and its swipe-refresh layout to
 * the inflated view and reacting to the actions the base class passes in. The activity drawer is
 * locked while the view exists and unlocked in onDestroyView. Lock scanning follows visibility:
 * onResume checks Bluetooth requirements and starts scanning, and onPause stops it. Actions become
 * a snackbar, error dialogs that link to Bluetooth or location settings, or a switch to the
 * sign-in activity.
 */
package com.telmetia.pureaccess.myaccess.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.telmetia.pureaccess.core.mvvmfw.Action
import com.telmetia.pureaccess.core.mvvmfw.view.ErrorDialog
import com.telmetia.pureaccess.core.mvvmfw.view.ViewModelFragment
import com.telmetia.pureaccess.core.utility.DrawerController
import com.telmetia.pureaccess.myaccess.dagger.components.MyAccessComponentProvider
import com.telmetia.pureaccess.myaccess.databinding.FragmentOfflineLocksContainerBinding
import com.telmetia.pureaccess.myaccess.viewmodel.MyAccessSharedViewModel
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject

class OfflineLocksContainerFragment : ViewModelFragment() {
  lateinit var viewBinding: FragmentOfflineLocksContainerBinding

  @Inject
  lateinit var sharedViewModel: MyAccessSharedViewModel

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Injection runs here, before onCreate, so sharedViewModel is already set when it becomes
    // mViewModel. If the application is not a MyAccessComponentProvider, this cast throws.
    val component = (activity?.applicationContext as MyAccessComponentProvider)
        .provideMyAccessComponentProvider()
    component.inject(this)

    mViewModel = sharedViewModel
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    super.onCreateView(inflater, container, savedInstanceState)

    (activity as DrawerController).setDrawerLocked()

    viewBinding = FragmentOfflineLocksContainerBinding.inflate(layoutInflater)
    viewBinding.viewModel = sharedViewModel
    // This runs on every view creation, so it runs again when the fragment returns from the back
    // stack.
    sharedViewModel.onCreateViews()
    // The view model holds the refresh layout itself, and this reference is replaced each time the
    // view is recreated.
    viewBinding.viewModel?.swipeToRefresh = viewBinding.swipeRefreshLayout
    return viewBinding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    (activity as DrawerController).setDrawerUnlocked()
  }

  @SuppressLint("LogNotTimber")
  override fun onNextAction(action: Action) {
    when (action.type) {
      Action.Type.SHOW_SNACKBAR_MESSAGE -> {
        // The message is read from the action's data under MESSAGE. A missing entry makes the
        // String cast fail.
        Snackbar.make(
            viewBinding.locksAccessListview,
            action.data?.get(
                "MESSAGE"
            ) as String,
            Snackbar.LENGTH_LONG
        ).also { snackbar ->
          val textView = snackbar.view.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView
          // The text size is set on the snackbar's own text view, which is found by the material
          // library id.
          textView.textSize = 14f

          snackbar.show()
        }
      }
      Action.Type.NAVIGATE_TO_SIGN_IN_SCREEN -> {
        // The current activity is finished and the login activity is started by its class name, so
        // its class does not need to be imported here.
        requireActivity().finish()
        Intent().apply {
          setClassName(requireContext(),"com.telmetia.pureaccess.mfr.view.LoginActivity")
        }.also { startActivity(it) }
      }
      Action.Type.SEND_CREDENTIAL_ERROR -> {
        sharedViewModel.getErrorDialog(MyAccessSharedViewModel.MyAccessErrorType.CredentialError)
            .show(parentFragmentManager, "=MFR=")
      }
      Action.Type.CHECK_BLUETOOTH -> {
        // The positive button opens the system Bluetooth settings. The negative button only logs.
        val listener = object : ErrorDialog.ErrorDialogOnClickListener {
          override fun onPositiveButtonClick() {
            Intent(Settings.ACTION_BLUETOOTH_SETTINGS).also { startActivity(it) }
          }

          override fun onNegativeButtonClick() {
            Log.d("=MFR=", "Negative click...Bluetooth Dialog Error")
          }
        }
        sharedViewModel.getErrorDialog(MyAccessSharedViewModel.MyAccessErrorType.BlueToothError)
            .also { it.setOnClickListener(listener) }
            .also { it.show(parentFragmentManager, "=MFR=") }
      }
      Action.Type.CHECK_LOCATION -> {
        val listener = object : ErrorDialog.ErrorDialogOnClickListener {
          override fun onPositiveButtonClick() {
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
          }

          override fun onNegativeButtonClick() {
            Log.d("=MFR=", "Negative click...Location Dialog Error")
          }
        }
        sharedViewModel.getErrorDialog(MyAccessSharedViewModel.MyAccessErrorType.LocationError)
            .also { it.setOnClickListener(listener) }
            .also { it.show(parentFragmentManager, "=MFR=") }
      }
      else -> {
        Log.w("=MFR=", "     --> Unhandled Action?")
      }
    }
  }

  override fun onPause() {
    super.onPause()
    // Scanning stops whenever the fragment leaves the foreground, which matches the start in
    // onResume.
    sharedViewModel.stopLockScanning()
  }

  override fun onResume() {
    super.onResume()
    // Bluetooth requirements are checked again on every resume, before scanning starts.
    sharedViewModel.checkBluetoothRequirements()
    sharedViewModel.startLockScanning()
  }
}
