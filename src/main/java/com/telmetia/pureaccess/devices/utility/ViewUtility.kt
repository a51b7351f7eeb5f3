/*
 * Shows a long-duration Snackbar whose message text size comes from a resource, with equal left,
 * right and bottom margins and the existing top margin kept. The layout params cast depends on
 * isCoordinatorLayout, so the flag must match the type of parent the Snackbar attaches to, or the
 * cast throws.
 */
package com.telmetia.pureaccess.devices.utility

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar

object ViewUtility {
    fun showSnackBar(
        view: View,
        context: Context,
        message: String,
        isCoordinatorLayout: Boolean = false
    ) {
        val snack = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        val snackBarView = snack.view
        // snackbar_text is the Material library's own id for the message TextView inside the
        // Snackbar view.
        val textView = snackBarView.findViewById<View>(
            com.google.android.material.R.id.snackbar_text
        ) as TextView
        // getFloat reads a float resource, and setting textSize this way treats the value as sp
        // units; the !! throws if resources is null.
        textView.textSize =
        context.resources?.getFloat(com.telmetia.pureaccess.core.R.dimen.snackbar_textsize)!!
        // Declared once so that either branch can assign it and the later assignment can apply it.
        val params: ViewGroup.MarginLayoutParams
        when {
            isCoordinatorLayout -> {
                params = snackBarView.layoutParams as CoordinatorLayout.LayoutParams
                // default_margin is resolved to whole pixels for left, right and bottom, while the
                // top margin stays as it was.
                params.setMargins(
                    context.resources.getDimensionPixelOffset(
                        com.telmetia.pureaccess.core.R.dimen.default_margin
                    ),
                    params.topMargin,
                    context.resources.getDimensionPixelOffset(
                        com.telmetia.pureaccess.core.R.dimen.default_margin
                    ),
                    context.resources.getDimensionPixelOffset(
                        com.telmetia.pureaccess.core.R.dimen.default_margin
                    )
                )
            }

            else -> {
                params = snackBarView.layoutParams as FrameLayout.LayoutParams
                params.setMargins(
                    context.resources.getDimensionPixelOffset(
                        com.telmetia.pureaccess.core.R.dimen.default_margin
                    ),
                    params.topMargin,
                    context.resources.getDimensionPixelOffset(
                        com.telmetia.pureaccess.core.R.dimen.default_margin
                    ),
                    context.resources.getDimensionPixelOffset(
                        com.telmetia.pureaccess.core.R.dimen.default_margin
                    )
                )
            }
        }
        // Reassigning layoutParams makes the view take the new margins before the Snackbar is
        // shown.
        snackBarView.layoutParams = params
        snack.show()
    }
}
