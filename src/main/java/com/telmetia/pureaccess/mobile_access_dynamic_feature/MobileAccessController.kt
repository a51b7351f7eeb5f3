package com.telmetia.pureaccess.mobile_access_dynamic_feature

import android.annotation.SuppressLint
import android.app.Application
import android.util.Log
import com.telmetia.accesssdk.actions.AlDevice
import com.telmetia.accesssdk.actions.AlDeviceSearchUtility
import com.telmetia.accesssdk.actions.AlEnrollmentManager
import com.telmetia.accesssdk.actions.AlPlatinumDevice
import com.telmetia.accesssdk.actions.AlRightsManager
import com.telmetia.accesssdk.actions.AlSdkConfiguration
import com.telmetia.accesssdk.enums.AlDeviceType
import com.telmetia.accesssdk.enums.AlPayloadState
import com.telmetia.accesssdk.enums.AlPayloadType
import com.telmetia.accesssdk.listeners.IAlAccessDeviceListener
import com.telmetia.accesssdk.listeners.IAlDeviceSearchListener
import com.telmetia.accesssdk.listeners.IAlEnrollDeviceListener
import com.telmetia.accesssdk.listeners.IAlPullAccessPayloadsListener
import com.telmetia.accesssdk.models.AlAccessRequest
import com.telmetia.accesssdk.models.AlAccessResponse
import com.telmetia.accesssdk.models.AlConfig
import com.telmetia.accesssdk.models.AlEnrollDeviceRequest
import com.telmetia.accesssdk.models.AlEnrollDeviceResponse
import com.telmetia.accesssdk.models.AlPayload
import com.telmetia.accesssdk.models.AlPayloadsRequest
import com.telmetia.accesssdk.models.AlPayloadsResponse
import com.telmetia.accesssdk.models.AlPullPayloadsRequest
import com.telmetia.accesssdk.models.AlRight
import com.telmetia.pureaccess.core.analytics.AnalyticsWrapper
import com.telmetia.pureaccess.core.datarepository.BaseDataRepository
import com.telmetia.pureaccess.core.utility.PayloadState
import com.telmetia.pureaccess.core.utility.SingletonHolder2
import com.telmetia.pureaccess.core.utility.Utils
import com.telmetia.pureaccess.core.utility.ZentraLogger
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Callbacks are delivered on Main through this scope, whose context is Dispatchers.Main plus job.
 */
@SuppressLint("LogNotTimber")
@Suppress("UNCHECKED_CAST")
class MobileAccessController internal constructor(
        application: Application,
        subscriptionKey: String,
        internal val analytics: AnalyticsWrapper,
        private val baseDataRepository: BaseDataRepository
) : CoroutineScope {

    //slight leak: if a new version of MobileAccessController was brought in
    // update these references to be fresh
    //todo need to update base data repository?

    companion object : SingletonHolder2<MobileAccessController, Application, String, AnalyticsWrapper, BaseDataRepository>(::MobileAccessController) {
        /**
         * The rights manager lives in the companion, so it is shared by every instance. Each fetch
         * replaces its pull listener, and only the latest listener receives results.
         */
        internal val mRightsManager = AlRightsManager()
        /**
         * Only BLE_Platinum is requested, and the unchecked cast of search results to
         * AlPlatinumDevice relies on that.
         */
        private val DEVICE_SEARCH_TYPES = arrayOf(AlDeviceType.BLE_Platinum)
    }

    private val job: CompletableJob = Job()

    internal var mSearchDevicesCallback: ((devices: List<AlPlatinumDevice>) -> Unit)? = null
    internal var mPayloads: Array<AlPayload>? = null
    private var mIgnoreSdkCache: Boolean = true
    internal val mScannedDevices: ArrayList<AlPlatinumDevice> = ArrayList() //todo could update this on a separate thread
    /**
     * BehaviorSubject replays the latest list to new subscribers. Its first value is the
     * mScannedDevices list itself.
     */
    val observableScannedDevices: BehaviorSubject<List<AlPlatinumDevice>> = BehaviorSubject.createDefault(mScannedDevices)
    private lateinit var mSerialNumber: String
    internal var mGainAccessCallback: ((state: String) -> Unit)? = null
    internal var mEnrollDeviceCallback: ((success: Boolean) -> Unit)? = null //todo should either pass this in as method arg, or, create class var and attach observable to it
    internal var mSearching: Boolean = false
    internal var mLastSendingState: AlPayloadState = AlPayloadState.IDLE //todo for now handlPayloadState directly after connect success

    //region Lazily Initialized Variables
    //todo how do i define variablee with parameters? -> or should use either 1 param? or no params?
    //todo research hilt for sdk access
    private val mSearchUtil: AlDeviceSearchUtility by lazy { AlDeviceSearchUtility() }
    private val mEnrollmentManager : AlEnrollmentManager by lazy { AlEnrollmentManager() }
    //endregion

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    init {
        //region Global PlatinumSDK Configuration
        val config = AlConfig() // init
        config.subscriptionKey = Utils.formatUuid(subscriptionKey)
        config.application = application // Application

        // setConfig is a static SDK call, so each construction overwrites the SDK-wide
        // configuration.
        AlSdkConfiguration.setConfig(config)
        //endregion
    }

    //region Device Search
    //todo pass results as parameter to a callback
    //for now, caller can check for device serial based on id
    fun searchDevices(aSearchTime: Int, aCallback: (devices: List<AlPlatinumDevice>) -> Unit) {
        Log.d("=MFR=", "::searchDevices()")

        // A call made while a search runs returns without ever invoking its callback. The flag is
        // set before the coroutine is launched, so calls made before it runs are blocked too.
        if(mSearching)
            return
        mSearching = true

        launch(Dispatchers.IO) {
            // The callback is a field, so a later search replaces it and results go to the most
            // recent caller.
            mSearchDevicesCallback = aCallback

            val listener = object : IAlDeviceSearchListener {
                //Will get a list for each type requested.
                override fun onDeviceSearchResult(result: List<AlDevice>) {

                    //you may want to iterate and type check each result to make sure its one of the ones requested
                    val devices: List<AlPlatinumDevice> = result as List<AlPlatinumDevice>
                    Log.d("=MFR=","    --> devices-found: (count: ${devices.count()})")

                    // Results are kept for connectToDevice and published to the observable before
                    // the flag is cleared and before the callback runs on Main.
                    mScannedDevices.addAll(devices)
                    updateScannedDevices(devices)
                    mSearching = false;
                    this@MobileAccessController.launch(Dispatchers.Main) {
                        mSearchDevicesCallback?.invoke(devices)
                        //todo not sure about passing back devices. but if that is already available, then why provide resuolts as parameter. or maybe pass serial, name
                    }

                    // A count of zero is reported too.
                    analytics.deviceScanEvent(devices.count())
                }

                // api call fails
                override fun onDeviceSearchError(err: Throwable) {
                    ZentraLogger.logError(dataOnly = err)
                    mSearching = false;
                    // A search error reaches the callback as an empty list, the same as a search
                    // that found nothing.
                    this@MobileAccessController.launch(Dispatchers.Main) { mSearchDevicesCallback?.invoke(emptyList()) };//todo might be a way to invoke with error models
                    //todo signal failure to UI -> more helpful if we knew what kind of error
                }
            }

            //Start searching with a fresh list of scanned devices.
            mSearching = true
            // Observers get an empty list before the search starts, so stale results are not shown
            // while it runs.
            updateScannedDevices(ArrayList<AlPlatinumDevice>())
            mScannedDevices.clear()
            mSearchUtil.setDeviceSearchListener(listener)
            mSearchUtil.searchForDevices(DEVICE_SEARCH_TYPES, aSearchTime)
        }
    }

    fun cancelSearchDevices(){
        //Cancel searching for devices
        Log.d("=MFR=", "::cancelSearchDevices()")
        // The flag is cleared only by the search listener, not by cancelling.
        if(mSearching) {
            Log.i("=MFR=", "    --> CANCEL.")
            mSearchUtil.cancelSearch(arrayOf(AlDeviceType.BLE_Platinum))
        }
    }

    // todo pass objects directly back to caller
    fun updateScannedDevices(scannedDevices: List<AlPlatinumDevice>) {
        observableScannedDevices.onNext(scannedDevices)
    }

    /**
     * With the gain-access callback cleared, late SDK events find null and invoke nothing.
     */
    fun clearSearchState() {
        mGainAccessCallback = null;
        updateScannedDevices(ArrayList<AlPlatinumDevice>())
        mScannedDevices.clear()
    }
    //endregion
    
    //region Gain Access
    fun fetchRights(accessJwt: String, aCallback: (state: String) -> Unit, aIgnoreSdkCache: Boolean) {
        Log.d("=MFR=", "::fetchRights()")
        // mIgnoreSdkCache is kept because fetchCredentialPayload reads it when it builds the pull
        // request.
        mGainAccessCallback = aCallback;
        mIgnoreSdkCache = aIgnoreSdkCache;

        launch(Dispatchers.IO) {
            // background task, network operation
            this@MobileAccessController.fetchRights(this@MobileAccessController, accessJwt, aIgnoreSdkCache)
        }
    }

    fun connectToDevice(aSerialNum: String, aCallback: (state: String) -> Unit) {
        mGainAccessCallback = aCallback;
        // mSerialNumber is lateinit. If checkAndSendStandardAccessPayload runs before this
        // assignment and has to compare a serial, it throws UninitializedPropertyAccessException.
        mSerialNumber = aSerialNum;

        Log.i("=MFR=", "::connectToDevice()")

        //Set the listener
        val deviceListener = object : IAlAccessDeviceListener {

            override fun onPayloadError(error: Throwable) {
                ZentraLogger.e("=MFR=", "    --> onPayloadError()..", error)
                launch(Dispatchers.Main) {notifyPayloadError(error) }
            }

            override fun onPayloadStateChange(response: AlAccessResponse) {
                Log.i("=MFR=", "    --> onPayloadStateChange():")
                val payloadState = response.getState()
                when (payloadState) {
                    AlPayloadState.IDLE -> Log.i("=MFR=", "        state: IDLE.")
                    AlPayloadState.CONNECTING -> Log.i("=MFR=", "          state: CONNECTING...")
                    AlPayloadState.CONNECTED -> {
                        Log.i("=MFR=", "           state: CONNECTED...")
                        // The access payload is sent once the connection reports CONNECTED.
                        checkAndSendStandardAccessPayload()
                    }
                    AlPayloadState.SENDING -> Log.i("=MFR=", "        state: SENDING...")
                    AlPayloadState.DATA_SUCCESS -> Log.i("=MFR=", "        state: DATA_SUCCESS.")
                    AlPayloadState.ACCESS_SUCCESS -> Log.i("=MFR=", "        state: ACCESS_SUCCESS")
                    AlPayloadState.DATA_FAIL -> {
                        ZentraLogger.w("=MFR=", "        state: DATA_FAIL")
                        launch(Dispatchers.Main) { notifyDataFailure() }
                    }
                    AlPayloadState.ACCESS_FAIL -> {
                        ZentraLogger.w("=MFR=", "        state: ACCESS_FAIL")
                        launch(Dispatchers.Main) { sendGainAccessFail() }
                    }
                    else -> {}
                }
            }

            override fun onPayloadTimeout(response: AlAccessResponse) {
                ZentraLogger.w("=MFR=", "    --> onPayloadTimeout()..")
                launch(Dispatchers.Main) { notifyPayloadTimeout() }
            }
        }

        //Connect to the device
        val device = mScannedDevices.find { Utils.decodeToUppercase(it.serialNumber) == mSerialNumber }

        device?.let {
            val name = it.name
            Log.i("=MFR=", "Connecting to device(name: $name | serialNum: ${Utils.decodeToUppercase(it.serialNumber)}")
            it.setAccessDeviceListener(deviceListener)
            it.connect()
        } ?: run {
            ZentraLogger.w("=MFR=", "Connect: Device not found")
            // A serial with no scanned match is reported through the callback as DEVICE_NOT_FOUND.
            launch(Dispatchers.Main) { mGainAccessCallback?.invoke(PayloadState.DEVICE_NOT_FOUND.state) }
        }
    }

    //**TODO** move this to be local to handling when pull access
    private fun checkAndSendStandardAccessPayload(){
        Log.d("=MFR=","MobileAccessController::checkForStandardAccessPayload()")
        //todo make this a get payload (ACCESS)
        //todo login, refresh and revoke, maybe a package class.
        var anyForThisDevice = false
        var selectedPayload: AlPayload? = null

        //Check if the payload we need is in the list
        for (payload in mPayloads.orEmpty()) {
            val serial = payload.deviceId
            if (serial == null) {
                Log.i("=MFR=","        --> FOUND Access Payload, deviceId = NULL")
                selectedPayload = payload
            } else if (Utils.decodeToUppercase(serial) == mSerialNumber) {
                anyForThisDevice = true
            }
        }

        Log.d("=MFR=","::gainAccess()")
        selectedPayload?.let {
            // The access payload is resent as a BLE Platinum payload without a device id
            val accessRequest = AlAccessRequest().setPayload(AlPayload(it.rightId, AlPayloadType.BLE_Platinum, it.credential, null))
            val online = !baseDataRepository.isOfflineSessionAvailable
            // Duration is measured from here. For example, a start at 1000 ms and a result at 3500
            // ms reports 2500 ms.
            val startTime = System.currentTimeMillis()
            val listener = object : IAlAccessDeviceListener {
                override fun onPayloadError(error: Throwable) {
                    ZentraLogger.e("=MFR=", "Gain access: payload error", error)
                    // A null error message is reported as "PAYLOAD_ERROR".
                    gainAccessAnalyticsEvent(error.message ?: "PAYLOAD_ERROR", false)
                    launch(Dispatchers.Main){  mGainAccessCallback?.invoke("PAYLOAD_ERROR")}
                }
                override fun onPayloadStateChange(response: AlAccessResponse) {
                    when(response.getState()) {
                        AlPayloadState.IDLE -> {Log.d("=MFR=", "           state: IDLE.")}
                        AlPayloadState.CONNECTING -> {Log.d("=MFR=", "         state: CONNECTING...")}
                        AlPayloadState.CONNECTED -> {Log.d("=MFR=", "           state: CONNECTED...")}
                        AlPayloadState.DATA_SUCCESS -> {Log.d("=MFR=", "        state: DATA_SUCCESS.")}
                        AlPayloadState.ACCESS_SUCCESS -> {
                            Log.d("=MFR=", "     --> state: ACCESS_SUCCESS")
                            gainAccessAnalyticsEvent(PayloadState.ACCESS_SUCCESS.state, true)
                            launch(Dispatchers.Main){mGainAccessCallback?.invoke(PayloadState.ACCESS_SUCCESS.state)} //todo might need to add packages in, and 'revoke'
                        }
                        AlPayloadState.DATA_FAIL -> {
                            Log.d("=MFR=", "        state: DATA_FAIL")
                            gainAccessAnalyticsEvent(AlPayloadState.DATA_FAIL.toString(), false)
                            launch(Dispatchers.Main){ mGainAccessCallback?.invoke("DATA_FAIL")}
                        }
                        AlPayloadState.ACCESS_FAIL -> {
                            Log.d("=MFR=", "        state: ACCESS_FAIL")
                            gainAccessAnalyticsEvent(AlPayloadState.ACCESS_FAIL.toString(), false)
                            launch(Dispatchers.Main){ mGainAccessCallback?.invoke("ACCESS_FAIL")}
                        }
                        else -> {}
                    }
                }
                override fun onPayloadTimeout(response: AlAccessResponse) {
                    gainAccessAnalyticsEvent("TIMEOUT", false)
                    launch(Dispatchers.Main){ mGainAccessCallback?.invoke("TIMEOUT")}
                }

                // Reports the outcome of this access attempt with its duration
                private fun gainAccessAnalyticsEvent(result: String, success: Boolean) {
                    analytics.gainAccessEvent(result, success, online, anyForThisDevice, System.currentTimeMillis() - startTime)
                }
            }

            // The device is looked up again at send time. If it has dropped out of
            // mScannedDevices, the not-found handler runs instead.
            val device = mScannedDevices.find { scanned -> Utils.decodeToUppercase(scanned.serialNumber) == mSerialNumber }
            if (device != null) {
                Log.i("=MFR=","Sending payload (name: ${device.name} | serialNum: ${mSerialNumber}")
                // This replaces the listener set in connectToDevice, so every state change after
                // the send reaches this listener and not the one that triggered it.
                device.setAccessDeviceListener(listener);
                device.sendPayload(accessRequest)
            } else {
                ZentraLogger.w("=MFR=","Gain access: Device not found")
                launch(Dispatchers.Main){ sendGainAccessDeviceNotFound()}
            }
        } ?: run{
            launch(Dispatchers.Main){ sendGainAccessFail()}
            // Clearing the callback means a later successful pull stores its payloads without
            // sending them. The launched handler runs on Main after this line has already
            // executed.
            mGainAccessCallback = null;
            ZentraLogger.w("=MFR=","Empty access payload")
        }
    }
    //endregion

    //region Enrollment
    fun enrollDevice(idToken: String, integrationID: String, aCallback: (success: Boolean) -> Unit) {
        Log.d("=MFR=","::enrollDevice( integrationID: $integrationID )")

        //todo separate this invocation from the callback???
        launch(Dispatchers.IO) {
            // Background work
            mEnrollDeviceCallback = aCallback
            // A malformed integrationID is reported to aCallback as false before any listener is
            // set.
            val integrationUuid = try {
                UUID.fromString(integrationID)
            } catch (e: IllegalArgumentException) {
                ZentraLogger.logError(dataOnly = e)
                this@MobileAccessController.launch(Dispatchers.Main) { aCallback(false) }
                return@launch
            }
            val request = AlEnrollDeviceRequest()
                    .setIdToken(idToken)
                    .setIntegrationId(integrationUuid)
            val listener = object : IAlEnrollDeviceListener {
                override fun onEnrollDeviceComplete(enrollDeviceResponse: AlEnrollDeviceResponse) {
                    val enrolled: Boolean = enrollDeviceResponse.isEnrolled
                    this@MobileAccessController.launch(Dispatchers.Main) { mEnrollDeviceCallback?.invoke(enrolled) }
                }

                override fun onEnrollDeviceError(err: Throwable) {
                    ZentraLogger.logError(dataOnly = err)
                    this@MobileAccessController.launch(Dispatchers.Main) { mEnrollDeviceCallback?.invoke(false) }
                }
            }
            mEnrollmentManager.setEnrollDeviceListener(listener)
            mEnrollmentManager.enrollDevice(request)
        }
    }
    //endregion

    internal fun fetchCredentialPayload(accessToken: String, right: AlRight) { //todo change logic to only fetch if current payload does not equal passed in payload
        Log.d("=MFR=","::fetchCredentialPayload() | right.id: ${right.id}")

        // right.payloadTypes.first() throws NoSuchElementException for a right with no payload
        // types. Only the first type is requested.
        val pullPayloadsRequest = AlPullPayloadsRequest()
            .setAccessToken(accessToken)
            .setRightId(right.id)
            .setIgnoreCache(mIgnoreSdkCache) // bypasses cached payloads when set
            .addPayloadRequests(AlPayloadsRequest().setPayloadType(right.payloadTypes.first())) // converts right type to payload request

        // setting the listener before the pull ensures this request's result reaches this handler.
        mRightsManager.setPullAccessPayloadsListener(object : IAlPullAccessPayloadsListener {
            override fun onPullAccessPayloadComplete(payloads: AlPayloadsResponse) {
                // A null payload array is stored as empty, which makes a following send attempt
                // take the empty-payload branch.
                val sdkResponsePayloads = payloads.payloads ?: emptyArray()
                Log.d("=MFR=","    --> Fetched ${sdkResponsePayloads.count()} Payloads:")
                sdkResponsePayloads.forEach { Log.d("=MFR=","          Payload: (type: ${it.getType().value} | credSize: ${it.credential.count()}") }

                mPayloads = sdkResponsePayloads
                // The fetch is reported DONE while a callback is set. The payloads stay in
                // mPayloads until a CONNECTED state from connectToDevice triggers the check.
                if (mGainAccessCallback != null) {
                    launch(Dispatchers.Main) { mGainAccessCallback?.invoke(PayloadState.DONE.state) }
                } else {
                    ZentraLogger.d(message="Just_unlock: received credential, waiting for gain_access_call")
                    //todo at this point would you want to reset mIgnoreSdkCache to true?
                }
            }

            override fun onPullAccessPayloadError(err: Throwable) {
                ZentraLogger.logError(dataOnly = err)
                launch(Dispatchers.Main) { mGainAccessCallback?.invoke(err.localizedMessage) }
            }
        })
        mRightsManager.pullAccessPayloads(pullPayloadsRequest)
    }
}
