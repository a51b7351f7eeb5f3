/*
 * Shows the latch interval editor and binds it to an injected LatchIntervalViewModel. onAttach
 * runs the Dagger injection, and onCreate hands the view model to the base class through
 * mViewModel. onCreateView inflates the binding and passes the view model to it, and onViewCreated
 * also gives the layout a reference to this fragment. The calls must keep this order, since each
 * step reads what the one before it set.
 */
package com.telmetia.pureaccess.devices.view.controllock

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.telmetia.pureaccess.core.dagger.BaseComponentProvider
import com.telmetia.pureaccess.core.mvvmfw.view.ViewModelFragment
import com.telmetia.pureaccess.devices.R
import com.telmetia.pureaccess.devices.dagger.DaggerFragmentComponent
import com.telmetia.pureaccess.devices.databinding.FragmentLatchIntervalBinding
import com.telmetia.pureaccess.devices.viewmodel.controllock.LatchIntervalViewModel
import javax.inject.Inject

/**
 * Screen for editing the latch interval. The binding is nullable and is dropped in onDestroyView.
 */
class ControlLockLatchIntervalFragment : ViewModelFragment() {
  var binding: FragmentLatchIntervalBinding? = null

  @Inject
  lateinit var lateIntervalViewModel: LatchIntervalViewModel

  override fun onAttach(context: Context) {
    super.onAttach(context)

    DaggerFragmentComponent
            .builder()
            .baseComponent(((context.applicationContext) as BaseComponentProvider).provideBaseComponent())
            .build()
            .inject(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {

    // lateIntervalViewModel is filled only by the injection in onAttach, so this line relies on
    // onAttach having run first.
    mViewModel = lateIntervalViewModel

    val activity = requireActivity() as AppCompatActivity
    // Replaces the up arrow with the clear icon; this is skipped when the activity has no support
    // action bar.
    activity.supportActionBar?.setHomeAsUpIndicator(R.drawable.z_clear_24)
    super.onCreate(savedInstanceState)
  }


  override fun onCreateView(
          inflater: LayoutInflater,
          container: ViewGroup?,
          savedInstanceState: Bundle?
  ): View? {
    binding = FragmentLatchIntervalBinding.inflate(inflater, container, false)
    binding!!.vmLatchInterval = mViewModel as LatchIntervalViewModel
    return binding?.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onDestroy() {
    super.onDestroy()
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Lets layout expressions call back into this fragment; the safe call does nothing if the
    // binding has already been dropped.
    binding?.latchIntervalFragment = this
    binding?.vmLatchInterval = mViewModel as LatchIntervalViewModel
  }
}
