/*
 * Shows the first My Access screen and turns actions from the injected MyAccessSharedViewModel
 * into UI changes. After injection in onAttach, onCreateView binds the layout and copies the
 * mobileAccessCreated navigation argument into the view model before calling its onCreateViews.
 * Actions then fade the scan badge in or out or navigate to the lock container screen. Analytics
 * are started on every onStart, so they start again each time the screen returns to the
 * foreground.
 */
package com.telmetia.pureaccess.myaccess.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.telmetia.pureaccess.core.mvvmfw.Action
import com.telmetia.pureaccess.core.mvvmfw.view.ViewModelFragment
import com.telmetia.pureaccess.myaccess.R
import com.telmetia.pureaccess.myaccess.dagger.components.MyAccessComponentProvider
import com.telmetia.pureaccess.myaccess.databinding.FragmentMyaccessBinding
import com.telmetia.pureaccess.myaccess.viewmodel.MyAccessSharedViewModel

import io.sentry.android.core.SentryLogcatAdapter

import javax.inject.Inject

@SuppressLint("LogNotTimber")
class MyAccessFragment : ViewModelFragment() {
    /**
     * Reads the fragment's arguments on first access, and an absent mobileAccessCreated yields
     * false through MyAccessFragmentArgs.fromBundle.
     */
    private val args by navArgs<MyAccessFragmentArgs>()

    @Inject
    lateinit var sharedViewModel: MyAccessSharedViewModel

    private lateinit var viewBinding: FragmentMyaccessBinding

    /**
     * Both animations load on first use, which happens in onNextAction once the fragment is
     * attached, so context is available.
     */
    private val fadeInAnimation: Animation by lazy { AnimationUtils.loadAnimation(context, R.anim.fade_in) }
    private val fadeOutAnimation: Animation by lazy { AnimationUtils.loadAnimation(context, R.anim.fade_out) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.applicationContext as MyAccessComponentProvider)
            .provideMyAccessComponentProvider().inject(this)
        mViewModel = sharedViewModel
    }

    override
    fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentMyaccessBinding.inflate(layoutInflater)
        viewBinding.viewModel = sharedViewModel

        // Assigned before onCreateViews() is called, so any use of the flag in that call sees this
        // screen's argument.
        sharedViewModel.mobileAccessCreated = args.mobileAccessCreated

        viewBinding.viewModel = sharedViewModel
        sharedViewModel.onCreateViews()

        return viewBinding.root
    }

    override fun onNextAction(action: Action) {
        // Logs every received action type before dispatching on it.
        Log.d("=MFR=", "MyAccessFragment::onNextAction( ${action.type} )")
        when (action.type) {
            Action.Type.START_ANIMATION -> {
                viewBinding.myAccessScanBadge.also {
                    it.startAnimation(fadeInAnimation);
                    // Made visible after the fade-in starts so the badge stays shown once the
                    // animation ends.
                    it.visibility = View.VISIBLE;
                }
            }
            Action.Type.STOP_ANIMATION -> {
                viewBinding.myAccessScanBadge.also {
                    it.startAnimation(fadeOutAnimation);
                    // INVISIBLE keeps the badge's layout space, so surrounding views do not move
                    // when scanning stops.
                    it.visibility = View.INVISIBLE;
                }
            }
            Action.Type.NAVIGATE_TO_LOCK_CONTAINER_SCREEN -> {
                findNavController().navigate(R.id.action_MyAccessFragment_to_LocksContainerFragment)
            }

            else -> {
                SentryLogcatAdapter.w("=MFR=", "     --> Unhandled Action?")
            }
        }
    }

    override fun onStart() {
        super.onStart()
        sharedViewModel.startAnalytics()
    }
}
