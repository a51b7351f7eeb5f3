/*
 * Shows a commissioning failure screen. The error text arrives as a navigation argument and is
 * written into the layout once the view exists, and a return button sends the user to the device
 * scan screen. The view model is injected in onAttach and bound in onCreateView, and the action
 * bar's up arrow is turned off while this screen is shown.
 */
package com.telmetia.pureaccess.devices.view.commission

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.telmetia.pureaccess.core.dagger.BaseComponentProvider
import com.telmetia.pureaccess.core.mvvmfw.view.ZentraFragment
import com.telmetia.pureaccess.devices.dagger.DaggerFragmentComponent
import com.telmetia.pureaccess.devices.databinding.FragmentErrorBinding
import com.telmetia.pureaccess.devices.viewmodel.commission.CommissioningViewModel

import javax.inject.Inject

class ErrorFragment : ZentraFragment() {

    @Inject
    lateinit var mCommissioningViewModel: CommissioningViewModel

    /**
     * The arguments are only parsed when value is first read, which happens in onViewCreated.
     */
    private val argsLazy: NavArgsLazy<ErrorFragmentArgs> = navArgs()
    private lateinit var mViewBinding: FragmentErrorBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerFragmentComponent.builder()
            .baseComponent((context.applicationContext as BaseComponentProvider).provideBaseComponent())
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        mViewBinding = FragmentErrorBinding.inflate(layoutInflater)
        mViewBinding.viewModel = mCommissioningViewModel
        mViewBinding.returnButton.setOnClickListener {
            // Navigate back to DeviceScanFragment
            val directions = ErrorFragmentDirections.actionErrorFragmentToDeviceScanFragment(true)
            findNavController().navigate(directions)
        }
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Display the error message passed through the arguments
        val exceptionMessage = argsLazy.value.errorMessage
        mViewBinding.errorMessage.text = exceptionMessage
    }
}
