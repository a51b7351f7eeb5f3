/*
 * Backs a screen that switches a device's power-fail mode between "FailSecure" and "FailSafe" in
 * the repository's pending settings. The settings object is read once at construction. Each click
 * changes that object, stores it back in dataRepository.deviceSettingsUpdates, then re-derives the
 * bound powerFailMode flag and tells data binding. System back and the BACK tag both emit
 * NAVIGATE_BACK through nextAction; the BACK tag does so after 250 ms.
 */
package com.telmetia.pureaccess.devices.viewmodel.rclock

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import androidx.databinding.Bindable
import com.telmetia.pureaccess.core.datarepository.BaseDataRepository
import com.telmetia.pureaccess.core.mvvmfw.Action
import com.telmetia.pureaccess.core.mvvmfw.viewmodel.BaseViewModel
import com.telmetia.pureaccess.devices.BR
import com.telmetia.pureaccess.devices.R
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

class RcPowerFailModeViewModel @Inject constructor(
    context: Context,
    var dataRepository: BaseDataRepository
) : BaseViewModel(context) {

    override var context: Context = context

    private val updatedDeviceSettings = dataRepository.deviceSettingsUpdates

    /**
     * True only when failMode is exactly "FailSecure". "FailSafe", any other string or a missing
     * settings object gives false.
     */
    @get:Bindable
    var powerFailMode: Boolean = updatedDeviceSettings?.failMode == "FailSecure"

    // System back takes the BACK path, so the home screen is rebuilt from the pending settings.
    override fun onBackPressed() = true.also { nextAction.value = Action.create(Action.Type.NAVIGATE_BACK) }

    fun onClick(view: View) {
        // Views are matched by tag string, so a view with no tag or another tag does nothing.
        when (view.tag) {
            "BACK" -> {
                view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.button_click))
                // Navigate back after a short delay
                async {
                    delay(250L)
                    nextAction.value = Action.create(Action.Type.NAVIGATE_BACK)
                }

            }
            "RC_POWER_FAIL_LOCKED" -> {
                updatedDeviceSettings?.failMode = "FailSecure"
                dataRepository.deviceSettingsUpdates = updatedDeviceSettings
                // The flag is re-read from the repository rather than set to true, so it shows
                // what the repository holds after the write. notifyPropertyChanged is needed
                // because this default setter raises no binding event.
                powerFailMode = dataRepository.deviceSettingsUpdates?.failMode == "FailSecure"
                notifyPropertyChanged(BR.powerFailMode)
            }
            "RC_POWER_FAIL_UNLOCKED" -> {
                updatedDeviceSettings?.failMode = "FailSafe"
                dataRepository.deviceSettingsUpdates = updatedDeviceSettings
                powerFailMode = dataRepository.deviceSettingsUpdates?.failMode == "FailSecure"
                notifyPropertyChanged(BR.powerFailMode)
            }
        }
    }
}
