package com.telmetia.pureaccess.devices.view.commission

import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.telmetia.pureaccess.devices.R
import com.telmetia.pureaccess.devices.databinding.FragmentOtherNetworkBinding
import com.google.android.material.snackbar.Snackbar

/**
 * Fills the security dropdown with the names CommNetworkSettingsViewModel.checkSecurityChange maps
 * back to a NetworkSecurityMode.
 */
fun setUpSecurityDropDown(binding: FragmentOtherNetworkBinding, onItemClickListener: AdapterView.OnItemClickListener) {
    val context = binding.root.context
    val modes = listOf(R.string.none, R.string.wpa, R.string.wpa_pea).map { context.getString(it) }
    binding.filledExposedDropdown.setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_1, modes))
    binding.filledExposedDropdown.onItemClickListener = onItemClickListener
}

/**
 * True when the switch shows the lock's own Wi-Fi state again (cases 1 and 4 in the caller), so
 * the toggle leaves nothing to save.
 */
fun hasWifiStateChanged(isChecked: Boolean, lockHasWifi: Boolean): Boolean = isChecked == lockHasWifi

/** Locks the form and shows the progress indicator while a save runs. */
fun disableUIElements(binding: FragmentOtherNetworkBinding, saveBtn: MenuItem?) {
    setUIElementsEnabled(binding, saveBtn, false)
}

fun enableUIElements(binding: FragmentOtherNetworkBinding, saveBtn: MenuItem?) {
    setUIElementsEnabled(binding, saveBtn, true)
}

private fun setUIElementsEnabled(binding: FragmentOtherNetworkBinding, saveBtn: MenuItem?, enabled: Boolean) {
    binding.enableWifiSwitch.isEnabled = enabled
    binding.nameEditText.isEnabled = enabled
    binding.usernameEditTextPea.isEnabled = enabled
    binding.passwordEditText.isEnabled = enabled
    binding.filledExposedDropdown.isEnabled = enabled
    saveBtn?.isEnabled = enabled
    binding.wifiSaveProgress.visibility = if (enabled) View.GONE else View.VISIBLE
}

fun showSnackbarForSaveInProgress(fragment: OtherNetworkFragment, binding: FragmentOtherNetworkBinding) {
    Snackbar.make(binding.root, fragment.getString(R.string.device_sync_in_progress), Snackbar.LENGTH_SHORT).show()
}

/** WPA needs both a network name and a password. */
fun isWPAInfoAvailable(name: String, password: String): Boolean = name.isNotEmpty() && password.isNotEmpty()
