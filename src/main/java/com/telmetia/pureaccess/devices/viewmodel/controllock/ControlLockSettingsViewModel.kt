/*
 * Edits the beeper switch and latch interval of the selected access point, keeps the unsaved edits
 * in the data repository, and sends them to the server. The saved settings (deviceSettings) and
 * the pending edits (deviceSettingsUpdates) are both held in the repository. changesMade is set by
 * comparing the pending beeper state and latch interval with originals captured from the saved
 * settings. A save calls updateDeviceSettings, and on HTTP 200 persistDeviceSettings fetches the
 * settings again, replaces the saved copy, clears the pending one, and refreshes the bound
 * properties through updateSettings.
 */
package com.telmetia.pureaccess.devices.viewmodel.controllock

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Switch

import androidx.databinding.Bindable

import com.telmetia.pureaccess.core.analytics.AnalyticsWrapper
import com.telmetia.pureaccess.core.datarepository.BaseDataRepository
import com.telmetia.pureaccess.core.mvvmfw.Action
import com.telmetia.pureaccess.core.mvvmfw.viewmodel.BaseViewModel
import com.telmetia.pureaccess.core.network.WebApi
import com.telmetia.pureaccess.core.network.model.accesspoint.DeviceSettings
import com.telmetia.pureaccess.device_comm_dynamic_feature.DeviceCommController
import com.telmetia.pureaccess.devices.BR
import com.telmetia.pureaccess.devices.R

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.sentry.android.core.SentryLogcatAdapter

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

import retrofit2.Response

/**
 * Bindable state for the settings screen. nextAction carries navigation, progress animation and
 * session timeout events to the view, and mDisposables holds the Rx subscriptions for both network
 * calls.
 */
@SuppressLint("LogNotTimber")
class ControlLockSettingsViewModel @Inject constructor(
    override var context: Context,
    var dataRepository : BaseDataRepository,
    var webApi : WebApi,
    private val analytics : AnalyticsWrapper
) : BaseViewModel(context) {

    /**
     * Log tag used for both Log and SentryLogcatAdapter output.
     */
    private val tag : String = "ControlLockSettingsViewModel"

    /**
     * Beeper switch state shown by the view, read from the pending settings and not from the saved
     * ones.
     */
    @get:Bindable
    var beeperState : Boolean? = null

    /**
     * Local references to the repository's saved and pending settings, refreshed in init, onResume
     * and after a successful fetch.
     */
    private var repoDeviceSettings: DeviceSettings?
    private var repoTempDeviceSettings: DeviceSettings? = null
    /**
     * Baseline values for changesMade, captured in init and again after a successful fetch but not
     * in onResume, so they stay at the last known saved state.
     */
    private var originalBeeperState: Boolean?
    private var originalLatchInterval: Int?

    @get:Bindable
    var currentLatchInterval: String? = null

    /**
     * Null until the first comparison runs, then true whenever the pending beeper or latch
     * interval differs from the baseline.
     */
    @get:Bindable
    var changesMade: Boolean? = null

    /**
     * Captures the baselines once, at construction, from whatever saved settings the repository
     * holds at that moment.
     */
    init {
        repoDeviceSettings = dataRepository.deviceSettings
        repoTempDeviceSettings = dataRepository.deviceSettingsUpdates
        originalBeeperState = repoDeviceSettings?.beeper?.enabled
        originalLatchInterval = repoDeviceSettings?.latchInterval
    }

    /**
     * Re-reads both settings objects so that pending values written to the repository while this
     * screen was paused are shown and compared.
     */
    override fun onResume() {
        super.onResume()
        repoDeviceSettings = dataRepository.deviceSettings
        repoTempDeviceSettings = dataRepository.deviceSettingsUpdates
        updateSettings()
    }

    /**
     * Dispatches on the view's string tag, so each bound view must carry one of these four tags.
     * Any other tag does nothing.
     */
    fun onClick(view: View) {
        when (view.tag) {
            "LATCH_TEXT" -> {
                // Stores the pending settings, including an unsaved beeper change, before
                // navigating, so the latch interval screen reads them from the repository.
                dataRepository.deviceSettingsUpdates = repoTempDeviceSettings
                // Set the required current state values in Data Repository and transmit result
                launch {
                    nextAction.value = Action.create(Action.Type.NAVIGATE_TO_LATCH_INTERVAL_SCREEN)
                }
            }
            "LATCH_INTERVAL" -> {
                dataRepository.deviceSettingsUpdates = repoTempDeviceSettings
                view.startAnimation(AnimationUtils.loadAnimation(context,R.anim.button_click))

                // Set the required current state values in Data Repository and transmit result
                launch {
                    nextAction.value = Action.create(Action.Type.NAVIGATE_TO_LATCH_INTERVAL_SCREEN)
                }
            }

            "BEEPER_SWITCH" -> {
                // The view with this tag must be a Switch, or the cast throws. If either the
                // pending settings or the beeper is null, the whole block does nothing.
                repoTempDeviceSettings?.beeper?.enabled = (view as Switch).isChecked
                // All six beeper event types follow the master switch, so turning it on enables
                // every event and turning it off disables every event.
                if (repoTempDeviceSettings?.beeper?.enabled == true) {
                    repoTempDeviceSettings?.beeper?.eventTypes?.requestToExit = true
                    repoTempDeviceSettings?.beeper?.eventTypes?.approve = true
                    repoTempDeviceSettings?.beeper?.eventTypes?.reject = true
                    repoTempDeviceSettings?.beeper?.eventTypes?.keypad = true
                    repoTempDeviceSettings?.beeper?.eventTypes?.tamper = true
                    repoTempDeviceSettings?.beeper?.eventTypes?.event = true
                } else {
                    repoTempDeviceSettings?.beeper?.eventTypes?.requestToExit = false
                    repoTempDeviceSettings?.beeper?.eventTypes?.approve = false
                    repoTempDeviceSettings?.beeper?.eventTypes?.reject = false
                    repoTempDeviceSettings?.beeper?.eventTypes?.keypad = false
                    repoTempDeviceSettings?.beeper?.eventTypes?.tamper = false
                    repoTempDeviceSettings?.beeper?.eventTypes?.event = false
                }

                Log.d(tag, "Data Repo Switch Setting: ${repoTempDeviceSettings?.beeper?.enabled}");
                dataRepository.deviceSettingsUpdates = repoTempDeviceSettings
                Log.d(tag, "From getTemp...Switch Setting: ${dataRepository.deviceSettingsUpdates?.beeper?.enabled}");
                // Compares latch intervals as strings, so two nulls count as equal ("null" equals
                // "null"). Example: original beeper true, latch 5, switch now off and latch still
                // 5 gives true != false, so changesMade becomes true.
                changesMade = originalBeeperState != (view as Switch).isChecked || repoTempDeviceSettings?.latchInterval.toString() != originalLatchInterval.toString()
                // Reads the state back from the repository copy that was just written, so the view
                // shows what the repository holds.
                beeperState = dataRepository.deviceSettingsUpdates?.beeper?.enabled
                notifyPropertyChanged(BR.changesMade)
                notifyPropertyChanged(BR.beeperState)
            }
            "SAVE_DEVICE_SETTINGS" -> {
                // Clears the flag before the request. The error and 400/404 paths set it back to
                // true, so the edits still count as unsaved.
                changesMade = false
                notifyPropertyChanged(BR.changesMade)
                nextAction.setValue(Action.create(Action.Type.PROGRESS_ANIM_SHOW))
                // Sends the pending settings for the selected access point and tenant. The !!
                // throws if no pending settings exist, and a null id is sent as the string "null".
                webApi.updateDeviceSettings(
                        dataRepository.selectedAccessPoint?.id.toString(),
                        dataRepository.deviceSettingsUpdates!!,
                        dataRepository.selectedTenant?.id.toString())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object: SingleObserver<Response<Unit>>{
                            // Registers the subscription in mDisposables alongside the view
                            // model's other disposables.
                            override fun onSubscribe(d: Disposable) {
                                mDisposables.add(d)
                            }

                            // Network or parsing failures land here rather than in onSuccess. The
                            // progress animation is dismissed and the flag is restored.
                            override fun onError(e: Throwable) {
                                nextAction.setValue(Action.create(Action.Type.PROGRESS_ANIM_DISMISS))
                                SentryLogcatAdapter.e(tag, "Error updating settings")
                                SentryLogcatAdapter.e(tag, "Error message " + e.message)
                                changesMade = true
                                notifyPropertyChanged(BR.changesMade)


                            }

                            // Every HTTP response arrives here, so the outcome is chosen by status
                            // code. On 200 the progress animation stays visible until
                            // persistDeviceSettings dismisses it.
                            override fun onSuccess(response: Response<Unit>) {
                                when(response.code()) {
                                    200 -> {
                                        persistDeviceSettings()
                                        Log.d(tag, "Successful request: code " + response.code())

                                        // Records the save with the selected access point id once
                                        // the server has accepted the request.
                                        analytics.track("Access Point Settings Saved", buildJsonObject {
                                            put("accessPointId", dataRepository.selectedAccessPoint?.id)
                                        })
                                    }
                                    400,404 -> {

                                        Log.d(tag, "Successful request: code " + response.code())
                                        changesMade = true
                                        notifyPropertyChanged(BR.changesMade)
                                        nextAction.setValue(Action.create(Action.Type.PROGRESS_ANIM_DISMISS))

                                    }
                                    // An authorization failure drops the device connection, then
                                    // dismisses progress before signalling the session timeout.
                                    401 -> {

                                        DeviceCommController.getInstance(context).disconnect()
                                        nextAction.setValue(Action.create(Action.Type.PROGRESS_ANIM_DISMISS))
                                        nextAction.setValue(Action.create(Action.Type.SESSION_TIMEOUT))


                                    }
                                    else -> {
                                        nextAction.setValue(Action.create(Action.Type.PROGRESS_ANIM_DISMISS))
                                    }
                                }
                            }

                        })
            }
        }
    }

    fun persistDeviceSettings() {
        // Reloads the saved settings from the server after a successful update, so the repository
        // holds what the server now stores.
        webApi.getAvailableSettings(dataRepository.selectedAccessPoint?.id.toString(), dataRepository.selectedTenant?.id.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object: SingleObserver<Response<DeviceSettings>>{
                    override fun onSuccess(settingsResponse: Response<DeviceSettings>) {
                        Log.d(tag, "    --> onSuccess(): responseCode" + " " + settingsResponse.code())
                        when (settingsResponse.code()) {
                            200 -> {
                                // A 200 with an empty body only dismisses the progress animation,
                                // through the elvis branch, and leaves the repository unchanged.
                                settingsResponse?.body()?.let { response ->
                                    dataRepository.deviceSettings = response
                                    // Clearing the pending settings makes the next updateSettings
                                    // call seed them again from the freshly fetched settings.
                                    dataRepository.deviceSettingsUpdates = null

                                    changesMade = false
                                    notifyPropertyChanged(BR.changesMade)

                                    // Resets the baselines to the fetched values, so later
                                    // comparisons are made against the state that was just saved.
                                    repoDeviceSettings = dataRepository.deviceSettings
                                    originalBeeperState = repoDeviceSettings?.beeper?.enabled
                                    originalLatchInterval = repoDeviceSettings?.latchInterval

                                    updateSettings()

                                    nextAction.setValue(Action.create(Action.Type.PROGRESS_ANIM_DISMISS))
                                } ?: nextAction.setValue(Action.create(Action.Type.PROGRESS_ANIM_DISMISS))

                            }
                            400, 404 -> {
                                Log.d(tag, "Successful request: code " + settingsResponse.code())
                                nextAction.setValue(Action.create(Action.Type.PROGRESS_ANIM_DISMISS))
                            }
                            401 -> {
                                DeviceCommController.getInstance(context).disconnect()
                                nextAction.setValue(Action.create(Action.Type.PROGRESS_ANIM_DISMISS))
                                nextAction.setValue(Action.create(Action.Type.SESSION_TIMEOUT))
                            }
                            else -> {
                                nextAction.setValue(Action.create(Action.Type.PROGRESS_ANIM_DISMISS))
                            }

                        }
                    }

                    // Tracks this subscription in mDisposables, as the update call does.
                    override fun onSubscribe(d: Disposable) {
                        mDisposables.add(d)
                    }

                    // On failure the progress animation is dismissed but the repository and
                    // changesMade are left as they were.
                    override fun onError(e: Throwable) {
                        nextAction.setValue(Action.create(Action.Type.PROGRESS_ANIM_DISMISS))
                        SentryLogcatAdapter.e(tag, "Error message " + e.message)
                    }
                })
    }

    /**
     * Refreshes the bindable properties from the pending settings, first seeding them from the
     * saved settings when none are pending.
     */
    fun updateSettings() {
        if (dataRepository.deviceSettingsUpdates == null) {
            // On a first load, or after a save, the pending settings are set from the saved ones.
            // The !! below assumes the saved settings are non-null.
            dataRepository.deviceSettingsUpdates = dataRepository.deviceSettings
            repoTempDeviceSettings = dataRepository.deviceSettingsUpdates!!
            beeperState = repoTempDeviceSettings?.beeper?.enabled
            currentLatchInterval = repoTempDeviceSettings?.latchInterval.toString()
            notifyPropertyChanged(BR.beeperState)
            notifyPropertyChanged(BR.currentLatchInterval)
        } else {
            // With pending settings already present, recomputes the displayed values and
            // changesMade against the baselines, using the same string comparison as the beeper
            // switch handler.
            if (repoTempDeviceSettings != null) {
                currentLatchInterval = repoTempDeviceSettings?.latchInterval.toString()
                beeperState = repoTempDeviceSettings?.beeper?.enabled
                changesMade = originalBeeperState != beeperState || repoTempDeviceSettings?.latchInterval.toString() != originalLatchInterval.toString()
                notifyPropertyChanged(BR.beeperState)
                notifyPropertyChanged(BR.currentLatchInterval)
            }
        }
    }


}
