/*
 * Wraps a BLE SDK for one app session: it scans for edge devices, keeps one selected device, and
 * runs connection, commissioning, audit, config, door file, database and firmware operations on
 * it. searchDevices must finish first, because connectToDevice, capturePhaseOne and forceCheckIn
 * pick mSelectedDevice from the map published when the scan stops. Most other operations act on
 * whichever device was last selected and return silently if none is. The shared BleSecurityConfig
 * holds the ANDROID_ID bytes and is refilled with the decoded token keys before each connect,
 * capture or check-in. Results come back through SDK callback properties set on the device just
 * before each call, which forward to the caller's lambda, sometimes through stored callback
 * fields.
 */
package com.telmetia.pureaccess.device_comm_dynamic_feature

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import android.util.Base64
import android.util.Log
import com.telmetia.core.exception.BleException
import com.telmetia.devicecommunication.core.IAlBleDevice
import com.telmetia.devicecommunication.devices.AlApNetwork
import com.telmetia.devicecommunication.devices.AlDevice
import com.telmetia.devicecommunication.devices.BleController
import com.telmetia.devicecommunication.devices.BleSecurityConfig
import com.telmetia.devicecommunication.devices.IScanDelegate
import com.telmetia.devicecommunication.enums.AlBleScanState
import com.telmetia.devicecommunication.enums.AlDbUpdateStatus
import com.telmetia.devicecommunication.enums.AlFirmwareUpdateStatus
import com.telmetia.devicecommunication.enums.AlPayloadState
import com.telmetia.devicecommunication.enums.AlReadWriteStatus
import com.telmetia.pureaccess.core.mvvmfw.CommissioningStatus
import com.telmetia.pureaccess.core.mvvmfw.ConnectionStatus
import com.telmetia.pureaccess.core.mvvmfw.DatabaseUpdateStatus
import com.telmetia.pureaccess.core.network.model.accesspoint.AccessPointToken
import com.telmetia.pureaccess.core.utility.SingletonHolder
import com.telmetia.pureaccess.core.utility.Utils
import io.sentry.android.core.SentryLogcatAdapter
import java.io.File
import java.net.URI
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Instances come only through the companion SingletonHolder, which is given the private
 * constructor. Every caller therefore shares one scanner, one selected device and one set of
 * callback fields, and a later request replaces the callbacks of an earlier one.
 */
@SuppressLint("LogNotTimber")
class DeviceCommController private constructor(val context: Context) : CoroutineScope {

    /**
     * Owns scanning; its scanDelegate is replaced on every searchDevices call.
     */
    private val bleController: BleController = BleController(context)

    /**
     * Seeded with the ANDROID_ID bytes. tempKey and appToken are overwritten on this same object
     * by connectToDevice, capturePhaseOne and forceCheckIn, so the most recent token applies to
     * all later SDK traffic.
     */
    @SuppressLint("HardwareIds")
    private val securityConfig: BleSecurityConfig = BleSecurityConfig(
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).toByteArray()
    )

    /**
     * The FW_UPDATE codes share one Int channel with progress percentages, so they lie outside 0
     * to 100: a callback value of 300 means completed, while 74 means 74 percent. SCAN_TIME is
     * passed as is to startScan.
     */
    companion object : SingletonHolder<DeviceCommController, Context>(::DeviceCommController) {
        const val SCAN_TIME = 6
        const val FW_UPDATE_INITIATED = 200
        const val FW_UPDATE_COMPLETED = 300
        const val FW_UPDATE_DISCONNECTED = -200
        const val FW_UPDATE_CANCELLED = -100
        const val FW_UPDATE_ERROR = -300

        const val TAG = "DeviceCommController"
    }

    /**
     * Parent of every coroutine this class launches. Launches without a dispatcher run on Main;
     * those given Dispatchers.IO change only the dispatcher and stay children of this job.
     */
    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Must stay below the securityConfig declaration. Kotlin runs property initializers and init
     * blocks in source order, so moving this block up would pass an uninitialized config to
     * AlDevice.configure.
     */
    init {
        AlDevice.configure(context, securityConfig)
    }

    /**
     * Filled while a scan runs, keyed by the uppercase-decoded serial number; a device seen twice
     * overwrites its earlier entry.
     */
    private val _foundDevices = HashMap<String, AlDevice>()

    /**
     * The map that lookups read. When a scan stops it is assigned _foundDevices, after which both
     * names point at the same map, so the clear at the start of the next search also empties this
     * one until that scan ends.
     */
    private var foundDevices = HashMap<String, AlDevice>()
    /**
     * Target of every device operation. It is set by connectToDevice, capturePhaseOne and
     * forceCheckIn and is not cleared by disconnect.
     */
    private var mSelectedDevice: AlDevice? = null

    /**
     * Only CONNECTED lets disconnect proceed. The value is updated from SDK connection callbacks
     * and set directly on lookup failure, capture success and disconnect.
     */
    private var mConnectionStatus = ConnectionStatus.DISCONNECTED

    /**
     * Each callback field is a single slot, so a new request overwrites the previous caller's
     * lambda.
     */
    private var mSearchDevicesCallback: ((HashMap<String, AlDevice>) -> Unit)? = null
    private var mConnectDeviceCallback: ((ConnectionStatus) -> Unit)? = null
    private var mAuditsDeletedCallback: ((AlReadWriteStatus) -> Unit)? = null
    private var mFwUpdateCallback: ((Int) -> Unit)? = null
    private var mAuditReadCallback: ((ArrayList<String>) -> Unit)? = null
    private var mConfigReadCallback: ((String) -> Unit)? = null

    /**
     * Collects audit batches for the current readAudits call. The same list object is handed to
     * the callback and cleared when the next read starts, so callers that keep it should copy it.
     */
    private val mAudits = ArrayList<String>()
    // *******************************************************************************/
    // Edge Device Communication
    // *******************************************************************************/

    // ***********************************
    // Method 1/8 useSdkToSearchEdgeDevices
    // ***********************************

    @SuppressLint("LogNotTimber")
    fun searchDevices(callback: (HashMap<String, AlDevice>) -> Unit) {
        Log.d(TAG, "::searchDevices()")

        // Stored rather than captured, so the delegate notifies whichever callback the latest
        // searchDevices set.
        mSearchDevicesCallback = callback
        // Starts each scan from an empty map; after the first scan this also empties foundDevices,
        // which shares the map.
        _foundDevices.clear()

        // *******************************************
        // **** ESSENTIAL - SCAN FOR DEVICES ****
        //      Set a delegate so we know when devices are found
        // *******************************************
        val delegateHandleFoundDevices = object :
            IScanDelegate {

            override fun onScanStateChanged(
                scannerState: AlBleScanState,
                exception: BleException?
            ) {
                var msg = " NOT SCANNING."
                // Any state other than SCANNING counts as the end of the scan and publishes the
                // collected devices. An early stop therefore still delivers whatever was found,
                // possibly an empty map.
                if (scannerState == AlBleScanState.SCANNING) {
                    msg = " SCANNING..."
                } else {
                    foundDevices = _foundDevices
                    mSearchDevicesCallback?.invoke(foundDevices)
                }
                Log.i(TAG, "    --> Scanning state changed: $msg")
            }

            // This gets called every time an Edge Device is found.
            // Use their serialNumber as a key into the _foundDevices map
            override fun onDeviceFound(iAlBleDevice: IAlBleDevice, exception: BleException?) {
                val alDevice = AlDevice.createInstance(iAlBleDevice)
                // Keys are normalized by Utils.decodeToUppercase, so serial numbers later passed
                // to connectToDevice, capturePhaseOne and forceCheckIn must be in that form to
                // match.
                val serialNumber = Utils.decodeToUppercase(alDevice.serialNumber)
                Log.i(TAG, "Edge device found AlDevice# : $serialNumber")
                _foundDevices[serialNumber] = alDevice
            }
        }

        // The delegate is set before startScan so that no found device or state change is missed.
        bleController.scanDelegate = delegateHandleFoundDevices
        bleController.startScan(SCAN_TIME)
    }
    // ***********************************
    // END search for Edge Devices
    // ***********************************

    //***************************************************************
    // Method 2/8 useSdkToConnectToEdgeDevice
    // Finds the edge device and establishes a connection (if possible).
    // If the device was not found, the callback is notified with
    // NOT_IN_RANGE.
    //***************************************************************
    fun connectToDevice(
        callback: (ConnectionStatus) -> Unit,
        serialNumber: String,
        token: AccessPointToken
    ) {
        Log.d(TAG, "connectToDevice()")
        Log.d(TAG, "serial: $serialNumber")

        mConnectDeviceCallback = callback

        // Lookup uses only the last published scan result; a device found by a scan still in
        // progress is not visible here.
        mSelectedDevice = foundDevices[serialNumber]
        if (mSelectedDevice == null) {
            SentryLogcatAdapter.w(TAG, "     --> NO device with serial number $serialNumber was found ????")
            // The caller learns of a missing device through the same callback, with NOT_IN_RANGE,
            // and no SDK handlers are installed.
            mConnectionStatus = ConnectionStatus.NOT_IN_RANGE
            mConnectDeviceCallback?.invoke(mConnectionStatus)
            return
        }

        val dcSdkId = securityConfig.mobileDeviceId // ANDROID_ID
        Log.i(TAG, "    DC SDK using ANDROID_ID: $dcSdkId")

        val edgeDevice = mSelectedDevice ?: return

        // Tokens arrive Base64 encoded. android Base64.decode throws IllegalArgumentException on
        // malformed input, which would escape here before the shared config is changed.
        val tempKeyAsByteArray = Base64.decode(token.tempKey, Base64.DEFAULT)
        val appTokenAsByteArray = Base64.decode(token.appToken, Base64.DEFAULT)

        // Written into the shared config that AlDevice.configure received in init, so the SDK sees
        // these keys on the coming connect.
        securityConfig.apply {
            tempKey = tempKeyAsByteArray
            appToken = appTokenAsByteArray
        }

        // ************************************
        // ************************************
        // ** Set callback to listen for connection state changes.
        // ************************************
        // ************************************
        edgeDevice.onConnectStateChange = { newState ->
            mConnectionStatus = when (newState) {
                // Each SDK payload state maps one to one onto a ConnectionStatus, with IDLE
                // reported as DISCONNECTED. The when is used as a value and has no else, so a new
                // AlPayloadState constant must be handled here before it compiles.
                AlPayloadState.CONNECTING -> {
                    Log.i(TAG, "     --> SDK Callback: CONNECTING")
                    ConnectionStatus.CONNECTING
                }
                AlPayloadState.CONNECTED -> {
                    Log.i(TAG, "     --> SDK Callback: CONNECTED")
                    ConnectionStatus.CONNECTED
                }
                AlPayloadState.IDLE -> {
                    Log.i(TAG, "     --> SDK Callback: DISCONNECTED")
                    ConnectionStatus.DISCONNECTED
                }
            }
            mConnectDeviceCallback?.invoke(mConnectionStatus)
        }
        // ***********************************
        // ** Set callback to listen for payload errors.
        // ***********************************
        edgeDevice.onPayloadError = {
            Log.i(TAG, "     --> SDK Callback: PAYLOAD ERROR for: ${edgeDevice.name}")
            mConnectionStatus = ConnectionStatus.PAYLOAD_ERROR
            mConnectDeviceCallback?.invoke(mConnectionStatus)
        }
        // ***********************************
        // ** Set callback to listen for when a token refresh is required.
        // ***********************************
        edgeDevice.onTokenRefreshRequired = {
            Log.i(TAG, "     --> SDK Callback: TOKEN REFRESH REQUIRED")
            mConnectionStatus = ConnectionStatus.REFRESH_TOKEN
            mConnectDeviceCallback?.invoke(mConnectionStatus)
        }

        // ***********************************
        // ** Attempt device connection
        // ***********************************
        @SuppressLint("LogNotTimber")
        val result = edgeDevice.connect()
        // A false return is only logged. The outcome reaches the caller later through the three
        // handlers installed above.
        if (!result) {
            SentryLogcatAdapter.e(TAG, "    --> connect() status FALSE, meaning device is already connected? Should never happen!")
        }
    }
    //***************************************************************
    //***************************************************************

    //***********************************************************
    // Method 3/8 useSdkToDisconnectEdgeDevice
    //***********************************************************
    @SuppressLint("LogNotTimber")
    fun disconnect(onDisconnect: () -> Unit = {}): Boolean {
        Log.d(TAG, "::disconnect()")
        // Nothing happens unless the last reported status is CONNECTED and a device is selected.
        // Returning true here means there was no connection to close, and onDisconnect is not
        // called.
        if (mConnectionStatus != ConnectionStatus.CONNECTED || mSelectedDevice == null) {
            SentryLogcatAdapter.w(TAG, "    --> Can't disconnect as there in no connected device?")
            return true
        }

        // Cleared before tearing down the link so the firmware callback field does not outlive
        // this connection.
        mFwUpdateCallback = null
        mSelectedDevice?.apply {
            // Replaces the handler that connectToDevice installed so that an IDLE state also runs
            // onDisconnect; the mapping otherwise matches connectToDevice.
            onConnectStateChange = {
                mConnectionStatus = when (it) {
                    AlPayloadState.CONNECTING -> {
                        Log.i(TAG, "     --> SDK Callback: CONNECTING")
                        ConnectionStatus.CONNECTING
                    }
                    AlPayloadState.CONNECTED -> {
                        Log.i(TAG, "     --> SDK Callback: CONNECTED")
                        ConnectionStatus.CONNECTED
                    }
                    AlPayloadState.IDLE -> {
                        Log.i(TAG, "     --> SDK Callback: DISCONNECTED")
                        onDisconnect()
                        ConnectionStatus.DISCONNECTED
                    }
                }
                mConnectDeviceCallback?.invoke(mConnectionStatus)
            }
            // Inside apply this resolves to the device's own disconnect, not this method, because
            // the receiver's member is the closer scope.
            val result = disconnect()
            // On true the status is set and reported at once, so listeners see DISCONNECTED now
            // and may see it again when the SDK sends IDLE. On false the status stays CONNECTED.
            if (result) {
                Log.i(TAG, "    --> Device is disconnected now.")
                mConnectionStatus = ConnectionStatus.DISCONNECTED
                mConnectDeviceCallback?.invoke(mConnectionStatus)
            } else {
                SentryLogcatAdapter.w(TAG, "    --> Sending disconnect message to device failed?")
                return false
            }
        }
        return true
    }
    //***************************************************************
    //***************************************************************


    //***********************************************************
    // Method 4/8 useSdkToDeleteEdgeDeviceAudits
    //***********************************************************
    fun deleteAudits(callback: (AlReadWriteStatus) -> Unit) {
        Log.d(TAG, "::deleteAudits()")

        // With no selected device the callback is dropped without being called.
        val edgeDevice = mSelectedDevice ?: return

        mAuditsDeletedCallback = callback

        // The status is relaunched on Main so the caller's callback runs on the main thread,
        // whatever thread the SDK uses.
        edgeDevice.onAuditsDeleted = { status ->
            Log.i(TAG, "        --> deleteAudits callback, status: $status")
            launch(Dispatchers.Main) { mAuditsDeletedCallback?.invoke(status) }
        }

        // The delete request itself runs on IO, off the main thread.
        launch(Dispatchers.IO) {
            edgeDevice.deleteAudits()
        }
    }
    //***********************************************************

    // **************************************************************
    // * commissioning process
    // **************************************************************
    fun capturePhaseOne(
        serialNumber: String,
        token: AccessPointToken,
        callback: (CommissioningStatus) -> Unit
    ) {
        Log.d(TAG, "capturePhaseOne")
        Log.d(TAG, "serial: $serialNumber")

        Log.d(TAG, "selected device before capture phase 1: ${mSelectedDevice?.name}")
        // Clears the connect callback, so status changes no longer reach an earlier
        // connectToDevice caller during commissioning.
        mConnectDeviceCallback = null
        mSelectedDevice = foundDevices.get(serialNumber)
        Log.d(TAG, "selected device during capture phase 1: ${mSelectedDevice?.name}")

        if (mSelectedDevice == null) {
            SentryLogcatAdapter.w(TAG, "     --> NO device with serial number $serialNumber was found ????")
            // Unlike connectToDevice, a missing device returns without calling the callback.
            return
        }

        val dcSdkId = securityConfig.mobileDeviceId // ANDROID_ID
        Log.i(TAG, "    DC SDK using ANDROID_ID: $dcSdkId")

        val edgeDevice = mSelectedDevice ?: return

        // Same token handling as connectToDevice: decode both keys and write them into the shared
        // config before the capture starts.
        val tempKeyAsByteArray = Base64.decode(token.tempKey, Base64.DEFAULT)
        val appTokenAsByteArray = Base64.decode(token.appToken, Base64.DEFAULT)

        securityConfig.apply {
            tempKey = tempKeyAsByteArray
            appToken = appTokenAsByteArray
        }

        // On SUCCESS the response loses its first 16 bytes (drop 6, then drop 10), and the rest is
        // Base64 encoded without line wraps for phase two. For a 48-byte response, bytes 16 to 47
        // become a 32-byte payload. Any other status is only logged, and the callback is not
        // called.
        edgeDevice.onCaptureOne = { alReadWriteStatus, captureResponse ->
            android.util.Log.i(TAG, "status: $alReadWriteStatus, captureResponse ${captureResponse?.drop(6)?.drop(10)}")
            when (alReadWriteStatus) {
                AlReadWriteStatus.SUCCESS -> {
                    Log.i(TAG, "Success")
                    // Marking the status CONNECTED lets disconnect later close this link.
                    mConnectionStatus = ConnectionStatus.CONNECTED
                    mConnectDeviceCallback?.invoke(mConnectionStatus)
                    val captureTwoPayload = Base64.encodeToString(captureResponse?.drop(6)?.drop(10)?.toByteArray(), Base64.NO_WRAP)
                    callback(CommissioningStatus.PhaseOneCompleted(captureTwoPayload))
                }
                else -> {
                    Log.i(TAG, "Error")
                }
            }
        }
        // On a false return the device is disconnected at once, and the callback is not called.
        val result = edgeDevice.capture()
        if (!result) {
            SentryLogcatAdapter.e(TAG, "    --> capture() status FALSE, meaning device is already connected? Should never happen!")
            edgeDevice.disconnect()
        }
    }

    /**
     * Second commissioning step on the device that capturePhaseOne selected; it does no lookup of
     * its own, so it must follow that call. SUCCESS reports PhaseTwoCompleted and every other
     * status reports CommissionFail. With no selected device both safe calls do nothing, result is
     * null rather than false, and nothing is reported.
     */
    fun lockFinishCapture(
        payload: String,
        callback: (CommissioningStatus) -> Unit
    ) {
        Log.d(TAG, "lockFinishCapture: payload: $payload ")
        Log.d(TAG, "selected device: ${mSelectedDevice?.name}")
        mSelectedDevice?.onCaptureTwo = {
            android.util.Log.i(TAG, "status: $it}")
            when (it) {
                AlReadWriteStatus.SUCCESS -> {
                    Log.i(TAG, "onCaptureTwo: Success")
                    callback(CommissioningStatus.PhaseTwoCompleted)
                }
                else -> {
                    Log.i(TAG, "Error")
                    callback(CommissioningStatus.CommissionFail)
                }
            }
        }
        val result = mSelectedDevice?.finishCapture(payload)
        if (result == false) {
            SentryLogcatAdapter.e(TAG, "    --> finishCapture() status FALSE, meaning device is already connected? Should never happen!")
        }
    }

    // read config
    fun readConfig(callback: (String) -> Unit) {
        Log.d(TAG, "::readConfig() ${mSelectedDevice?.name}")
        // The callback is stored in a field, so a second readConfig before the first answer
        // arrives sends both answers to the newer callback.
        val edgeDevice = mSelectedDevice ?: return
        mConfigReadCallback = callback

        // SUCCESS with a null or empty config and ERROR both yield an empty string, so callers get
        // the same value for each case. DISCONNECTED and INITIATE only log and do not call back.
        edgeDevice.onConfigRead = { status, config ->
            Log.d(TAG, "onConfigRead CALLBACK : status = $status")
            when (status) {
                AlReadWriteStatus.SUCCESS -> {
                    // A null config makes the safe call yield null, which is not true, so it takes
                    // the else branch and still becomes an empty string.
                    if (config?.isNullOrEmpty() == true) {
                        mConfigReadCallback?.invoke("")
                    } else {
                        mConfigReadCallback?.invoke(config ?: "")
                    }
                }
                AlReadWriteStatus.ERROR -> {
                    mConfigReadCallback?.invoke("")
                }
                AlReadWriteStatus.DISCONNECTED -> {
                    SentryLogcatAdapter.w(TAG, "      DISCONNECTED.")
                }
                AlReadWriteStatus.INITIATE -> {
                    Log.i(TAG, "      INITIATE")
                }
                else -> {}
            }
        }

        // The read is started on IO; the answer arrives through onConfigRead above.
        launch(Dispatchers.IO) {
            edgeDevice.readConfig()
        }
    }

    //***********************************************************
    // Method 5/8 useSdkToReadEdgeDeviceAudits
    //***********************************************************
    fun readAudits(callback: (ArrayList<String>) -> Unit) {
        Log.d(TAG, "::readAudits()")
        // Cleared before the device check, so even a call with no selected device empties the
        // previous result list.
        mAudits.clear()
        val edgeDevice = mSelectedDevice ?: return
        mAuditReadCallback = callback

        // Each batch string is appended in arrival order; totalRecords is not used.
        edgeDevice.onAuditsBatchRead = { auditsBatch, totalRecords ->
            Log.i(TAG, "--> onAuditsBatchRead callback: auditsBatch: $auditsBatch")
            mAudits.add(auditsBatch)
        }
        // ERROR also delivers the batches received so far, possibly none, and the list carries no
        // status. DISCONNECTED and INITIATE only log.
        edgeDevice.onAuditsReadComplete = { alReadWriteStatus, totalRecords ->
            when (alReadWriteStatus) {
                AlReadWriteStatus.SUCCESS -> {
                    mAuditReadCallback?.invoke(mAudits)
                }
                AlReadWriteStatus.ERROR -> {
                    mAuditReadCallback?.invoke(mAudits)
                }
                AlReadWriteStatus.DISCONNECTED -> {
                    SentryLogcatAdapter.w(TAG, "      DISCONNECTED.")
                }
                AlReadWriteStatus.INITIATE -> {
                    Log.i(TAG, "      INITIATE")
                }
            }
        }
        // The false argument is passed as is to the SDK's readAudits, on IO.
        launch(Dispatchers.IO) {
            edgeDevice.readAudits(false)
        }

    }
    //***********************************************************
    //***************************************************************
    //***************************************************************

    //***********************************************************
    // Method 6/8 useSdkToWriteEdgeDeviceConfig
    //***********************************************************
    fun writeDoorFile(doorFileJsonString: String, callback: (AlReadWriteStatus) -> Unit) {
        Log.d(TAG, "writeDoorFile( $doorFileJsonString )")

        val edgeDevice = mSelectedDevice ?: return

        // The callback is captured directly rather than stored, and writeDoorFile runs on the
        // calling thread, unlike the audit and config reads.
        edgeDevice.onWriteDoorFileStatus = {
            callback(it)
        }
        edgeDevice.writeDoorFile(doorFileJsonString)
    }

    //***********************************************************
    //***************************************************************

    //***********************************************************
    // Method 7/8 useSdkToUpdateEdgeDeviceFirmware
    //***********************************************************
    @SuppressLint("LogNotTimber")
    fun updateFirmwareOverBle(
        doSimulate: Boolean,
        fileName: String,
        aCallback: (Int) -> Unit
    ) {
        Log.d(TAG, "::updateFirmwareOverBle()")

        // Stored only; both branches send progress through aCallback directly.
        mFwUpdateCallback = aCallback

        if (doSimulate) {
            Log.d(TAG, "::simulateProgress() ...")
            // The simulation runs on Main through this scope and needs no selected device. It
            // sends ten scripted percentages from 5 to 100 over 8.8 seconds, then COMPLETED at 9.1
            // seconds, then after 1.5 more seconds calls disconnect and sends DISCONNECTED.
            launch {
                delay(1000); aCallback(5)
                delay(1500); aCallback(17)
                delay(1000); aCallback(29)
                delay(500); aCallback(43)
                delay(900); aCallback(52)
                delay(1200); aCallback(59)
                delay(300); aCallback(76)
                delay(1000); aCallback(84)
                delay(1000); aCallback(91)
                delay(400); aCallback(100)
                delay(300); aCallback(FW_UPDATE_COMPLETED)
                delay(1500)
                // Here disconnect is this class's own method, which also clears mFwUpdateCallback.
                // Its result is only logged, and DISCONNECTED is sent even if it returned false.
                val result = disconnect()
                Log.i(TAG, "    --> fw update simulation is over -> disconnected from lock, status: $result")
                aCallback(FW_UPDATE_DISCONNECTED)
            }
        } else {
            // Without a selected device the real update returns before any callback.
            val edgeDevice = mSelectedDevice ?: return
            edgeDevice.onFirmwareUpdateStatusChange = {
                    status: AlFirmwareUpdateStatus,
                    progress: Int,
                    maxProgress: Int,
                    errorCode: Int?
                ->
                when (status) {
                    AlFirmwareUpdateStatus.INITIATED -> {
                        aCallback(FW_UPDATE_INITIATED)
                    }
                    AlFirmwareUpdateStatus.UPDATING -> {
                        Log.i(TAG, "UPDATING: progress: $progress | maxProgress: $maxProgress")
                        // Progress is scaled to a whole percentage: progress 37 of maxProgress 50
                        // gives 0.74 * 100 = 74.
                        val percent = progress / maxProgress.toDouble() * 100
                        aCallback(percent.roundToInt())
                    }
                    AlFirmwareUpdateStatus.SUCCESS -> {
                        aCallback(FW_UPDATE_COMPLETED)
                    }
                    AlFirmwareUpdateStatus.DISCONNECTED -> {
                        aCallback(FW_UPDATE_DISCONNECTED)
                    }
                    AlFirmwareUpdateStatus.CANCEL -> {
                        aCallback(FW_UPDATE_CANCELLED)
                    }
                    AlFirmwareUpdateStatus.ERROR -> {
                        SentryLogcatAdapter.e(TAG, "     --> ERROR, code: $errorCode")
                        aCallback(FW_UPDATE_ERROR)
                    }
                }
            }
            launch(Dispatchers.IO) {
                // The firmware file is looked up by name in the app's external firmware files
                // directory; this runs on IO along with the update call.
                val filePathUri: URI = File(context.getExternalFilesDir("firmware"), fileName).toURI()
                edgeDevice.updateFirmwareOverBle(filePathUri)
            }
        }
    }
    //***********************************************************
    //***********************************************************
    //***************************************************************

    //***********************************************************
    // Method 8/8 useSdkToUpdateEdgeDeviceViaDatabase
    //***********************************************************
    @SuppressLint("LogNotTimber")
    fun forceCheckIn(
        callback: (DatabaseUpdateStatus) -> Unit,
        serialNumber: String,
        token: AccessPointToken
    ) {
        Log.d(TAG, "forceCheckIn()")
        Log.d(TAG, "serial: $serialNumber")

        // Unlike connectToDevice, no warning is logged and the callback is never called when the
        // serial is unknown. The selection is still replaced, with null, so later operations find
        // no device.
        mSelectedDevice = foundDevices.get(serialNumber)

        val dcSdkId = securityConfig.mobileDeviceId // ANDROID_ID
        Log.i(TAG, "    DC SDK using ANDROID_ID: $dcSdkId")

        val edgeDevice = mSelectedDevice ?: return

        val tempKeyAsByteArray = Base64.decode(token.tempKey, Base64.DEFAULT)
        val appTokenAsByteArray = Base64.decode(token.appToken, Base64.DEFAULT)

        securityConfig.apply {
            tempKey = tempKeyAsByteArray
            appToken = appTokenAsByteArray
        }

        // SDK stages map onto app stages one step ahead: INITIATED reports DB_DOWNLOADING and
        // DOWNLOADING_DB reports DB_DOWNLOADED. DISCONNECTED reports DB_WRITE_FAILURE, ERROR the
        // general failure, and any other state is ignored.
        edgeDevice.onDatabaseUpdateStatusChange = {
            when (it) {
                AlDbUpdateStatus.INITIATED -> {
                    callback(DatabaseUpdateStatus.DB_DOWNLOADING)
                }
                AlDbUpdateStatus.DOWNLOADING_DB -> {
                    callback(DatabaseUpdateStatus.DB_DOWNLOADED)
                }
                AlDbUpdateStatus.DB_WRITTEN -> {
                    callback(DatabaseUpdateStatus.DB_WRITTEN)
                }
                AlDbUpdateStatus.SUCCESS -> {
                    callback(DatabaseUpdateStatus.DB_WRITE_SUCCESS)
                }
                AlDbUpdateStatus.DISCONNECTED -> {
                    callback(DatabaseUpdateStatus.DB_WRITE_FAILURE)
                }
                AlDbUpdateStatus.ERROR -> {
                    callback(DatabaseUpdateStatus.xGeneral_Failure)
                }
                else -> {}
            }
        }
        @SuppressLint("LogNotTimber")
        val result = edgeDevice.updateDatabaseFromServer()
        // A false return is only logged, and no callback is sent for it here.
        if (!result) {
            SentryLogcatAdapter.e(TAG, "status FALSE, meaning device is already connected.")
        }
    }

    //***********************************************************
    // useSdkToUpdateEdgeDeviceFirmware over AP - START
    //***********************************************************
    fun startFirmwareUpdateOverAp(fileName: String, callback: (AlApNetwork) -> Unit) {
        Log.d(TAG, "startFirmwareUpdateOverAp()")

        // The file is given here. The callback receives the AlApNetwork the device reports once AP
        // mode is enabled, and continueFirmwareUpdateOverAp later works on the same selected
        // device without a file.
        val edgeDevice = mSelectedDevice ?: return

        edgeDevice.onApModeEnabled = {
            Log.d(TAG, "onApModeEnabled $it")
            callback(it)
        }
        val filePathUri: URI = File(context.getExternalFilesDir("firmware"), fileName).toURI()
        edgeDevice.startFirmwareUpdateOverAp(filePathUri)
    }

    /**
     * Installs the same status-to-code mapping as updateFirmwareOverBle, then continues the update
     * that startFirmwareUpdateOverAp began on the selected device. Progress of 120 out of 400
     * arrives as 30, and outcome codes such as 300 or -300 come through the same callback.
     */
    fun continueFirmwareUpdateOverAp(callback: (Int) -> Unit) {
        Log.d(TAG, "continueFirmwareUpdateOverAp()")

        val edgeDevice = mSelectedDevice ?: return

        edgeDevice.onFirmwareUpdateStatusChange = {
                status: AlFirmwareUpdateStatus,
                progress: Int,
                maxProgress: Int,
                errorCode: Int?
            ->
            when (status) {
                AlFirmwareUpdateStatus.INITIATED -> {
                    callback(FW_UPDATE_INITIATED)
                }
                AlFirmwareUpdateStatus.UPDATING -> {
                    Log.i(TAG, "UPDATING: progress: $progress | maxProgress: $maxProgress")
                    val percent = progress / maxProgress.toDouble() * 100
                    callback(percent.roundToInt())
                }
                AlFirmwareUpdateStatus.SUCCESS -> {
                    callback(FW_UPDATE_COMPLETED)
                }
                AlFirmwareUpdateStatus.DISCONNECTED -> {
                    callback(FW_UPDATE_DISCONNECTED)
                }
                AlFirmwareUpdateStatus.CANCEL -> {
                    callback(FW_UPDATE_CANCELLED)
                }
                AlFirmwareUpdateStatus.ERROR -> {
                    SentryLogcatAdapter.e(TAG, "     --> ERROR, code: $errorCode")
                    callback(FW_UPDATE_ERROR)
                }
            }
        }
        edgeDevice.continueFirmwareUpdateOverAp()
    }
    //***********************************************************
    // useSdkToUpdateEdgeDeviceFirmware over AP - END
    //***********************************************************
}
