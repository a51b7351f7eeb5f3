/*
 * Forwards every change in one network settings EditText to the view model, which it reads through
 * the owning fragment, and passes that EditText along. Only onTextChanged does any work.
 */
package com.telmetia.pureaccess.devices.view.rclock

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * {@link RcNetworkSettingsTextWatcher} is used to detect for ip address EditText changed event
 *
 */
class RcNetworkSettingsTextWatcher (
    private val fragment: RcNetworkSettingsFragment,
    private val editText: EditText
) : TextWatcher {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The view model receives the EditText itself, not the changed text s.
        this.fragment.rcNetworkSettingsViewModel.onEditTextChanged(editText)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}
