/*
 * Drives the detail screen for the access point selected in the data repository. When the lock is
 * in range it connects through the device-communication controller, turns each connection status
 * change into a UI state, and sends button clicks to navigation or to sync work. A sync is a chain
 * in which each step starts the next when it succeeds: report the raw lock config to the server,
 * fetch a door file, write it to the lock, report the write result, read audits from the lock,
 * upload them, and delete them from the lock if the firmware allows it. Every server call handles
 * HTTP 401 by disconnecting and emitting SessionTimeout. The device steps run only while
 * mConnectionStatus is CONNECTED, a field that several methods here share with the base class.
 */
package com.telmetia.pureaccess.devices.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils

import androidx.lifecycle.viewModelScope

import com.telmetia.devicecommunication.enums.AlReadWriteStatus
import com.telmetia.pureaccess.core.analytics.AnalyticsWrapper
import com.telmetia.pureaccess.core.datarepository.BaseDataRepository
import com.telmetia.pureaccess.core.mvvmfw.ConnectionStatus
import com.telmetia.pureaccess.core.network.WebApi
import com.telmetia.pureaccess.core.network.api.Auth0Provider
import com.telmetia.pureaccess.core.network.api.devices.DevicesApi
import com.telmetia.pureaccess.core.network.model.PureAccessResponse
import com.telmetia.pureaccess.core.network.model.accesspoint.Audit
import com.telmetia.pureaccess.core.network.model.accesspoint.DoorFile
import com.telmetia.pureaccess.core.utility.ZentraLogger
import com.telmetia.pureaccess.device_comm_dynamic_feature.DeviceCommController
import com.telmetia.pureaccess.devices.R
import com.telmetia.pureaccess.devices.view.NotPaired
import com.telmetia.pureaccess.devices.view.OutOfRange
import com.telmetia.pureaccess.devices.view.Pairing
import com.telmetia.pureaccess.devices.viewmodel.BaseDeviceViewModel.DeviceUIState.DismissProgress
import com.telmetia.pureaccess.devices.viewmodel.BaseDeviceViewModel.DeviceUIState.NavigateBack
import com.telmetia.pureaccess.devices.viewmodel.BaseDeviceViewModel.DeviceUIState.NavigateToControlLockSettingsScreen
import com.telmetia.pureaccess.devices.viewmodel.BaseDeviceViewModel.DeviceUIState.NavigateToFirmwareScreen
import com.telmetia.pureaccess.devices.viewmodel.BaseDeviceViewModel.DeviceUIState.NavigateToLESettingsScreen
import com.telmetia.pureaccess.devices.viewmodel.BaseDeviceViewModel.DeviceUIState.NavigateToNDESettingsScreen
import com.telmetia.pureaccess.devices.viewmodel.BaseDeviceViewModel.DeviceUIState.NavigateToRCSettingsScreen
import com.telmetia.pureaccess.devices.viewmodel.BaseDeviceViewModel.DeviceUIState.NavigateToSyncScreen
import com.telmetia.pureaccess.devices.viewmodel.BaseDeviceViewModel.DeviceUIState.NavigateToWifiSettingsScreen
import com.telmetia.pureaccess.devices.viewmodel.BaseDeviceViewModel.DeviceUIState.SessionTimeout
import com.telmetia.pureaccess.devices.viewmodel.BaseDeviceViewModel.DeviceUIState.ShowProgress
import com.telmetia.pureaccess.devices.viewmodel.BaseDeviceViewModel.DeviceUIState.ShowSnackbar
import com.telmetia.pureaccess.devices.viewmodel.BaseDeviceViewModel.FirmwareDataState
import com.telmetia.pureaccess.devices.viewmodel.BaseDeviceViewModel.FirmwareUIState
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import io.sentry.android.core.SentryLogcatAdapter

import java.net.HttpURLConnection

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Construction has side effects: init reads the selected access point, may start a Bluetooth
 * connection at once, persists settings and sends an analytics event. The repository must
 * therefore hold a selection before this view model is created.
 */
@SuppressLint("LogNotTimber")
class DeviceViewModel @Inject constructor(
    application: Application,
    override val dataRepository: BaseDataRepository,
    override val devicesApi: DevicesApi,
    override val webApi: WebApi,
    override val analytics: AnalyticsWrapper,
    override val auth0Provider: Auth0Provider
) :
    BaseDeviceViewModel(application, dataRepository, devicesApi, webApi, analytics, auth0Provider) {

    /**
     * Set only while a disconnect started by the user is waiting for the controller's callback.
     * onDeviceConnectionStatusChange reads it to tell a requested disconnect, which navigates
     * back, from a dropped link, which shows NotPaired.
     */
    private var mDisconnectingInProgress = false

    /**
     * Computed once in init from mSelectedAccessPoint, together with showWifiSettingsRowItem
     * below. Nothing else in this class changes either flag.
     */
    var showSyncWithPureAccessButton = false
    var showWifiSettingsRowItem = false

    init {
        // The !! makes construction throw a NullPointerException when no access point is selected.
        // Every later method relies on mSelectedAccessPoint having been assigned here.
        mSelectedAccessPoint = dataRepository.getSelectedAccessPoint()!!

        showSyncWithPureAccessButton = mSelectedAccessPoint.shouldShowSyncWithZentraButton()
        showWifiSettingsRowItem = mSelectedAccessPoint.isWireless()
        // Only an in-range lock triggers a connection attempt, and its status updates come back
        // through onDeviceConnectionStatusChange. Out of range, the UI shows OutOfRange and the
        // user can retry with onPairButtonClicked.
        if (mSelectedAccessPoint.isInRange){
            Log.i(TAG, "--> Device is In-Range -> First GET Access token...")
            connectToDeviceWithAccessPoint(mSelectedAccessPoint, ::onDeviceConnectionStatusChange)
        } else{
            Log.i(TAG, "--> Device is Out-Of-Range.")
            mutableConnectionStatusUIState.value = OutOfRange
        }
        // Runs in both branches, so device settings are persisted even when no connection is
        // attempted.
        persistDeviceSettings()

        analytics.track("Access Point Details Viewed", buildJsonObject {
            put("accessPointId", mSelectedAccessPoint.id)
        })
    }

    // region BLUETOOTH Connection Scenario
    fun onDeviceConnectionStatusChange(status: ConnectionStatus) {

        Log.d(TAG, "::onDeviceConnectionStatusChange( status: ${status.text} )")

        // Stored before the branch below because disconnect, readAudits, writeDoorFileToDevice and
        // deleteAudits test mConnectionStatus to decide whether the lock can be used.
        mConnectionStatus = status

        // PAYLOAD_ERROR and REFRESH_TOKEN both fall back to NotPaired. Any status not listed
        // leaves every UI state unchanged.
        when (status){
            ConnectionStatus.PAYLOAD_ERROR,
            ConnectionStatus.REFRESH_TOKEN -> {
                mutableConnectionStatusUIState.value = NotPaired
            }
            ConnectionStatus.NOT_IN_RANGE ->{
                mutableConnectionStatusUIState.value = OutOfRange
            }
            ConnectionStatus.CONNECTING -> {
                mutableConnectionStatusUIState.value = Pairing
            }
            ConnectionStatus.CONNECTED -> {
                if (mSelectedAccessPoint.shouldShowSyncWithZentraButton()) {
                    Log.i(TAG, "--> This is Online -> readConfig and GET latest fw version...")
                    // numOfParallelCalls records how many requests this branch starts: two when
                    // the firmware version is fetched alongside readConfig, one when only
                    // readConfig runs.
                    numOfParallelCalls = 2
                    readConfig()
                    getLatestFwVersion()
                } else{
                    Log.i(TAG, "    --> This is NOT ControlLock -> readConfig ONLY...")
                    numOfParallelCalls = 1
                    readConfig()
                }
                analytics.track("Access Point Pair Successful", buildJsonObject {
                    put("accessPointId", mSelectedAccessPoint.id)
                })
            }
            ConnectionStatus.DISCONNECTED -> {
                // If the DISCONNECTED status arrives before the controller's disconnect callback
                // has cleared the flag, it counts as the end of a user disconnect. Otherwise it is
                // treated as a lost link.
                if (mDisconnectingInProgress) {
                    mDisconnectingInProgress = false
                    // The selection is cleared before NavigateBack is emitted, so the repository
                    // no longer names this access point once the screen is left.
                    dataRepository.setSelectedAccessPoint(null)
                    mutableDeviceUIState.value = NavigateBack
                }
                else {
                    mutableConnectionStatusUIState.value = NotPaired
                }
            }
            else -> {}
        }
    }

    fun onPairButtonClicked(button: View){
        Log.d(TAG, "${button.id} Pair clicked")
        connectToDeviceWithAccessPoint(mSelectedAccessPoint, ::onDeviceConnectionStatusChange)
    }

    /**
     * Acts only when a connection exists or is being made. Otherwise onDisconnected runs at once,
     * so the caller's continuation runs either directly or from the controller's callback.
     */
    fun disconnect(onDisconnected: () -> Unit = {}){
        if (mConnectionStatus == ConnectionStatus.CONNECTED || mConnectionStatus == ConnectionStatus.CONNECTING){
            mDisconnectingInProgress = true
            mutableDeviceUIState.value = ShowSnackbar(context.getString(R.string.wait_disconnecting_lock))
            DeviceCommController.getInstance(context).disconnect(){
                // The cached lock config is dropped once the controller answers, so none of this
                // connection's config stays in the repository.
                dataRepository.setLockConfig(null)
                // we received a response so we are done.
                mDisconnectingInProgress = false
                onDisconnected()
            }
        } else{
            // nothing to disconnect from so just finish
            onDisconnected()
        }
    }
    // endregion BLUETOOTH Connection Scenario

    // region onClick Listeners Handling
    fun onDeviceSettingsButtonClicked(button: View){
        // Online settings open without a Bluetooth link. Every other path needs a connected state,
        // so a click while disconnected does nothing, not even the animation.
        if (onlineSettingsEnabledUIState.value || connectionStatusUIState.value.isConnected()){
            button.startAnimation(AnimationUtils.loadAnimation(context, R.anim.button_click))
            viewModelScope.launch {
                analytics.track("Access Point Settings Viewed", buildJsonObject {
                    put("accessPointId", mSelectedAccessPoint.id)
                })

                // The type checks run in this order and the first match wins. If no type matches,
                // no navigation happens, although the analytics event has already been sent.
                if (mSelectedAccessPoint.isAControlLock()){
                    // Only the ControlLock path clears pending settings updates before navigating,
                    // so its settings screen starts from none.
                    dataRepository.setDeviceSettingsUpdates(null)
                    mutableDeviceUIState.value = NavigateToControlLockSettingsScreen
                } else if (mSelectedAccessPoint.isAnRCLock()){
                    mutableDeviceUIState.value = NavigateToRCSettingsScreen
                } else if (mSelectedAccessPoint.isAnNDELock()){
                    mutableDeviceUIState.value = NavigateToNDESettingsScreen
                } else if (mSelectedAccessPoint.isAnLELock()){
                    mutableDeviceUIState.value = NavigateToLESettingsScreen
                }

            }
        }
    }

    fun onDeviceWifiSettingsButtonClicked(button: View){
        if (connectionStatusUIState.value.isConnected()){
            button.startAnimation(AnimationUtils.loadAnimation(context, R.anim.button_click))
            viewModelScope.launch {
                analytics.screen("Access Point Configure WiFi Viewed")

                mutableDeviceUIState.value = NavigateToWifiSettingsScreen
            }
        }
    }

    fun onFirmwareButtonClicked(button: View){
        if (connectionStatusUIState.value.isConnected()){
            button.startAnimation(AnimationUtils.loadAnimation(context, R.anim.button_click))
            viewModelScope.launch {
                val fw = firmwareUIState.value
                // Only a FirmwareUpdateStatus state carries a version and link. With any other
                // firmware state the click plays the animation and stops.
                if (fw is FirmwareUIState.FirmwareUpdateStatus) {

                    // If no lock config is stored, the ?. calls skip both assignments and
                    // setLockConfig stores null. Navigation still happens.
                    val lockConfig = dataRepository.getLockConfig()
                    lockConfig?.latestAvailableFwVersion = fw.availableFirmwareVersion
                    lockConfig?.fwDownloadLink =  fw.firmwareDownloadLink
                    dataRepository.setLockConfig(lockConfig)

                    mutableDeviceUIState.value = NavigateToFirmwareScreen(fw.updateAvailable)
                }
            }
        }
    }

    fun onSyncButtonClicked(button: View){
        Log.d(TAG, "${button.id} Sync clicked")
        // Online locks sync on their own screen. Every other lock starts the sync chain here by
        // reporting mRawConfig, and later steps dismiss the progress shown.
        if (mSelectedAccessPoint.isAnOnlineLock()) {
            mutableDeviceUIState.value = NavigateToSyncScreen
        } else{
            mutableDeviceUIState.value = ShowProgress(context.getString(R.string.device_sync_in_progress))
            updateLockConfig(mRawConfig)
        }
    }
    // endregion onClick Listeners Handling

    // region ZENTRA_API calls & handling
    @SuppressLint("LogNotTimber")
    fun getLatestFwVersion(){
        Log.d(TAG, "::getLatestFwVersion() ...")
        viewModelScope.launch {

            val resp = devicesApi.getAvailableFwVersion(mSelectedAccessPoint.id.toString())

            if (resp.isSuccessful){
                // Missing body fields become empty strings, so Loaded never receives null.
                val latestFwVersion = resp.body()?.version ?: ""
                val firmwareDownloadLink = resp.body()?.url ?: ""
                mutableFirmwareDataState.value = FirmwareDataState.Loaded(latestFwVersion, firmwareDownloadLink)
                setMParallelController(1)

                Log.i(TAG, "     --> Latest FW version: ${firmwareUIState.value}")
            } else{
                // 401 ends the session. Codes above 401 show a firmware download error, while a
                // non-success code below 401 takes neither branch.
                if (resp.code() == HttpURLConnection.HTTP_UNAUTHORIZED){
                    DeviceCommController.getInstance(context).disconnect()
                    mutableDeviceUIState.value = SessionTimeout
                } else if (resp.code() > HttpURLConnection.HTTP_UNAUTHORIZED){
                    try {
                        // A null error body shows no message. An exception while reading or
                        // decoding the body still reports the failure.
                        resp.errorBody()?.let {
                            val response = Json.decodeFromString<PureAccessResponse>(it.string())
                            response.message?.let{ that ->
                                SentryLogcatAdapter.e(TAG, that)
                            }

                            // Passes false, so no Check In Failure event is sent for a firmware
                            // lookup error.
                            onResponseReceived(context.getString(R.string.fw_download_error), false)
                        }
                    } catch (e: Exception) {
                        ZentraLogger.e(TAG, "Error decoding error body", e)
                        onResponseReceived(context.getString(R.string.fw_download_error), false)
                    }
                }
            }
        }
    }

    /**
     * First link of the non-online sync chain. Success moves on to getDoorFile, and a failure ends
     * the chain with a snackbar.
     */
    @SuppressLint("LogNotTimber")
    fun updateLockConfig(body: String){
        Log.d(TAG, "::updateLockConfig(config)...")
        viewModelScope.launch {
            // The !! throws inside the coroutine if the access point has no serial number.
            val resp = devicesApi.updateLockConfig(body, mSelectedAccessPoint.serialNumber!!)

            if (resp.isSuccessful){
                getDoorFile()
            } else{
                // On 401 the lock link is dropped before SessionTimeout is emitted, so no device
                // step continues the chain.
                if (resp.code() == HttpURLConnection.HTTP_UNAUTHORIZED){
                    DeviceCommController.getInstance(context).disconnect()
                    mutableDeviceUIState.value = SessionTimeout
                } else{
                    try {
                        resp.errorBody()?.let {
                            val response = Json.decodeFromString<PureAccessResponse>(it.string())
                            response.message?.let{ that ->
                                SentryLogcatAdapter.e(TAG, that)
                            }

                            onResponseReceived(context.getString(R.string.sync_err_reporting_lock_config), false)
                        }
                    } catch (e: Exception) {
                        ZentraLogger.e(TAG, "Error decoding error body", e)
                        onResponseReceived(context.getString(R.string.sync_err_reporting_lock_config), false)
                    }
                }
            }
        }
    }

    /**
     * Reached from the door-file write callback. It tells the server whether the pending database
     * reached the lock, then continues with readAudits.
     */
    @SuppressLint("LogNotTimber")
    fun reportDoorFileWriteStatus(status: AlReadWriteStatus){
        Log.d(TAG, "::reportDoorFileWriteStatus( status: " + status + " )...")
        viewModelScope.launch {
            // Only AlReadWriteStatus.SUCCESS counts as written. Every other status is reported as
            // false. The UUID is the one stored by writeDoorFileToDevice just before the write.
            val resp = devicesApi.reportDoorFileWriteStatus(status == AlReadWriteStatus.SUCCESS, mPendingDatabaseUuid)

            if (resp.isSuccessful){
                // Audits are read whenever the server accepts the report, including a report that
                // the write failed.
                readAudits()
            } else{
                if (resp.code() == HttpURLConnection.HTTP_UNAUTHORIZED){
                    DeviceCommController.getInstance(context).disconnect()
                    mutableDeviceUIState.value = SessionTimeout
                } else{
                    try {
                        resp.errorBody()?.let {
                            val response = Json.decodeFromString<PureAccessResponse>(it.string())
                            response.message?.let{ that ->
                                SentryLogcatAdapter.e(TAG, that)
                            }

                            onResponseReceived(context.getString(R.string.sync_err_reporting_doorfile_status), false)
                        }
                    } catch (e: Exception) {
                        ZentraLogger.e(TAG, "Error decoding error body", e)
                        onResponseReceived(context.getString(R.string.sync_err_reporting_doorfile_status), false)
                    }
                }
            }
        }
    }

    /**
     * Reads audits over Bluetooth and merges them into one Audit for reportAudits. It is a no-op
     * with a snackbar when the lock is not connected.
     */
    @SuppressLint("LogNotTimber")
    fun readAudits(){
        Log.d(TAG, "::readAudits")
        if (mConnectionStatus == ConnectionStatus.CONNECTED){
            try {
                // The controller returns each audit record as a JSON string, handled in the
                // callback below.
                DeviceCommController.getInstance(context).readAudits( callback = { audits ->
                    Log.d(TAG, "::onDeviceAuditsRead( num of audits READ: ${audits.size}/n$audits )")
                    if (audits.isNotEmpty()){
                        val tempList = ArrayList<Audit?>()
                        audits.forEach {
                            try {
                                Log.i(TAG, "     $it")
                                // A string that fails to parse is logged and skipped, so one bad
                                // record does not stop the others from being uploaded.
                                tempList.add(Gson().fromJson(it, Audit::class.java))
                            } catch (e: JsonSyntaxException) {
                                ZentraLogger.e(TAG, "    --> JsonSyntaxException", e)
                            }
                        }
                        if (tempList.isNotEmpty()){
                            // For example, two parsed entries holding 3 and 2 audits merge into
                            // one Audit with 5 audits and the first entry's nxtDbVerTS.
                            val data = Audit()
                            data.nxtDbVerTS = tempList[0]!!.nxtDbVerTS
                            data.audits = arrayListOf()
                            tempList.forEach {
                                data.audits!!.addAll(it!!.audits!!)
                            }
                            reportAudits(data)
                        } else{
                            Log.i(TAG, "    --> temp: NO AUDITS ???")
                        }

                    } else{
                        Log.i(TAG, "    --> NO AUDITS ???")
                        // This empty case is the only branch in the callback that dismisses
                        // progress directly.
                        mutableDeviceUIState.value = DismissProgress
                    }
                })
            } catch (e: Exception){
                ZentraLogger.e(TAG, "    --> ...readAudits(...) throws exception: ${e.localizedMessage}", e)
            }
        }
        else{
            showLockDisconnectedMessage()
        }
    }

    /**
     * Uploads the merged audits. After success, audits are deleted from the lock only if its
     * firmware supports the command, which keeps them on the lock until the server has them.
     */
    @SuppressLint("LogNotTimber")
    fun reportAudits(body: Audit){
        Log.d(TAG, "::reportAudits( $body )...")

        val query: HashMap<String, String> = HashMap()
        query["serialNumber"] = mSelectedAccessPoint.serialNumber!!
        query["currentTenantId"] = "${dataRepository.getSelectedTenant()?.id}"
        viewModelScope.launch {
            val resp = devicesApi.reportAudits(body, mSelectedAccessPoint.serialNumber!!)

            if (resp.isSuccessful){
                if (fwSupportsAuditDeleteCmd()){
                    Log.i(TAG, "Ctrl-lock FW supports DeleteAudits cmd -> delete audits...")
                    deleteAudits()
                } else{
                    Log.i(TAG, "Ctrl-lock FW DOESN'T support DeleteAudits cmd -> Done.")
                    // Without a delete step the sync ends here, so progress is dismissed before
                    // the success snackbar is shown.
                    mutableDeviceUIState.value = DismissProgress
                    mutableDeviceUIState.value = ShowSnackbar(context.getString(R.string.device_sync_success))
                }
                // Check In Successful is sent on every accepted upload, whether or not a delete
                // follows.
                analytics.track("Access Point Check In Successful", buildJsonObject {
                    put("accessPointId", mSelectedAccessPoint.id)
                })
            } else{
                if (resp.code() == HttpURLConnection.HTTP_UNAUTHORIZED){
                    DeviceCommController.getInstance(context).disconnect()
                    mutableDeviceUIState.value = SessionTimeout
                } else{
                    try {
                        resp.errorBody()?.let {
                            val response = Json.decodeFromString<PureAccessResponse>(it.string())
                            response.message?.let{ that ->
                                SentryLogcatAdapter.e(TAG, that)
                            }

                            onResponseReceived(context.getString(R.string.sync_err_reporting_audits_status), false)
                        }
                    } catch (e: Exception) {
                        ZentraLogger.e(TAG, "Error decoding error body", e)
                        onResponseReceived(context.getString(R.string.sync_err_reporting_audits_status), false)
                    }
                }
            }
        }
    }

    /**
     * Fetches the door file that updateLockConfig's success leads to, and hands its body to
     * writeDoorFileToDevice.
     */
    fun getDoorFile(){
        Log.d(TAG, "::getDoorFile()...")
        viewModelScope.launch {
            val resp = devicesApi.getDoorFile()

            if (resp.isSuccessful){
                // The !! throws inside the coroutine if a successful response has no body.
                writeDoorFileToDevice(resp.body()!!)
            } else{
               if (resp.code() == HttpURLConnection.HTTP_UNAUTHORIZED){
                    DeviceCommController.getInstance(context).disconnect()
                    mutableDeviceUIState.value = SessionTimeout
                }
                else{
                   try {
                       resp.errorBody()?.let {
                           val response = Json.decodeFromString<PureAccessResponse>(it.string())
                           response.message?.let{ that ->
                               SentryLogcatAdapter.e(TAG, that)
                           }

                           onResponseReceived(context.getString(R.string.sync_err_retrieve_door_file), false)
                       }
                   } catch (e: Exception) {
                       ZentraLogger.e(TAG, "Error decoding error body", e)
                       onResponseReceived(context.getString(R.string.sync_err_retrieve_door_file), false)
                   }
                }
            }
        }
    }

    /**
     * Shared failure exit for the server calls: it dismisses progress, then shows the message.
     * Every call in this class passes false, so the Check In Failure event is only sent when a
     * caller uses the default.
     */
    @SuppressLint("LogNotTimber")
    fun onResponseReceived(errMsg: String?, reportAnalytics: Boolean = true){

        mutableDeviceUIState.value = DismissProgress
        mutableDeviceUIState.value = ShowSnackbar("$errMsg")

        if (reportAnalytics) {
        analytics.track("Access Point Check In Failure", buildJsonObject {
            put("accessPointId", mSelectedAccessPoint.id)
        })
        }
    }
    // endregion ZENTRA_API calls & handling

    // region UTILITIES
    fun fwSupportsAuditDeleteCmd(): Boolean {
        // Looks up the device profile's extension list by key, ignoring case. A missing profile,
        // missing list or missing key all give false.
        val deleteAuditCmd = mConfig.dvcProfile?.ext?.find { it.key.equals("delAuditCmd", true) }
        if (deleteAuditCmd != null) {
            Log.i(TAG, "        delAuditCmd FOUND | value: ${deleteAuditCmd.value}")
            // The value is compared as text. A value of 1 or "1" gives true, while "01", "true" or
            // null, which becomes "null", give false.
            return "${deleteAuditCmd.value}" == "1"
        }
        return false
    }
    // endregion UTILITIES

    // region DEVICE_COMMUNICATION RELATED
    fun showLockDisconnectedMessage(){
        // Used by the device steps when the lock is not connected. It ends the sync visibly by
        // dismissing progress and showing the disconnected message.
        SentryLogcatAdapter.w(TAG, "    --> Lock is DISCONNECTED")
        mutableDeviceUIState.value = DismissProgress
        mutableDeviceUIState.value = ShowSnackbar(context.getString(R.string.lock_disconnected))
    }

    /**
     * Must be assigned by writeDoorFileToDevice before reportDoorFileWriteStatus reads it. A read
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var mPendingDatabaseUuid: String

    @SuppressLint("LogNotTimber")
    fun writeDoorFileToDevice(doorFile: DoorFile){
        // Stored before the write starts because the write callback calls
        // reportDoorFileWriteStatus, which sends this UUID.
        mPendingDatabaseUuid = "${doorFile.pendingDatabaseUuid}"

        // The pending database is turned into text with a string template and written to the lock
        // as JSON.
        val jsonString = "${doorFile.pendingDatabase}"
        Log.d(TAG, "::writeDoorFileToDevice( jsonString: $jsonString )...")

        if (mConnectionStatus == ConnectionStatus.CONNECTED){
            try {
                // The lock's write status goes straight to the server report, so the chain
                // continues from the controller's callback.
                DeviceCommController.getInstance(context).writeDoorFile( jsonString, callback = { isDoorfileWrittenToDevice ->
                    reportDoorFileWriteStatus(isDoorfileWrittenToDevice)
                })
            } catch (e: Exception){
                // An exception thrown while starting the write is only logged. No state change or
                // snackbar follows here.
                ZentraLogger.e(TAG, "writeDoorFileToDevice(...) throws: ${e.localizedMessage}", e)
            }
        }
        else{
            showLockDisconnectedMessage()
        }
    }

    /**
     * Last device step of a sync. Its callback always dismisses progress and shows success or
     * failure based on the lock's answer.
     */
    fun deleteAudits(){
        Log.d(TAG, "::deleteAudits")
        if (mConnectionStatus == ConnectionStatus.CONNECTED){
            try {
                DeviceCommController.getInstance(context).deleteAudits( callback = { deleteAuditsStatus ->
                    Log.d(TAG, "::onDeviceAuditsDeleted( status: $deleteAuditsStatus )")
                    mutableDeviceUIState.value = DismissProgress

                    val msg: String = when (deleteAuditsStatus){
                        // Only SUCCESS shows the success text. Every other status shows the
                        // failure text.
                        AlReadWriteStatus.SUCCESS ->{
                            context.getString(R.string.device_sync_success)
                        }
                        else ->{
                            context.getString(R.string.device_sync_failed)
                        }
                    }

                    mutableDeviceUIState.value = ShowSnackbar(msg)
                })
            } catch (e: Exception){
                ZentraLogger.e(TAG, "    --> ...deleteAudits(...) throws exception: ${e.localizedMessage}", e)
            }
        } else{
            showLockDisconnectedMessage()
        }
    }
    // endregion DEVICE_COMMUNICATION RELATED

    companion object {
        /**
         * Log tag shared by every log call in this class.
         */
        const val TAG = "DeviceViewModel"
        const val MAX_SERIAL_NUMBER_LENGTH = 16
    }
}
