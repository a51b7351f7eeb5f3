/*
 * Loads the lock settings for the selected access point and tenant, stores them in the data
 * repository and turns them into ordered rows for the settings list adapter. persistDeviceSettings
 * fetches from the web API on an IO thread and handles the reply on the main thread. A 200 reply
 * with a body is saved and then passed to updateSettings, which builds the rows and refreshes the
 * adapter. Progress and failures are published through lockSettingsState as Loading, Loaded or
 * LoadingError. Beeper and latch values captured at construction are compared in updateSettings to
 * set changesMade.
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
import io.sentry.android.core.SentryLogcatAdapter

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import retrofit2.Response

/**
 * Suppresses the lint check against android.util.Log, which this class calls directly.
 */
@SuppressLint("LogNotTimber")
class LeLockSettingsViewModel @Inject constructor(
    override var context: Context,
    var dataRepository: BaseDataRepository,
    var webApi: WebApi,
) : BaseViewModel(context) {

    /**
     * State
     */
    sealed class LockSettingsState {
        data object Loading : LockSettingsState()
        /**
         * Carries text already resolved from string resources, so a collector can show the dialog
         * without needing a Context.
         */
        data class LoadingError(
            val errorTitle: String,
            val errorMessage: String
        ) : LockSettingsState()
        data object Loaded : LockSettingsState()
    }

    private val tag = LeLockSettingsViewModel::class.java.simpleName

    /**
     * Captured once in init from the repository; null when the repository held no settings or no
     * beeper entry.
     */
    private val originalBeeperState: Boolean?
    private val originalLatchInterval: Int?
    var adapter: LockSettingsListAdapter

    /**
     * Stays null until updateSettings first completes.
     */
    @Bindable
    var changesMade: Boolean? = null

    @Bindable
    var currentLatchInterval: String? = null

    @Bindable
    var beeperState: Boolean? = null

    /**
     * Starts as Loaded, so nothing shows as loading before the first fetch.
     */
    private val _lockSettingsState = MutableStateFlow<LockSettingsState>(LockSettingsState.Loaded)
    val lockSettingsState = _lockSettingsState.asStateFlow()


    init {
        // Read at construction, so the originals reflect whatever the repository held when this
        // view model was created.
        val deviceSettings = dataRepository.deviceSettings

        originalBeeperState = deviceSettings?.beeper?.enabled

        // get latch-interval value
        originalLatchInterval = deviceSettings?.latchInterval

        adapter = LockSettingsListAdapter(context)
    }

    /**
     * Request device settings- processed by calling fragment
     */
    fun persistDeviceSettings() {
        _lockSettingsState.update { LockSettingsState.Loading }

        Log.d(tag, "LeLockSettingsViewModel-ext::getAvailableSettings()")

        // A missing selection turns into the text "null" through toString, and that text is sent
        // as the id.
        val accessPointId = dataRepository.selectedAccessPoint?.id.toString()
        val tenantId = dataRepository.selectedTenant?.id.toString()
        webApi.getAvailableSettings(accessPointId, tenantId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Response<DeviceSettings>> {
                override fun onSubscribe(d: Disposable) {
                    // Adding the subscription to mDisposables lets it be disposed together with
                    // the others held there.
                    mDisposables.add(d)
                }

                override fun onSuccess(response: Response<DeviceSettings>) {
                    // Any HTTP reply counts as loaded, including 400, 401 and 404; only a failed
                    // call reaches onError.
                    _lockSettingsState.update { LockSettingsState.Loaded }

                    Log.i(tag, "  --> onSuccess(resp) - Resp Code: ${response.code()}")

                    when (response.code()) {
                        200 -> {
                            // A 200 reply with no body leaves the state Loaded and the list
                            // unchanged.
                            response.body()?.let {
                                // store as central point of reference
                                dataRepository.setDeviceSettings(it)

                                updateSettings()
                            }
                        }
                        400 -> Log.d(tag, "Successful request: code " + response.code())
                        // A 401 reply disconnects the device communication controller, and codes
                        // with no branch are ignored.
                        401 -> DeviceCommController.getInstance(context).disconnect()
                        404 -> Log.d(tag, "Successful request: code " + response.code())
                    }
                }

                // Both string resources are read here, so the error state always carries the same
                // title and message.
                override fun onError(throwable: Throwable) {
                    SentryLogcatAdapter.w(tag, "    --> onError()")

                    _lockSettingsState.update {
                        val errorTitle = context.getString(R.string.dialog_title_lock_settings)
                        val errorMessage = context.getString(R.string.dialog_message_lock_settings)
                        LockSettingsState.LoadingError(errorTitle, errorMessage)
                    }
                }
            })
    }


    /**
     * User initiated retry
     */
    fun retryDeviceSettings() {
        // A retry simply runs the whole fetch again, including the Loading state.
        persistDeviceSettings()
    }


    /**
     * Copies the repository settings into the pending updates, then rebuilds the list rows. If the
     * repository has no settings, it publishes LoadingError and returns before the adapter or
     * changesMade are touched.
     */
    fun updateSettings() {
        _lockSettingsState.update { LockSettingsState.Loading }

        // update device with any changes
        val deviceSettings = dataRepository.deviceSettings
        if (deviceSettings != null) {
            dataRepository.setDeviceSettingsUpdates(deviceSettings)
        } else {
            _lockSettingsState.update {
                val errorTitle = context.getString(R.string.dialog_title_lock_settings)
                val errorMessage = context.getString(R.string.dialog_message_lock_settings)
                LockSettingsState.LoadingError(errorTitle, errorMessage)
            }
            return
        }

        val settingsList = ArrayList<LockSettings>()

        // first argument selects the row layout, last one the sort order
        deviceSettings.let {
            // Type 0 rows show a boolean value as text, for example "true", type 1 rows show a
            // formatted value, and type 2 rows are instruction text with an empty value.
            settingsList.add(LockSettings(
                0,
                context.getString(R.string.first_person_in),
                it.firstPersonIn.toString(),
                1
            ))

            settingsList.add(LockSettings(
                2,
                context.getString(R.string.first_person_in_instructions),
                "",
                2
            ))

            settingsList.add(LockSettings(
                0,
                context.getString(R.string.door_sense),
                it.doorPositionSensor.toString(),
                3
            ))

            // The interval goes through a string resource, so a stored value of 5 appears as
            // whatever that resource builds around "5".
            settingsList.add(LockSettings(
                1,
                context.getString(R.string.latch_interval),
                context.getString(R.string.latch_interval_seconds, it.latchInterval.toString()),
                4
            ))

            settingsList.add(LockSettings(
                2,
                context.getString(R.string.latch_interval_instructions),
                "",
                5
            ))

            // The raw tamper value is turned into display text by DeviceSettingsUtility. The power
            // fail row below is handled the same way.
            settingsList.add(LockSettings(
                1,
                context.getString(R.string.tamper_sensitivity),
                DeviceSettingsUtility().setTamperSensitivity(it.tamperSensitivity.toString(), context),
                6
            ))

            settingsList.add(LockSettings(
                2,
                context.getString(R.string.tamper_sensitivity_instructions),
                "",
                7
            ))

            settingsList.add(LockSettings(
                1,
                context.getString(R.string.power_fail_mode),
                DeviceSettingsUtility().setPowerFailMode(it.failMode.toString(), context),
                8
            ))

            settingsList.add(LockSettings(
                2,
                context.getString(R.string.power_fail_mode_instructions),
                "",
                9
            ))

            // When the beeper entry is absent, this row and the next one show the text "null".
            settingsList.add(LockSettings(
                0,
                context.getString(R.string.event_beeper),
                it.beeper?.enabled.toString(),
                10
            ))

            settingsList.add(LockSettings(
                0,
                context.getString(R.string.tamper_event_beeper),
                it.beeper?.eventTypes?.tamper.toString(),
                11
            ))
        }

        // sort list based on order
        if (settingsList.size > 1)
            // The rows are already added with orders 1 to 11, so sorting keeps that order and only
            // matters if rows are added out of sequence.
            settingsList.sortBy { it.order }

        // Eleven rows are built above, which matches the count passed along with the list.
        adapter.refreshList(settingsList, 11)

        _lockSettingsState.update { LockSettingsState.Loaded }

        // Latch values are compared as text. For example, an original of 5 and a current value of
        // 5 both give "5" and count as unchanged, and both null give "null" and also count as
        // unchanged.
        changesMade = (originalBeeperState != beeperState) ||
                (deviceSettings.latchInterval.toString() != originalLatchInterval.toString())
    }
}
