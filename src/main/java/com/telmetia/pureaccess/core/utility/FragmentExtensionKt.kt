/*
 * Shows a modal session-expired alert from a Fragment. It cannot be cancelled, so the callback
 * runs only when OK is pressed. requireActivity throws if the Fragment is detached.
 */
@file:JvmName("FragmentExtensionKt")

package com.telmetia.pureaccess.core.utility

import android.app.AlertDialog
import androidx.fragment.app.Fragment
import com.telmetia.pureaccess.core.R

fun Fragment.displaySessionTimeoutDialogWithListener(
    onButtonClickedListener: () -> Unit
) {
    val dialogBuilder = AlertDialog.Builder(requireActivity())

    with(dialogBuilder) {
        setTitle(getString(R.string.session_expired))
        setCancelable(false)
        setPositiveButton(getString(R.string.ok)) { _, _ ->
            onButtonClickedListener()
        }

        show()
    }
}
