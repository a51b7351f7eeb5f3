/*
 * Backs a network settings screen that edits the Ethernet configuration of a LockConfig held in
 * BaseDataRepository. refreshDeviceSettings copies dataRepo.lockConfigUpdates into a working copy
 * and publishes its addresses to data-bound properties. onClick switches between DHCP and static
 * IP, and onEditTextChanged validates each typed address and writes it into the working copy.
 * Valid changes are pushed back to lockConfigUpdates as a clone, and invalid fields are tracked
 * per tag in configErrors. onBackPressed turns the first recorded error into a label for the error
 * dialog and emits a back navigation action, while the dialog's buttons discard pending edits by
 * restoring lockConfigUpdates from lockConfig.
 */
package com.telmetia.pureaccess.devices.viewmodel.rclock

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.EditText
import androidx.databinding.Bindable
import com.telmetia.pureaccess.core.dagger.ActivityScope
import com.telmetia.pureaccess.core.datarepository.BaseDataRepository
import com.telmetia.pureaccess.core.mvvmfw.Action
import com.telmetia.pureaccess.core.mvvmfw.view.ErrorDialog
import com.telmetia.pureaccess.core.mvvmfw.viewmodel.BaseSharedViewModel
import com.telmetia.pureaccess.core.network.model.accesspoint.LockConfig
import com.telmetia.pureaccess.devices.BR
import com.telmetia.pureaccess.devices.R
import javax.inject.Inject

@ActivityScope
@SuppressLint("LogNotTimber")
class RcNetworkSettingsViewModel @Inject constructor
    (
    override var context: Context,
    var dataRepo: BaseDataRepository
) : BaseSharedViewModel.BaseOfSharedViewModel(context) {

    // Working copy edited by the handlers and set only by refreshDeviceSettings. That method must
    // therefore run first and find a non-null lockConfigUpdates, otherwise reading this property
    // throws.
    lateinit var updatedDeviceSettings: LockConfig
    // Label of the first invalid field, set by onBackPressed and inserted into the title and body
    // built by getErrorDialog; it is empty when no field is invalid.
    var wrongConfigDialogMsg: String ?= null

    // Lazily resolved strings that must equal the tags of the matching views, because
    // onEditTextChanged and onBackPressed compare view tags against them.
    private val ipAddressTag: String by lazy {context.getString(R.string.ip_address)}
    private val subnetMaskTag: String by lazy {context.getString(R.string.subnet_mask)}
    private val routerTag: String by lazy {context.getString(R.string.router)}
    private val ipDNSTag: String by lazy {context.getString(R.string.ip_dns_address)}
    private val ipAlterDNSTag: String by lazy {context.getString(R.string.alternate_dns_address)}

    // Bound to the screen; each change needs the matching notifyPropertyChanged call before the
    // layout updates.
    @Bindable var ipAddress : String ?= ""
    @Bindable var subnetMask : String ?= ""
    @Bindable var router : String ?= ""
    @Bindable var ipDNSAddress : String ?= ""
    @Bindable var ipAlternateAddress : String ?= ""
    @Bindable var dhcpEnabled = true

    // Maps a field tag to whether its last value was invalid. Insertion order decides which error
    // onBackPressed reports, and a later valid value sets the entry to false rather than removing
    // it.
    private val configErrors: LinkedHashMap<String, Boolean> = LinkedHashMap()

    private val globalErrorDialogClickListener = object : ErrorDialog.ErrorDialogOnClickListener {

        override fun onPositiveButtonClick() {
            handleButtonClick()
        }

        override fun onNegativeButtonClick() {
            handleButtonClick()
        }

        // Both buttons act the same way: pending edits are replaced by a clone of the saved
        // lockConfig and errors are dropped. onBackPressed then runs again with no errors left, so
        // the label becomes empty.
        private fun handleButtonClick() {
            dataRepo.lockConfig?.let { dataRepo.lockConfigUpdates = it.clone() }
            configErrors.clear()
            onBackPressed()
            Log.i(TAG, "        --> CANCEL.")
        }
    }

    // Reads wrongConfigDialogMsg at call time, so it should be called after onBackPressed has set
    // it.
    fun getErrorDialog() : ErrorDialog {
        val title = context.getString(R.string.error_validating, wrongConfigDialogMsg)
        val message = context.getString(R.string.error_validating_body, wrongConfigDialogMsg)
        val errorDialog = ErrorDialog.newInstance(title, message, false,
            R.string.ok, R.string.cancel)
        errorDialog.setOnClickListener(globalErrorDialogClickListener)
        return errorDialog
    }

    fun isAddressValid(address: String ?): Boolean {
        if (address == null || address.isEmpty()) return false
        return ipAddressRegex.matches(address)
    }

    fun isMaskValid(mask: String ?): Boolean {
        if (mask == null || mask.isEmpty()) return false
        return subnetMaskRegex.matches(mask)
    }

    override fun onBackPressed(): Boolean {
        // Takes the first entry flagged true in insertion order; an entry set to false means that
        // field was corrected.
        val errorItem = configErrors.entries.firstOrNull {it.value} //Find invalid setting
        // Any key other than the address, mask and router tags, including both DNS tags, maps to
        // "DNS server".
        wrongConfigDialogMsg = when (errorItem?.key) {
            null -> ""
            ipAddressTag -> "IP address"
            subnetMaskTag -> "subnet mask"
            routerTag -> "router IP"
            else -> "DNS server"
        }
        // Navigation is emitted whether or not an error was found; only wrongConfigDialogMsg tells
        // the two cases apart.
        nextAction.value = Action.create(Action.Type.NAVIGATE_BACK)
        return true
    }

    fun onClick(view: View) {
        val tag = view.tag

        // Views are told apart by their tag, compared against string resources.
        when (tag) {
            context.getString(R.string.back_nav) -> {
                view.startAnimation(AnimationUtils.loadAnimation(
                    context,
                    R.anim.button_click))

                onBackPressed()
            }

            context.getString(R.string.configure_ip) -> nextAction.value = Action.create(Action.Type.NAVIGATE_TO_RC_NETWORK_CONFIGURE_IP_SCREEN)

            context.getString(R.string.rc_manual) -> {
                dhcpEnabled = false
                notifyPropertyChanged(BR.dhcpEnabled)
                // Seeds the static configuration from the values the device currently reports,
                // while the DNS fields get the defaults. The bound address, mask and router
                // properties are left unchanged, since in DHCP mode refreshDeviceSettings already
                // showed these reported values.
                val obtainedProperties = updatedDeviceSettings.ipv4Interfaces?.ethernetProperties
                updatedDeviceSettings.ethConfig?.apply {
                    discoveryMethod = STATIC_IP
                    fixedIpAddr = obtainedProperties?.assignedIpAddr
                    netmask = obtainedProperties?.netmask
                    defGatewayIpAddr = obtainedProperties?.defGatewayIpAddr
                    ipDnsAddr = DEFAULT_DNS
                    altDnsAddr = DEFAULT_ALT_DNS
                }
                ipDNSAddress = DEFAULT_DNS
                notifyPropertyChanged(BR.ipDNSAddress)
                ipAlternateAddress = DEFAULT_ALT_DNS
                notifyPropertyChanged(BR.ipAlternateAddress)
                dataRepo.lockConfigUpdates = updatedDeviceSettings.clone()
            }

            context.getString(R.string.rc_automatic) -> {
                dhcpEnabled = true
                // Only the discovery method changes; any static values entered earlier stay in
                // ethConfig.
                updatedDeviceSettings.ethConfig?.discoveryMethod = DHCP
                notifyPropertyChanged(BR.dhcpEnabled)
                dataRepo.lockConfigUpdates = updatedDeviceSettings.clone()
            }
        }
    }

    fun onEditTextChanged(editText: EditText) {
        val value = editText.text.toString()
        // Only the subnet mask tag uses the mask pattern; every other field, DNS included, is
        // checked as a plain IPv4 address.
        val isMask = editText.tag == context.getString(R.string.subnet_mask)
        val invalid = if (isMask) !isMaskValid(value) else !isAddressValid(value)
        editText.error = if (invalid) {
            context.getString(R.string.err_invalid_settings_address)
        } else {
            null
        }

        // The error flag is recorded even in DHCP mode or when ethConfig is null.
        configErrors[editText.tag.toString()] = invalid
        val tagInput = editText.tag.toString()
        var valueChanged = false
        updatedDeviceSettings.ethConfig?.apply {
            // In DHCP mode, typed values are not stored in the working copy.
            if (discoveryMethod != DHCP) {
                when (tagInput) {
                    ipAddressTag -> {
                        valueChanged = fixedIpAddr != value
                        fixedIpAddr = value
                    }
                    subnetMaskTag -> {
                        valueChanged =  netmask != value
                        netmask = value}
                    routerTag -> {
                        valueChanged = defGatewayIpAddr != value
                        defGatewayIpAddr = value
                    }
                    ipDNSTag -> {
                        valueChanged = ipDnsAddr != value
                        ipDnsAddr = value
                    }
                    ipAlterDNSTag -> {
                        valueChanged = altDnsAddr != value
                        altDnsAddr = value
                    }
                }

                if (valueChanged && !invalid) //Only update lock if the value is valid
                dataRepo.lockConfigUpdates = updatedDeviceSettings.clone()
        }
        }
    }

    fun refreshDeviceSettings() {
        // If lockConfigUpdates is null, the previous working copy is kept.
        dataRepo.lockConfigUpdates?.let { updatedDeviceSettings = it.clone() }
        val obtainedProperties = updatedDeviceSettings.ipv4Interfaces?.ethernetProperties
        val ethConfig = updatedDeviceSettings.ethConfig
        // Static mode shows the configured fixed addresses; DHCP mode or a missing ethConfig shows
        // the addresses the device reports.
        if (ethConfig != null && ethConfig.discoveryMethod == STATIC_IP) {
            ipAddress = ethConfig.fixedIpAddr
            subnetMask = ethConfig.netmask
            router = ethConfig.defGatewayIpAddr
        } else {
            ipAddress = obtainedProperties?.assignedIpAddr
            subnetMask = obtainedProperties?.netmask
            router = obtainedProperties?.defGatewayIpAddr
        }
        notifyPropertyChanged(BR.ipAddress)
        notifyPropertyChanged(BR.subnetMask)
        notifyPropertyChanged(BR.router)
        // Missing DNS values fall back to the defaults for display only; ethConfig itself is not
        // changed.
        ipDNSAddress = updatedDeviceSettings.ethConfig?.ipDnsAddr ?: DEFAULT_DNS
        notifyPropertyChanged(BR.ipDNSAddress)
        ipAlternateAddress = updatedDeviceSettings.ethConfig?.altDnsAddr ?: DEFAULT_ALT_DNS
        notifyPropertyChanged(BR.ipAlternateAddress)
        // A null ethConfig or discovery method yields false here.
        dhcpEnabled = updatedDeviceSettings.ethConfig?.discoveryMethod == DHCP
        notifyPropertyChanged(BR.dhcpEnabled)
    }

    // Replaces the pending action with GENERIC, so a navigation that has already been handled is
    // no longer the current value.
    fun resetNextAction() {
        nextAction.value = Action.create(Action.Type.GENERIC)
    }

    companion object {
        const val TAG = "RcNetworkSettingsViewModel"
        const val DEFAULT_ALT_DNS = "8.8.8.8"
        const val DEFAULT_DNS = "1.1.1.1"
        const val STATIC_IP = "staticIP"
        const val DHCP = "dhcp"

        /**
         * The newlines only split the pattern across source lines and are removed before
         * compiling. The result is one octet followed by exactly three dot-prefixed octets, each
         * from 0 to 255.
         */
        val ipAddressRegex = Regex(("(\\b25[0-5]|\\b2[0-4][0-9]|\\b[01]?[0-9][0-9]?)\n" +
                "(\\.(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)){3}\n").replace("\n", ""))

        /**
         * The first octet must be 255 and each of the other three must be one of the listed
         * values; the newlines are stripped the same way.
         */
        val subnetMaskRegex = Regex(("(255)\\.\n" +
                "(0|128|192|224|240|248|252|254|255)\\.\n" +
                "(0|128|192|224|240|248|252|254|255)\\.\n" +
                "(0|128|192|224|240|248|252|254|255)\n").replace("\n", ""))
    }

}
