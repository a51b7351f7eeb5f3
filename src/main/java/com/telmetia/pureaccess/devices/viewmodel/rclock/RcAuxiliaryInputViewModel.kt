/*
 * Edits the auxiliary input part of the pending device settings through a switch and two mode
 * buttons. The switch listener and onClick both change the one DeviceSettings object captured at
 * construction, write it back into dataRepo.deviceSettingsUpdates, and re-read the mode through
 * getAuxInputMode before notifying the binding. The mode is always one of the three companion
 * strings. Back, from the button or the system, emits a NAVIGATE_BACK action.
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

class RcAuxiliaryInputViewModel @Inject constructor(context: Context, dataRepo:
BaseDataRepository) : BaseViewModel(context) {

    override var context: Context = context

    companion object {
        val ADMIT = "Admit"
        val REPORT_ONLY = "Report"
        val DISABLED = "Disabled"
    }

    /**
     * Repository holding the pending device settings updates
     */
    var dataRepo: BaseDataRepository = dataRepo

    /**
     * Read once at construction, so every later edit changes this same object; if the repository
     * held null then, each safe-call edit below does nothing.
     */
    private val updatedDeviceSettings: DeviceSettings? = dataRepo.deviceSettingsUpdates

    // region Observables

    @get:Bindable
    var auxiliaryInput: Boolean? = this.dataRepo.deviceSettingsUpdates?.auxiliaryInput?.enabled

    /**
     * Initialised after dataRepo above, because getAuxInputMode reads it.
     */
    @get:Bindable
    var auxiliaryInputMode: String? = getAuxInputMode()

    // endregion

    val onCheckedChangedListener: CompoundButton.OnCheckedChangeListener =
        CompoundButton.OnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            when (buttonView.tag) {
                "RC_AUX_INPUT_SWITCH" -> {
                    updatedDeviceSettings?.auxiliaryInput?.enabled = (buttonView as Switch).isChecked
                    // Turning the switch on always resets the mode to Report, so Admit, then off
                    // (Disabled), then on gives Report, not Admit.
                    if (updatedDeviceSettings?.auxiliaryInput?.enabled == true) {
                        updatedDeviceSettings?.auxiliaryInput?.mode = REPORT_ONLY
                        dataRepo.deviceSettingsUpdates = updatedDeviceSettings
                    } else if (updatedDeviceSettings?.auxiliaryInput?.enabled == false) {
                        updatedDeviceSettings?.auxiliaryInput?.mode = DISABLED
                        dataRepo.deviceSettingsUpdates = updatedDeviceSettings
                    }
                    // Both observables are re-read from the repository, so the view shows what was
                    // stored; with no auxiliaryInput the mode shows Disabled and the switch gets
                    // null.
                    auxiliaryInputMode = getAuxInputMode()
                    auxiliaryInput = dataRepo.deviceSettingsUpdates?.auxiliaryInput?.enabled
                    notifyPropertyChanged(BR.auxiliaryInputMode)
                    notifyPropertyChanged(BR.auxiliaryInput)
                }
            }
        }

    /**
     * Matching is exact string equality, so a stored "admit" in lowercase is shown as Disabled.
     */
    fun getAuxInputMode(): String {
        val mode = dataRepo.deviceSettingsUpdates?.auxiliaryInput?.mode
        when (mode) {
            REPORT_ONLY -> return REPORT_ONLY
            ADMIT -> return ADMIT
            DISABLED -> return DISABLED
        }
        // Missing or unknown modes are shown as disabled
        return DISABLED
    }

    // System back takes the BACK path, so the home screen is rebuilt from the pending settings.
    override fun onBackPressed() = true.also { nextAction.value = Action.create(Action.Type.NAVIGATE_BACK) }

    fun onClick(view: View) {
        val tag = view.tag
        if (tag == "BACK") {
            val animation = AnimationUtils.loadAnimation(context, R.anim.button_click)
            view.startAnimation(animation)
            // The 250 ms delay lets the click animation play before the screen navigates away.
            async {
                delay(250)
                nextAction.value = Action.create(Action.Type.NAVIGATE_BACK)
            }
        } else if (tag == "RC_AUX_ADMIT") {
            // The mode buttons change only the mode and leave the enabled flag as it is.
            updatedDeviceSettings?.auxiliaryInput?.mode = ADMIT
            dataRepo.deviceSettingsUpdates = updatedDeviceSettings
            auxiliaryInputMode = getAuxInputMode()
            notifyPropertyChanged(BR.auxiliaryInputMode)
        } else if (tag == "RC_AUX_REPORT_ONLY") {
            updatedDeviceSettings?.auxiliaryInput?.mode = REPORT_ONLY
            dataRepo.deviceSettingsUpdates = updatedDeviceSettings
            auxiliaryInputMode = getAuxInputMode()
            notifyPropertyChanged(BR.auxiliaryInputMode)
        }
    }
}
