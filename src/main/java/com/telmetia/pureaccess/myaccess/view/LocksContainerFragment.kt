/*
 * Shows the lock list screen and drives lock scanning through the injected
 * MyAccessSharedViewModel. onAttach injects the view model and registers it as this fragment's
 * view model, and onCreateView binds the layout, list adapter and refresh layout to it. Scanning
 * runs only while the fragment is resumed, and actions received from the view model either open a
 * credential error dialog or are logged as unhandled.
 */
package com.telmetia.pureaccess.myaccess.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.telmetia.pureaccess.core.mvvmfw.Action
import com.telmetia.pureaccess.core.mvvmfw.view.ViewModelFragment
import com.telmetia.pureaccess.myaccess.dagger.components.MyAccessComponentProvider
import com.telmetia.pureaccess.myaccess.databinding.FragmentLocksContainerBinding
import com.telmetia.pureaccess.myaccess.viewmodel.MyAccessSharedViewModel

import io.sentry.android.core.SentryLogcatAdapter

import javax.inject.Inject

class LocksContainerFragment : ViewModelFragment() {

    @Inject
    lateinit var sharedViewModel: MyAccessSharedViewModel

    private lateinit var viewBinding: FragmentLocksContainerBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.applicationContext as MyAccessComponentProvider).provideMyAccessComponentProvider().inject(this)
        // Must follow inject(this), because reading the lateinit sharedViewModel before injection
        // throws UninitializedPropertyAccessException.
        mViewModel = sharedViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        viewBinding = FragmentLocksContainerBinding.inflate(layoutInflater)
        viewBinding.viewModel = sharedViewModel
        viewBinding.locksAccessListview.adapter = sharedViewModel.adapter
        // Gives the view model this view's refresh layout, and it is replaced each time the view
        // is recreated.
        viewBinding.viewModel?.swipeToRefresh = viewBinding.swipeRefreshLayout
        return viewBinding.root
    }

    @SuppressLint("LogNotTimber")
    override fun onNextAction(action: Action) {
        when (action.type) {
            Action.Type.SEND_CREDENTIAL_ERROR -> {
                sharedViewModel.getErrorDialog(MyAccessSharedViewModel.MyAccessErrorType.CredentialError)
                    .also{ it.show(parentFragmentManager, "=MFR=") }
            }

            else -> {
                // Any other action type is only logged as a warning and has no effect on the
                // screen.
                SentryLogcatAdapter.w("=MFR=", "     --> Unhandled Action?")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with stopLockScanning in onPause, so scanning runs only while the screen is in
        // the foreground.
        sharedViewModel.startLockScanning()
    }

    override fun onPause() {
        super.onPause()
        sharedViewModel.stopLockScanning()
    }
}
