/*
 * Shows the control lock settings screen and reacts to actions its view model emits. Dagger
 * injects the view model in onAttach, onCreate assigns it to mViewModel before super.onCreate, and
 * onCreateView binds it to the layout. onNextAction turns actions into navigation to the latch
 * interval screen or into showing and hiding a progress animation, and other action types are
 * ignored.
 */
package com.telmetia.pureaccess.devices.view.controllock

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.telmetia.pureaccess.core.dagger.BaseComponentProvider
import com.telmetia.pureaccess.core.mvvmfw.Action
import com.telmetia.pureaccess.core.mvvmfw.view.ViewModelFragment
import com.telmetia.pureaccess.devices.R
import com.telmetia.pureaccess.devices.dagger.DaggerFragmentComponent
import com.telmetia.pureaccess.devices.databinding.FragmentControlLockSettingsBinding
import com.telmetia.pureaccess.devices.viewmodel.controllock.ControlLockSettingsViewModel
import javax.inject.Inject

class ControlLockSettingsFragment : ViewModelFragment() {

  var binding: FragmentControlLockSettingsBinding? = null

  @Inject
  lateinit var controlLockSettingsViewModel: ControlLockSettingsViewModel

  override fun onAttach(context: Context) {
    super.onAttach(context)
    DaggerFragmentComponent
            .builder()
            .baseComponent(((context.applicationContext) as BaseComponentProvider).provideBaseComponent())
            .build()
            .inject(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Must follow onAttach, which fills controlLockSettingsViewModel; reading it sooner would
    // throw UninitializedPropertyAccessException.
    mViewModel = controlLockSettingsViewModel
    super.onCreate(savedInstanceState)


  }

  override fun onNextAction(action: Action) {
    super.onNextAction(action)

    // The base class's onNextAction is called first for every action. Then only the three listed
    // types are acted on here, and any other type falls into the empty else branch.
    when (action.type) {
      Action.Type.NAVIGATE_TO_LATCH_INTERVAL_SCREEN -> findNavController().navigate(R.id.action_controlLockSettingsFragment_to_controlLockLatchIntervalFragment)
      // The progress display gets no title and the updating message from resources.
      Action.Type.PROGRESS_ANIM_SHOW -> displayProgressAnimation(null, getString(R.string.updating_message))
      Action.Type.PROGRESS_ANIM_DISMISS -> dismissProgressAnimation()

      else -> {

      }
    }
  }

  override fun onCreateView(
          inflater: LayoutInflater,
          container: ViewGroup?,
          savedInstanceState: Bundle?
  ): View? {
    binding = FragmentControlLockSettingsBinding.inflate(inflater, container, false)
    // The cast holds because onCreate assigned a ControlLockSettingsViewModel to mViewModel.
    binding!!.viewModelCtrlLock = mViewModel as ControlLockSettingsViewModel
    return binding?.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding?.controlLockSettingsFragment = this
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onDestroy() {
    super.onDestroy()
    binding = null
  }
}
