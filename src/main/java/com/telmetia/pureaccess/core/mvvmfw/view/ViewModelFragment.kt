package com.telmetia.pureaccess.core.mvvmfw.view

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.addCallback
import androidx.annotation.IdRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.telmetia.pureaccess.core.R
import com.telmetia.pureaccess.core.mvvmfw.Action
import com.telmetia.pureaccess.core.mvvmfw.viewmodel.BaseViewModel
import com.telmetia.pureaccess.core.mvvmfw.viewmodel.IViewModel
import com.google.android.material.snackbar.Snackbar

/**
 * This fragment is an implementation of [IViewContract].
 *
 * This fragment will set up an action observer.
 * Using this, [onNextAction] will be called when `this.mViewModel` has sent an action out
 * through its next-action stream.
 *
 * It also forwards the fragment lifecycle and back presses to its [IViewModel].
 */
@Deprecated(
    message = "Deprecated in favor of ZentraFragment to remove Action.kt"
)
abstract class ViewModelFragment : Fragment(), IViewContract {

    /**
     * Must be assigned before onCreate runs, and must be a BaseViewModel, because onCreate casts
     * it to subscribe to its actions.
     */
    open lateinit var mViewModel: IViewModel
    private var mProgressDialog: ProgressDialog? = null

    private val actionObserver = Observer<Action> { newAction ->
        onNextAction(newAction)
    }

    /**
     * This is not the framework onCreateView override. The view model only gets this call if a
     * subclass makes it.
     */
    fun onCreateView() {
        mViewModel.onCreateView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel.onViewCreated()
    }

    open fun showSnackbarMessage(msg: String, @IdRes layoutId: Int) {
        val snackbar = Snackbar
            .make(requireActivity().findViewById(layoutId), msg, Snackbar.LENGTH_LONG)

        // Changing message text font size
        val snackbarView = snackbar.view
        val textView =
            snackbarView.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView

        textView.textSize = requireContext().resources?.getFloat(R.dimen.snackbar_textsize)!!

        // Changing Snackbar layout
        val mParams = snackbarView.layoutParams as CoordinatorLayout.LayoutParams
        val spacing = resources.getDimensionPixelOffset(R.dimen.default_margin)
        // Only the side margins are replaced. The top and bottom margins are kept. Reassigning
        // layoutParams below applies the change.
        mParams.setMargins(spacing, mParams.topMargin, spacing, mParams.bottomMargin)
        snackbarView.layoutParams = mParams
        snackbar.show()
    }

    /**
     * Perform generic set-up of the fragment.
     *
     * @param savedInstanceState A bundle that allows the activity / fragment to send information from before a configuration change
     * to this view after its configuration change (or to itself if it is destroyed).
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (mViewModel as BaseViewModel).getNextAction().observe(this, actionObserver)
        mViewModel.onCreate(savedInstanceState)
        // If the view model does not consume the press, the callback removes itself before
        // re-dispatching. Otherwise the press would come straight back here instead of reaching
        // the next handler or the activity default.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (!mViewModel.onBackPressed()) {
                remove()
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mViewModel.onResume()
    }

    /**
     * The view model pauses before the fragment does, the reverse of onResume.
     */
    override fun onPause() {
        mViewModel.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        dismissProgressAnimation()
        super.onDestroyView()
        mViewModel.onDestroyView()
    }

    /**
     * Start displaying a circular progress animation and associated text.
     *
     * @param title The title to display.
     * @param message The message to display.
     */
    fun displayProgressAnimation(title: String?, message: String? = null) {
        dismissProgressAnimation()
        mProgressDialog = ProgressDialog.show(context, title, message, false)
    }

    /**
     * Dismiss an existing progress animation, if it exists.  If not, then there will be
     * no effect as a result of calling this.
     */
    fun dismissProgressAnimation() {
        mProgressDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    override fun onNextAction(action: Action) {
        //Default implementation is intentionally empty.
    }
}
