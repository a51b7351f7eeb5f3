/*
 * Lets the user edit a device's beeper settings through data binding. One DeviceSettings snapshot
 * is taken from the repository when the view model is built, and the init block copies its beeper
 * values into bindable fields. The switch listener edits that snapshot in place and saves it back
 * with setDeviceSettingsUpdates; for the master switch it also refreshes and notifies the bindable
 * fields. The BACK button reads the repository again, passes the result through
 * DeviceSettingsUtility and saves it, then navigates back after the click animation.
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
import com.telmetia.pureaccess.devices.utility.DeviceSettingsUtility

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RcBeeperViewModel @Inject constructor(context: Context, var dataRepo: BaseDataRepository) : BaseViewModel(context) {
    /**
     * Every switch handler below mutates this one object and hands it to setDeviceSettingsUpdates;
     * when it is null or has no beeper, the safe calls skip the field writes.
     */
    private val updatedDeviceSettings: DeviceSettings? = dataRepo.getDeviceSettingsUpdates() // read once when the view model is created

    @Bindable
    var beeperEnabled : Boolean? = null

    @Bindable
    var approve : Boolean? = null

    @Bindable
    var rejected : Boolean? = null

    @Bindable
    var requestToExit : Boolean? = null

    @Bindable
    var tamper : Boolean? = null

    /**
     * These fields change again only for the master switch; the per-event switches never update or
     * notify them.
     */
    init {
        beeperEnabled = updatedDeviceSettings?.beeper?.enabled
        approve = updatedDeviceSettings?.beeper?.eventTypes?.approve
        rejected = updatedDeviceSettings?.beeper?.eventTypes?.reject
        requestToExit = updatedDeviceSettings?.beeper?.eventTypes?.requestToExit
        tamper = updatedDeviceSettings?.beeper?.eventTypes?.tamper
    }

    //Cliks ------------------------------------------------------------------------------------------------------------
    // System back takes the BACK path, so the home screen is rebuilt from the pending settings.
    override fun onBackPressed() = true.also { nextAction.value = Action.create(Action.Type.NAVIGATE_BACK) }

    /**
     * Dispatches on the view's tag; any tag other than "BACK" is ignored.
     */
    fun onClick(view: View) {
        when (view.tag) {

            "BACK" -> {
                // Back reads the repository's current settings again and stores them only after
                // setBeeperDisabledStates has run on them.
                val deviceSettingsUpdates = dataRepo.getDeviceSettingsUpdates()!!
                // The non-null assertion on the fresh read makes BACK throw if the repository
                // holds no pending settings.
                DeviceSettingsUtility().setBeeperDisabledStates(deviceSettingsUpdates)
                dataRepo.setDeviceSettingsUpdates(deviceSettingsUpdates)
                view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.button_click))
                launch {
                    delay(250) // wait for button click animation
                    nextAction.value = Action.create(Action.Type.NAVIGATE_BACK)
                }
            }
        }
    }

    //Listeners --------------------------------------------------------------------------------------------------------
    val onCheckedChangedListener = CompoundButton.OnCheckedChangeListener { cb, isChecked ->
        when (cb.tag) {

            "RC_BEEPER_SETTING_SWITCH" -> {
                // The cast requires the view carrying this tag to be a Switch, otherwise a
                // ClassCastException is thrown.
                updatedDeviceSettings?.beeper?.enabled = (cb as Switch).isChecked

                beeperEnabled = updatedDeviceSettings?.beeper?.enabled
                notifyPropertyChanged(BR.beeperEnabled)

                // Switching off clears six event flags, but only four have bindable mirrors; event
                // and keypad are saved without being shown. For example, with approve and tamper
                // true, turning the master off saves both as false and notifies them, so their
                // switches redraw unchecked.
                if (updatedDeviceSettings?.beeper?.enabled == false) {
                    updatedDeviceSettings?.beeper?.eventTypes?.approve = false
                    updatedDeviceSettings?.beeper?.eventTypes?.reject = false
                    updatedDeviceSettings?.beeper?.eventTypes?.requestToExit = false
                    updatedDeviceSettings?.beeper?.eventTypes?.tamper = false
                    updatedDeviceSettings?.beeper?.eventTypes?.event = false
                    updatedDeviceSettings?.beeper?.eventTypes?.keypad = false

                    // This branch needs beeper.enabled to equal false, which is possible only with
                    // a non-null snapshot.
                    dataRepo.setDeviceSettingsUpdates(updatedDeviceSettings!!)

                    this.approve = false
                    this.rejected = false
                    this.requestToExit = false
                    this.tamper = false

                    this.notifyPropertyChanged(BR.approve)
                    this.notifyPropertyChanged(BR.rejected)
                    this.notifyPropertyChanged(BR.requestToExit)
                    this.notifyPropertyChanged(BR.tamper)

                } else {
                    // The else branch also catches a null enabled, such as a missing beeper
                    // section, and this check leaves that case with no write.
                    if (updatedDeviceSettings?.beeper?.enabled == true) {
                        // Turning the beeper on sets only event and keypad; the other four flags
                        // keep their values, so after off then on they stay false until switched
                        // one by one.
                        updatedDeviceSettings?.beeper?.eventTypes?.apply {
                            event = true
                            keypad = true
                        }
                        dataRepo.setDeviceSettingsUpdates(updatedDeviceSettings)
                        beeperEnabled = dataRepo.getDeviceSettingsUpdates()?.beeper?.enabled
                        notifyPropertyChanged(BR.beeperEnabled)
                    }
                }
            }

            "RC_ACCEPTED_CARDS_SWITCH" -> {
                // Each per-event switch writes one flag and saves the whole snapshot, even when it
                // is null.
                updatedDeviceSettings?.beeper?.eventTypes?.approve = (cb as Switch).isChecked
                dataRepo.setDeviceSettingsUpdates(updatedDeviceSettings)
            }

            "RC_REJECTED_CARDS_SWITCH" -> {
                updatedDeviceSettings?.beeper?.eventTypes?.reject = (cb as Switch).isChecked
                dataRepo.setDeviceSettingsUpdates(updatedDeviceSettings)
            }

            "RC_REX_EVENT_SWITCH" -> {
                updatedDeviceSettings?.beeper?.eventTypes?.requestToExit = (cb as Switch).isChecked
                dataRepo.setDeviceSettingsUpdates(updatedDeviceSettings)
            }

            "RC_TAMPER_EVENT_SWITCH" -> {
                updatedDeviceSettings?.beeper?.eventTypes?.tamper = (cb as Switch).isChecked
                dataRepo.setDeviceSettingsUpdates(updatedDeviceSettings)
            }
        }
    }
}
