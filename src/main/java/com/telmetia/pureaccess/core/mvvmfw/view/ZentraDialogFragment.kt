/*
 * Shows a bottom sheet dialog fragment that opens at full height, fully expanded and fixed in
 * place, and lets mViewModel intercept back presses. onCreate passes the saved state to mViewModel
 * and registers a back callback on the activity. onCreateDialog builds a dialog that checks
 * mViewModel first when a back press reaches its own window.
 */
package com.telmetia.pureaccess.core.mvvmfw.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import com.telmetia.pureaccess.core.mvvmfw.viewmodel.IViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class ZentraDialogFragment : BottomSheetDialogFragment() {

    /**
     * Read in onCreate, so it must be assigned before then or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: IViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle. When mViewModel returns false, the
        // callback removes itself and dispatches again so the next handler runs; without the
        // removal the dispatch would come straight back here.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (!mViewModel.onBackPressed()) {
                this.remove()
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog has its own window and receives back presses directly, so the same mViewModel
        // check is repeated here.
        val dialog: Dialog = object : BottomSheetDialog(requireContext(), theme) {
            override fun onBackPressed() {
                if (!mViewModel.onBackPressed()) {
                    super.onBackPressed()
                }
            }
        }
        dialog.setOnShowListener { dialogInterface: DialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                // Full height, expanded and not draggable
                val layoutParams = bottomSheet.layoutParams
                // MATCH_PARENT is -1, making the sheet as tall as its parent.
                layoutParams.height = getBottomSheetDialogDefaultHeight()
                bottomSheet.layoutParams = layoutParams
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isDraggable = false
            }
        }
        return dialog
    }

    private fun getBottomSheetDialogDefaultHeight(): Int {
        return (ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
