/*
 * Shows the tamper sensitivity screen and hands it an injected view model. Dependencies are
 * injected in onAttach, and onCreate assigns the view model to the base class's mViewModel.
 * onCreateView then binds that same object into the layout as vmTamperSense. Actions delivered to
 * onNextAction drive the return to the settings home screen.
 */
package com.telmetia.pureaccess.devices.view.rclock

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import com.telmetia.pureaccess.core.dagger.BaseComponentProvider
import com.telmetia.pureaccess.core.mvvmfw.Action
import com.telmetia.pureaccess.core.mvvmfw.view.ViewModelFragment
import com.telmetia.pureaccess.devices.R
import com.telmetia.pureaccess.devices.dagger.DaggerFragmentComponent
import com.telmetia.pureaccess.devices.databinding.FragmentRcTamperSensitivityBinding
import com.telmetia.pureaccess.devices.viewmodel.rclock.RcTamperSensitivityViewModel
import javax.inject.Inject

class RcTamperSensitivityFragment : ViewModelFragment() {

  @Inject
  lateinit var rcTamperSensitivityViewModel: RcTamperSensitivityViewModel

  private var binding: FragmentRcTamperSensitivityBinding? = null

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Injection happens here because onAttach runs before onCreate, which reads the injected
    // field. The application context must implement BaseComponentProvider, or the cast throws.
    DaggerFragmentComponent.builder()
        .baseComponent(
            (context.applicationContext as BaseComponentProvider).provideBaseComponent()
        )
        .build()
        .inject(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    mViewModel = rcTamperSensitivityViewModel

    val actionbar = (requireActivity() as AppCompatActivity).supportActionBar
    actionbar?.run {
      setHomeAsUpIndicator(R.drawable.z_clear_24)
    }

    super.onCreate(savedInstanceState)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = FragmentRcTamperSensitivityBinding.inflate(inflater, container, false)
    binding?.apply {
      vmTamperSense = mViewModel as RcTamperSensitivityViewModel
    }

    return binding?.root
  }

  override fun onNextAction(action: Action) {
    super.onNextAction(action)
    when (action.type) {
      Action.Type.NAVIGATE_BACK -> {
        // This returns through an explicit graph action to the settings home screen, not by
        // popping the back stack.
        this.findNavController()
            .navigate(R.id.action_rcTamperSensitivityFragment_to_rcSettingsHomeFragment)
      }
      else -> {}
    }
  }
}
