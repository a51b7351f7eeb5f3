/*
 * Loads the selected access point's device settings from the web API, stores them in the data
 * repository and turns them into sorted rows for a lock settings list adapter, while publishing
 * progress through a state flow. persistDeviceSettings sets Loading and starts the request on an
 * IO thread, handling the result on the main thread. A 200 reply with a body replaces
 * dataRepository.deviceSettings and calls updateSettings. updateSettings rebuilds the adapter
 * rows, sets Loaded and recomputes changesMade against values captured at construction.
 * retryDeviceSettings simply repeats the request.
 */
package com.telmetia.pureaccess.devices.viewmodel.ndelelock

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import androidx.databinding.Bindable
import com.telmetia.pureaccess.core.datarepository.BaseDataRepository
import com.telmetia.pureaccess.core.mvvmfw.viewmodel.BaseViewModel
import com.telmetia.pureaccess.core.network.WebApi
import com.telmetia.pureaccess.core.network.model.accesspoint.DeviceSettings
import com.telmetia.pureaccess.core.network.model.accesspoint.LockSettings
import com.telmetia.pureaccess.device_comm_dynamic_feature.DeviceCommController
import com.telmetia.pureaccess.devices.R
import com.telmetia.pureaccess.devices.adapter.LockSettingsListAdapter
import com.telmetia.pureaccess.devices.utility.DeviceSettingsUtility
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import retrofit2.Response

@SuppressLint("LogNotTimber")
class NdeLockSettingsViewModel @Inject constructor(
    override var context: Context,
    var dataRepository: BaseDataRepository,
    var webApi: WebApi
    ) : BaseViewModel(context) {

    private val tag: String = "NdeLockSettingsViewModel"

    /**
     * Snapshot values taken once in init; either is null when the repository had no settings at
     * construction.
     */
    private val originalBeeperState: Boolean?
    private val originalLatchInterval: Int?

    @get:Bindable
    var beeperState: Boolean? = null

    @get:Bindable
    var currentLatchInterval: String? = null

    @get:Bindable
    var changesMade: Boolean? = null

    var adapter: LockSettingsListAdapter

    /**
     * Starts as Loaded, so collectors see Loaded until a fetch or rebuild begins.
     */
    private val _lockSettingsState = MutableStateFlow<LockSettingsState>(LockSettingsState.Loaded)
    val lockSettingsState: StateFlow<LockSettingsState> = _lockSettingsState.asStateFlow()

    /**
     * Runs before any fetch replaces dataRepository.deviceSettings, so changesMade always compares
     * against the settings present when this view model was built.
     */
    init {
        val deviceSettings = dataRepository.deviceSettings
        originalBeeperState = deviceSettings?.beeper?.enabled
        originalLatchInterval = deviceSettings?.latchInterval
        adapter = LockSettingsListAdapter(context)
    }

    /**
     * Sets Loading, then requests the available settings for the selected access point and tenant.
     */
    @SuppressLint("LogNotTimber")
    fun persistDeviceSettings() {
        // Display an alert a non-blocking activity indicator to the user while performing this action
        _lockSettingsState.update { LockSettingsState.Loading }

        Log.d("=MFR=","NdeLockSettingsViewModel-ext::getAvailableSettings()")

        // Call the rest service to retrieve the settings
        val accessPointId: String = dataRepository.selectedAccessPoint?.id.toString()
        // A null tenant, like a null access point, produces the text "null" here rather than an
        // exception, because toString on a null receiver returns that text.
        val tenantId: String = dataRepository.selectedTenant?.id.toString()

        webApi.getAvailableSettings(accessPointId, tenantId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Response<DeviceSettings>> {
                // Adding the subscription to mDisposables lets it be disposed together with the
                // other subscriptions held by the base view model.
                override fun onSubscribe(d: Disposable) {
                    mDisposables.add(d)
                }

                override fun onSuccess(resp: Response<DeviceSettings>) {
                    // The state returns to Loaded before the code is checked, so a 400, 401 or 404
                    // reply still ends in Loaded, never in LoadingError.
                    _lockSettingsState.update { LockSettingsState.Loaded }

                    Log.i(tag, "  --> onSuccess(resp) - Resp Code: " + resp.code())

                    // Because the reply is wrapped in Response, HTTP error codes arrive here
                    // rather than in onError; codes not listed are only logged above.
                    when (resp.code()) {
                        200 -> {
                            // We were successful in pulling the device settings
                            resp.body()?.let {deviceSettings ->
                                dataRepository.deviceSettings = deviceSettings
                                updateSettings()
                            }
                        }
                        404 -> {
                            Log.d(tag, "Successful request: code " + resp.code())
                        }
                        // The 401 case also closes the device connection through the shared
                        // controller instance.
                        401 -> {
                            // Disconnect if 401 error
                            DeviceCommController.getInstance(context).disconnect()
                        }
                        400 -> {
                            Log.d(tag, "Successful request: code " + resp.code())
                        }
                    }
                }

                // Reached only when the request fails without a response, for example on a network
                // exception.
                override fun onError(th: Throwable) {
                    Log.w(tag, "    --> onError()")
                    _lockSettingsState.update {
                        LockSettingsState.LoadingError(
                            context.getString(R.string.dialog_title_lock_settings),
                            context.getString(R.string.dialog_message_lock_settings)
                        )
                    }
                }
            })
    }

    fun retryDeviceSettings() {
        persistDeviceSettings()
    }

    /**
     * Works only from dataRepository.deviceSettings, passing it to setDeviceSettingsUpdates before
     * building eleven rows with orders 1 to 11.
     */
    fun updateSettings() {
        // Display an alert a non-blocking activity indicator to the user while performing this action
        _lockSettingsState.update { LockSettingsState.Loading }

        dataRepository.deviceSettings?.let { deviceSettings ->
            dataRepository.setDeviceSettingsUpdates(deviceSettings)

            // Item types: 0 = heading, 1 = body, 2 = footer
            val items: ArrayList<LockSettings> = ArrayList()

            // The last argument is the row's order, used by the sort below; values come from
            // toString, so a missing field shows as "null".
            items.add(LockSettings(
                0,
                context.getString(R.string.first_person_in),
                deviceSettings.firstPersonIn.toString(),
                1
            ))

            // Rows of type 2 carry only instruction text, so their value is empty.
            items.add(LockSettings(
                2,
                context.getString(R.string.first_person_in_instructions),
                "",
                2
            ))

            items.add(LockSettings(
                0,
                context.getString(R.string.door_sense),
                deviceSettings.doorPositionSensor.toString(),
                3
            ))

            items.add(LockSettings(
                1,
                context.getString(R.string.latch_interval),
                context.getString(R.string.latch_interval_seconds,
                    deviceSettings.latchInterval.toString()),
                4
            ))

            items.add(LockSettings(
                2,
                context.getString(R.string.latch_interval_instructions),
                "",
                5
            ))

            // Raw setting text is mapped to display text by a new DeviceSettingsUtility instance;
            // power fail mode below works the same way.
            items.add(LockSettings(
                1,
                context.getString(R.string.tamper_sensitivity),
                DeviceSettingsUtility().setTamperSensitivity(deviceSettings.tamperSensitivity.toString(), context),
                6
            ))

            items.add(LockSettings(
                2,
                context.getString(R.string.tamper_sensitivity_instructions),
                "",
                7
            ))

            items.add(LockSettings(
                1,
                context.getString(R.string.power_fail_mode),
                DeviceSettingsUtility().setPowerFailMode(deviceSettings.failMode.toString(), context),
                8
            ))

            items.add(LockSettings(
                2,
                context.getString(R.string.power_fail_mode_instructions),
                "",
                9
            ))

            // If beeper is missing, the safe call makes this value "null" instead of failing.
            items.add(LockSettings(
                0,
                context.getString(R.string.event_beeper),
                deviceSettings.beeper?.enabled.toString(),
                10
            ))

            items.add(LockSettings(
                0,
                context.getString(R.string.tamper_event_beeper),
                deviceSettings.beeper?.eventTypes?.tamper.toString(),
                11
            ))

            // The list always has eleven rows here, and they are added already in order, so the
            // stable sort leaves the sequence as built.
            if (items.size > 1) {
                items.sortBy { it.order }
            }
            adapter.refreshList(items, LockSettingsListAdapter.LIST_SIZE_NDE)

            _lockSettingsState.update { LockSettingsState.Loaded }

            // The latch interval is compared as text, so two nulls count as equal; for example, an
            // original of 5 and a fetched 10 give "5" versus "10", and changesMade becomes true.
            changesMade = (originalBeeperState != beeperState
                    || deviceSettings.latchInterval.toString() != originalLatchInterval.toString())

        } ?: _lockSettingsState.update {
            // With no settings in the repository, the same error title and message as a failed
            // request are shown.
            LockSettingsState.LoadingError(
                context.getString(R.string.dialog_title_lock_settings),
                context.getString(R.string.dialog_message_lock_settings)
            )
        }
    }

    /**
     * Loading, Loaded and LoadingError are the only states; LoadingError carries localized dialog
     * text.
     */
    sealed class LockSettingsState {
        data object Loading : LockSettingsState()
        data object Loaded : LockSettingsState()
        data class LoadingError(val errorTitle: String, val errorMessage: String) : LockSettingsState()
    }
}
