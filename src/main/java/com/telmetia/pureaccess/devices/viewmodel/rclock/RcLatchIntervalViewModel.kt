/*
 * Backs a screen that edits the latch interval of the pending device settings held by the data
 * repository. The settings object is read once at construction. The picker handler writes the
 * chosen value into it, hands it back with setDeviceSettingsUpdates and re-reads the repository
 * for two bound strings. Back, from the button or the system, emits NAVIGATE_BACK through
 * nextAction.
 */
package com.telmetia.pureaccess.devices.viewmodel.rclock

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.NumberPicker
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

class RcLatchIntervalViewModel @Inject constructor(override var context: Context, var dataRepo: BaseDataRepository) : BaseViewModel(context) {
    private val updatedDeviceSettings: DeviceSettings? = dataRepo.getDeviceSettingsUpdates()

    /**
     * Both strings start from the same value, and they read "null" when the settings or the
     * interval are null.
     */
    @get:Bindable
    var latchInterval: String? = updatedDeviceSettings?.latchInterval.toString()
    @get:Bindable
    var pickerLatchInterval: String? = updatedDeviceSettings?.latchInterval.toString()
    @get:Bindable
    val minLatchInterval: Int = LATCH_INTERVAL_MIN
    @get:Bindable
    val maxLatchInterval = LATCH_INTERVAL_MAX
    /**
     * Sixty labels, twice LATCH_INTERVAL_MAX: index 0 gives "1 seconds" and index 59 gives "60
     * seconds".
     */
    @get:Bindable
    var currentDisplayLatchInterval: Array<String>? = Array(LATCH_INTERVAL_MAX * 2) { "${it + 1} seconds" }


    companion object {
        const val LATCH_INTERVAL_MAX = 30
        const val LATCH_INTERVAL_MIN = 1
    }

    // System back takes the BACK path, so the home screen is rebuilt from the pending settings.
    override fun onBackPressed() = true.also { nextAction.value = Action.create(Action.Type.NAVIGATE_BACK) }

    fun onClick(view: View) {
        when (view.tag) {
            "BACK" -> {
                view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.button_click))
                // The coroutine waits 250 ms so the click animation can play before navigation is
                // requested.
                async {
                    delay(250L)
                    nextAction.value = Action.create(Action.Type.NAVIGATE_BACK)
                }
            }
        }
    }

    /**
     * Picking 12 stores 12 as latchInterval, then latchInterval and pickerLatchInterval both
     * become "12" and both are notified.
     */
    fun onPickerValueChange(picker: NumberPicker, oldValue: Int, newValue: Int) {
        updatedDeviceSettings?.latchInterval = newValue
        dataRepo.setDeviceSettingsUpdates(updatedDeviceSettings)
        latchInterval = dataRepo.getDeviceSettingsUpdates()?.latchInterval.toString()
        pickerLatchInterval = dataRepo.getDeviceSettingsUpdates()?.latchInterval.toString()
        notifyPropertyChanged(BR.latchInterval)
        notifyPropertyChanged(BR.pickerLatchInterval)
    }
}
