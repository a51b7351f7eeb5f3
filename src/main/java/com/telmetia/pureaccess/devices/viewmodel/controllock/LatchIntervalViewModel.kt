/*
 * Holds the latch-interval picker state and edits a pending copy of the device settings in the
 * repository, leaving the stored settings alone. On creation it seeds the pending settings from
 * the stored ones if none exist yet. Each picker change writes the new value into the pending
 * settings and raises bindable change events so the layout refreshes.
 */
package com.telmetia.pureaccess.devices.viewmodel.controllock

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.widget.NumberPicker
import androidx.databinding.Bindable
import com.telmetia.pureaccess.core.datarepository.BaseDataRepository
import com.telmetia.pureaccess.core.mvvmfw.viewmodel.BaseViewModel
import com.telmetia.pureaccess.core.network.model.accesspoint.DeviceSettings
import com.telmetia.pureaccess.devices.BR
import javax.inject.Inject

@SuppressLint("LogNotTimber")
class LatchIntervalViewModel @Inject constructor(
    override var context: Context,
    var dataRepository: BaseDataRepository,
) : BaseViewModel(context) {

    /**
     * Captured before init runs, so it is null when no pending settings exist yet, which is why
     * init reassigns it in that case.
     */
    private var repoTempDeviceSettings: DeviceSettings? = dataRepository.deviceSettingsUpdates

    var ctrlLockLatchInterval: String = dataRepository.deviceSettingsUpdates?.latchInterval.toString()
        @Bindable get

    /**
     * Kept as text so it can be compared with picker values; if the stored settings are absent
     * this becomes "null", so every picked value counts as a change.
     */
    private val originalLatchInterval = dataRepository.deviceSettings?.latchInterval.toString()

    val maxLatchInterval = LATCH_INTERVAL_MAX
        @Bindable get

    val minLatchInterval = LATCH_INTERVAL_MIN
        @Bindable get

    /**
     * Picker labels by position: index 0 is "1 seconds" and index 59 is "60 seconds".
     */
    var currentDisplayLatchInterval: Array<String>? =
        Array(LATCH_INTERVAL_MAX) {"${it + 1} seconds"}
        @Bindable get

    var currentLatchInterval: String? = null
        @Bindable get

    var changesMade: Boolean? = null
        @Bindable get

    init {
        Log.d(TAG, "In init{}")

        Log.d(TAG, "Temp settings object is NULL ->  ${dataRepository.deviceSettingsUpdates == null}")

        if(dataRepository.deviceSettingsUpdates == null){
            // No pending edits yet: start editing from the stored settings
            dataRepository.deviceSettingsUpdates = dataRepository.deviceSettings
            Log.d(TAG, "Null After Setting? ${dataRepository.deviceSettingsUpdates}")
            repoTempDeviceSettings = dataRepository.deviceSettingsUpdates!!
            currentLatchInterval = repoTempDeviceSettings?.latchInterval.toString()
            Log.d(TAG, "Beeper State in init{} before initializing ${repoTempDeviceSettings?.beeper?.enabled}")
            Log.d(TAG, "Beeper State in init{} after initializing ${repoTempDeviceSettings?.beeper?.enabled}")
            notifyPropertyChanged(BR.currentLatchInterval)
        }
        else {
            currentLatchInterval = repoTempDeviceSettings?.latchInterval.toString()
            // On reopening with pending edits, a stored "5" and a pending "8" make this true.
            changesMade = originalLatchInterval != currentLatchInterval

            notifyPropertyChanged(BR.currentLatchInterval)
        }
    }

    fun onPickerValueChange(picker: NumberPicker, oldValue: Int, newValue: Int) {
        // With a stored "5", moving 5 to 6 sets true; moving back 6 to 5 sets false, but oldValue
        // != newValue still writes 5, so the pending settings follow the picker.
        changesMade = (originalLatchInterval != newValue.toString())
        if (changesMade as Boolean || oldValue != newValue) {
            currentLatchInterval = newValue.toString()
            repoTempDeviceSettings?.latchInterval = newValue
            // Storing the edited object back means a later instance takes init's else branch.
            dataRepository.deviceSettingsUpdates = repoTempDeviceSettings
            ctrlLockLatchInterval = dataRepository.deviceSettingsUpdates?.latchInterval.toString()

            notifyPropertyChanged(BR.ctrlLockLatchInterval)
            notifyPropertyChanged(BR.changesMade)
            notifyPropertyChanged(BR.currentLatchInterval)
        }
    }

    companion object {
        const val TAG = "LatchIntervalViewModel"
        const val LATCH_INTERVAL_MAX = 60
        const val LATCH_INTERVAL_MIN = 1
    }
}
