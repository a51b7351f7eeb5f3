/*
 * Backs a request-to-exit settings screen: a switch turns the feature on or off, and tagged
 * buttons choose between "Admit" and "Report" modes. Each change edits the settings snapshot taken
 * from dataRepo at construction and stores it back as deviceSettingsUpdates. It then refreshes the
 * bindable fields through requestExitMode and tells data binding. System back emits NAVIGATE_BACK
 * at once, and the BACK tag emits it after 250 ms.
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
import com.telmetia.pureaccess.devices.BR
import com.telmetia.pureaccess.devices.R
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

class RcRequestToExitViewModel @Inject constructor(
    context: Context,
    var dataRepo: BaseDataRepository
) : BaseViewModel(context) {

    override var context: Context = context

    private val updatedDeviceSettings = dataRepo.deviceSettingsUpdates

    /**
     * Null when the settings or their requestToExit part are missing.
     */
    @get:Bindable
    var requestToExit: Boolean? = updatedDeviceSettings?.requestToExit?.enabled

    /**
     * Seeded through the requestExitMode getter. That getter has no backing field and reads only
     * dataRepo, so calling it during construction works even though it is declared further down.
     */
    @get:Bindable
    var requestToExitMode: String? = requestExitMode

    // Switching request-to-exit on selects "Report", switching it off selects "Disabled"
    val onCheckedChangedListener = CompoundButton.OnCheckedChangeListener { button, _ ->
        if (button.tag == "RC_REX_SWITCH") {
            updatedDeviceSettings?.requestToExit?.enabled = (button as Switch).isChecked
            // With no settings object, enabled reads null, so neither branch runs and the mode
            // read below falls back to "Disabled".
            if (updatedDeviceSettings?.requestToExit?.enabled == true) {
                updatedDeviceSettings?.requestToExit?.mode = REPORT_ONLY
                dataRepo.deviceSettingsUpdates = updatedDeviceSettings
            } else if (updatedDeviceSettings?.requestToExit?.enabled == false) {
                updatedDeviceSettings?.requestToExit?.mode = DISABLED
                dataRepo.deviceSettingsUpdates = updatedDeviceSettings
            }
            requestToExitMode = requestExitMode
            requestToExit = dataRepo.deviceSettingsUpdates?.requestToExit?.enabled
            notifyPropertyChanged(BR.requestToExitMode)
            notifyPropertyChanged(BR.requestToExit)
        }
    }

    // System back takes the BACK path, so the home screen is rebuilt from the pending settings.
    override fun onBackPressed() = true.also { nextAction.value = Action.create(Action.Type.NAVIGATE_BACK) }

    fun onClick(view: View) {
        when (view.tag) {
            "BACK" -> {
                view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.button_click))
                // Navigate back after a short delay
                async {
                    delay(250L)
                    nextAction.value = Action.create(Action.Type.NAVIGATE_BACK)
                }

            }
            "RC_REX_ADMIT" -> {
                // Only the mode changes here and enabled is left as it is, so choosing Admit while
                // the switch is off keeps enabled false.
                updatedDeviceSettings?.requestToExit?.mode = ADMIT
                dataRepo.deviceSettingsUpdates = updatedDeviceSettings
                requestToExitMode = requestExitMode
                notifyPropertyChanged(BR.requestToExitMode)
            }
            "RC_REX_REPORT_ONLY" -> {
                updatedDeviceSettings?.requestToExit?.mode = REPORT_ONLY
                dataRepo.deviceSettingsUpdates = updatedDeviceSettings
                requestToExitMode = requestExitMode
                notifyPropertyChanged(BR.requestToExitMode)
            }
        }
    }

    val requestExitMode: String?
        get() = when (dataRepo.deviceSettingsUpdates?.requestToExit?.mode) {
            REPORT_ONLY -> REPORT_ONLY
            ADMIT -> ADMIT
            else -> DISABLED
        }

    companion object {
        val ADMIT = "Admit"
        val REPORT_ONLY = "Report"
        val DISABLED = "Disabled"
    }
}
