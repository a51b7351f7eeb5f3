/*
 * Shared Android ViewModel for device screens that pairs with an access point, reads the lock's
 * JSON config and publishes pairing, battery, sync, firmware and settings state through
 * StateFlows. connectToDeviceWithAccessPoint shows Pairing, fetches a token from DevicesApi and
 * connects through DeviceCommController. readConfig parses the config read from the device, stores
 * it in the data repository and reports 1 or 0 to setMParallelController. Once cnt reaches
 * numOfParallelCalls and every report was 1, that method marks the device connected, calls
 * persistDeviceSettings and derives the firmware and battery cards from mConfig.
 * mSelectedAccessPoint is lateinit and is read on the failure and settings paths, so it must be
 * assigned before those run.
 */
package com.telmetia.pureaccess.devices.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.telmetia.pureaccess.core.analytics.AnalyticsWrapper
import com.telmetia.pureaccess.core.datarepository.BaseDataRepository
import com.telmetia.pureaccess.core.mvvmfw.ConnectionStatus
import com.telmetia.pureaccess.core.network.WebApi
import com.telmetia.pureaccess.core.network.api.Auth0Provider
import com.telmetia.pureaccess.core.network.api.devices.DevicesApi
import com.telmetia.pureaccess.core.network.error.NoConnectivityException
import com.telmetia.pureaccess.core.network.model.accesspoint.AccessPoint
import com.telmetia.pureaccess.core.network.model.accesspoint.DeviceSettings
import com.telmetia.pureaccess.core.network.model.accesspoint.LockConfig
import com.telmetia.pureaccess.core.utility.ZentraLogger
import com.telmetia.pureaccess.device_comm_dynamic_feature.DeviceCommController
import com.telmetia.pureaccess.devices.R
import com.telmetia.pureaccess.devices.utility.DeviceSettingsUtility
import com.telmetia.pureaccess.devices.view.ConnectionStatusUIState
import com.telmetia.pureaccess.devices.view.FailedToPair
import com.telmetia.pureaccess.devices.view.NotPaired
import com.telmetia.pureaccess.devices.view.Paired
import com.telmetia.pureaccess.devices.view.Pairing
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Besides the device state, the class implements Auth0LogoutProvider by handing logout straight to
 * the injected auth0Provider.
 */
@SuppressLint("LogNotTimber")
open class BaseDeviceViewModel(
    application: Application,
    open val dataRepository: BaseDataRepository,
    open val devicesApi: DevicesApi,
    open val webApi: WebApi,
    open val analytics: AnalyticsWrapper,
    open val auth0Provider: Auth0Provider
) : AndroidViewModel(application), Auth0Provider.Auth0LogoutProvider {

  companion object {
    /**
     * Battery percentage maps 3.0 V to 0% and 6.0 V to 100%, and readings above 6.0 V are clamped:
     * 4.5 V gives (4.5 - 3.0) / 3.0 * 100 = 50%.
     */
    const val MAX_VOLTAGE = 6.0
    const val CRITICAL_VOLTAGE = 3.0
    const val HUNDRED_PERCENT = 100.0
    const val TAG = "BaseDeviceViewModel"
  }

  /**
   * One-shot navigation and progress events for the screen; SessionTimeout is emitted when the
   * settings request returns 401.
   */
  sealed class DeviceUIState {
    data object Loaded : DeviceUIState()
    data object NavigateBack : DeviceUIState()
    data object PopToDeviceListScreen : DeviceUIState()
    data class NavigateToFirmwareScreen(val updateAvailable: Boolean) : DeviceUIState()
    data object NavigateToWifiSettingsScreen : DeviceUIState()
    data object NavigateToSyncScreen : DeviceUIState()
    data object NavigateToControlLockSettingsScreen : DeviceUIState()
    data object NavigateToRCSettingsScreen : DeviceUIState()
    data object NavigateToLESettingsScreen : DeviceUIState()

    data object NavigateToNDESettingsScreen : DeviceUIState()
    data class ShowProgress(val message: String) : DeviceUIState()
    data object DismissProgress : DeviceUIState()
    data object SessionTimeout : DeviceUIState()
    data class ShowSnackbar(val message: String) : DeviceUIState()
  }

  /**
   * Application base context, used to obtain the DeviceCommController instance and to resolve
   * string resources.
   */
  @SuppressLint("StaticFieldLeak") val context: Context = application.baseContext
  lateinit var mSelectedAccessPoint: AccessPoint
  var mutableDeviceUIState: MutableStateFlow<DeviceUIState> =
      MutableStateFlow(DeviceUIState.Loaded)
  val deviceUIState: StateFlow<DeviceUIState> = mutableDeviceUIState.asStateFlow()

  var mConnectionStatus = ConnectionStatus.DISCONNECTED
  /**
   * cnt counts how many parallel calls have reported in the current round, while
   * mParallelController sums their results (1 for success, 0 for failure).
   */
  private var cnt: Int = 0
  private var mParallelController: Int = 0
  /**
   * With the default of 1, readConfig's single report completes a round; a larger value makes
   * setMParallelController wait for that many reports.
   */
  var numOfParallelCalls = 1

  lateinit var mConfig: LockConfig

  /**
   * Raw config JSON exactly as read from the device, kept alongside the parsed mConfig and stored
   * as a string in the repository.
   */
  lateinit var mRawConfig: String

  var mutableConnectionStatusUIState: MutableStateFlow<ConnectionStatusUIState> =
      MutableStateFlow(NotPaired)
  val connectionStatusUIState: StateFlow<ConnectionStatusUIState> =
      mutableConnectionStatusUIState.asStateFlow()

  private val _onlineSettingsEnabledUIState = MutableStateFlow(false)
  val onlineSettingsEnabledUIState: StateFlow<Boolean> = _onlineSettingsEnabledUIState.asStateFlow()

  private val _batteryLevelUIState = MutableStateFlow<BatteryUIState>(BatteryUIState.Unknown)
  val batteryLevelUIState: StateFlow<BatteryUIState> = _batteryLevelUIState.asStateFlow()

  private val _syncUIState = MutableStateFlow<SyncUIState>(SyncUIState.Unknown)
  val syncUIState: StateFlow<SyncUIState> = _syncUIState.asStateFlow()
  private val _firmwareUIState = MutableStateFlow<FirmwareUIState>(FirmwareUIState.Unknown)
  val firmwareUIState: StateFlow<FirmwareUIState> = _firmwareUIState.asStateFlow()

  /**
   * Latest-firmware info is written outside this class and only read when a round completes; if it
   * is still Unknown there, the firmware card is set to Unknown.
   */
  var mutableFirmwareDataState: MutableStateFlow<FirmwareDataState> =
      MutableStateFlow(FirmwareDataState.Unknown)
  val firmwareDataState: StateFlow<FirmwareDataState> = mutableFirmwareDataState.asStateFlow()

  sealed class FirmwareDataState {
    data class Loaded(
        val latestAvailableFirmwareVersion: String,
        val firmwareDownloadLink: String,
        val updateAvailable: Boolean = false
    ) : FirmwareDataState()

    data object Unknown : FirmwareDataState()
  }

  sealed class SyncUIState {
    data object Unknown : SyncUIState()
    data object Offline : SyncUIState()
    data object Online : SyncUIState()
  }

  sealed class FirmwareUIState {
    data object Unknown : FirmwareUIState()
    data object Updating : FirmwareUIState()
    data class FirmwareUpdateStatus(
        val currentFirmwareVersion: String,
        val updateAvailable: Boolean = false,
        val availableFirmwareVersion: String,
        val firmwareDownloadLink: String
    ) :
        FirmwareUIState()
  }

  sealed class BatteryUIState {
    data object Unknown : BatteryUIState()
    data object Updating : BatteryUIState()
    data class Loaded(val batteryText: String) : BatteryUIState()
  }

  /**
   * Pairing, battery Updating and firmware Updating are shown at once, before the network call.
   * Paired is set as soon as the token arrives, before the device connection is attempted. Within
   * the coroutine, only NoConnectivityException and a JsonSyntaxException from connectToDevice are
   * caught.
   */
  fun connectToDeviceWithAccessPoint(
      accessPoint: AccessPoint,
      onDeviceConnectionStatusChange: (ConnectionStatus) -> Unit
  ) {
    mutableConnectionStatusUIState.update { Pairing }
    _batteryLevelUIState.update { BatteryUIState.Updating }
    _firmwareUIState.update { FirmwareUIState.Updating }
    viewModelScope.launch {
      try {
        val response = devicesApi.getAccessPointToken(accessPoint.serialNumber!!)
        if (response.isSuccessful()) {
          // The token is stored on the passed accessPoint object, then read back with !! for the
          // connectToDevice call.
          accessPoint.token = response.body()
          Log.d(TAG, "::connectToDevice( AccessPoint )")
          mutableConnectionStatusUIState.update { Paired }
          try {
            DeviceCommController.getInstance(context)
                .connectToDevice(
                    { status -> onDeviceConnectionStatusChange.invoke(status) },
                    accessPoint.serialNumber!!,
                    accessPoint.token!!)
          } catch (error: JsonSyntaxException) {
            // The analytics payload uses mSelectedAccessPoint's id, not the accessPoint argument,
            // so the two are expected to refer to the same device.
            analytics.track(
                "Access Point Pair Failure",
                buildJsonObject { put("accessPointId", mSelectedAccessPoint.id) })
            ZentraLogger.e(
                TAG, "--> ...ConnectToDevice(...) throws exception: " + error.getLocalizedMessage(), error)
          }
        } else {
          Log.d(TAG, "::onAccessPointTokenResponseReceivedError()")
          // A non-successful token response ends pairing with FailedToPair, and no connection
          // attempt is made.
          mutableConnectionStatusUIState.update { FailedToPair }
          analytics.track(
              "Access Point Pair Failure",
              buildJsonObject { put("accessPointId", mSelectedAccessPoint.id) })
        }
      } catch (e: NoConnectivityException) {
        ZentraLogger.e(TAG, "::connectToDeviceWithAccessPoint() exception: $e", e)
        Log.d(TAG, "::onAccessPointTokenResponseReceivedError()")
        // Losing connectivity during the token request gives the same FailedToPair state and
        // analytics event as a rejected token request.
        mutableConnectionStatusUIState.update { FailedToPair }
        analytics.track(
            "Access Point Pair Failure",
            buildJsonObject { put("accessPointId", mSelectedAccessPoint.id) })
      }
    }
  }

  override fun logoutWithAuthProvider(launchingContext: Context, onSuccess: () -> Unit) {
    auth0Provider.logout(launchingContext, onSuccess)
  }

  /**
   * Runs on the IO dispatcher, fetches the available settings, normalises them and stores them in
   * the repository twice, as the pending updates and as the current settings. A 401 disconnects
   * the device and signals SessionTimeout. Other error codes are ignored, and exceptions are only
   * logged, when they carry a message.
   */
  @SuppressLint("LogNotTimber")
  fun persistDeviceSettings() {
    Log.d(TAG, "::getAvailableSettings()")
    viewModelScope.launch(Dispatchers.IO) {
      try {
        val response = devicesApi.getAvailableSettings()
        if (response.isSuccessful()) {
          val availableSettings: DeviceSettings? = response.body()
          if (availableSettings != null) {
            // If the backlight is enabled, the timeout is kept, or set to 1 when missing; if it is
            // disabled or unknown, the timeout becomes 0. For example, enabled with null gives 1,
            // and disabled with 30 gives 0. Nothing is written when keypadSettings is null.
            val backlightTimeout: Int = availableSettings.keypadSettings?.backlightTimeout ?: 1
            availableSettings.keypadSettings?.backlightTimeout =
                if (availableSettings.keypadSettings?.backlightEnabled == true) backlightTimeout else 0
            var onAuxiliaryInputOrRequestToExitEventLedEnabled =
                availableSettings.onAuxiliaryInputOrRequestToExitEventLedEnabled
            // A missing LED flag for auxiliary-input or request-to-exit events defaults to
            // enabled.
            if (onAuxiliaryInputOrRequestToExitEventLedEnabled == null) {
              onAuxiliaryInputOrRequestToExitEventLedEnabled = true
            }
            availableSettings.onAuxiliaryInputOrRequestToExitEventLedEnabled =
                onAuxiliaryInputOrRequestToExitEventLedEnabled
            DeviceSettingsUtility().setBeeperDisabledStates(availableSettings)
            dataRepository.setDeviceSettingsUpdates(availableSettings)
            dataRepository.setDeviceSettings(availableSettings)
            // The online-settings toggle follows whether the selected access point is an online
            // lock.
            _onlineSettingsEnabledUIState.update { mSelectedAccessPoint.isAnOnlineLock() }
          }
        } else if (response.code() == 401) {
          DeviceCommController.getInstance(context).disconnect()
          mutableDeviceUIState.update { DeviceUIState.SessionTimeout }
        }
      } catch (e: Exception) {
        e.localizedMessage?.let { ZentraLogger.e(TAG, it, e) }
      }
    }
  }

  /**
   * Registers a callback for the device config. The outer catch covers only exceptions thrown
   * synchronously by the readConfig call itself. Exceptions inside the callback are handled by the
   * inner catch, which reports 0 to setMParallelController.
   */
  @SuppressLint("LogNotTimber")
  fun readConfig() {
    try {
      DeviceCommController.getInstance(context).readConfig { config: String ->
        Log.d(TAG, "::onDeviceConfigRead( config= $config )")
        // Receiving any config, even a blank one, sets Paired first. A failed round can later
        // replace it with NotPaired.
        mutableConnectionStatusUIState.update { Paired }
        try {
          // A blank config is turned into a JsonSyntaxException, so it takes the same failure path
          // as malformed JSON.
          if (config.isBlank()) {
            throw JsonSyntaxException(
                context.getString(R.string.read_config_empty_config))
          }
          mRawConfig = config
          mConfig = Gson().fromJson<LockConfig>(mRawConfig, LockConfig::class.java)
          Log.d(TAG, "    --> Setting lock config...")
          dataRepository.setLockConfig(mConfig)
          dataRepository.setLockConfigString(mRawConfig)
          // The updates slot gets the result of mConfig.clone() rather than mConfig itself.
          dataRepository.setLockConfigUpdates(mConfig.clone())
          // The sync card is Online when the config contains Wi-Fi settings and Offline when it
          // does not.
          val syncState = if (mConfig.wifiStngs != null) SyncUIState.Online else SyncUIState.Offline
          _syncUIState.update { syncState }
          // Reports success only after the config has been parsed and stored, because the success
          // path of setMParallelController reads mConfig.
          setMParallelController(1)
        } catch (e: JsonSyntaxException) {
          setMParallelController(0)
          ZentraLogger.e(TAG, "    --> JsonSyntaxException", e)
        }
      }
    } catch (error: JsonSyntaxException) {
      ZentraLogger.e(
          TAG, "--> ...readConfig(...) throws exception: " + error.getLocalizedMessage(), error)
    }
  }

  fun getMParallelController(): Int {
    return mParallelController
  }

  // Collects the results of the parallel calls; once all have reported, either applies the
  // read config to the UI or marks the device as not paired, then resets the counters.
  fun setMParallelController(value: Int) {
    // For example, with numOfParallelCalls = 2 and reports of 1 and 0: cnt reaches 2, but the sum
    // is 1, so the device is marked NotPaired.
    cnt++
    mParallelController += value
    if (cnt == numOfParallelCalls) {
      Log.i(TAG, "ParallelController -- Both calls completed:")
      if (mParallelController == numOfParallelCalls) {
        Log.i(TAG, "    --> SUCCESS. Move on with updated fields...")
        mutableConnectionStatusUIState.update { Paired }
        mConnectionStatus = ConnectionStatus.CONNECTED
        persistDeviceSettings()
        Log.d(TAG, "::updateFirmwareVersionCard()")
        val currentFirmwareDataState = this.firmwareDataState.value
        val localFirmwareVersion = mConfig.fwVer?.main
        if (localFirmwareVersion != null) {
          if (currentFirmwareDataState is FirmwareDataState.Loaded) {
            // Versions are compared as integers after removing the dots: "2.1.4" becomes 214 and
            // "2.2.0" becomes 220, so an update is required. A version that does not parse counts
            // as 0.
            val firmwareUpdateRequired =
                (localFirmwareVersion.replace(".", "").toIntOrNull() ?: 0) <
                    (currentFirmwareDataState.latestAvailableFirmwareVersion.replace(".", "")
                        .toIntOrNull() ?: 0)
            _firmwareUIState.update {
              FirmwareUIState.FirmwareUpdateStatus(
                  currentFirmwareVersion = localFirmwareVersion,
                  updateAvailable = firmwareUpdateRequired,
                  availableFirmwareVersion = currentFirmwareDataState.latestAvailableFirmwareVersion,
                  firmwareDownloadLink = currentFirmwareDataState.firmwareDownloadLink)
            }
            // The log reads the updateAvailable flag from the firmware data state, not the
            // firmwareUpdateRequired value computed above.
            Log.d(
                TAG,
                "updateFirmwareVersionCard()::" +
                    if (currentFirmwareDataState.updateAvailable) "UPDATE AVAILABLE"
                    else "FIRMWARE UP TO DATE")
          } else if (currentFirmwareDataState == FirmwareDataState.Unknown) {
            _firmwareUIState.update { FirmwareUIState.Unknown }
          }
        }
        // The main battery voltage is parsed from a string. The card is only updated when it is
        // present, so otherwise it keeps its previous state.
        val mainVoltage: String? = mConfig.battV?.main
        if (mainVoltage != null) {
          val batteryValue =
              ((min(MAX_VOLTAGE, mainVoltage.toDouble()) - CRITICAL_VOLTAGE) /
                      CRITICAL_VOLTAGE * HUNDRED_PERCENT)
                  .roundToInt()

          _batteryLevelUIState.update {
            // Voltages below 3.0 V give a negative value, which is shown as "0%". For example, 2.4
            // V gives -20, which is displayed as "0%".
            BatteryUIState.Loaded(if (batteryValue >= 0) "$batteryValue%" else "0%")
          }
        }
        // Both counters are reset on the success and failure paths, so the next round of reports
        // starts from zero.
        mParallelController = 0
        cnt = 0
      } else {
        Log.i(TAG, "    --> Either call has FAILED.")
        mutableConnectionStatusUIState.update { NotPaired }
        mParallelController = 0
        cnt = 0
      }
    } else {
      Log.i(TAG, "ParallelController -- cnt: $cnt")
    }
  }
}
