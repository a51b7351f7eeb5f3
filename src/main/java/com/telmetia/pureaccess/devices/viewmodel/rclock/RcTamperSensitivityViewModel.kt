/*
 * Lets the user pick a high, medium or low tamper sensitivity and writes that choice into the
 * repository's pending device settings. The pending settings object is read once at construction,
 * so both properties start from whatever `dataRepo.deviceSettingsUpdates` holds at that moment.
 * Clicks are dispatched by view tag: BACK plays the click animation and then navigates back. Each
 * RC_ tag updates the bindable property and the settings object together, then stores the object
 * and notifies data binding.
 */
package com.telmetia.pureaccess.devices.viewmodel.rclock

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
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

class RcTamperSensitivityViewModel @Inject constructor(
    override var context: Context,
    var dataRepo: BaseDataRepository,
) : BaseViewModel(context) {
    /**
     * Holds the same object the repository held at construction; the selections below mutate it.
     * If it was null, the safe-call assignments do nothing.
     */
    val updatedDeviceSettings: DeviceSettings?  = dataRepo.deviceSettingsUpdates

    // Only a known sensitivity level is taken over from the pending settings
    @Bindable
    var tamperSensitivity: String? = when(dataRepo.deviceSettingsUpdates?.tamperSensitivity) {
        HIGH -> HIGH
        MEDIUM -> MEDIUM
        LOW -> LOW
        else -> null
    }
    // System back takes the BACK path, so the home screen is rebuilt from the pending settings.
    override fun onBackPressed() = true.also { nextAction.value = Action.create(Action.Type.NAVIGATE_BACK) }

    fun onClick(view: View) {
        when(val tag = view.tag){
            "BACK" -> {
                view.startAnimation(
                    AnimationUtils.loadAnimation(context,
                        R.anim.button_click
                    ))
                async {
                    // The 250 ms wait lets the button_click animation play before navigation is
                    // requested.
                    delay(250)
                    nextAction.value = Action.create(Action.Type.NAVIGATE_BACK)
                }
            }
            "RC_HIGH","RC_MEDIUM","RC_LOW" -> {
                // The outer branch only admits the three RC_ tags, so `else` here means RC_LOW.
                tamperSensitivity = when(tag) {
                    "RC_HIGH" -> {
                        updatedDeviceSettings?.tamperSensitivity=HIGH
                        HIGH
                    }
                    "RC_MEDIUM" -> {
                        updatedDeviceSettings?.tamperSensitivity=MEDIUM
                        MEDIUM
                    }
                    else -> {
                        updatedDeviceSettings?.tamperSensitivity=LOW
                        LOW
                    }
                }
                // Stores the mutated object back, keeping the repository's pending settings in
                // step with the selection.
                dataRepo.deviceSettingsUpdates = updatedDeviceSettings
                // Without this, bound views would keep showing the previous selection.
                notifyPropertyChanged(BR.tamperSensitivity)
            }
        }
    }

    companion object {
        /**
         * These strings are what the settings hold and what the initial mapping compares against;
         * medium is stored as "med".
         */
        val HIGH = "high"
        val MEDIUM = "med"
        val LOW = "low"
    }
}
