/*
 * Lets the user toggle a device's first-person-in setting. A snapshot of the pending
 * DeviceSettings is read from the repository once. The switch listener writes the new value into
 * it and saves it back, then refreshes the bindable firstPersonIn field from the repository and
 * notifies the layout.
 */
package com.telmetia.pureaccess.devices.viewmodel.rclock

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.CompoundButton
import android.widget.Switch

import androidx.databinding.Bindable

import com.telmetia.pureaccess.core.datarepository.BaseDataRepository
import com.telmetia.pureaccess.core.mvvmfw.Action
import com.telmetia.pureaccess.core.mvvmfw.viewmodel.BaseViewModel
import com.telmetia.pureaccess.core.network.model.accesspoint.DeviceSettings
import com.telmetia.pureaccess.devices.BR
import com.telmetia.pureaccess.devices.R

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.delay

class RcFirstPersonInViewModel @Inject constructor(override var context: Context, var dataRepo: BaseDataRepository) : BaseViewModel(context) {

    private val updatedDeviceSettings: DeviceSettings? = dataRepo.getDeviceSettingsUpdates() // read once when the view model is created

    @Bindable
    var firstPersonIn : Boolean? = dataRepo.getDeviceSettingsUpdates()?.firstPersonIn

    //Cliks ------------------------------------------------------------------------------------------------------------
    // System back takes the BACK path, so the home screen is rebuilt from the pending settings.
    override fun onBackPressed() = true.also { nextAction.value = Action.create(Action.Type.NAVIGATE_BACK) }

    /**
     * Only the "BACK" tag is handled; nothing is saved here, since each switch change is already
     * stored.
     */
    fun onClick(view: View) {
        when (view.tag) {
            "BACK" -> {
                view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.button_click))
                async {
                    delay(250) // wait for button click animation
                    nextAction.value = Action.create(Action.Type.NAVIGATE_BACK)
                }
            }
        }
    }

    //Listeners --------------------------------------------------------------------------------------------------------
    val onCheckedChangedListener = CompoundButton.OnCheckedChangeListener { cb, isChecked ->
        when (cb.tag) {

            "RC_FIRST_PERS_IN_SWITCH" -> {
                // If the snapshot is null, the assignment is skipped but null is still passed to
                // setDeviceSettingsUpdates; the cast requires the tagged view to be a Switch.
                updatedDeviceSettings?.firstPersonIn = (cb as Switch).isChecked
                dataRepo.setDeviceSettingsUpdates(updatedDeviceSettings)

                firstPersonIn = dataRepo.getDeviceSettingsUpdates()?.firstPersonIn
                notifyPropertyChanged(BR.firstPersonIn)
            }
        }
    }
}
