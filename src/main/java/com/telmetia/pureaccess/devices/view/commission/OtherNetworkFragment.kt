/*
 * Collects a Wi-Fi network by hand (name, security type, password and, for PEA, a username) and
 * either passes it on during commissioning or saves it as an existing device's Wi-Fi setting,
 * depending on args.navigatedFromSettings. In the settings path it adds a save item to the
 * activity menu, shows an on/off switch and intercepts back presses; otherwise the header's own
 * save button is used and tapping the security field opens a separate selection screen. Text edits
 * and dropdown picks run processTextChange, which enables the save control only when the fields
 * suit the chosen security mode, and saving builds a WifiCmsh in validateInputAndProceed. The
 * injected CommNetworkSettingsViewModel holds the shared flags (dataChanged, dataDiscarded,
 * shouldDisplayWifiOffAlertDialog, isSavingWifiConfig) that decide whether leaving asks first, and
 * its updateNetworkState flow locks and unlocks the UI around a save. Injection in onAttach has to
 * happen before onCreateView reads the view model.
 */
package com.telmetia.pureaccess.devices.view.commission

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.activity.OnBackPressedCallback
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.telmetia.pureaccess.core.mvvmfw.view.ErrorDialog
import com.telmetia.pureaccess.core.mvvmfw.view.ZentraDialogFragment
import com.telmetia.pureaccess.core.network.model.accesspoint.ApCnfg
import com.telmetia.pureaccess.core.network.model.accesspoint.WifiCmsh
import com.telmetia.pureaccess.devices.R
import com.telmetia.pureaccess.devices.dagger.NetworkComponentProvider
import com.telmetia.pureaccess.devices.databinding.FragmentOtherNetworkBinding
import com.telmetia.pureaccess.devices.utility.NetworkSecurityMode
import com.telmetia.pureaccess.devices.viewmodel.commission.CommNetworkSettingsViewModel
import com.telmetia.pureaccess.devices.viewmodel.commission.CommNetworkSettingsViewModel.UpdateNetworkState
import com.telmetia.pureaccess.devices.viewmodel.commission.trackAnalyticsNewWifiAddedAndCount
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class OtherNetworkFragment: ZentraDialogFragment() {
    companion object {
        /** Set by SelectNetworkFragment when it opens this screen as "add new Wi-Fi"; nothing reads it. */
        var hiddenFromShell = false
    }

    private lateinit var binding: FragmentOtherNetworkBinding
    /**
     * navigatedFromSettings chooses between the settings path and the commissioning path
     * everywhere in this class.
     */
    val args : OtherNetworkFragmentArgs by navArgs()
    /**
     * Assigned only inside onCreateMenu, so it stays uninitialized in the commissioning path; read
     * it through getSaveBtn.
     */
    private lateinit var saveBtn: MenuItem

    @Inject
    lateinit var networkSettingsViewModel: CommNetworkSettingsViewModel

    /**
     * Passes the picked item's text to checkSecurityChange, clears the fields that the new mode
     * does not use, and only then runs processTextChange, so the save check sees the emptied
     * fields.
     */
    private val onItemClickListener = object : AdapterView.OnItemClickListener {
        override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            networkSettingsViewModel.checkSecurityChange(parent?.getItemAtPosition(position).toString())
            clearNetworkInfo()
            if (args.navigatedFromSettings) {
                networkSettingsViewModel.dataChanged = true
                enableSaveButton()
            }
            processTextChange()
        }
    }

    /**
     * NONE clears both password and username, WPA clears only the username, and any other mode
     * keeps both. The disable calls here can be undone right away by processTextChange. Clearing
     * text also fires the watchers added in onResume.
     */
    private fun clearNetworkInfo() {
        when (networkSettingsViewModel.securityMode) {
            NetworkSecurityMode.NONE -> {
                binding.passwordEditText.text?.clear()
                binding.usernameEditTextPea.text?.clear()
            }
            NetworkSecurityMode.WPA -> {
                binding.usernameEditTextPea.text?.clear()
                disableSaveButton()
            }
            else -> {
                disableSaveButton()
            }
        }
    }

    /**
     * Enabled from the start, but registered only in the settings path.
     */
    private val backPressedCallback = object: OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackNavigation()
        }
    }

    /**
     * The cast throws if the application object does not implement NetworkComponentProvider.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.applicationContext as NetworkComponentProvider)
            .provideNetworkComponentProvider()
            .inject(this)

        // Hands the injected view model to the inherited mViewModel field.
        mViewModel = networkSettingsViewModel
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentOtherNetworkBinding.inflate(inflater, container,false)

        // Seeds wifiEnabled from the switch's layout default. The checked-change listener runs
        // only when the state actually changes, so if the assignment below leaves the switch as it
        // is, this seed is the only value wifiEnabled gets.
        networkSettingsViewModel.wifiEnabled =
            binding.enableWifiSwitch.isChecked
        binding.vmNetworkSettings = networkSettingsViewModel
        binding.lifecycleOwner = this
        // One-shot flag: the first onCreateMenu disables the save item and clears it, so later
        // menu rebuilds keep the item's current state.
        networkSettingsViewModel.disableSaveButton = true

        if ( args.navigatedFromSettings) {
            // Bound to viewLifecycleOwner at RESUMED, so the menu is present only while this view
            // is resumed and is removed with the view.
            requireActivity().addMenuProvider(object : MenuProvider {
                @SuppressLint("RestrictedApi")
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menuInflater.inflate(R.menu.device_save_menu, menu)
                    saveBtn = menu.findItem(R.id.save_item)
                    if (networkSettingsViewModel.disableSaveButton) {
                        disableSaveButton()
                        networkSettingsViewModel.disableSaveButton = false
                    }
                }

                // With Wi-Fi switched off, saving first asks for confirmation; otherwise
                // dataDiscarded is cleared and the save goes ahead. Any other menu item goes
                // through handleBackNavigation.
                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    if (menuItem.itemId == R.id.save_item) {
                        if (networkSettingsViewModel.shouldDisplayWifiOffAlertDialog == true)
                            showWifiTurnOffDialog()
                        else {
                            networkSettingsViewModel.dataDiscarded = false
                            validateInputAndProceed()
                        }
                    } else {
                        handleBackNavigation()
                    }
                    return true
                }
            }, viewLifecycleOwner, Lifecycle.State.RESUMED)

            // The header with its close and save buttons is hidden in this path, so the menu item
            // is the only save control.
            binding.headerLayout.root.visibility = View.GONE
            binding.wifiSwitchLayout.visibility = View.VISIBLE
            binding.filledExposedDropdown.threshold = CommNetworkSettingsViewModel.THRESHOLD
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
            networkSettingsViewModel.getSecurityTypeForSelectedDevice()
        } else {
            // In commissioning the security type is picked on its own screen rather than in this
            // dropdown.
            binding.filledExposedDropdown.setOnClickListener {
                findNavController().navigate(OtherNetworkFragmentDirections.actionOtherNetworkFragmentToNetworkSecurityModeFragment())
            }
        }

        binding.headerLayout.closeButton.setOnClickListener {
            dismiss()
        }

        // In the settings path this header is hidden, so these click handlers only act during
        // commissioning.
        binding.headerLayout.headerText.text = requireContext().getText(R.string.add_new_network)
        binding.headerLayout.saveButton.setOnClickListener {
            validateInputAndProceed()
        }
        setUpSecurityDropDown(
            binding = binding,
            onItemClickListener = onItemClickListener
        )
        // Turning the switch on shows the network fields and asks again for the device's security
        // type. Turning it off hides them and sets up the confirmation dialog, but only in the
        // settings path.
        binding.enableWifiSwitch.setOnCheckedChangeListener { _, isChecked ->
            networkSettingsViewModel.wifiEnabled =
                isChecked

            if (isChecked) {
                binding.wifiInfoLayout.visibility = View.VISIBLE
                setUpSecurityDropDown(
                    binding = binding,
                    onItemClickListener = onItemClickListener
                )
                networkSettingsViewModel.getSecurityTypeForSelectedDevice()
                networkSettingsViewModel.shouldDisplayWifiOffAlertDialog = false
            } else {
                if( args.navigatedFromSettings) {
                    binding.wifiInfoLayout.visibility = View.GONE
                    networkSettingsViewModel.shouldDisplayWifiOffAlertDialog = true
                }
            }

            // Example: lockHasWifi false and the switch turned on leaves save disabled until a
            // network is typed in, while lockHasWifi true and the switch turned off enables save,
            // so Wi-Fi can be turned off.
            getSaveBtn()?.let { saveBtn ->
                if (isChecked && !networkSettingsViewModel.lockHasWifi)
                    saveBtn.isEnabled = false
                else if (!saveBtn.isEnabled)
                    saveBtn.isEnabled = true
            }

            /*
            * there may be 4 scenarios
            * case - 1 lockHasWifi: true and isChecked: true
            * case - 2 lockHasWifi: true and isChecked: false
            * case - 3 lockHasWifi: false and isChecked: true
            * case - 4 lockHasWifi: false and isChecked: false
            * */
            networkSettingsViewModel.dataChanged = false
            // When hasWifiStateChanged returns true, the flags let back navigation leave without a
            // prompt; otherwise back shows the discard dialog.
            if (hasWifiStateChanged(
                    isChecked,
                    networkSettingsViewModel.lockHasWifi
                )
            ) {
                networkSettingsViewModel.dataChanged = false
                networkSettingsViewModel.dataDiscarded = true
            } else {
                networkSettingsViewModel.dataChanged = true
                networkSettingsViewModel.dataDiscarded = false
            }
        }

        // Sets the switch from the device's current Wi-Fi state. This fires the listener above
        // only if the value differs from the layout default, and save is disabled again
        // afterwards.
        binding.enableWifiSwitch.isChecked = networkSettingsViewModel.lockHasWifi
        disableSaveButton()

        // Collection restarts each time the view resumes, and collectLatest drops handling of a
        // state once a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                networkSettingsViewModel.updateNetworkState.collectLatest { state ->
                    when(state) {
                        is UpdateNetworkState.NetworkLoaded -> {

                        }
                        is UpdateNetworkState.NetworkUpdating -> {
                            // Locks the inputs and the save item while a save is running.
                            disableUIElements(
                                binding = binding,
                                saveBtn = getSaveBtn()
                            )
                        }
                        is UpdateNetworkState.NetworkUpdated -> {
                            // After a save, the inputs come back but save stays disabled until the
                            // next edit.
                            enableUIElements(
                                binding = binding,
                                saveBtn = getSaveBtn()
                            )
                            disableSaveButton()
                        }
                        is UpdateNetworkState.NullDeviceNetworkInfo -> {

                        }
                        is UpdateNetworkState.DeviceNetworkDataLoaded -> {
                            // Switching on here runs the checked-change listener, which shows the
                            // fields and requests the security type.
                            if (!binding.enableWifiSwitch.isChecked)
                                binding.enableWifiSwitch.isChecked = true
                        }
                        is UpdateNetworkState.NetworkUpdateFailed -> {
                            enableUIElements(
                                binding = binding,
                                saveBtn = getSaveBtn()
                            )
                            // Brings back the inputs and offers a retry through the save-failed
                            // dialog.
                            showAlert(hasSaveFailed = true)
                        }
                    }
                }
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        backPressedCallback.remove()
        // Clears the view model's Wi-Fi values when the view goes away.
        networkSettingsViewModel.resetWifiValues()
    }

    override fun onResume() {
        super.onResume()
        // Each watcher reruns processTextChange after any change to its field, including the
        // clears made by clearNetworkInfo.
        binding.nameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                processTextChange()
            }
        })

        binding.usernameEditTextPea.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                processTextChange()
            }
        })

        binding.passwordEditText.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                processTextChange()
            }
        })
    }

    /**
     * Checked in order: a save in progress only shows a snackbar and stays; an edit that is
     * neither saved nor discarded asks before leaving; anything else navigates up. The == true
     * comparisons also make a null flag count as false.
     */
    private fun handleBackNavigation() {
        if(networkSettingsViewModel.isSavingWifiConfig == true)
            showSnackbarForSaveInProgress(this@OtherNetworkFragment, binding)
        else
        if (networkSettingsViewModel.dataChanged == true && networkSettingsViewModel.dataDiscarded == false) {
            showAlert(false)
        } else {
            findNavController().navigateUp()
        }
    }

    /**
     * Any call marks the data as changed. NONE needs only a name; WPA needs isWPAInfoAvailable and
     * a password of at least minPasswordLength characters; PEA needs both of those and a username.
     * Any other mode keeps save disabled. Example: in WPA mode, a password one character shorter
     * than minPasswordLength keeps save disabled.
     */
    private fun processTextChange() {
        val nameStr = binding.nameEditText.text.toString()
        val pwdStr = binding.passwordEditText.text.toString()
        val userNameStr = binding.usernameEditTextPea.text.toString()
        networkSettingsViewModel.dataChanged = true

        when (networkSettingsViewModel.securityMode) {
            NetworkSecurityMode.NONE -> {
                if (nameStr.isNotEmpty()) {
                    enableSaveButton()
                } else {
                    disableSaveButton()
                }
            }
            NetworkSecurityMode.PEA -> if (isWPAInfoAvailable(nameStr, pwdStr)
                && pwdStr.length >= CommNetworkSettingsViewModel.minPasswordLength && userNameStr.isNotEmpty()
            ) {
                enableSaveButton()
            } else {
                disableSaveButton()
            }
            NetworkSecurityMode.WPA -> if (isWPAInfoAvailable(nameStr, pwdStr)
                && pwdStr.length >= CommNetworkSettingsViewModel.minPasswordLength
            ) {
                enableSaveButton()
            } else {
                disableSaveButton()
            }
            else -> disableSaveButton()
        }
    }

    /**
     * Confirming clears both flags and saves with Wi-Fi off; cancelling turns the save item back
     * on so the user can try again.
     */
    private fun showWifiTurnOffDialog() {
        val dialog = ErrorDialog.newInstance(
            R.string.turn_off_wifi_header,
            R.string.turn_off_wifi_message,
            true,
            R.string.got_it_text,
            R.string.cancel
        )
        dialog.setOnClickListener(object : ErrorDialog.ErrorDialogOnClickListener {
            override fun onPositiveButtonClick() {
                networkSettingsViewModel.dataDiscarded = false
                networkSettingsViewModel.shouldDisplayWifiOffAlertDialog = false
                validateInputAndProceed()
            }

            override fun onNegativeButtonClick() {
                getSaveBtn()?.isEnabled = true
            }
        })
        dialog.show(requireActivity().supportFragmentManager, "DLOG")
    }

    // The menu item exists only once the settings menu has been created
    fun getSaveBtn(): MenuItem? = if (this::saveBtn.isInitialized) saveBtn else null

    /**
     * In the settings path this acts on the menu item and does nothing before the menu exists;
     * during commissioning it dims the header button with disabledAlpha.
     */
    fun disableSaveButton() {
        if( args.navigatedFromSettings) {
            getSaveBtn()?.isEnabled = false
        } else {
            binding.headerLayout.saveButton.isEnabled = false
            binding.headerLayout.saveButton.alpha = CommNetworkSettingsViewModel.disabledAlpha
        }
    }

    /**
     * Mirror of disableSaveButton, using enabledAlpha for the header button.
     */
    fun enableSaveButton() {
        if( args.navigatedFromSettings) {
            getSaveBtn()?.isEnabled = true
        } else {
            binding.headerLayout.saveButton.isEnabled = true
            binding.headerLayout.saveButton.alpha = CommNetworkSettingsViewModel.enabledAlpha
        }
    }

    @SuppressLint("CommitTransaction")
    fun showAlert(hasSaveFailed: Boolean) {
        var message = requireContext().getString(R.string.discard_changes)
        var subMessage = requireContext().getString(R.string.unsaved_changes_message)
        var leftButtonTitle : Int = R.string.discard_changes_button
        var rightButtonTitle : Int = R.string.keep_editing
        // Assigned in both branches below, so it is always set before setOnClickListener.
        lateinit var listener: ErrorDialog.ErrorDialogOnClickListener
        if (hasSaveFailed) {
            message = requireContext().getString(R.string.save_failed)
            subMessage = requireContext().getString(R.string.changes_not_saved_message)
            rightButtonTitle = R.string.try_again
            listener = errorDialogClickListenerSaveFailed
        }else{
            listener = errorDialogClickListener
        }

        val dialog = ErrorDialog.newInstance(
            message,
            subMessage,
            false,
            rightButtonTitle,
            leftButtonTitle
        )
        dialog.setOnClickListener(listener)
        dialog.show(requireActivity().supportFragmentManager, "error_dialog")
    }

    /**
     * Positive retries the same save from the current fields. Negative puts the switch back to the
     * device's Wi-Fi state, marks the edit as discarded so back leaves without asking, and
     * disables save.
     */
    private val errorDialogClickListenerSaveFailed = object : ErrorDialog.ErrorDialogOnClickListener {
        override fun onPositiveButtonClick() {
            validateInputAndProceed()
        }
        override fun onNegativeButtonClick() {
            binding.enableWifiSwitch.isChecked = networkSettingsViewModel.lockHasWifi
            networkSettingsViewModel.dataDiscarded = true
            disableSaveButton()
        }
    }

    /**
     * Positive only closes the dialog and keeps the edits; negative leaves the screen without
     * saving.
     */
    private val errorDialogClickListener = object : ErrorDialog.ErrorDialogOnClickListener {
        override fun onPositiveButtonClick() {
            //just dismiss dialog
        }
        override fun onNegativeButtonClick() {
            findNavController().navigateUp()
        }
    }

    /**
     * Builds the network from the current text fields and the mode's value, which both paths hand
     * to the view model. In the settings path the result arrives later through updateNetworkState;
     * in commissioning the addition is recorded for analytics and the flow moves on to the
     * discovery list.
     */
    fun validateInputAndProceed() {
        val nameStr = binding.nameEditText.text.toString()
        val userStr = binding.usernameEditTextPea.text.toString()
        val secureStr = binding.passwordEditText.text.toString()
        val modeStr = networkSettingsViewModel.securityMode.value
        val selectedDeviceNetwork = WifiCmsh(
            apCnfg = ApCnfg(
                ssid = nameStr,
                wifiSec = modeStr,
                psswd = secureStr,
                usrNm = userStr
            ),
        )

        networkSettingsViewModel.setSelectedDeviceNetwork(selectedDeviceNetwork,  args.navigatedFromSettings)

        if(!args.navigatedFromSettings) {
            networkSettingsViewModel.trackAnalyticsNewWifiAddedAndCount()
            findNavController()
                .navigate(R.id.action_OtherNetworkFragment_to_DiscoveringListFragment)
        }
    }
}
