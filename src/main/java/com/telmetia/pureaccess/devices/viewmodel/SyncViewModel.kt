/*
 * Runs a one-time sync of the access point stored as selected in the repository, picking the path
 * once at construction: a Wi-Fi force check-in when the lock config has wifi settings, otherwise a
 * chain of server and BLE steps. In the BLE chain each step starts the next only on success:
 * updateLockConfig uploads the raw config and fetches the door file, writeDoorFileToDevice sends
 * it to the lock, reportDoorFileWriteStatus tells the server, readAudits merges the lock's audits
 * for reportAudits, and deleteAudits clears them when the firmware allows it. Progress is
 * published through two StateFlows that onPositiveButtonClicked reads to decide its next action.
 * An HTTP 401 at any server step disconnects the lock and raises SessionTimeout.
 */
package com.telmetia.pureaccess.devices.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.util.Log
import android.view.View
import androidx.lifecycle.viewModelScope
import com.telmetia.devicecommunication.enums.AlReadWriteStatus
import com.telmetia.pureaccess.core.analytics.AnalyticsWrapper
import com.telmetia.pureaccess.core.datarepository.BaseDataRepository
import com.telmetia.pureaccess.core.mvvmfw.BleUpdateStatusUIState
import com.telmetia.pureaccess.core.mvvmfw.ConnectionStatus
import com.telmetia.pureaccess.core.mvvmfw.DatabaseUpdateStatus
import com.telmetia.pureaccess.core.mvvmfw.DatabaseUpdateStatusUIState
import com.telmetia.pureaccess.core.network.WebApi
import com.telmetia.pureaccess.core.network.api.Auth0Provider
import com.telmetia.pureaccess.core.network.api.devices.DevicesApi
import com.telmetia.pureaccess.core.network.model.PureAccessResponse
import com.telmetia.pureaccess.core.network.model.accesspoint.AccessPoint
import com.telmetia.pureaccess.core.network.model.accesspoint.Audit
import com.telmetia.pureaccess.core.network.model.accesspoint.DoorFile
import com.telmetia.pureaccess.core.utility.ZentraLogger
import com.telmetia.pureaccess.device_comm_dynamic_feature.DeviceCommController
import com.telmetia.pureaccess.devices.view.Paired
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Every injected dependency is passed straight to BaseDeviceViewModel. Construction throws a
 * NullPointerException if the repository holds no selected access point.
 */
@SuppressLint("LogNotTimber")
class SyncViewModel @Inject constructor(
    application: Application,
    override val dataRepository: BaseDataRepository,
    override val devicesApi: DevicesApi,
    override val webApi: WebApi,
    override val analytics: AnalyticsWrapper,
    override val auth0Provider: Auth0Provider
) : BaseDeviceViewModel(
    application = application,
    dataRepository = dataRepository,
    devicesApi = devicesApi,
    webApi = webApi,
    analytics = analytics,
    auth0Provider = auth0Provider
) {

    /**
     * Tag for this class's own log lines; several methods log under DeviceViewModel.TAG instead.
     */
    companion object {
        const val TAG = "SyncViewModel"
    }

    /**
     * Wi-Fi path state, driven only by onDatabaseUpdateStatusChange. NotStarted is the one value
     * that lets the positive button start a check-in; every other value makes that button navigate
     * back.
     */
    private val mutableDatabaseUpdateStatusUIState =
        MutableStateFlow<DatabaseUpdateStatusUIState>(DatabaseUpdateStatusUIState.NotStarted)
    val databaseUpdateStatusUIState = mutableDatabaseUpdateStatusUIState.asStateFlow()

    /**
     * Fixed in init and never reassigned, so the sync path cannot change for the life of this view
     * model.
     */
    val isDeviceOnline: Boolean
    /**
     * BLE path state. updateLockConfig sets Syncing first, and any value other than NotStarted,
     * GenericError or BleError makes the positive button navigate back.
     */
    var mutableBleUpdateStatusUIState =
        MutableStateFlow<BleUpdateStatusUIState>(BleUpdateStatusUIState.NotStarted)
    val bleUpdateStatusUIState = mutableBleUpdateStatusUIState.asStateFlow()

    /**
     * The view model starts as Paired and CONNECTED without contacting the lock, so the CONNECTED
     * checks in the BLE steps pass unless something else changes mConnectionStatus.
     */
    init {
        mSelectedAccessPoint = dataRepository.getSelectedAccessPoint()!!
        mutableConnectionStatusUIState.value = Paired
        mConnectionStatus = ConnectionStatus.CONNECTED
        // This string is the exact body updateLockConfig uploads; with no stored config an empty
        // string is sent.
        mRawConfig = dataRepository.getLockConfigString() ?: ""
        // mConfig is replaced only when a parsed config exists; otherwise the inherited value
        // stays and decides isDeviceOnline below.
        dataRepository.getLockConfig()?.let { mConfig = it }
        // Devices with wifi settings are synced online, all others over BLE
        isDeviceOnline = mConfig.wifiStngs != null
    }

    /**********************************************************************
     * User Interaction
     *********************************************************************/

    fun onCancelButtonClicked(button: View) {
        Log.d(TAG, "${button.id} Cancel button clicked")
        mutableDeviceUIState.value = DeviceUIState.NavigateBack
    }

    fun onPositiveButtonClicked(button: View) {
        Log.d(TAG, "${button.id} Positive button clicked")
        // The two paths keep separate state, so only the flow that matches isDeviceOnline is
        // consulted here.
        if (isDeviceOnline) {
            if (databaseUpdateStatusUIState.value == DatabaseUpdateStatusUIState.NotStarted) {
                // The access point is read from the repository again rather than from
                // mSelectedAccessPoint, and the status callback is passed as a function reference.
                forceCheckIn(dataRepository.getSelectedAccessPoint()!!, ::onDatabaseUpdateStatusChange)
            } else {
                mutableDeviceUIState.value = DeviceUIState.NavigateBack
            }
        } else {
            // NotStarted and GenericError both start or retry the BLE chain. BleError leaves for
            // the device list. Syncing and Success fall to the else branch, so tapping again
            // during a sync navigates back instead of starting a second one.
            when (bleUpdateStatusUIState.value) {
                BleUpdateStatusUIState.NotStarted, BleUpdateStatusUIState.GenericError -> updateLockConfig(mRawConfig)
                BleUpdateStatusUIState.BleError -> mutableDeviceUIState.value =
                    DeviceUIState.PopToDeviceListScreen

                else -> {
                    mutableDeviceUIState.value = DeviceUIState.NavigateBack
                }
            }

        }
    }

    /**********************************************************************
     * BTLE updating without online
     *********************************************************************/

    @SuppressLint("LogNotTimber")
    fun updateLockConfig(body: String) {
        Log.d(DeviceViewModel.TAG, "::updateLockConfig(config)...")
        // Everything below runs in viewModelScope, so the chain is cancelled if the view model is
        // cleared partway through.
        viewModelScope.launch {
            // Set before the network call so that a repeated tap is routed to NavigateBack by
            // onPositiveButtonClicked.
            mutableBleUpdateStatusUIState.value = BleUpdateStatusUIState.Syncing
            // Throws a NullPointerException inside the coroutine if the selected access point has
            // no serial number.
            val response = devicesApi.updateLockConfig(body, mSelectedAccessPoint.serialNumber!!)
            if (response.isSuccessful) {
                Log.d(DeviceViewModel.TAG, "::getDoorFile()...")
                viewModelScope.launch {
                    val doorFileResponse = devicesApi.getDoorFile()
                    if (doorFileResponse.isSuccessful) {
                        // A successful response is assumed to carry a body; a null body throws
                        // here.
                        writeDoorFileToDevice(doorFileResponse.body()!!)
                    } else if (doorFileResponse.code() == 401) {
                        DeviceCommController.getInstance(context).disconnect()
                        mutableDeviceUIState.value = DeviceUIState.SessionTimeout
                    } else {
                        viewModelScope.launch {
                            try {
                                // If the error body is null, the let block is skipped and no error
                                // handler runs, so the BLE state stays Syncing.
                                doorFileResponse.errorBody()?.let { errorBody ->
                                    val error = Json.decodeFromString(
                                        PureAccessResponse.serializer(),
                                        errorBody.string()
                                    ).message
                                    error?.let { Log.e(DeviceViewModel.TAG, it) }
                                    onErrorResponse()
                                }
                            } catch (e: Exception) {
                                ZentraLogger.e(TAG, "Error decoding responseBody", e)
                                e.printStackTrace()
                                onErrorResponse()
                            }
                        }
                    }
                }
            } else {
                if (response.code() == 401) {
                    DeviceCommController.getInstance(context).disconnect()
                    mutableDeviceUIState.value = DeviceUIState.SessionTimeout
                } else {
                    try {
                        response.errorBody()?.let { errorBody ->
                            val error =
                                Json.decodeFromString(PureAccessResponse.serializer(), errorBody.string()).message
                            error?.let { Log.e(DeviceViewModel.TAG, it) }
                            onErrorResponse()
                        }
                    } catch (e: Exception) {
                        ZentraLogger.e(TAG, "Error decoding response Body", e)
                        onErrorResponse()
                    }
                }
            }
        }
    }

    // Write the Door File to the device
    @SuppressLint("LogNotTimber")
    fun writeDoorFileToDevice(doorFile: DoorFile) {
        // Saved for reportDoorFileWriteStatus, which sends it back to the server once the lock
        // answers; it must be set before that callback fires because the property is lateinit.
        mPendingDatabaseUuid = doorFile.pendingDatabaseUuid.toString()
        // The text written to the lock is whatever toString of pendingDatabase produces.
        val jsonString = doorFile.pendingDatabase.toString()
        Log.d(
            DeviceViewModel.TAG,
            "::writeDoorFileToDevice( jsonString: $jsonString )..."
        )

        // When not connected no write is attempted, and the BLE state keeps its current value.
        if (mConnectionStatus == ConnectionStatus.CONNECTED) {
            /*
             * Send the door file to the device
             */
            try {
                // The lock's answer arrives later through the callback, which reports every
                // status, success or failure, to the server.
                DeviceCommController
                    .getInstance(context)
                    .writeDoorFile(
                        jsonString
                    ) { status: AlReadWriteStatus -> reportDoorFileWriteStatus(status) }
            } catch (e: java.lang.Exception) {
                // Only exceptions thrown while starting the write are caught here; they end the
                // chain with BleError, which sends the positive button to the device list.
                ZentraLogger.e(DeviceViewModel.TAG, "writeDoorFileToDevice(...) throws: ${e.localizedMessage}", e)
                mutableBleUpdateStatusUIState.value = BleUpdateStatusUIState.BleError
            }
        } else {
            showLockDisconnectedMessage()
        }
    }


    // Report the Door File write status back to the server
    @SuppressLint("LogNotTimber")
    fun reportDoorFileWriteStatus(
        status: AlReadWriteStatus
    ) {
        Log.d(DeviceViewModel.TAG, "::reportDoorFileWriteStatus( status: $status )...")

        viewModelScope.launch {
            // The status is reduced to a boolean: any value other than SUCCESS is sent as false.
            val response = devicesApi.reportDoorFileWriteStatus(
                status == AlReadWriteStatus.SUCCESS,
                mPendingDatabaseUuid
            )
            // Audits are read whenever the server accepts the report, including when the lock
            // reported a failed write.
            if (response.isSuccessful) {
                readAudits()
            } else {
                if (response.code() == 401) {
                    DeviceCommController.getInstance(context).disconnect()
                    mutableDeviceUIState.value = DeviceUIState.SessionTimeout
                } else {
                    viewModelScope.launch {
                        try {
                            response.errorBody()?.let { errorBody ->
                                val responseError =
                                    Json.decodeFromString(PureAccessResponse.serializer(), errorBody.string())
                                responseError.message?.let { message -> Log.e(DeviceViewModel.TAG, message) }
                                onErrorResponse()
                            }
                        } catch (e: Exception) {
                            ZentraLogger.e(TAG, "Error decoding responseBody", e)
                            onErrorResponse()
                        }
                    }
                }
            }
        }
    }


    @SuppressLint("LogNotTimber")
    fun readAudits() {
        Log.d(DeviceViewModel.TAG, "::readAudits")

        if (mConnectionStatus == ConnectionStatus.CONNECTED) {
            try {
                // Audits come back as a list of JSON strings through the callback, and the steps
                // below run inside it.
                DeviceCommController
                    .getInstance(context)
                    .readAudits { auditList: ArrayList<String> ->
                        Log.d(
                            DeviceViewModel.TAG,
                            "::onDeviceAuditsRead( num of audits READ: ${auditList.size}/n$auditList )"
                        )

                        // Add each item in the list to the Audit array
                        if (auditList.isEmpty()) {
                            Log.i(DeviceViewModel.TAG, "    --> NO AUDITS ???")
                            mutableDeviceUIState.value = DeviceUIState.DismissProgress
                            mutableBleUpdateStatusUIState.value = BleUpdateStatusUIState.Success
                        } else {
                            // Parse the list of Strings into a new audits object
                            val audits: MutableList<Audit> = mutableListOf()
                            // Each string is parsed on its own; an entry with invalid JSON is
                            // logged and dropped while the rest are kept.
                            auditList.forEach { audit: String ->
                                try {
                                    Log.i(DeviceViewModel.TAG, "     $audit")
                                    audits.add(Gson().fromJson(audit, Audit::class.java))
                                } catch (jse: JsonSyntaxException) {
                                    ZentraLogger.e(DeviceViewModel.TAG, "    --> JsonSyntaxException", jse)
                                }
                            }
                            // Merging example: two parsed entries holding 3 and 2 audits give one
                            // Audit with 5 audits, in list order, and the nxtDbVerTS of the first
                            // entry. Any parsed entry whose audits list is null throws at the !!
                            // below.
                            if (audits.isNotEmpty()) {
                                val mergedAudit = Audit()
                                mergedAudit.nxtDbVerTS = audits[0].nxtDbVerTS
                                mergedAudit.audits = ArrayList()
                                audits.forEach {
                                    mergedAudit.audits!!.addAll(it.audits!!)
                                }

                                reportAudits(mergedAudit)
                            } else {
                                // When every entry fails to parse, nothing further runs: progress
                                // is not dismissed and the BLE state stays Syncing.
                                Log.i(DeviceViewModel.TAG, "    --> temp: NO AUDITS ???")
                            }
                        }
                    }
            } catch (e: java.lang.Exception) {
                ZentraLogger.e(DeviceViewModel.TAG, "    --> ...readAudits(...) throws exception: ${e.localizedMessage}", e)
                mutableBleUpdateStatusUIState.value = BleUpdateStatusUIState.BleError
            }
        } else {
            showLockDisconnectedMessage()
        }
    }

    @SuppressLint("LogNotTimber")
    fun reportAudits(body: Audit) {
        Log.d(DeviceViewModel.TAG, "::reportAudits( $body )...")

        val headersMap: MutableMap<String, String> = HashMap()
        headersMap["serialNumber"] = mSelectedAccessPoint.serialNumber!!
        headersMap["currentTenantId"] = dataRepository.getSelectedTenant()?.id.toString()
        viewModelScope.launch {
            // The merged audit is uploaded keyed by the lock's serial number.
            val response = devicesApi.reportAudits(
                body,
                mSelectedAccessPoint.serialNumber!!
            )

            if (response.isSuccessful) {
                // Deleting audits from the lock is done only when the firmware advertises support;
                // otherwise a successful upload ends the sync here.
                if (fwSupportsAuditDeleteCmd()) {
                    Log.i(DeviceViewModel.TAG, "Lock FW supports DeleteAudits cmd -> delete audits...")
                    deleteAudits()
                } else {
                    Log.i(
                        DeviceViewModel.TAG,
                        "Lock FW DOESN'T support DeleteAudits cmd -> Done."
                    )
                    mutableDeviceUIState.value = DeviceUIState.DismissProgress
                    mutableBleUpdateStatusUIState.value = BleUpdateStatusUIState.Success
                }
                // The analytics event is sent on every successful upload, even while deleteAudits
                // may still be running on the lock.
                val params = buildJsonObject {
                    put(
                        "accessPointId",
                        mSelectedAccessPoint.id
                    )
                }
                analytics.track("Access Point Check In Successful", params)


            } else {
                // Same 401 handling as the earlier steps.
                if (response.code() == 401) {
                    DeviceCommController.getInstance(context).disconnect()
                    mutableDeviceUIState.value = DeviceUIState.SessionTimeout
                } else {
                    viewModelScope.launch {
                        try {
                            response.errorBody()?.let { errorBody ->
                                val error =
                                    Json.decodeFromString(PureAccessResponse.serializer(), errorBody.string()).message
                                error?.let { Log.e(DeviceViewModel.TAG, it) }
                                onErrorResponse()
                            }
                        } catch (e: Exception) {
                            ZentraLogger.e(TAG, "Error decoding response", e)
                            onErrorResponse()
                        }
                    }
                }
            }
        }
    }

    /**********************************************************************
     * Wifi Update - Force Checkin
     *********************************************************************/

    private fun forceCheckIn(
        accessPoint: AccessPoint,
        onDatabaseUpdateStatusChange: (DatabaseUpdateStatus) -> Unit
    ) {
        Log.i(TAG, "::forceCheckIn()")

        // The initiated event is tracked before the call, and the same params are reused for the
        // failure event below.
        val params = buildJsonObject {
            put("accessPointId", mSelectedAccessPoint.id)
        }
        analytics.track("Access Point Force Checkin Initiated", params)

        // Only JsonSyntaxException is caught. A missing serial number or token throws a
        // NullPointerException that escapes to the button handler.
        try {
            // Progress is reported back asynchronously as DatabaseUpdateStatus values, which the
            // callback turns into UI state.
            DeviceCommController.getInstance(context).forceCheckIn(
                { status: DatabaseUpdateStatus -> onDatabaseUpdateStatusChange(status) },
                accessPoint.serialNumber!!,
                accessPoint.token!!
            )
        } catch (jse: JsonSyntaxException) {
            analytics.track("Access Point Force Checkin Failure", params)
            ZentraLogger.e(TAG, "...forceCheckIn(...) throws exception: ${jse.localizedMessage}", jse)
        }
    }

    /**
     * The Database Status update
     *
     * @param status - change of database status update from wifi sync, writing BLE database update
     */
    @SuppressLint("LogNotTimber")
    fun onDatabaseUpdateStatusChange(status: DatabaseUpdateStatus) {
        Log.d(TAG, "::onDatabaseUpdateStatusChange( status: ${status.text} )")
        // Each lock status maps to one UI state. Note that DB_DOWNLOADING only marks Initiated,
        // while DB_DOWNLOADED moves the state to DownloadingDatabase.
        when (status) {
            DatabaseUpdateStatus.DB_DOWNLOADING -> // Database download has started
            {
                mutableDatabaseUpdateStatusUIState.value =
                    DatabaseUpdateStatusUIState.Initiated
            }
            DatabaseUpdateStatus.DB_DOWNLOADED ->  // Database download has completed & ready to be written
            {
                val params = buildJsonObject {
                    put(
                        "accessPointId",
                        mSelectedAccessPoint.id
                    )
                }
                analytics.track("Access Point Force Checkin Wifi Successful", params)
                mutableDatabaseUpdateStatusUIState.value =
                    DatabaseUpdateStatusUIState.DownloadingDatabase
            }
            DatabaseUpdateStatus.DB_WRITTEN -> // Database has been written to device
            {
                mutableDatabaseUpdateStatusUIState.value =
                    DatabaseUpdateStatusUIState.DatabaseWritten
            }
            // Only this status marks the Wi-Fi path finished with Success.
            DatabaseUpdateStatus.DB_WRITE_SUCCESS ->  // Database has successfully updated
            {
                val params = buildJsonObject {
                    put(
                        "accessPointId",
                        mSelectedAccessPoint.id
                    )
                }
                analytics.track("Access Point Force Checkin Successful", params)
                mutableDatabaseUpdateStatusUIState.value = DatabaseUpdateStatusUIState.Success
            }
            // Resetting to NotStarted lets the next positive tap start a fresh force check-in
            // instead of navigating back.
            DatabaseUpdateStatus.DB_WRITE_FAILURE -> // Database has failed to update
            {
                mutableDatabaseUpdateStatusUIState.value =
                    DatabaseUpdateStatusUIState.NotStarted
            }
            // GenericError is not NotStarted, so after a general failure the positive button
            // navigates back rather than retrying.
            DatabaseUpdateStatus.xGeneral_Failure -> {
                val params = buildJsonObject {
                    put(
                        "accessPointId",
                        mSelectedAccessPoint.id
                    )
                }
                analytics.track("Access Point Force Checkin Wifi Failure", params)
                mutableDatabaseUpdateStatusUIState.value =
                    DatabaseUpdateStatusUIState.GenericError
            }
        }
    }
    /**********************************************************************
     * Delete Audits Cmd
     *********************************************************************/

    // Delete audits from lock
    @SuppressLint("LogNotTimber")
    fun deleteAudits() {
        Log.d(DeviceViewModel.TAG, "::deleteAudits")

        // Last step of the BLE chain; the lock answers through the callback below.
        if (mConnectionStatus == ConnectionStatus.CONNECTED) {
            try {
                DeviceCommController
                    .getInstance(context)
                    .deleteAudits { status: AlReadWriteStatus ->
                        Log.d(DeviceViewModel.TAG, "::onDeviceAuditsDeleted( status: $status )")
                        // Progress is dismissed for every status the lock returns, before success
                        // and failure are told apart.
                        mutableDeviceUIState.value = DeviceUIState.DismissProgress
                        //Delete Success
                        if (status == AlReadWriteStatus.SUCCESS) {
                            mutableBleUpdateStatusUIState.value = BleUpdateStatusUIState.Success
                        } else {
                            // A non-SUCCESS delete goes to onErrorResponse, so the BLE state is
                            // not set to Success.
                            onErrorResponse()
                        }
                    }
            } catch (e: java.lang.Exception) {
                // Like the write and read steps, an exception here marks the BLE state as
                // BleError.
                ZentraLogger.e(
                    DeviceViewModel.TAG,
                    "    --> ...deleteAudits(...) throws exception: ${e.localizedMessage}",
                    e
                )
                mutableDeviceUIState.value = DeviceUIState.DismissProgress
                mutableBleUpdateStatusUIState.value = BleUpdateStatusUIState.BleError
            }
        } else {
            showLockDisconnectedMessage()
        }
    }

    /**
     * The first dvcProfile.ext entry whose key matches delAuditCmd, ignoring case, decides the
     * result: its value must print as exactly "1". For example, key DELAUDITCMD with value 1 gives
     * true, value "true" gives false, and a missing profile, ext list or key gives false.
     */
    private fun fwSupportsAuditDeleteCmd(): Boolean {
        val delCmdSupportedKey = "delAuditCmd"
        var delCmdSupported = false
        mConfig.dvcProfile?.ext?.let {
            val ext = it.firstOrNull { item ->
                item.key.equals(
                    delCmdSupportedKey,
                    ignoreCase = true
                )
            }
            if (ext != null) {
                Log.i(DeviceViewModel.TAG, delCmdSupportedKey + " FOUND | value: " + ext.value)
                delCmdSupported = (ext.value.toString() == "1")
            }
        }
        return delCmdSupported
    }

    /**
     * Set by writeDoorFileToDevice and read by reportDoorFileWriteStatus; reading it before the
     * first door-file write throws UninitializedPropertyAccessException.
     */
    lateinit var mPendingDatabaseUuid: String

}
