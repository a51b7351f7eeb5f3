/*
 * Shows an LE lock's settings by binding an injected view model to the inflated layout and
 * switching the divider, list and progress bar according to the view model's state. Injection in
 * onAttach must come before onCreateView, which reads the view model. onViewCreated starts
 * collecting state and then asks for a settings update. A load error opens a dialog whose buttons
 * retry through the view model or pop the back stack.
 */
package com.telmetia.pureaccess.devices.view.ndelelock

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.telmetia.pureaccess.core.dagger.BaseComponentProvider
import com.telmetia.pureaccess.core.mvvmfw.view.ErrorDialog
import com.telmetia.pureaccess.core.mvvmfw.view.ZentraFragment
import com.telmetia.pureaccess.devices.R
import com.telmetia.pureaccess.devices.dagger.DaggerFragmentComponent
import com.telmetia.pureaccess.devices.databinding.FragmentLeLockSettingsBinding
import com.telmetia.pureaccess.devices.viewmodel.ndelelock.LeLockSettingsViewModel
import com.telmetia.pureaccess.devices.viewmodel.ndelelock.LeLockSettingsViewModel.LockSettingsState.Loaded
import com.telmetia.pureaccess.devices.viewmodel.ndelelock.LeLockSettingsViewModel.LockSettingsState.Loading
import com.telmetia.pureaccess.devices.viewmodel.ndelelock.LeLockSettingsViewModel.LockSettingsState.LoadingError
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Fragment that shows the settings of an LE lock.
 */
class LeLockSettingsFragment : ZentraFragment() {
    /**
     * Set by the Dagger component in onAttach; as a lateinit property, reading it before then
     * throws.
     */
    @Inject
    lateinit var mLeLockSettingsViewModel: LeLockSettingsViewModel

    /**
     * Generated code for data binding, including ViewModel and convenience methods.
     */
    private lateinit var mBinding: FragmentLeLockSettingsBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application context must implement BaseComponentProvider, or this cast throws
        // ClassCastException.
        DaggerFragmentComponent.builder()
            .baseComponent((context.applicationContext as BaseComponentProvider).provideBaseComponent())
            .build().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        mBinding = FragmentLeLockSettingsBinding.inflate(inflater, container, false)
        // Gives layout expressions access to the view model.
        mBinding.viewModelLeLock = mLeLockSettingsViewModel
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels every coroutine launched in the view lifecycle scope, including the state
        // collection started in onViewCreated.
        viewLifecycleOwner.lifecycleScope.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets layout expressions call back into this fragment.
        mBinding.leLockSettingsFragment = this

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                // Collection runs only while the view is resumed. It stops on pause and starts
                // again on each return to RESUMED.
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    // collectLatest cancels handling of an older state as soon as a newer one
                    // arrives.
                    mLeLockSettingsViewModel.lockSettingsState.collectLatest { loadingState ->
                        when (loadingState) {
                            // Loaded shows the list and divider and hides the progress bar;
                            // Loading below does the reverse.
                            Loaded -> {
                                mBinding.dividerView.visibility = View.VISIBLE
                                mBinding.recyclerView.visibility = View.VISIBLE
                                mBinding.progressBar.visibility = View.GONE
                            }
                            Loading -> {
                                mBinding.dividerView.visibility = View.GONE
                                mBinding.recyclerView.visibility = View.GONE
                                mBinding.progressBar.visibility = View.VISIBLE
                            }
                            is LoadingError -> {
                                // Visibility is left as the previous state set it; the dialog's
                                // buttons are handled by confirmationDialogListener.
                                showErrorDialog(
                                    loadingState.errorTitle, loadingState.errorMessage,
                                    aPositiveButtonResId = R.string.retry,
                                    aNegativeButtonResId = R.string.go_back,
                                    clickListener = confirmationDialogListener
                                )
                            }
                        }
                    }
                }
            }
        }
        // Runs after the collector is launched, on every view creation, so returning to this
        // fragment from the back stack loads the settings again.
        mLeLockSettingsViewModel.updateSettings()
    }

    private val confirmationDialogListener = object : ErrorDialog.ErrorDialogOnClickListener {

        override fun onNegativeButtonClick() {
            // Go back leaves this screen.
            findNavController().popBackStack()
        }

        override fun onPositiveButtonClick() {
            // Retry asks the view model to load again; the resulting states arrive through the
            // collector above.
            mLeLockSettingsViewModel.retryDeviceSettings()
        }
    }
}
