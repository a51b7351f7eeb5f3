/*
 * Drives lock commissioning from the app, from finding a device to reporting the result to the
 * backend. It scans for nearby devices or downloads access points awaiting commissioning, fetches
 * an access point token and captures phase-one data from the lock. It then sends that capture to
 * the backend, passes the backend payload back to the lock and writes the returned door file. Each
 * step stores its output in dataRepository, such as the serial number, capture payload and
 * commissioning response, and later steps read it back, so the steps must run in that order.
 * Progress goes into _commissioningStatus, which handleCommissioningStates turns into navigation
 * actions on nextAction.
 */
package com.telmetia.pureaccess.devices.viewmodel.commission

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.telmetia.devicecommunication.devices.AlDevice
import com.telmetia.devicecommunication.enums.AlReadWriteStatus
import com.telmetia.pureaccess.core.analytics.AnalyticsWrapper
import com.telmetia.pureaccess.core.datarepository.BaseDataRepository
import com.telmetia.pureaccess.core.datarepository.DoorInfo
import com.telmetia.pureaccess.core.mvvmfw.Action
import com.telmetia.pureaccess.core.mvvmfw.CommissioningStatus
import com.telmetia.pureaccess.core.mvvmfw.viewmodel.BaseViewModel
import com.telmetia.pureaccess.core.network.WebApi
import com.telmetia.pureaccess.core.network.api.Auth0Provider
import com.telmetia.pureaccess.core.network.api.devices.DevicesApi
import com.telmetia.pureaccess.core.network.model.PureAccessResponse
import com.telmetia.pureaccess.core.network.model.accesspoint.AccessPoint
import com.telmetia.pureaccess.core.network.model.accesspoint.AccessPointToken
import com.telmetia.pureaccess.core.network.model.accesspoint.CommissioningRequestBody
import com.telmetia.pureaccess.core.network.model.accesspoint.CommissioningResponse
import com.telmetia.pureaccess.core.network.model.accesspoint.CommissioningStatusRequestBody
import com.telmetia.pureaccess.core.network.model.accesspoint.CompileStatusRequestBody
import com.telmetia.pureaccess.core.utility.ZentraLogger
import com.telmetia.pureaccess.device_comm_dynamic_feature.DeviceCommController
import com.telmetia.pureaccess.devices.R
import com.telmetia.pureaccess.devices.adapter.DeviceListAdapter
import com.telmetia.pureaccess.devices.adapter.PrecommissionedDeviceListAdapter
import com.telmetia.pureaccess.devices.view.commission.DeviceType
import com.google.gson.JsonSyntaxException
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.sentry.android.core.SentryLogcatAdapter
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.Json
import retrofit2.Response

/**
 * Also implements the logout callback by passing it to auth0Provider. It owns the list adapters,
 * the swipe listeners and three state flows that the screens observe. Rx subscriptions are added
 * to mDisposables, and token and lock-config requests run in coroutines started with launch.
 */
@SuppressLint("LogNotTimber")
class CommissioningViewModel @Inject constructor(
    override var context: Context,
    private val dataRepository: BaseDataRepository,
    val devicesApi: DevicesApi,
    val webApi: WebApi,
    private val analytics: AnalyticsWrapper,
    val auth0Provider: Auth0Provider
) : BaseViewModel(context), Auth0Provider.Auth0LogoutProvider {

    companion object {
        private const val TAG = "CommissioningViewModel"
    }

    /**
     * NavigateToScreen carries the access point picked from the precommissioned list.
     * viewModelNavigateSuccess puts the state back to Loaded, because a StateFlow hands its
     * current value to each new collector and would otherwise repeat the navigation.
     */
    sealed class NameLockState {
        data object Loaded : NameLockState()
        data class NavigateToScreen(val accesspoint: AccessPoint) : NameLockState()
    }

    /**
     * Loading is set only for scans not started by a swipe. LoadingError is set when a scan finds
     * no usable device. NavigateToScreen is set after a device is tapped, and
     * viewModelDiscoverNavigateSuccess clears it back to Loaded.
     */
    sealed class DiscoveredDeviceListState {
        data object Loaded : DiscoveredDeviceListState()
        data object Loading : DiscoveredDeviceListState()
        data object NavigateToScreen : DiscoveredDeviceListState()
        data class LoadingError(val errorTitle: String, val errorMessage: String) :
            DiscoveredDeviceListState()
    }

    /**
     * These getters read the repository on every access, so they reflect the latest setter call
     * rather than a value cached in this class.
     */
    val selectedDeviceName: String
        get() = dataRepository.getSelectedDeviceName()
    /**
     * Maps the stored models string to its DeviceType each time it is read.
     */
    val selectedModels: DeviceType
        get() = DeviceType.getDeviceTypeForModels(dataRepository.getSelectedModels())
    val selectedSerialNumber: String
        get() = dataRepository.getSelectedSerialNumber()

    /**
     * Must be assigned before startScan(true), refreshListener or refreshListenerPreLocks run,
     * since each of them touches it and a lateinit property throws if it is read before
     * assignment.
     */
    lateinit var swipeToRefresh: SwipeRefreshLayout
    /**
     * Guards startScan so that only one search runs at a time. It is cleared in the search
     * callback or when searchDevices throws.
     */
    var isScanning = false

    /**
     * A tap on a discovered device goes to onDeviceClicked, which stores its serial number and
     * triggers navigation.
     */
    val adapter = DeviceListAdapter(object : DeviceListAdapter.ItemClickListener {
        override fun onItemClicked(item: DoorInfo) {
            onDeviceClicked(item)
        }
    })
    /**
     * A tap on a precommissioned access point goes to onPrecommissionedListClicked, which sends it
     * to the name-lock screen through nameLockState.
     */
    val precommissionedAdapter = PrecommissionedDeviceListAdapter(object :
        PrecommissionedDeviceListAdapter.ItemClickListener {
        override fun onItemClicked(item: AccessPoint) {
            onPrecommissionedListClicked(item)
        }
    })
    /**
     * Holds devices from the last scan that found any match, keyed by the same key later used for
     * DoorInfo. A scan that finds nothing leaves the previous map in place.
     */
    var devicesInRange = mapOf<String, AlDevice>()

    /**
     * Starts as Incomplete. Every commissioning step writes here, and handleCommissioningStates
     * maps the values to navigation.
     */
    private val _commissioningStatus =
        MutableStateFlow<CommissioningStatus>(CommissioningStatus.Incomplete)
    val commissioningStatus: StateFlow<CommissioningStatus> = _commissioningStatus

    private val _nameLockState = MutableStateFlow<NameLockState>(NameLockState.Loaded)
    val nameLockState: StateFlow<NameLockState> = _nameLockState.asStateFlow()

    private val _discoveredDeviceListState =
        MutableStateFlow<DiscoveredDeviceListState>(DiscoveredDeviceListState.Loaded)
    val discoveredDeviceListState: StateFlow<DiscoveredDeviceListState> =
        _discoveredDeviceListState.asStateFlow()

    /**
     * The callback runs with true only when a 200 response holds at least one access point of the
     * selected device type. It runs with false on a 200 with no match or on a transport error. On
     * a 401, on any other code, or on a 200 with a null body, the callback is never invoked.
     */
    fun getPreCommissionedLocks(callback: (success: Boolean) -> Unit) {
        val queryMap: HashMap<String, String> = hashMapOf()
        val currentTenantId = dataRepository.getSelectedTenant()?.id
        // When no tenant is selected, the id is null and toString() sends the literal text "null".
        queryMap.put("currentTenantId", currentTenantId.toString())
        // Only access points at the PENDING_COMMISSIONING_START stage are requested, from offset
        // 0.
        queryMap.put("commissioningStages", "PENDING_COMMISSIONING_START")
        queryMap.put("offset", "0")
        queryMap.put("limit", "500") //hey devices with an offset above this wont see their device
        // The request runs on the IO scheduler, and the results are delivered on the main thread,
        // so the callback and nextAction updates run there.
        webApi.getAccessPoints(queryMap).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                SingleObserver<Response<List<AccessPoint>>> {
                override fun onSubscribe(d: Disposable) {
                    // Adding the subscription to mDisposables ties its cancellation to the view
                    // model's disposables.
                    mDisposables.add(d)
                }

                override fun onSuccess(resp: Response<List<AccessPoint>>) {
                    Log.i(TAG, "-> onSuccess(resp) - Resp Code: ${resp.code()}")
                    if (resp.code() == 200) {
                        nextAction.value = Action.create(Action.Type.PROGRESS_ANIM_DISMISS)

                        // Filter available names based on the selected device type
                        val matchingLocks = resp.body()?.filter {
                            it.model in DeviceType.getDeviceTypeForModels(
                                dataRepository.getSelectedModels()
                            ).modelsPrecommissionedList
                        }
                        // A null body skips storing and skips the callback.
                        matchingLocks?.let {
                            dataRepository.setPreCommissionLocks(it)
                            if (matchingLocks.isEmpty()) {
                                // A null access point id makes reportCommissioningResult send
                                // commission type "NOW" instead of "LATER".
                                dataRepository.setSelectedAccessPointId(null)
                            }
                            // matchingLocks is non-null inside let, so this is true exactly when at
                            // least one access point matched.
                            callback.invoke(!matchingLocks.isNullOrEmpty())
                        }
                    } else if (resp.code() == 401) {
                        // handleCommissioningStates turns this into a SESSION_TIMEOUT action.
                        _commissioningStatus.value = CommissioningStatus.SessionTimeout
                    } else {
                        Log.d(TAG, "Error getting precommissionedlocks")
                    }
                }
                override fun onError(t: Throwable) {
                    Log.d(TAG, "Error getting precommissionedlocks")
                    // Clears any earlier selection, so a failed download leaves the flow on the
                    // "NOW" commission type.
                    dataRepository.setSelectedAccessPointId(null)
                    callback.invoke(false)
                }
            })
    }

    /**
     * Every call starts another collector on the same flow, so calling this twice would issue each
     * navigation action twice. StateFlow drops a value equal to the current one, so setting the
     * same object status twice in a row is seen once. Collected at once on the main thread, so
     * CommissionSuccess is not replaced by CommissionResultSuccess before the collector sees it.
     */
    internal fun handleCommissioningStates() {
        launch(Dispatchers.Main.immediate) {
            // Runs until the launching scope is cancelled. The flow holds one value at a time, so
            // only the latest status reaches this when statuses change faster than they are
            // collected.
            commissioningStatus.collect { status ->
                when (status) {
                    CommissioningStatus.CommissionSuccess -> {
                        Log.i(TAG, "Commissioning Success!")
                        // Compares the whole stored models string with the Control type's models.
                        // Only the Control type reads and uploads its config before navigating,
                        // and for it readConfig handles the disconnect and the navigation.
                        if (dataRepository.getSelectedModels() == DeviceType.Control().models) {
                            readConfig()
                        } else {
                            // Every other device type disconnects from the lock here, before the
                            // success screen is shown.
                            DeviceCommController.getInstance(context).disconnect()
                            nextAction.value =
                                Action.create(Action.Type.NAVIGATE_TO_COMMISSIONING_SUCCESS_SCREEN)
                        }
                    }
                    CommissioningStatus.CommissionFail -> {
                        SentryLogcatAdapter.w(TAG, "Commissioning Fail!")
                        // CommissionFail carries no message, so the plain error screen is used.
                        nextAction.value = Action.create(Action.Type.NAVIGATE_TO_COMMISSIONING_ERROR_SCREEN)
                    }
                    // This status and the next several are only logged. The UI for them is driven
                    // by the ENABLE_NEXT_BUTTON and progress actions sent elsewhere.
                    CommissioningStatus.CommissionResultSuccess -> Log.i(TAG, "CommissionResultSuccess")
                    CommissioningStatus.DoorFileWriteFail -> SentryLogcatAdapter.w(TAG, "DoorFileWriteFail")
                    CommissioningStatus.DoorFileWriteSuccess -> Log.i(TAG, "DoorFileWriteSuccess")
                    CommissioningStatus.Incomplete -> Log.i(TAG, "Incomplete")
                    is CommissioningStatus.PhaseOneCompleted -> Log.i(TAG, "PhaseOneCompleted")
                    is CommissioningStatus.PhaseTwoCompleted -> Log.i(TAG, "PhaseTwoCompleted")
                    is CommissioningStatus.CommissionResultFail -> {
                        SentryLogcatAdapter.w(TAG, "CommissionResultFail")
                        // Fall back to a generic message when the backend gave none
                        var errorMessage = status.errorMessage
                        if (errorMessage.isEmpty()) {
                            errorMessage = context.getString(R.string.commissioning_error_message)
                        }
                        // The message travels to the error screen under the DATA parameter key.
                        nextAction.value = Action.create(
                            Action.Type.NAVIGATE_TO_COMMISSIONING_ERROR_SCREEN_WITH_EXTRA,
                            mapOf(Action.ActionParameter.DATA.name to errorMessage)
                        )
                    }
                    CommissioningStatus.CommissionStart -> Log.i(TAG, "CommissionStart")
                    CommissioningStatus.DeviceAccessTokenSuccess -> Log.i(TAG, "DeviceAccessTokenSuccess")
                    CommissioningStatus.CommissionStartFail -> SentryLogcatAdapter.w(TAG, "CommissionStartFail")
                    CommissioningStatus.CommissionStartSuccess -> Log.i(TAG, "CommissionStartSuccess")
                    CommissioningStatus.DeviceAccessTokenFail -> SentryLogcatAdapter.w(TAG, "DeviceAccessTokenFail")
                    CommissioningStatus.SessionTimeout -> {
                        SentryLogcatAdapter.w(TAG, "SessionTimeout")
                        // Every 401 in this class ends up here through the SessionTimeout status.
                        nextAction.value = Action.create(Action.Type.SESSION_TIMEOUT)
                    }
                    else -> {}
                }
            }
        }
    }

    override fun logoutWithAuthProvider(launchingContext: Context, onSuccess: () -> Unit) {
        // Delegates to auth0Provider with the caller's context and success callback.
        auth0Provider.logout(launchingContext, onSuccess)
    }

    override fun onBackPressed(): Boolean {
        // Only PhaseOneCompleted, meaning capture was taken but commissioning has not gone
        // further, drops the lock connection on back. The method always returns false.
        if (commissioningStatus.value is CommissioningStatus.PhaseOneCompleted) {
            DeviceCommController.getInstance(context).disconnect()
        }
        return false
    }

    /**
     * Gets an access point token for the selected serial number, then asks the lock to capture
     * phase one. Capture results come back through the callback, where phase one enables the Next
     * button and phase two starts the door file write.
     */
    fun onConfirmLockCreated(){
        analytics.screen("Commissioning Confirm Lock")
        val serialNumber = dataRepository.getSelectedSerialNumber()
        // getAccessPointToken is called as a suspending call inside the coroutine, and the status
        // flow is set from its result.
        launch {
            val resp: Response<AccessPointToken> =
                devicesApi.getAccessPointToken(serialNumber)
            if (resp.isSuccessful) {
                _commissioningStatus.value = CommissioningStatus.DeviceAccessTokenSuccess
                val apToken = resp.body()!!
                Log.d(TAG, "capturePhaseOne")
                // This try only covers exceptions thrown while capturePhaseOne is being called,
                // not those thrown later inside its callback.
                try {
                    DeviceCommController.getInstance(context).capturePhaseOne(
                        serialNumber,
                        apToken
                    ) { status ->
                        synchronized(this@CommissioningViewModel) {
                            when (status) {
                                is CommissioningStatus.PhaseOneCompleted -> {
                                    // Set the status and capture response
                                    _commissioningStatus.value = status
                                    // startCommissioningWithBackend sends this payload to the
                                    // backend as payload.
                                    dataRepository.setCaptureResponse(status.payload)

                                    // Enable next button
                                    nextAction.run {
                                        setValue(Action.create(Action.Type.ENABLE_NEXT_BUTTON))
                                    }
                                }
                                is CommissioningStatus.PhaseTwoCompleted -> {
                                    // Set the status and start DoorFile write operations
                                    _commissioningStatus.value = status
                                    // Phase two moves straight into the door file write, which
                                    // reads the commissioning response stored by
                                    // startCommissioningWithBackend.
                                    writeDoorfile()
                                }
                                else -> {}
                            }
                        }
                    }
                } catch (e: Exception) {
                    ZentraLogger.e(
                        "=MFR=",
                        "    --> ...ConnectToDevice(...) throws exception: ${e.localizedMessage}",
                        e
                    )
                }
            } else if (resp.code() == 401) {
                _commissioningStatus.value = CommissioningStatus.SessionTimeout
            } else {
                // Any non-401 failure, such as a 404 or 500, ends here. handleCommissioningStates
                // only logs this status.
                _commissioningStatus.value = CommissioningStatus.DeviceAccessTokenFail
            }
        }
    }

    fun onDeviceClicked(doorInfo: DoorInfo){
        dataRepository.apply {
            // The serial number stored here is what onConfirmLockCreated,
            // startCommissioningWithBackend and readConfig read later.
            selectedSerialNumber = doorInfo.serialNum
        }

        _discoveredDeviceListState.value = DiscoveredDeviceListState.NavigateToScreen
    }

    fun onDiscoveryListCreated(){
        analytics.track("Commissioning Select Precommissioned Device")
    }

    fun onDownloadLocksButtonClick(view: View) {
        // Disables the button so repeated taps cannot start more downloads. Nothing in this class
        // enables it again.
        view.isEnabled = false
        // A match opens the name-lock screen, and no match or a request error opens the edit-name
        // screen. A 401 or an unexpected code navigates nowhere.
        getPreCommissionedLocks { success: Boolean ->
            if (success) nextAction.setValue(Action.create(Action.Type.NAVIGATE_TO_NAME_LOCK_SCREEN))
            else nextAction.setValue(Action.create(Action.Type.NAVIGATE_TO_EDIT_LOCK_NAME_SCREEN))
        }
    }

    fun onNameLockViewCreated(){
        analytics.track("Commissioning Create New Name For Device")

        // Fills the list from the access points that getPreCommissionedLocks saved to the
        // repository.
        precommissionedAdapter.addData(dataRepository.getPreCommissionLocks())
    }

    fun onPrecommissionedListClicked(item: AccessPoint){
        _nameLockState.value = NameLockState.NavigateToScreen(item)
    }

    @SuppressLint("LogNotTimber")
    fun readConfig() {
        try {
            val deviceCommController = DeviceCommController.getInstance(context)
            deviceCommController.readConfig { config ->
                Log.d(TAG, "Commissioning Success!::onDeviceConfigRead( config= $config )")
                try {
                    Log.d(TAG, "    --> Setting lock config...")
                    // The upload runs in its own coroutine, so the disconnect below runs right
                    // after the coroutine starts, without waiting for the response.
                    launch {
                        val resp =
                            devicesApi.updateLockConfig(config, dataRepository.getSelectedSerialNumber())
                        if (resp.isSuccessful) {
                            nextAction.setValue(Action.create(Action.Type.NAVIGATE_TO_COMMISSIONING_SUCCESS_SCREEN))
                        } else if (resp.code() == 401) {
                            DeviceCommController
                                .getInstance(context)
                                .disconnect()
                            nextAction.setValue(Action.create(Action.Type.FIRMWARE_UPDATE_ERROR))
                        } else {
                            // Pull error message from response body
                            try {
                                // Decodes the error body as PureAccessResponse and logs its
                                // message if it has one. A body that fails to decode is logged by
                                // the catch and still leads to FIRMWARE_UPDATE_ERROR.
                                resp.errorBody()?.let {
                                    Json.decodeFromString(
                                        PureAccessResponse.serializer(),
                                        it.string()
                                    )
                                }?.message?.apply {
                                    SentryLogcatAdapter.e(
                                        TAG,
                                        this
                                    )
                                }
                            } catch (e2: Exception) {
                                ZentraLogger.e(TAG, "Error in response body", e2)
                            }
                            nextAction.setValue(Action.create(Action.Type.FIRMWARE_UPDATE_ERROR))
                        }
                    }
                } catch (e2: JsonSyntaxException) {
                    ZentraLogger.e(TAG, "    --> JsonSyntaxException", e2)
                }
                DeviceCommController.getInstance(context).disconnect()
            }
        } catch (e: Exception) {
            ZentraLogger.e(
                TAG,
                "--> ...readConfig(...) throws exception: ${e.localizedMessage}",
                e
            )
        }
    }


    /**
     * Posts the outcome for an access point to the backend. errorMessage is not sent in the
     * request body. It only drives the "already exists" analytics event and the
     * CommissionResultFail message.
     */
    fun reportCommissioningResult(accessPointId: Int?, successful: Boolean, errorMessage: String?) {
        val queryMap = hashMapOf<String, String>()
        val currentTenantId = dataRepository.getSelectedTenant()?.id
        queryMap.put("currentTenantId", currentTenantId.toString())

        // No access point picked from the precommissioned list means commissioning on the spot
        // ("NOW"). A picked one means a device that was precommissioned earlier ("LATER").
        val commissionType = if (dataRepository.getSelectedAccessPointId() == null) "NOW" else "LATER"

        // For example, an error message like "Serial already exists in tenant" logs this extra
        // event before the request is sent.
        if (errorMessage?.contains("already exists") == true) {
            analytics.track("Commissioning Failed Device Already Exists In Tenant")
        }
        val requestBody = CommissioningStatusRequestBody(
            accessPointId,
            successful,
            commissionType
        )
        webApi.reportCommissioningStatus(
            queryMap,
            requestBody
        ).subscribeOn( Schedulers.io() )
            .observeOn( AndroidSchedulers.mainThread() )
            .subscribe(object : SingleObserver<Response<Unit>> {
                override fun onSubscribe(d: Disposable) {
                    mDisposables.add(d)
                }
                override fun onSuccess(t: Response<Unit>) {
                    Log.i(TAG, "-> onSuccess(resp) - Resp Code: ${t.code()}")
                    // A 200 counts as success only when successful was true. A 200 for a failure
                    // report falls to the else branch below.
                    if (t.code() == 200 && successful) {
                        analytics.track("Commissioning Successful")
                        Log.i(TAG, "CommissioningStatus Response: ${t.body()}")
                        _commissioningStatus.value = CommissioningStatus.CommissionResultSuccess
                    } else if (t.code() == 401) {
                        analytics.track("Commissioning Failed")
                        DeviceCommController.getInstance(context)
                            .disconnect()
                        _commissioningStatus.value = CommissioningStatus.SessionTimeout
                    } else {
                        analytics.track("Commissioning Failed")
                        // A null errorMessage, as passed by writeDoorfile, tracks the failure but
                        // leaves the status unchanged.
                        if (errorMessage != null) {
                            _commissioningStatus.value = CommissioningStatus.CommissionResultFail(errorMessage)
                        }
                    }
                }
                override fun onError(t: Throwable) {
                    analytics.track("Commissioning Failed")
                    SentryLogcatAdapter.e(TAG, "  -> ****** onError(throwable): $t")
                    // The throwable's text becomes the message on the error screen.
                    _commissioningStatus.value = CommissioningStatus.CommissionResultFail(t.toString())
                }
            })
    }

    fun setSelectedAccessPointId(accessPointId: Int?) {
        dataRepository.setSelectedAccessPointId(accessPointId)
    }

    fun setSelectedDeviceName(deviceName: String) {
        dataRepository.setSelectedDeviceName(deviceName)
    }

    fun setSelectedModels(models: String) {
        // Clears any network chosen for the previous device type, so that wifiCmsh in
        // startCommissioningWithBackend does not carry it over.
        dataRepository.setSelectedDeviceNetwork(null)
        dataRepository.setSelectedModels(models)
    }

    /**
     * Every body field is read from the repository at call time. payload becomes an empty string
     * if no phase-one payload was stored. A 200 with no body sets CommissionStartSuccess but sends
     * nothing to the lock.
     */
    fun startCommissioningWithBackend() {
        val queryMap: HashMap<String, String> = hashMapOf()
        val currentTenantId = dataRepository.getSelectedTenant()?.id
        queryMap.put("currentTenantId", currentTenantId.toString())
        // CommissionStart is set before the request goes out, and handleCommissioningStates only
        // logs it.
        _commissioningStatus.value = CommissioningStatus.CommissionStart
        val body = CommissioningRequestBody(
            mobileAppId = dataRepository.getMobileDeviceId(),
            serialNumber = dataRepository.getSelectedSerialNumber(),
            payload = dataRepository.getCapturedResponse() ?: "",
            deviceType = DeviceType.getDeviceTypeForModels(dataRepository.getSelectedModels()).modelCode,
            name = dataRepository.getSelectedDeviceName(),
            accessPointId = dataRepository.getSelectedAccessPointId(),
            wifiCmsh = dataRepository.getSelectedDeviceNetwork()
        )
        webApi.getCommissioning(queryMap, body)
            .subscribeOn( Schedulers.io() )
            .observeOn( AndroidSchedulers.mainThread() )
            .subscribe(object : SingleObserver<Response<CommissioningResponse>> {
                override fun onSubscribe(d: Disposable) {
                    mDisposables.add(d)
                }

                override fun onSuccess(t: Response<CommissioningResponse>) {
                    Log.i(TAG, "-> onSuccess(resp) - Resp Code: ${t.code()}")
                    if (t.code() == 200) {
                        _commissioningStatus.value = CommissioningStatus.CommissionStartSuccess
                        val commissionResponse = t.body()
                        Log.i(TAG, "Commissioning Response: $commissionResponse")
                        // The stored response later supplies writeDoorfile with its
                        // pendingDatabase, pendingDatabaseUUID and accessPointId.
                        commissionResponse?.let { cr ->
                            dataRepository.setCommissioningResponse(cr) //save the new object received from the API to the repository

                            // Hit the MFR (lock) with the capture response
                            Log.d(TAG, "lockFinishCapture")
                            try {
                                // The lock receives the backend's payload. Its callback reports
                                // PhaseTwoCompleted on success, and that status triggers
                                // writeDoorfile.
                                DeviceCommController.getInstance(context).lockFinishCapture(cr.payload) { status ->
                                    synchronized(this@CommissioningViewModel) {
                                        when (status) {
                                            is CommissioningStatus.PhaseOneCompleted -> {
                                                // Set the status and capture response
                                                _commissioningStatus.value = status
                                                dataRepository.setCaptureResponse(status.payload)

                                                // Enable next button
                                                nextAction.run {
                                                    setValue(Action.create(Action.Type.ENABLE_NEXT_BUTTON))
                                                }
                                            }
                                            is CommissioningStatus.PhaseTwoCompleted -> {
                                                // Set the status and start DoorFile write operations
                                                _commissioningStatus.value = status
                                                writeDoorfile()
                                            }
                                            else -> _commissioningStatus.value = status
                                        }
                                    }

                                }
                            } catch (e: Exception) {
                                ZentraLogger.e("=MFR=", "    --> ...lockFinishCapture(...) throws exception: ${e.localizedMessage}", e)
                            }
                        }
                    } else {
                        if (t.code() == 401) {
                            analytics.track("Commissioning Failed")
                            // A 401 does not report a commissioning result. It only leads to the
                            // session timeout action.
                            _commissioningStatus.value = CommissioningStatus.SessionTimeout
                        } else {
                            analytics.track("Commissioning Failed")
                            _commissioningStatus.value = CommissioningStatus.CommissionStartFail
                            // The first entry of the decoded errors list becomes the message in
                            // the failure report. That same message is shown on the error screen
                            // through CommissionResultFail.
                            t.errorBody()?.let { body ->
                                val resp = Json.decodeFromString(PureAccessResponse.serializer(), body.string())
                                reportCommissioningResult(t.body()?.accessPointId, false, resp.errors?.first())
                            }
                            Log.i(TAG, "CommissionFail")
                        }
                    }
                }

                override fun onError(t: Throwable) {
                    _commissioningStatus.value = CommissioningStatus.CommissionStartFail
                    SentryLogcatAdapter.e(TAG, "  -> ****** onError(throwable): $t")
                    // Without a stored commissioning response, -1 is sent as the access point id.
                    reportCommissioningResult(dataRepository.getCommissioningResponse()?.accessPointId ?: -1, false, t.toString())
                }
            })
    }

    /**
     * isSwiped picks the progress indicator. A swipe uses the SwipeRefreshLayout spinner, and any
     * other start uses the Loading state. The same choice is undone when the scan ends or fails.
     */
    fun startScan(isSwiped: Boolean) {
        if (!isScanning) {
            // A call made while a scan is running does nothing.
            analytics.track("Commissioning Discovery Scan Started")
            isScanning = true
            if (isSwiped) {
                swipeToRefresh.isRefreshing = true
            } else {
                _discoveredDeviceListState.value = DiscoveredDeviceListState.Loading
            }

            try {
                DeviceCommController.getInstance(context)
                    .searchDevices { deviceMap ->
                        analytics.track("Commissioning Discovery Scan Ended")
                        isScanning = false

                        if (isSwiped) {
                            swipeToRefresh.isRefreshing = false
                        } else {
                            _discoveredDeviceListState.value =
                                DiscoveredDeviceListState.Loaded
                        }
                        // A device is kept only if it is FDR, its model is in the selected type's
                        // modelsStringList, and its serial number is missing from the repository's
                        // access points. For example, a device whose serial number already has an
                        // access point is dropped even if its model matches.
                        val allowedModels =
                            DeviceType.getDeviceTypeForModels(dataRepository.getSelectedModels())
                        val existingSerialNumbers =
                            dataRepository.getAccessPoints()?.map { it.serialNumber }
                        //noinspection HardwareIds
                        val devices = deviceMap
                            .filter {
                                it.value.isFdr && allowedModels.modelsStringList.contains(it.value.model) &&
                                        (existingSerialNumbers?.contains(it.value.serialNumber) == false)
                            }
                        if (devices.isNotEmpty()) {
                            devicesInRange = devices
                            val data = mutableListOf<DoorInfo>()
                            // Each DoorInfo is built from the device's model and name, with its
                            // map key as the third argument.
                            for ((key, value) in devicesInRange) {
                                data.add(DoorInfo(value.model, value.name, key))
                            }
                            adapter.addData(data)
                        } else {
                            Log.d(TAG, "onDeviceSearchCompleted No devices found")
                            // Clears the list, then sets LoadingError. This replaces the Loaded
                            // state set above, including for scans started by a swipe.
                            adapter.addData(emptyList())

                            _discoveredDeviceListState.value =
                                DiscoveredDeviceListState.LoadingError(context.getString(
                                    R.string.commissioning_error_title), context.getString(R.string.commissioning_error_text)
                                )
                        }
                    }
            } catch (e: Exception) {
                // Only an exception thrown while searchDevices is being called ends up here. The
                // flags are reset so that a new scan can start.
                ZentraLogger.e(TAG, "--> ...searchDevices() throws exception: ${e.localizedMessage}", e)
                isScanning = false
                if (isSwiped) {
                    swipeToRefresh.isRefreshing = false
                } else {
                    _discoveredDeviceListState.value =
                        DiscoveredDeviceListState.Loaded
                }
            }
        }
    }

    /**
     * Called after the discovery screen has handled NavigateToScreen, so the navigation is not
     * repeated.
     */
    fun viewModelDiscoverNavigateSuccess(){
        _discoveredDeviceListState.value = DiscoveredDeviceListState.Loaded
    }

    /**
     * Called after the name-lock screen has handled NavigateToScreen, so the navigation is not
     * repeated.
     */
    fun viewModelNavigateSuccess() {
        _nameLockState.value = NameLockState.Loaded
    }

    val refreshListener = SwipeRefreshLayout.OnRefreshListener {
        // Skips the scan when the spinner is already showing. startScan(true) turns the spinner on
        // and off itself.
        if (!swipeToRefresh.isRefreshing) {
            startScan(true)
        }
    }

    //refresh listener for the no locks view
    val refreshListenerPreLocks = SwipeRefreshLayout.OnRefreshListener {
        // Stops the spinner and refills the precommissioned list when the callback runs. That
        // happens only on a 200 with a body or on a request error.
        getPreCommissionedLocks {
            swipeToRefresh.isRefreshing = false
            onNameLockViewCreated()
        }
    }


    /**
     * Writes the DoorFile from the pending database of the commissioning response
     * and reports the result to the Backend
     */
    fun writeDoorfile() {
        Log.d(TAG, "writeDoorfile")

        // If success, change the UI so the user knows that things went well
        val commissioningResponse = dataRepository.getCommissioningResponse()
        // -1 stands in for the access point id when no commissioning response was stored.
        val accessPointId = commissioningResponse?.accessPointId ?: -1

        try {
            // Writes the pending database text from the stored response, or an empty string if
            // there is none. The callback's status chooses how the outcome is reported.
            DeviceCommController.getInstance(context)
                .writeDoorFile(commissioningResponse?.pendingDatabase ?: "") { status ->
                    when (status) {
                        AlReadWriteStatus.SUCCESS -> {
                            // The result report and the compile-status report below run as
                            // separate requests, so either response may arrive first.
                            reportCommissioningResult(accessPointId, true, null)
                            commissioningResponse?.let { cr ->
                                cr.pendingDatabaseUUID?.let { pendingDatabaseUuid ->
                                    _commissioningStatus.value = CommissioningStatus.DoorFileWriteSuccess
                                    val tenantId = dataRepository.getSelectedTenant()?.id
                                    val queryMap = hashMapOf<String, String>()
                                    queryMap["currentTenantId"] = tenantId.toString()
                                    val requestBody = CompileStatusRequestBody(pendingDatabaseUuid, true)
                                    webApi.reportCompileStatus(
                                        queryMap,
                                        requestBody
                                    ).subscribeOn( Schedulers.io() )
                                        .observeOn( AndroidSchedulers.mainThread() )
                                        .subscribe( object : SingleObserver<Response<Unit>> {

                                            override fun onSubscribe(d: Disposable) {
                                                mDisposables.add(d)
                                            }

                                            override fun onSuccess(t: Response<Unit>) {
                                                Log.i(TAG, "-> onSuccess(resp) - Resp Code: ${t.code()}")
                                                if (t.code() == 200) {
                                                    nextAction.value =
                                                        Action.create(Action.Type.PROGRESS_ANIM_DISMISS)
                                                    Log.i(TAG, "CompileStatus Response: ${t.body()}")
                                                    _commissioningStatus.value = CommissioningStatus.CommissionSuccess
                                                } else if (t.code() == 401) {
                                                    DeviceCommController.getInstance(context)
                                                        .disconnect()
                                                    _commissioningStatus.value = CommissioningStatus.SessionTimeout
                                                } else {
                                                    _commissioningStatus.value =
                                                        CommissioningStatus.CommissionFail
                                                }
                                            }

                                            override fun onError(t: Throwable) {
                                                SentryLogcatAdapter.e(TAG, "  -> ****** onError(throwable): $t")
                                                _commissioningStatus.value = CommissioningStatus.CommissionFail
                                            }
                                        })
                                }
                            } ?: run {
                                // Without a response or UUID, there is nothing to confirm, so
                                // CommissionSuccess is set right away.
                                _commissioningStatus.value = CommissioningStatus.CommissionSuccess
                            }
                            Log.d(TAG, "success writing door file")
                        }
                        AlReadWriteStatus.ERROR -> {
                            commissioningResponse?.let { cr ->
                                cr.pendingDatabaseUUID?.let { pendingDatabaseUuid ->
                                    _commissioningStatus.value = CommissioningStatus.DoorFileWriteFail
                                    // The failed write is reported with no error message, so
                                    // reportCommissioningResult's failure branch leaves the status
                                    // unchanged.
                                    reportCommissioningResult(accessPointId, false, null)

                                    // Report just the read/write failure to the Backend
                                    val tenantId = dataRepository.getSelectedTenant()?.id
                                    val queryMap = hashMapOf<String, String>()
                                    queryMap["currentTenantId"] = tenantId.toString()
                                    // false marks the compile of this pending database as failed
                                    // for the backend.
                                    val requestBody = CompileStatusRequestBody(pendingDatabaseUuid, false)
                                    webApi.reportCompileStatus(
                                        queryMap,
                                        requestBody
                                    ).subscribeOn( Schedulers.io() )
                                        .observeOn( AndroidSchedulers.mainThread() )
                                        .subscribe( object : SingleObserver<Response<Unit>> {
                                            override fun onSubscribe(d: Disposable) {
                                                mDisposables.add(d)
                                            }

                                            override fun onSuccess(t: Response<Unit>) {
                                                Log.i(TAG, "-> onSuccess(resp) - Resp Code: ${t.code()}")
                                                if (t.code() == 200) {
                                                    nextAction.value =
                                                        Action.create(Action.Type.PROGRESS_ANIM_DISMISS)
                                                    Log.i(TAG, "CompileStatus Response: ${t.body()}")
                                                    _commissioningStatus.value = CommissioningStatus.CommissionSuccess
                                                } else if (t.code() == 401) {
                                                    DeviceCommController.getInstance(context)
                                                        .disconnect()
                                                    _commissioningStatus.value = CommissioningStatus.SessionTimeout
                                                } else {
                                                    _commissioningStatus.value =
                                                        CommissioningStatus.CommissionFail
                                                }
                                            }

                                            override fun onError(t: Throwable) {
                                                SentryLogcatAdapter.e(TAG, "  -> ****** onError(throwable): $t")
                                                _commissioningStatus.value = CommissioningStatus.CommissionFail
                                            }
                                        })
                                }
                            } ?: run {
                                _commissioningStatus.value = CommissioningStatus.CommissionSuccess
                            }
                            Log.d(TAG, "error writing door file")
                        }
                        else -> {
                            // Any status other than SUCCESS or ERROR only sets DoorFileWriteFail.
                            // handleCommissioningStates logs it without navigating, and nothing is
                            // reported to the backend.
                            _commissioningStatus.value = CommissioningStatus.DoorFileWriteFail
                            Log.d(TAG, "something else writing door file")
                        }
                    }
                }

        } catch (e: Exception) {
            // CommissionFail sends the user to the error screen through handleCommissioningStates.
            _commissioningStatus.value = CommissioningStatus.CommissionFail
            ZentraLogger.e(TAG, "--> ...writeDoorfile(...) throws exception: ${e.localizedMessage}", e)
        }
    }
}
