/*
 * Backs a screen that edits the keypad backlight part of the pending device settings held by the
 * data repository. The settings object is read once at construction. The switch listener and the
 * number picker handler write into that object, push it back with setDeviceSettingsUpdates, then
 * re-read the repository to refresh the bound properties and notify the binding. Turning the
 * switch on resets the timeout to 3 and turning it off sets it to 0, so an earlier picker value is
 * replaced on each toggle. Back, from the button or the system, emits NAVIGATE_BACK through
 * nextAction.
 */
package com.telmetia.pureaccess.devices.viewmodel.rclock

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.CompoundButton
import android.widget.NumberPicker
import android.widget.Switch
import androidx.databinding.Bindable
import com.telmetia.pureaccess.core.datarepository.BaseDataRepository
import com.telmetia.pureaccess.core.mvvmfw.Action
import com.telmetia.pureaccess.core.mvvmfw.viewmodel.BaseViewModel
import com.telmetia.pureaccess.core.network.model.accesspoint.DeviceSettings
import com.telmetia.pureaccess.devices.BR
import com.telmetia.pureaccess.devices.R
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RcKeypadBacklightViewModel @Inject constructor(override var context: Context, var dataRepo: BaseDataRepository) : BaseViewModel(context) {
    companion object {
        const val KEYPAD_BACKLIGHT_DEFAULT_INTERVAL = 3
        const val KEYPAD_BACKLIGHT_DISABLED_VALUE = 0
        const val KEYPAD_BACKLIGHT_TIMEOUT_MAX = 15
        const val KEYPAD_BACKLIGHT_TIMEOUT_MIN = 1
    }

    /**
     * Fetched once when the view model is built, and every later edit mutates this same object
     * before handing it back to the repository. When it is null, the ?. writes below are skipped.
     */
    private val updatedDeviceSettings: DeviceSettings? = dataRepo.getDeviceSettingsUpdates()

    @get:Bindable
    val minKeypadBackInterval: Int = KEYPAD_BACKLIGHT_TIMEOUT_MIN

    @get:Bindable
    val maxKeypadBackInterval: Int = KEYPAD_BACKLIGHT_TIMEOUT_MAX

    @get:Bindable
    var keypadBackLightEnabled: Boolean? = updatedDeviceSettings?.keypadSettings?.backlightEnabled

    /**
     * A null timeout or null settings give the string "null" here, because toString on a nullable
     * receiver does not throw.
     */
    @get:Bindable
    var keyPadBackLightTimeoutInterval: String? = updatedDeviceSettings?.keypadSettings?.backlightTimeout.toString()

    /**
     * Fifteen labels built from the index plus one: index 0 gives "1 seconds" and index 14 gives
     * "15 seconds".
     */
    @get:Bindable
    var currentDisplayKeypadBacklightInterval: Array<String>? = Array(KEYPAD_BACKLIGHT_TIMEOUT_MAX) {
        "${it + 1} seconds"
    }

    // System back takes the BACK path, so the home screen is rebuilt from the pending settings.
    override fun onBackPressed() = true.also { nextAction.value = Action.create(Action.Type.NAVIGATE_BACK) }

    fun onClick(view: View) {
        when (view.tag) {
            "BACK" -> {
                view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.button_click))
                // The 250 ms delay lets the click animation play before navigation. launch is
                // called on the view model itself, so BaseViewModel serves as the coroutine scope.
                launch {
                    delay(250L)
                    nextAction.value = Action.create(Action.Type.NAVIGATE_BACK)
                }
            }
        }
    }

    /**
     * This method would handle for whether keypad backlight switch is checked
     */
    val onCheckedChangedListener = CompoundButton.OnCheckedChangeListener { button, _ ->

        val powerOnBackLightSwitchButtonTag = "RC_KPAD_B_LIGHT_SWITCH"
        // Only the switch tagged RC_KPAD_B_LIGHT_SWITCH is handled, and any other tag falls
        // through with no effect.
        when (button.tag) {
            powerOnBackLightSwitchButtonTag -> {
                updatedDeviceSettings?.keypadSettings?.backlightEnabled = (button as Switch).isChecked

                val isKeypadBacklightEnabled = updatedDeviceSettings?.keypadSettings?.backlightEnabled == true
                when {
                    isKeypadBacklightEnabled -> {

                        // Enabling always restarts at the 3-second default. For example, a stored
                        // 10 becomes 0 when switched off and 3 when switched back on.
                        updatedDeviceSettings?.keypadSettings?.backlightTimeout = KEYPAD_BACKLIGHT_DEFAULT_INTERVAL
                        dataRepo.setDeviceSettingsUpdates(updatedDeviceSettings)
                    }
                    updatedDeviceSettings?.keypadSettings?.backlightEnabled == false -> {

                        // The branch condition already proved the settings non-null, so the smart
                        // cast allows a plain dot here. Disabling stores 0 as the timeout.
                        updatedDeviceSettings.keypadSettings?.backlightTimeout = KEYPAD_BACKLIGHT_DISABLED_VALUE
                        dataRepo.setDeviceSettingsUpdates(updatedDeviceSettings)
                    }
                }
                // Both bindables are re-read from the repository rather than from the local
                // object, then both are notified so the switch and the timeout text refresh
                // together.
                keyPadBackLightTimeoutInterval = dataRepo.getDeviceSettingsUpdates()?.keypadSettings?.backlightTimeout.toString()
                keypadBackLightEnabled = dataRepo.getDeviceSettingsUpdates()?.keypadSettings?.backlightEnabled
                notifyPropertyChanged(BR.keyPadBackLightTimeoutInterval)
                notifyPropertyChanged(BR.keypadBackLightEnabled)
            }
        }
    }

    /**
     * This method would handle for number picker value changed
     */
    fun onPickerValueChange(picker: NumberPicker, oldValue: Int, newValue: Int) {
        // Only newValue is used. For example, picking 7 stores 7 and the bound text becomes "7".
        updatedDeviceSettings?.keypadSettings?.backlightTimeout = newValue
        dataRepo.setDeviceSettingsUpdates(updatedDeviceSettings)
        keyPadBackLightTimeoutInterval = dataRepo.getDeviceSettingsUpdates()?.keypadSettings?.backlightTimeout.toString()
        notifyPropertyChanged(BR.keyPadBackLightTimeoutInterval)
    }
}
