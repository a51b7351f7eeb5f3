/*
 * Shows an error dialog whose title, message, cancellability and button labels come from the
 * arguments Bundle written by newInstance; onCreateDialog reads them back, inflates the custom
 * layout and wires its two buttons. Title and message may each be a string resource id or a
 * literal string. Each button tap calls the matching listener method and then dismisses the
 * dialog, and show always registers the fragment under ERROR_DIALOG_TAG.
 */
package com.telmetia.pureaccess.core.mvvmfw.view

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.telmetia.pureaccess.core.R

class ErrorDialog : DialogFragment() {

    /**
     * Set directly or through setOnClickListener; while it is null, a button tap only dismisses
     * the dialog.
     */
    var clickListener: ErrorDialogOnClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        // Bundle.getInt yields 0 for a missing key, so -1 applies only when arguments is null; a
        // title passed as a String leaves titleId at 0, which fails the > 0 test below and selects
        // titleString instead.
        val titleId = arguments?.getInt(ARG_TITLE_RES_ID) ?: -1
        val titleString = arguments?.getString(ARG_TITLE_STRING)
        val messageId = arguments?.getInt(ARG_MESSAGE_RES_ID) ?: -1
        val messageString = arguments?.getString(ARG_MESSAGE_STRING)
        val setCancellable = arguments?.getBoolean(ARG_CANCELLABLE) ?: true
        // Arguments must be present here, and both ids must name string resources because
        // context.getString resolves them below.
        val positiveButtonString = arguments?.getInt(ARG_POSITIVE_BUTTON_STRING_ID)!!

        val negativeButtonString = arguments?.getInt(ARG_NEGATIVE_BUTTON_STRING_ID)!!
        val view = layoutInflater.inflate(R.layout.dialog_error_dialog, null)
        val dialogTitle = view.findViewById<TextView>(R.id.dialog_title)
        val dialogMessage = view.findViewById<TextView>(R.id.dialog_message)

        dialogTitle.text = if (titleId > 0) context.getString(titleId) else titleString
        dialogMessage.text = if (messageId > 0) context.getString(messageId) else messageString as String

        val builder = AlertDialog.Builder(context).apply {
            setView(view)
            setCancelable(setCancellable)
            // The built-in buttons get no text, so the button views in the inflated layout serve
            // as the dialog's buttons.
            setPositiveButton(null, null)
            setNegativeButton(null, null)
        }
        val alertDialog = builder.create()

        alertDialog.apply {
            // A transparent window background leaves only the inflated layout visible, inset by
            // 100 px on the left and right.
            window?.decorView?.let { decorView ->
                val background = ResourcesCompat.getColor(decorView.resources, android.R.color.transparent,
                        null)
                decorView.setBackgroundColor(background)
                val horizontalMargin = 100
                val vertical = 0
                decorView.setPadding(horizontalMargin, vertical, horizontalMargin, vertical)
            }
        }

        val positiveButton = view.findViewById<TextView>(R.id.dialog_positive_button)
        val negativeButton = view.findViewById<TextView>(R.id.dialog_negative_button)
        // The listener runs first, and then the dialog closes.
        positiveButton.setOnClickListener {
            clickListener?.onPositiveButtonClick()
            alertDialog.dismiss()
        }
        positiveButton.text = context.getString(positiveButtonString)
        negativeButton.setOnClickListener {
            clickListener?.onNegativeButtonClick()
            alertDialog.dismiss()
        }
        negativeButton.text = context.getString(negativeButtonString)

        return alertDialog
    }

    fun setOnClickListener(listener: ErrorDialogOnClickListener) {
        clickListener = listener
    }

    /**
     * onClick and onNegativeButtonClick default to no-ops, so an implementer only has to supply
     * onPositiveButtonClick.
     */
    interface ErrorDialogOnClickListener : View.OnClickListener {
        override fun onClick(v: View?) {}
        fun onPositiveButtonClick()
        fun onNegativeButtonClick() {}
    }

    /**
     * The caller's tag is ignored, so the fragment is always registered under ERROR_DIALOG_TAG.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, ERROR_DIALOG_TAG)
    }

    companion object {
        private const val ARG_TITLE_STRING = "arg_title_text"
        private const val ARG_TITLE_RES_ID = "arg_title_res_id"
        private const val ARG_MESSAGE_STRING = "arg_message_text"
        private const val ARG_MESSAGE_RES_ID = "arg_message_res_id"
        private const val ARG_CANCELLABLE = "arg_cancellable"
        private const val ARG_POSITIVE_BUTTON_STRING_ID = "arg_positive_button_res_id"
        private const val ARG_NEGATIVE_BUTTON_STRING_ID = "arg_negative_button_res_id"
        const val ERROR_DIALOG_TAG = "error_dialog"

        /**
         * titleResId and messageResId accept an Int, stored as a resource id, or a String, stored
         * as text; any other type stores nothing under either key.
         */
        fun newInstance(titleResId: Any, messageResId: Any, setCancellable: Boolean = true,
                        positiveButtonResId: Int, negativeButtonResId: Int): ErrorDialog = ErrorDialog().apply {
            arguments = Bundle().apply {
                when (titleResId) {
                    is Int -> putInt(ARG_TITLE_RES_ID, titleResId)
                    is String -> putString(ARG_TITLE_STRING, titleResId)
                }

                when (messageResId) {
                    is Int -> putInt(ARG_MESSAGE_RES_ID, messageResId)
                    is String -> putString(ARG_MESSAGE_STRING, messageResId)
                }
                putBoolean(ARG_CANCELLABLE, setCancellable)
                putInt(ARG_POSITIVE_BUTTON_STRING_ID, positiveButtonResId)
                putInt(ARG_NEGATIVE_BUTTON_STRING_ID, negativeButtonResId)
            }
        }
    }
}
