/*
 * Wraps one BLE device handle as a connection-gated facade over five mediators (session, database,
 * firmware, audits, setup), which are held statically and shared by every instance. configure()
 * must run first: it builds the mediators and gives all five one listener, and only then does
 * createInstance() succeed. Each instance method forwards to a mediator and reports whether the
 * request was accepted. Results come back asynchronously through the shared listener, which sends
 * each event to the single static currentDevice. connect() and capture() set currentDevice, and an
 * IDLE payload state for that device clears it.
 */
package com.telmetia.devicecommunication.devices

import android.content.Context
import com.telmetia.devicecommunication.core.AlDeviceCapabilities
import com.telmetia.devicecommunication.core.IAlBleDevice
import com.telmetia.devicecommunication.enums.AlConnectionMode
import com.telmetia.devicecommunication.enums.AlDbUpdateStatus
import com.telmetia.devicecommunication.enums.AlFirmwareUpdateStatus
import com.telmetia.devicecommunication.enums.AlPayloadState
import com.telmetia.devicecommunication.enums.AlReadWriteStatus
import java.net.URI

/**
 * The constructor is private, so instances come only from createInstance(), which enforces that
 * configure() has run.
 */
class AlDevice private constructor(private var alBleDevice : IAlBleDevice) {

    //region Static
    companion object {
        /**
         * Set true only as the last step of configure(), after every mediator has its listener, so
         * createInstance() cannot return a device whose events have nowhere to go.
         */
        private var hasBeenConfigured = false
        private lateinit var sessionMediator: IAlSessionMediator
        private lateinit var databaseMediator: IAlDatabaseMediator
        private lateinit var firmwareMediator: IAlFirmwareMediator
        private lateinit var auditsMediator: IAlAuditsMediator
        private lateinit var setupMediator: IAlSetupMediator

        fun configure(context: Context, securityConfig: BleSecurityConfig) {
            configure(AlMediatorFactory(context, securityConfig))
        }

        /**
         * Calling this again replaces all five mediators and installs a fresh listener on the new
         * ones, while currentDevice is kept.
         */
        internal fun configure(mediatorFactory: IAlMediatorFactory) {
            this.sessionMediator = mediatorFactory.getSessionMediatorInstance()
            this.databaseMediator = mediatorFactory.getDatabaseMediatorInstance()
            this.firmwareMediator = mediatorFactory.getFirmwareMediatorInstance()
            this.auditsMediator = mediatorFactory.getAuditsMediatorInstance()
            this.setupMediator = mediatorFactory.getSetupMediatorInstance()

            // This one listener object is shared by all five mediators; each callback resolves its
            // target with listenerDestinationDevice, so events for any device other than the
            // current one are dropped.
            val listener = object : IAlBleDeviceListener {
                override fun onApModeEnabled(alDevice: IAlBleDevice?, apNetwork: AlApNetwork) {
                    listenerDestinationDevice(alDevice)?.onApModeEnabled?.invoke(apNetwork)
                }

                override fun onBuiltInTest(alDevice: IAlBleDevice?, status: AlReadWriteStatus) {
                    listenerDestinationDevice(alDevice)?.onBuiltInTest?.invoke(status)
                }

                override fun onCaptureOne(
                    alDevice: IAlBleDevice?,
                    status: AlReadWriteStatus,
                    response: ByteArray?
                ) {
                    listenerDestinationDevice(alDevice)?.onCaptureOne?.invoke(status, response)
                }

                override fun onCaptureTwo(alDevice: IAlBleDevice?, status: AlReadWriteStatus) {
                    listenerDestinationDevice(alDevice)?.onCaptureTwo?.invoke(status)
                }

                override fun onDeleteAudits(alDevice: IAlBleDevice?, status: AlReadWriteStatus) {
                    listenerDestinationDevice(alDevice)?.onAuditsDeleted?.invoke(status)
                }

                override fun onPayloadError(alDevice: IAlBleDevice?, error: Throwable?) {
                    listenerDestinationDevice(alDevice)?.onPayloadError?.invoke(error)
                }

                override fun onPayloadStateChange(
                    alDevice: IAlBleDevice?,
                    payloadState: AlPayloadState
                ) {
                    val destination = listenerDestinationDevice(alDevice)
                    destination?.onConnectStateChange?.invoke(payloadState)

                    // The state callback fires before the reset, so the handler still sees IDLE.
                    // The identity check keeps an IDLE from some other device from clearing the
                    // active one. After the reset, events with a null device go nowhere until
                    // connect() or capture() runs again.
                    if (payloadState == AlPayloadState.IDLE && currentDevice === destination) {
                        currentDevice = null
                    }
                }

                override fun onReadAuditsBatch(
                    alDevice: IAlBleDevice?,
                    auditsBatch: String,
                    auditsRemainingBeforeThisBatch: Int
                ) {
                    listenerDestinationDevice(alDevice)?.handleAuditsBatch(
                        auditsBatch,
                        auditsRemainingBeforeThisBatch
                    )
                }

                override fun onReadAuditsComplete(
                    alDevice: IAlBleDevice?,
                    auditsBatchCount: Int,
                    status: AlReadWriteStatus
                ) {
                    // Passing an empty batch with 0 remaining flushes the last buffered batch and
                    // empties the buffer, so the final batch reaches onAuditsBatchRead before
                    // onAuditsReadComplete fires.
                    listenerDestinationDevice(alDevice)?.let { device ->
                        device.handleAuditsBatch("", 0)
                        device.onAuditsReadComplete?.invoke(status, auditsBatchCount)
                    }
                }

                override fun onReadConfig(
                    alDevice: IAlBleDevice?,
                    status: AlReadWriteStatus,
                    configJson: String?
                ) {
                    listenerDestinationDevice(alDevice)?.onConfigRead?.invoke(status, configJson)
                }

                override fun onRunDpsCalibration(
                    alDevice: IAlBleDevice?,
                    status: AlReadWriteStatus
                ) {
                    listenerDestinationDevice(alDevice)?.onRunDpsCalibration?.invoke(status)
                }

                // This event carries no device argument, so it goes to currentDevice directly, and
                // nothing happens when no device is active.
                override fun onTokenRefreshRequired() {
                    currentDevice?.let { device ->
                        device.onTokenRefreshRequired?.invoke()
                    }
                }

                override fun onTurnOffDpsAudits(alDevice: IAlBleDevice?, status: AlReadWriteStatus) {
                    listenerDestinationDevice(alDevice)?.onTurnOffDpsAuditing?.invoke(status)
                }

                override fun onTurnOnDpsAudits(alDevice: IAlBleDevice?, status: AlReadWriteStatus) {
                    listenerDestinationDevice(alDevice)?.onTurnOnDpsAuditing?.invoke(status)
                }

                override fun onUpdateDatabaseFromServer(
                    alDevice: IAlBleDevice?,
                    status: AlDbUpdateStatus
                ) {
                    listenerDestinationDevice(alDevice)?.let { device ->
                        device.onDatabaseUpdateStatusChange?.invoke(status)
                        // A DISCONNECTED or ERROR status also closes the session through the
                        // argument-less endSession(), after the device's own callback has run.
                        if (AlDbUpdateStatus.DISCONNECTED == status || AlDbUpdateStatus.ERROR == status) {
                            sessionMediator.endSession()
                        }
                    }
                }

                override fun onUpdateFirmware(
                    alDevice: IAlBleDevice?,
                    status: AlFirmwareUpdateStatus,
                    progress: Int,
                    maxProgress: Int,
                    errorCode: Int?
                ) {
                    listenerDestinationDevice(alDevice)?.let { device ->
                        device.onFirmwareUpdateStatusChange?.invoke(
                            status,
                            progress,
                            maxProgress,
                            errorCode
                        )
                        // Same teardown as the database update: a firmware DISCONNECTED or ERROR
                        // ends the session once the status callback has been delivered.
                        if (AlFirmwareUpdateStatus.DISCONNECTED == status || AlFirmwareUpdateStatus.ERROR == status) {
                            sessionMediator.endSession()
                        }
                    }
                }

                override fun onWriteDoorFile(alDevice: IAlBleDevice?, status: AlReadWriteStatus) {
                    listenerDestinationDevice(alDevice)?.onWriteDoorFileStatus?.invoke(status)
                }
            }
            this.sessionMediator.setBleDeviceListener(listener)
            this.databaseMediator.setBleDeviceListener(listener)
            this.firmwareMediator.setBleDeviceListener(listener)
            this.auditsMediator.setBleDeviceListener(listener)
            this.setupMediator.setBleDeviceListener(listener)

            this.hasBeenConfigured = true
        }

        /**
         * Throws a plain Exception when configure() has not been called; otherwise every call
         * returns a new wrapper, even for the same device handle.
         */
        fun createInstance(alBleDevice: IAlBleDevice): AlDevice {
            if (!hasBeenConfigured) {
                throw Exception("AlDevice.configure() must be called before use.")
            }
            return AlDevice(alBleDevice)
        }

        // A null device means the event is meant for the current device.
        private fun listenerDestinationDevice(device: IAlBleDevice?): AlDevice? {
            // Uses equals, not identity. With currentDevice wrapping device X, an event for X or
            // for null goes to currentDevice, and an event for Y returns null. With no current
            // device, every event returns null.
            return if (device == null || device == currentDevice?.alBleDevice) {
                currentDevice
            } else {
                null
            }
        }

        /**
         * Shared by all instances, so only one AlDevice receives callbacks at a time; the most
         * recent connect() or capture() wins.
         */
        private var currentDevice: AlDevice? = null
    }
    //endregion

    //region Read Only Properties
    val capabilities: AlDeviceCapabilities = this.alBleDevice.capabilities
    /**
     * These values are read once at construction, whereas name and isConnected query the device
     * handle on every access.
     */
    val isFdr: Boolean = this.alBleDevice.isFdr()
    val model = this.alBleDevice.model
    val serialNumber: String = this.alBleDevice.serialNumber
    //endregion

    //region Public
    val name: String
        get() {
            return alBleDevice.name
        }

    val isConnected: Boolean
        get() {
            // A missing peripheral counts as not connected.
            return alBleDevice.alBlePeripheral?.isConnected() ?: false
        }

    /**
     * Every operation below the session region goes through this gate; when it returns null, the
     * method returns false without calling a mediator.
     */
    fun getConnectedDevice(): IAlBleDevice? {
        return if (isConnected) this.alBleDevice else null
    }
    //endregion

    //region Events
    var onConnectStateChange: ((AlPayloadState) -> Unit)? = null
    var onPayloadError: ((Throwable?) -> Unit)? = null
    var onTokenRefreshRequired: (() -> Unit)? = null
    //endregion

    //region Session
    var onCaptureOne: ((AlReadWriteStatus, ByteArray?) -> Unit)? = null
    var onCaptureTwo: ((AlReadWriteStatus) -> Unit)? = null

    /**
     * When already connected, this reports CONNECTED locally and returns true without contacting
     * the mediator or changing currentDevice. Otherwise it claims currentDevice and clears the
     * audits buffer before connecting, so events raised during the connection reach this instance.
     */
    fun connect(): Boolean {
        if (isConnected) {
            onConnectStateChange?.invoke(AlPayloadState.CONNECTED)
            return true
        }

        currentDevice = this
        lastReadAuditsBatch = ""
        return sessionMediator.connect(alBleDevice, AlConnectionMode.SESSION)
    }

    fun capture(): Boolean {
        // Unlike connect(), capture refuses (returns false) when a connection already exists.
        if (isConnected) return false

        currentDevice = this
        lastReadAuditsBatch = ""
        return sessionMediator.connect(alBleDevice, AlConnectionMode.CAPTURE)
    }

    /**
     * The inner return exits finishCapture with the mediator's result; false means no connection
     * was present.
     */
    fun finishCapture(payload: String): Boolean {
        return getConnectedDevice()?.let {
            return sessionMediator.finishCapture(it, payload)
        } ?: false
    }

    /**
     * No connection check is made here, and currentDevice is not cleared; clearing waits for the
     * IDLE state event.
     */
    fun disconnect(): Boolean {
        return sessionMediator.endSession(alBleDevice)
    }
    //endregion

    //region Database
    var onConfigRead: ((AlReadWriteStatus, String?) -> Unit)? = null
    var onDatabaseUpdateStatusChange: ((AlDbUpdateStatus) -> Unit)? = null
    var onWriteDoorFileStatus: ((AlReadWriteStatus) -> Unit)? = null

    /**
     * Database, firmware, audits and setup calls all follow one pattern: they return the
     * mediator's result when connected, else false. Outcomes arrive later through the matching
     * callback property.
     */
    fun readConfig(): Boolean {
        return getConnectedDevice()?.let { alBleDevice ->
            databaseMediator.readConfig(alBleDevice)
        } ?: false
    }

    fun updateDatabaseFromServer(): Boolean {
        return getConnectedDevice()?.let {
            databaseMediator.updateFromServer(it)
        } ?: false
    }

    fun writeDoorFile(doorJson: String): Boolean {
        return getConnectedDevice()?.let {
            databaseMediator.writeDoorFile(it, doorJson)
        } ?: false
    }
    //endregion

    //region Firmware
    var onFirmwareUpdateStatusChange: ((AlFirmwareUpdateStatus, Int, Int, Int?) -> Unit)? = null
    var onApModeEnabled: ((AlApNetwork) -> Unit)? = null

    fun continueFirmwareUpdateOverAp(): Boolean {
        return getConnectedDevice()?.let {
            firmwareMediator.continueFirmwareUpdateOverAp(it)
        } ?: false
    }

    fun flashFirmware(): Boolean {
        return getConnectedDevice()?.let {
            firmwareMediator.flashFirmware(it)
        } ?: false
    }

    /**
     * apNetwork defaults to null and is passed to the mediator unchanged.
     */
    fun startFirmwareUpdateOverAp(
        fileUri: URI,
        apNetwork: AlApNetwork? = null
    ): Boolean {
        return getConnectedDevice()?.let {
            firmwareMediator.startFirmwareUpdateOverAp(it, fileUri, apNetwork)
        } ?: false
    }

    fun turnOffApMode(): Boolean {
        return getConnectedDevice()?.let {
            firmwareMediator.turnOffApMode(it)
        } ?: false
    }

    fun updateFirmwareFromServer(): Boolean {
        return getConnectedDevice()?.let {
            firmwareMediator.updateFirmwareFromServer(it)
        } ?: false
    }

    /**
     * The file URI is passed unchanged to the firmware mediator; progress and any error code come
     * back through onFirmwareUpdateStatusChange.
     */
    fun updateFirmwareOverBle(fileUri: URI): Boolean {
        return getConnectedDevice()?.let {
            firmwareMediator.updateFirmwareOverBle(it, fileUri)
        } ?: false
    }
    //endregion

    //region Audits
    var onAuditsReadComplete: ((AlReadWriteStatus, Int) -> Unit)? = null
    var onAuditsDeleted: ((AlReadWriteStatus) -> Unit)? = null
    var onAuditsBatchRead: ((String, Int) -> Unit)? = null

    /**
     * Holds the most recently received batch, which has not been reported yet. It is emptied by
     * connect(), by capture() and by the completion flush.
     */
    private var lastReadAuditsBatch: String = ""

    fun deleteAudits(): Boolean {
        return getConnectedDevice()?.let {
            auditsMediator.deleteAudits(it)
        } ?: false
    }

    /**
     * deleteOnRead defaults to false; batches arrive through onAuditsBatchRead and the total
     * through onAuditsReadComplete.
     */
    fun readAudits(deleteOnRead: Boolean = false): Boolean {
        return getConnectedDevice()?.let {
            auditsMediator.readAudits(it, deleteOnRead)
        } ?: false
    }

    // Batches are reported one step behind: the previously stored batch is emitted, the new one is kept.
    private fun handleAuditsBatch(auditsBatch: String, auditsRemaining: Int) {
        // Example: batch A arrives with 3 remaining, so it is stored and nothing is emitted. Batch
        // B arrives with 1 remaining, so (A, 1) is emitted. The completion flush then emits (B,
        // 0). The count reported with a batch is therefore the one that came with the following
        // batch.
        if (lastReadAuditsBatch.isNotEmpty()) {
            onAuditsBatchRead?.invoke(lastReadAuditsBatch, auditsRemaining)
        }

        // An empty batch from the device is stored as empty, so the next call emits nothing for
        // it.
        lastReadAuditsBatch = auditsBatch
    }
    //endregion

    //region Setup
    var onTurnOnDpsAuditing: ((AlReadWriteStatus) -> Unit)? = null
    var onTurnOffDpsAuditing: ((AlReadWriteStatus) -> Unit)? = null
    var onRunDpsCalibration: ((AlReadWriteStatus) -> Unit)? = null
    var onBuiltInTest: ((AlReadWriteStatus) -> Unit)? = null

    /**
     * Setup commands are accepted only while connected, like the other operations; each result is
     * reported through the callback of the same name.
     */
    fun turnOnDpsAudits(): Boolean {
        return getConnectedDevice()?.let {
            setupMediator.turnOnDpsAudits(it)
        } ?: false
    }

    fun turnOffDpsAudits(): Boolean {
        return getConnectedDevice()?.let {
            setupMediator.turnOffDpsAudits(it)
        } ?: false
    }

    fun runDpsCalibration(): Boolean {
        return getConnectedDevice()?.let {
            setupMediator.runDpsCalibration(it)
        } ?: false
    }

    fun executeBuiltInTest(): Boolean {
        return getConnectedDevice()?.let {
            setupMediator.executeBuiltInTest(it)
        } ?: false
    }
    //endregion
}
