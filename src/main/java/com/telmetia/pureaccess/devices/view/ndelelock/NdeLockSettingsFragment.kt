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
import com.telmetia.pureaccess.devices.databinding.FragmentNdeLockSettingsBinding
import com.telmetia.pureaccess.devices.viewmodel.ndelelock.NdeLockSettingsViewModel
import com.telmetia.pureaccess.devices.viewmodel.ndelelock.NdeLockSettingsViewModel.LockSettingsState
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Fragment class for the Settings Fragment of the NDE lock device. It observes the lock settings
 * state of the view model and shows the settings list, a progress bar while loading, or an error
 * dialog when loading fails.
 */
class NdeLockSettingsFragment : ZentraFragment() {
    /**
     * NDE Lock Settings ViewModel instance to be injected by Dagger.
     */
    @Inject
    lateinit var mNdeLockSettingsViewModel: NdeLockSettingsViewModel

    /**
     * Instance of the FragmentNdeLockSettingsBinding class used for
     * binding the layout view with associated data.
     */
    lateinit var mBinding: FragmentNdeLockSettingsBinding

    /**
     * ErrorDialogOnClickListener implementation.
     * Listens to buttons clicks from the ErrorDialog used to display error to the user.
     */
    private val errorDialogListener = object : ErrorDialog.ErrorDialogOnClickListener {
        override fun onPositiveButtonClick() {
            // The positive button is labelled with R.string.retry, so it asks the view model to
            // load the settings again.
            mNdeLockSettingsViewModel.retryDeviceSettings()
        }

        override fun onNegativeButtonClick() {
            // The negative button is labelled with R.string.go_back and leaves this screen.
            findNavController().popBackStack()
        }
    }

    /**
     * When the Settings fragment is attached, injects required Settings ViewModel's instance
     * @param context instance of the Context object.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The view model must be injected here, before onCreateView binds it. The application
        // context must implement BaseComponentProvider, or this cast throws.
        DaggerFragmentComponent.builder()
            .baseComponent((context.applicationContext as BaseComponentProvider).provideBaseComponent())
            .build()
            .inject(this)
    }

    /**
     * Creates the layout view and binds the data using data binding magic from Android.
     * @param inflater The LayoutInflater object that can be used to inflate any views in the fragment.
     * @param container If non-null, this is the parent view that the fragment's UI should be attached to.
     * The fragment should not add the view itself, but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state.
     * @return view object for the newly created layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment's container adds the returned view itself.
        mBinding = FragmentNdeLockSettingsBinding.inflate(inflater, container, false)
        mBinding.viewModelNdeLock = mNdeLockSettingsViewModel
        return mBinding.root
    }

    /**
     * Cancels the coroutines of the view lifecycle scope.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the state collection so that no update reaches mBinding after its view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.cancel()
    }

    /**
     * When the fragment's view is created, observes the lock settings state and requests
     * an update of the settings.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.ndeLockSettingsFragment = this
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts each time it
            // returns there. collectLatest drops the handling of a state as soon as a newer one
            // arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                mNdeLockSettingsViewModel.lockSettingsState.collectLatest { result ->
                    if (result == LockSettingsState.Loaded) {
                        mBinding.apply {
                            dividerView.visibility = View.VISIBLE
                            recyclerView.visibility = View.VISIBLE
                            progressBar.visibility = View.GONE
                        }
                    } else if (result == LockSettingsState.Loading) {
                        mBinding.apply {
                            dividerView.visibility = View.GONE
                            recyclerView.visibility = View.GONE
                            progressBar.visibility = View.VISIBLE
                        }
                    } else if (result is LockSettingsState.LoadingError) {
                        // Visibilities are left as they were. Any other state leaves the screen
                        // unchanged.
                        showErrorDialog(
                            result.errorTitle,
                            result.errorMessage,
                            false,
                            R.string.retry,
                            R.string.go_back,
                            errorDialogListener
                        )
                    }
                }
            }
        }
        // Runs on every view creation, including when the view is rebuilt after returning from the
        // back stack. The settings are therefore requested again each time.
        mNdeLockSettingsViewModel.updateSettings()
    }
}
