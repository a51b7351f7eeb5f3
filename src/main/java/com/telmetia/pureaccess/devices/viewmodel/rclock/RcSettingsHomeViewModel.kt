/*
 * Backs the settings home screen for a remote lock. At construction it reads the pending device
 * settings from the repository once and turns them into bindable display text and flags. Row taps
 * become navigation actions after a short delay, and switch toggles are written into the pending
 * settings the repository holds. Save pushes pending network config to the device and pending
 * device settings to the web API, then stores what comes back as both saved and pending. The
 * repository holds the saved and pending device settings, the lock config and its pending copy,
 * and a network-updated flag, and changesToRcSettings is recomputed from these.
 */
package com.telmetia.pureaccess.devices.viewmodel.rclock

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.CompoundButton
import android.widget.Switch
import androidx.databinding.Bindable
import com.telmetia.altranslation.toJson
import com.telmetia.pureaccess.core.analytics.AnalyticsWrapper
import com.telmetia.pureaccess.core.datarepository.BaseDataRepository
import com.telmetia.pureaccess.core.mvvmfw.Action
import com.telmetia.pureaccess.core.mvvmfw.viewmodel.BaseViewModel
import com.telmetia.pureaccess.core.network.WebApi
import com.telmetia.pureaccess.core.network.api.Auth0Provider
import com.telmetia.pureaccess.core.network.model.accesspoint.DeviceSettings
import com.telmetia.pureaccess.core.network.model.accesspoint.LockConfig
import com.telmetia.pureaccess.device_comm_dynamic_feature.DeviceCommController
import com.telmetia.pureaccess.devices.BR
import com.telmetia.pureaccess.devices.R
import com.google.gson.Gson
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import retrofit2.Response

/**
 * Implements the Auth0 logout hook by handing the call to the injected auth0Provider. The
 * repository, web API and analytics are shared with the sub-screens this screen navigates to.
 */
class RcSettingsHomeViewModel @Inject constructor(
    override var context: Context,

    var dataRepo: BaseDataRepository,
    var webApi: WebApi,
    val auth0Provider: Auth0Provider,
    val analytics: AnalyticsWrapper
) : BaseViewModel(context), Auth0Provider.Auth0LogoutProvider {

    /**
     * Read at construction. Every bindable field below is built from this snapshot, so it must
     * stay declared above them. The switch listener reads the pending settings again, edits that
     * object in place and writes it back to the repository.
     */
    private var updatedDeviceSettings = dataRepo.getDeviceSettingsUpdates()

    /**
     * Taken once from the construction snapshot and not refreshed afterwards. It is null when the
     * repository has no pending settings.
     */
    @get:Bindable
    var doorSenseState: Boolean? = updatedDeviceSettings?.doorPositionSensor

    @get:Bindable
    var advSecurityMod: Boolean? = updatedDeviceSettings?.advancedSecurityModuleEnabled

    @get:Bindable
    var keypad: Boolean? = updatedDeviceSettings?.keypadSettings?.enabled

    @get:Bindable
    var lockOnClose: Boolean? = updatedDeviceSettings?.lockOnClose

    /**
     * The safe call and the nullable toString together mean a missing snapshot or interval gives
     * the text "null" rather than a null value.
     */
    @get:Bindable
    var latchInterval: String? = updatedDeviceSettings?.latchInterval.toString()

    /**
     * Only the exact code "FailSafe" shows the passage label. Any other code, a null code or a
     * missing snapshot shows the secure label.
     */
    @get:Bindable
    var powerFail: String = if (updatedDeviceSettings?.failMode == "FailSafe") {
        context.getString(R.string.power_fail_passage)
    } else {
        context.getString(R.string.power_fail_secure)
    }

    /**
     * Only true shows enabled. Both false and null show disabled.
     */
    @get:Bindable
    var firstPersonIn: String? = if (updatedDeviceSettings?.firstPersonIn == true) {
        context.getString(R.string.enabled)
    } else {
        context.getString(R.string.disabled)
    }

    /**
     * The plain let passes null straight into the when, where it reaches else and stays null.
     * Unknown codes are shown as they are, so "max" would display "max".
     */
    @get:Bindable
    var tamperSensitivity: String? = updatedDeviceSettings?.tamperSensitivity.let {
        when (it) {
            "low" -> context.getString(R.string.low)
            "med" -> context.getString(R.string.medium)
            "high" -> context.getString(R.string.high)
            else -> it
        }
    }

    /**
     * setRequestMode only reads context, which is already set by the constructor. That makes it
     * usable during property initialisation even though it is declared lower in the class.
     */
    @get:Bindable
    var requestToExitMode: String? = updatedDeviceSettings?.requestToExit?.mode.let {
        setRequestMode(it)
    }

    @get:Bindable
    var auxiliaryInputMode: String? = updatedDeviceSettings?.auxiliaryInput?.mode.let {
        setRequestMode(it)
    }

    /**
     * Set in init: true exactly when the repository holds a lock config.
     */
    @get:Bindable
    var networkSettingsEnabled: Boolean = false

    /**
     * True when the repository reports a network config update, or when saved and pending device
     * settings are not equal. Only checkSettingsUpdate and the network save callback change it.
     */
    @get:Bindable
    var changesToRcSettings: Boolean = false

    init {
        networkSettingsEnabled = dataRepo.getLockConfig() != null
    }

    /**
     * Uses DeviceSettings equals through !=, so the result depends on how that type defines
     * equality. Example: the flag is false and settings are equal, so the result is false. If a
     * switch toggle changed one value, the result becomes true.
     */
    fun checkSettingsUpdate() {
        changesToRcSettings = (dataRepo.getNetworkConfigUpdated()
                    || (dataRepo.getDeviceSettings() != dataRepo.getDeviceSettingsUpdates()))
        notifyPropertyChanged(BR.changesToRcSettings)
    }

    /**
     * Passes the launching context and the success callback through unchanged.
     */
    override fun logoutWithAuthProvider(launchingContext: Context, onSuccess: () -> Unit) {
        auth0Provider.logout(launchingContext, onSuccess)
    }

    /**
     * Replaces the pending lock config with a clone of the saved one, so network edits made on
     * sub-screens are dropped. It is a clone so that later edits do not reach the saved object.
     * Pending device settings are left as they are.
     */
    override fun onBackPressed(): Boolean {
        dataRepo.getLockConfig()?.clone()?.let {
            dataRepo.setLockConfigUpdates(it)
        }
        // Navigation waits 250 ms, the same delay the row taps use. The method returns true before
        // that coroutine runs.
        launch {
            delay(250)
            nextAction.value = Action.create(Action.Type.NAVIGATE_BACK)
        }
        return true
    }

    /**
     * Dispatches on the view's tag string. A tag that matches no branch does nothing.
     */
    fun onClick(view: View) {
        when (view.tag) {
            "BACK" -> {
                // Only the back button plays the click animation before its action runs.
                val animation = AnimationUtils.loadAnimation(context, R.anim.button_click)
                view.startAnimation(animation)
                onBackPressed()
            }
            "RC_BEEPER_SETTING_ROW" -> {
                launch {
                    delay(250)
                    nextAction.value = Action.create(Action.Type.NAVIGATE_TO_RC_BEEPER_SETTING_SCREEN)
                }
            }
            "RC_LATCH_INTERVAL_SETTING_ROW" -> {
                launch {
                    delay(250)
                    nextAction.value = Action.create(Action.Type.NAVIGATE_TO_RC_LATCH_INT_SETTING_SCREEN)
                }
            }
            "RC_POWER_FAIL_SETTING_ROW" -> {
                launch {
                    delay(250)
                    nextAction.value = Action.create(Action.Type.NAVIGATE_TO_RC_POWER_FAIL_SETTING_SCREEN)
                }
            }
            "RC_FIRST_PERSON_IN_SETTING_ROW" -> {
                launch {
                    delay(250)
                    nextAction.value = Action.create(Action.Type.NAVIGATE_TO_RC_FIRST_PERSON_SETTING_SCREEN)
                }
            }
            "RC_TAMPER_SENSITIVITY_SETTING_ROW" -> {
                launch {
                    delay(250)
                    nextAction.value = Action.create(Action.Type.NAVIGATE_TO_RC_TAMPER_SENSE_SETTING_SCREEN)
                }
            }
            "RC_REX_SETTING_ROW" -> {
                launch {
                    delay(250)
                    nextAction.value = Action.create(Action.Type.NAVIGATE_TO_RC_REQUEST_TO_EXIT_SETTING_SCREEN)
                }
            }
            "RC_AUX_SETTING_ROW" -> {
                launch {
                    delay(250)
                    nextAction.value = Action.create(Action.Type.NAVIGATE_TO_RC_AUXILIARY_INPUT_SETTING_SCREEN)
                }
            }
            "RC_KEYPAD_BACKLIGHT_SETTING_ROW" -> {
                launch {
                    delay(250)
                    nextAction.value = Action.create(Action.Type.NAVIGATE_TO_RC_KEYPAD_BACKLIGHT_SETTING_SCREEN)
                }
            }
            "RC_NETWORK_SETTING_ROW" -> {
                launch {
                    delay(250)
                    nextAction.value = Action.create(Action.Type.NAVIGATE_TO_RC_NETWORK_SETTING_SCREEN)
                }
            }
            "RC_SAVE_CHANGES_BUTTON" -> {
                // -- remember if selections were made to device settings
                val settingsChanged = dataRepo.getDeviceSettings() != dataRepo.getDeviceSettingsUpdates()
                // -- see if any changes were made to the network settings. if so, post changes
                if (dataRepo.getNetworkConfigUpdated()) {
                    // The name is read from the pending lock config. With a null config, both the
                    // name and ethConfig are null in the payload.
                    val name = dataRepo.getLockConfigUpdates()?.lockPrmtrs?.name
                    // For example, the payload becomes {"ethConfig": <pending eth config>,
                    // "config": {"name": "Front"}} before it is serialised with toJson.
                    val lockConfigDataMap = mapOf(
                            "ethConfig" to
                                    dataRepo.getLockConfigUpdates()?.ethConfig,
                            "config" to
                                    mapOf("name" to name)
                    )
                    // Writes the door file first and reads the config back only inside its
                    // callback. The stored config is therefore what the device reports after the
                    // write.
                    DeviceCommController.getInstance(context).also { controller ->
                        controller.writeDoorFile(lockConfigDataMap.toJson()) {
                            controller.readConfig {
                                // The parsed config becomes the saved config, and a clone becomes
                                // the pending copy, so later edits to the pending copy do not
                                // reach the saved one.
                                val cfg = Gson().fromJson(it, LockConfig::class.java)
                                dataRepo.setLockConfig(cfg)
                                dataRepo.setLockConfigUpdates(cfg.clone())
                                // -- only need this if device settings weren't changed; done when in success below
                                if (!settingsChanged) {
                                    changesToRcSettings = false
                                    notifyPropertyChanged(BR.changesToRcSettings)
                                    nextAction.value = Action.create(Action.Type.PROGRESS_ANIM_DISMISS)
                                }
                            }
                        }
                    }
                }
                // -- see if any changes were made to device settings, if so post changes
                if (settingsChanged) {
                    // Ids are turned into text with toString, so a missing access point or tenant
                    // is sent as "null".
                    webApi.updateDeviceSettings(
                        dataRepo.getSelectedAccessPoint()?.id.toString(),
                        dataRepo.getDeviceSettingsUpdates()!!,
                        dataRepo.getSelectedTenant()?.id.toString()
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : SingleObserver<Response<Unit>> {
                            override fun onSubscribe(disposable: Disposable) {
                                // The subscription goes into mDisposables, which belongs to
                                // BaseViewModel.
                                mDisposables.add(disposable)
                            }

                            @SuppressLint("LogNotTimber")
                            override fun onSuccess(response: Response<Unit>) {
                                when (response.code()) {
                                    // A successful post starts a fresh fetch of the settings. The
                                    // analytics event below fires as soon as the fetch starts,
                                    // without waiting for it.
                                    200 -> {
                                        val accessPointId = dataRepo.getSelectedAccessPoint()?.id.toString()
                                        val tenantId = dataRepo.getSelectedTenant()?.id.toString()
                                        // -- reload device settings once they have been posted
                                        webApi.getAvailableSettings(accessPointId, tenantId)
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(object : SingleObserver<Response<DeviceSettings>> {
                                                    override fun onSubscribe(disposable: Disposable) {
                                                        mDisposables.add(disposable)
                                                    }

                                                    @SuppressLint("LogNotTimber")
                                                    override fun onSuccess(response: Response<DeviceSettings>) {
                                                        when (response.code()) {
                                                            200 -> {
                                                                // -- get and set device settings once they are posted
                                                                response.body()?.let {
                                                                    // The server copy is stored as both saved and
                                                                    // pending, so the device-settings part of
                                                                    // checkSettingsUpdate compares them as equal.
                                                                    dataRepo.setDeviceSettings(it)
                                                                    dataRepo.setDeviceSettingsUpdates(it)
                                                                    checkSettingsUpdate()
                                                                    // The dismiss is emitted only when a body is
                                                                    // present.
                                                                    nextAction.value = Action.create(Action.Type.PROGRESS_ANIM_DISMISS)
                                                                }
                                                                Log.d(TAG, "Successful request: code ${response.code()}")
                                                            }
                                                            // Only the progress animation is dismissed. Pending
                                                            // settings are left as they are, so the change flag
                                                            // keeps its value.
                                                            400, 404 -> {
                                                                Log.d(TAG, "Successful request: code ${response.code()}")
                                                                nextAction.value = Action.create(Action.Type.PROGRESS_ANIM_DISMISS)
                                                            }
                                                            // Drops the device connection, then emits dismiss
                                                            // and session timeout in that order, one after the
                                                            // other, on nextAction.
                                                            401 -> {
                                                                DeviceCommController.getInstance(context).disconnect()
                                                                nextAction.value = Action.create(Action.Type.PROGRESS_ANIM_DISMISS)
                                                                nextAction.value = Action.create(Action.Type.SESSION_TIMEOUT)
                                                            }
                                                            else -> nextAction.value = Action.create(Action.Type.PROGRESS_ANIM_DISMISS)
                                                        }
                                                    }

                                                    @SuppressLint("LogNotTimber")
                                                    override fun onError(throwable: Throwable) {
                                                        // A fetch failure after a successful post leaves the
                                                        // saved settings in the repository as they were.
                                                        nextAction.value = Action.create(Action.Type.PROGRESS_ANIM_DISMISS)
                                                        Log.d(TAG, "Error reloading settings: ${throwable.message}")
                                                    }
                                                })

                                        Log.d(TAG, "Successful request: code ${response.code()}")
                                        // The event carries only the selected access point id,
                                        // which is null when none is selected.
                                        analytics.track("Access Point Settings Saved",
                                                buildJsonObject {
                                                    put("accessPointId", dataRepo.getSelectedAccessPoint()?.id)
                                                })
                                    }
                                    // Same handling as the reload's 400 and 404: log and dismiss,
                                    // with pending settings kept.
                                    404, 400 -> {
                                        Log.d(TAG, "Successful request: code ${response.code()}")
                                        nextAction.value = Action.create(Action.Type.PROGRESS_ANIM_DISMISS)
                                    }
                                    // Same three steps, in the same order, as the reload's 401
                                    // branch.
                                    401 -> {
                                        DeviceCommController.getInstance(context).disconnect()
                                        nextAction.value = Action.create(Action.Type.PROGRESS_ANIM_DISMISS)
                                        nextAction.value = Action.create(Action.Type.SESSION_TIMEOUT)
                                    }
                                    else -> nextAction.value = Action.create(Action.Type.PROGRESS_ANIM_DISMISS)
                                }
                            }

                            @SuppressLint("LogNotTimber")
                            override fun onError(throwable: Throwable) {
                                // Transport failures dismiss the progress animation and log the
                                // message. The pending settings stay in the repository.
                                nextAction.value = Action.create(Action.Type.PROGRESS_ANIM_DISMISS)
                                Log.d(TAG, "Error updating settings")
                                Log.d(TAG, "Error message ${throwable.message}")
                            }
                        })
                }
                // Emitted synchronously after both saves are started. Callbacks from the
                // main-thread scheduler are posted later, so in that path show comes before their
                // dismiss.
                nextAction.value = Action.create(Action.Type.PROGRESS_ANIM_SHOW)
            }
        }
    }

    /**
     * Recomputes the change flag on each resume, since sub-screens may have edited the pending
     * settings or the network flag.
     */
    override fun onResume() {
        super.onResume()
        checkSettingsUpdate()
    }

    /**
     * Reads the pending settings again on every toggle, because other screens may have replaced
     * that object since construction. The view is cast to Switch, so only Switch views with these
     * tags can be routed here.
     */
    val onCheckedChangedListener = CompoundButton.OnCheckedChangeListener { view, _ ->
        updatedDeviceSettings = dataRepo.getDeviceSettingsUpdates()
        when (view?.tag) {
            "RC_DOOR_SENSE_SWITCH" -> {
                updatedDeviceSettings?.doorPositionSensor = (view as Switch).isChecked
                updatedDeviceSettings?.let { dataRepo.setDeviceSettingsUpdates(it) }
            }
            "RC_ADV_SECURITY_SWITCH" -> {
                updatedDeviceSettings?.advancedSecurityModuleEnabled = (view as Switch).isChecked
                updatedDeviceSettings?.let { dataRepo.setDeviceSettingsUpdates(it) }
            }
            "RC_KEYPAD_SWITCH" -> {
                // If keypadSettings is null the value is not set, but the object is still written
                // back, so the change check below still runs.
                updatedDeviceSettings?.keypadSettings?.enabled = (view as Switch).isChecked
                updatedDeviceSettings?.let { dataRepo.setDeviceSettingsUpdates(it) }
            }
            "RC_LOCK_ON_CLOSE_SWITCH" -> {
                updatedDeviceSettings?.lockOnClose = (view as Switch).isChecked
                updatedDeviceSettings?.let { dataRepo.setDeviceSettingsUpdates(it) }
            }
        }
        // Runs for every toggle, including tags that match no branch, so the save state always
        // follows the repository.
        checkSettingsUpdate()
    }

    /*
    UTILITY
     */
    fun setRequestMode(mode: String?) = when (mode) {
        "Disabled" -> context.getString(R.string.disabled)
        "Admit" -> context.getString(R.string.admit)
        "Report" -> context.getString(R.string.report_only)
        else -> mode
    }

    /**
     * TAG labels the Log.d calls made in the API callbacks.
     */
    companion object {
        const val TAG = "RcSettingsHomeViewModel"
    }

}
