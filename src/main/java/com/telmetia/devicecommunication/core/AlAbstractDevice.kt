/*
 * Base class for a BLE device that turns app requests into calls on its IAlBlePeripheral and turns
 * the peripheral's callbacks back into listener events. Most requests first check that the
 * attached peripheral's uuid matches this device's uuid, and some throw
 * UnsupportedOperationException when capabilities lack the feature. Long jobs such as capture,
 * firmware and database updates start on a new Thread. Results come back through dataReceived,
 * dataSent, dataSentFailed, dataReceivedFailed and disconnected, which switch on the action string
 * and post to listeners held in the companion object, so all devices share them and their Handler.
 * Audit reading runs as a loop of batches and acks driven by shared flags, and connect must store
 * the challenge before a capture starts.
 */
package com.telmetia.devicecommunication.core

import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64
import com.telmetia.core.exception.BleException
import com.telmetia.core.operations.support.HexConverter
import com.telmetia.logging.AlLog
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.io.ByteArrayOutputStream
import java.net.URI
import java.util.Objects
import kotlin.math.min
import org.json.JSONObject

/**
 * Two devices are equal when name and uuid match ignoring case; model, serial and all connection
 * state take no part, so a copy rebuilt from a parcel equals the original.
 */
abstract class AlAbstractDevice: Parcelable, IAlBleDevice {
    final override val name: String
    final override val model: String
    final override val uuid: String
    /**
     * Most operations return false, or skip the peripheral call, unless this is non-null and its
     * uuid equals this device's uuid ignoring case.
     */
    override var alBlePeripheral: IAlBlePeripheral? = null
    /**
     * Set when a server or AP firmware download reports code 0 with extra 67 and the link is
     * dropped on purpose; disconnected reads and clears it to report SUCCESS instead of
     * DISCONNECTED.
     */
    internal var disconnectBeforeFlashing = false
    /**
     * Created again by each readAudits and handed to the peripheral; auditSetReadComplete
     * completes it, so it must be non-null by then.
     */
    var auditsReadAckSub: PublishSubject<Boolean>? = null
    /**
     * Number of batches delivered since the last readAudits; reported to the audits listener on
     * completion, on failure and on disconnect.
     */
    internal var auditsBatchCount = 0
    var update = false
    /**
     * Result of the latest config read, or null when none was read or parsing failed; writeData
     * takes its dynMtuDataBufSz extension from here.
     */
    var lastReadConfig: DeviceConfig? = null

    abstract val modelType: String
    abstract val deviceType: String?

    internal var currentAuditsReadMode: String? = null
    /**
     * Must be true for deleteReadAudits to send a delete; deleteReadAudits clears it, so each
     * delete needs it set again.
     */
    internal var canDeleteAudits = false
    /**
     * Whether the delete-ack observer is attached to the current auditsDeleteAckSub; readAudits
     * resets it because it replaces that subject.
     */
    var isDeleteAckSubRegistered = false
    var auditsDeleteAckSub: PublishSubject<Boolean>? = null
    /**
     * dataReceived starts the next read at once only when auditsReadAckReceived is already true at
     * the end of a batch; processReadAuditsAck clears both flags.
     */
    internal var auditBatchReadComplete = false
    internal var auditsReadAckReceived = false
    /**
     * Copy of the readAudits argument, reused by processReadAuditsAck for each following batch
     * request.
     */
    private var mIsAuditNoDeleteSupported = false

    /**
     * Changed only through setFdr; connectForCapture refuses to connect while it is false.
     */
    private var isFdr = false
    override fun isFdr() = isFdr

    val serial: ByteArray
    /**
     * Shared message for DPS operations cut short by a disconnect.
     */
    private var incompleteMessage = "Device disconnected before operation completed."

    /**
     * Always 16 bytes encoded as 24 Base64 characters: 8 zero bytes, then the first 8 serial bytes
     * at most, then zeros up to 8. For a 6-byte serial s the input is 8 zeros, s, then 2 zeros; a
     * 10-byte serial is cut to its first 8 bytes.
     */
    override val serialNumber: String
    get() {
        val fullArray = ByteArray(8)
        val byteCount = min(8, serial.size)
        val partialArray = serial.take(byteCount).toByteArray()
        val serialArray = fullArray + partialArray + ByteArray(8 - byteCount)
        return Base64.encodeToString(serialArray, Base64.NO_WRAP)
    }

    fun setFdr(isFdr: Boolean) {
        this.isFdr = isFdr
    }

    /**
     * lateinit, so connect or connectForCapture must run first, or startCapture and finishCapture
     * throw UninitializedPropertyAccessException on their worker thread.
     */
    internal lateinit var challenge: AlChallengeData

    /**
     * Null name and uuid become empty strings and a null serial becomes an 8-byte array, so these
     * fields are never null.
     */
    constructor(
        name: String?,
        uuid: String?,
        serial: ByteArray?,
        model: String,
    ) {
        this.name = name ?: ""
        this.uuid = uuid ?: ""
        this.model = model
        this.serial = serial ?: ByteArray(8)
    }

    /**
     * Fields are read in the same order writeToParcel writes them, and the two must change
     * together. The serial is read back at the length it was written. The peripheral, challenge,
     * flags and audit state are not parceled, so they start at
     * their defaults.
     */
    constructor(parcel: Parcel) {
        name = parcel.readString() ?: ""
         uuid = parcel.readString() ?: ""
         model = parcel.readString() ?: ""
         update = parcel.readByte() != 0.toByte()
         serial = parcel.createByteArray() ?: ByteArray(8)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(uuid)
        dest.writeString(model)
        dest.writeByte(if (update) 1 else 0)
        dest.writeByteArray(serial)
    }

    override fun describeContents() = 0

    /**
     * Relies on equals with ignoreCase, so "Lock-A" with uuid "ab:cd" equals "LOCK-a" with uuid
     * "AB:CD", whatever their model or serial.
     */
    override fun equals(other: Any?): Boolean {
        var isEqual = false
        if (other is AlAbstractDevice) {
            if (name.equals(other.name, true) &&
                uuid.equals(other.uuid, true)) {
                isEqual = true
            }
        }
        return isEqual
    }

    /**
     * Hashes case-folded keys so devices that equals treats as equal always get the same hash.
     */
    override fun hashCode(): Int {
        return Objects.hash(caseKey(name), caseKey(uuid))
    }

    /**
     * Folds each char by uppercasing then lowercasing, the same per-char rule an ignoreCase
     * comparison applies, and keeps the length, so strings equal ignoring case map to the same
     * key.
     */
    private fun caseKey(value: String): String =
        String(CharArray(value.length) { value[it].uppercaseChar().lowercaseChar() })

    /**
     * Stores the challenge before checking for a peripheral, so a later capture can use it.
     * Returns whether a peripheral existed to start connecting, not whether the link came up.
     */
    override fun connect(challengeData: AlChallengeData): Boolean {
        challenge = challengeData
        val bleDevice = alBlePeripheral
        bleDevice?.tryConnecting(challengeData, peripheralBehavior)
        return bleDevice != null
    }

    /**
     * The challenge is stored even when the call then refuses. Returns false without connecting
     * unless isFdr is set and a peripheral is attached; isCapturing is set before connecting and
     * cleared only when capture two returns the success response.
     */
    override fun connectForCapture(challengeData: AlChallengeData): Boolean {
        challenge = challengeData
        if (!isFdr()) {
            return false
        }
        val bleDevice = alBlePeripheral ?: return false
        bleDevice.isCapturing = true
        bleDevice.tryConnecting(challengeData, peripheralBehavior)
        return true
    }

    /**
     * Success and failure both go to onConnected, with the exception on failure and null on
     * success, posted on the shared handler.
     */
    override fun connectFailed(uuid: String, except: BleException) {
        AlLog.i("Failed to connected to address: %s", uuid)
        handler.post {
            bleConnectListener?.onConnected(this, except)
        }
    }

    override fun connected(uuid: String) {
        AlLog.i("Connected to address: %s", uuid)
        handler.post {
            bleConnectListener?.onConnected(this, null)
        }
    }

    override fun subscribeCharacteristic(charact: String) {
        // No action
    }

    override fun subscribeCharacteristicMessage(charact: String, value: ByteArray) {
        // No action
    }

    override fun subscribeCharacteristicMessage(charact: String, except: BleException) {
        // No action
    }

    override fun unsubscribeCharacteristic(charact: String) {
        // No action
    }

    override fun unsubscribeCharacteristicFailed(charact: String, except: BleException) {
        // No action
    }

    override fun readCharacteristic(charact: String, data: String) {
        // No action
    }

    override fun readCharacteristicFailed(charact: String, except: BleException) {
        // No action
    }

    override fun wroteDescriptorFailed(charact: String, except: BleException) {
        // No action
    }

    /**
     * Routes data for the current action by its action string; listener calls are posted to the
     * handler, while audit state and the config are updated on the calling thread.
     */
    override fun dataReceived(action: String, fromStream: ByteArray) {
        when (action) {
            "intents.ble.capture.one" -> {
                handler.post {
                    bleConnectListener?.onCaptureOne(this, fromStream, null)
                }
            }
            "intents.ble.capture.two" -> {
                handler.post {
                    // Success only when the payload is exactly the ASCII bytes of "Captured"; any
                    // other payload is reported with its hex dump as an error, and isCapturing
                    // stays set.
                    when {
                        fromStream.contentEquals(CAPTURED_SUCCESS_RESPONSE) -> {
                            alBlePeripheral?.isCapturing = false
                            bleConnectListener?.onCaptureTwo(this, null)
                        }
                        else -> {
                            bleConnectListener?.onCaptureTwo(this, BleException("Capture 2 error response from device: " + HexConverter.bytesToString(fromStream)))
                        }
                    }
                }
            }
            "intents.ble.audits.read" -> {
                val bleDevice = alBlePeripheral!!
                // The count is read before posting, so the listener gets the value at arrival time
                // even if the peripheral's count changes afterwards.
                val currentCount = bleDevice.auditCount
                // A payload of more than one byte with audits left is a batch. Example: 40 bytes
                // with auditCount 3 is posted as text and counted; a 1-byte payload, or a count of
                // 0, ends the read through auditSetReadComplete.
                if (fromStream.size > 1 && currentCount > 0) {
                    val batch = fromStream.toString(Charsets.UTF_8)
                    auditsBatchCount++
                    handler.post {
                        bleAuditsListener?.onReadAuditsBatch(this, batch, currentCount)
                    }
                    // Marks this batch as delivered; when the read ack was already flagged,
                    // processReadAuditsAck clears both flags and asks for the next batch from
                    // here.
                    auditBatchReadComplete = true
                    if (auditsReadAckReceived) processReadAuditsAck()
                } else {
                    auditSetReadComplete()
                }
            }
            "intent.ble.config.read" -> {
                // The raw string goes to the listener even when parsing fails; only lastReadConfig
                // and the delete capability depend on the parse.
                val configStr = fromStream.toString(Charsets.UTF_8)
                // Expects {"dvcProfile":{"ext":[{"key":..,"value":..}]}}. A missing dvcProfile or
                // ext leaves the extension list null, an entry that is not an object becomes a
                // ProfileMap with null key and value, and any parse error yields a null config.
                val config = try {
                    val json = JSONObject(configStr)
                    val profileObject = json.optJSONObject("dvcProfile")
                    val extensions = profileObject?.optJSONArray("ext")
                    val profileMap: ArrayList<ProfileMap>? = extensions?.let { ext ->
                        ArrayList<ProfileMap>(10).apply {
                             for (i in 0 until ext.length()) {
                                 add(
                                     ProfileMap(
                                         ext.optJSONObject(i)?.optString("key"),
                                         ext.optJSONObject(i)?.optString("value")
                                     )
                                 )
                             }
                        }
                    }
                    DeviceConfig(DeviceProfile(profileMap))
                } catch (e: Throwable) {
                    AlLog.e(e, "Could not parse config read from device")
                    null
                }
                lastReadConfig = config
                // True only when delAuditCmd parses to 1, false otherwise, also when parsing
                // failed. Example: value "1" gives true, value "yes" gives false. After any config
                // read it is never null, which deleteReadAudits checks before warning.
                capabilities.canDeleteReadAudits =
                    config?.getProfileExtensionInt("delAuditCmd") == 1
                handler.post {
                    bleConfigListener?.onReadConfig(this, configStr, null)
                }
            }
            else -> {
                noAction()
            }
        }
    }

    /**
     * Failure counterpart of dataReceived: each known action reports the exception to its
     * listener; an audit read failure reports the batches already delivered along with the error.
     */
    override fun dataReceivedFailed(action: String?, except: BleException) {
        when (action) {
            "intents.ble.capture.one" -> handler.post {
                bleConnectListener?.onCaptureOne(this, null, except)
            }
            "intents.ble.capture.two" -> handler.post {
                bleConnectListener?.onCaptureTwo(this, except)
            }
            "intents.ble.audits.read" -> handler.post {
                bleAuditsListener?.onReadAuditsComplete(this, auditsBatchCount, except)
            }
            "intent.ble.config.read" -> handler.post {
                bleConfigListener?.onReadConfig(this, null, except)
            }
            else -> noAction()
        }
    }

    override fun wroteCharacteristic(charact: String) {
        // No action
    }

    override fun wroteCharacteristicFailed(charact: String, except: BleException) {
        // No action
    }

    /**
     * Handles a completed write that carries no status code.
     */
    override fun dataSent(action: String) {
        AlLog.d("Transfer Ok: %s", action)
        when (action) {
            "intents.ble.firmware.write" -> {
                // A finished firmware upload starts the flash step at once; only a refused flash
                // request is reported here, as FAILURE.
                val flashing = flashFirmware()
                if (!flashing) {
                    handler.post {
                        bleFirmwareListener?.onUpdateFirmwareUsingBLE(
                            this,
                            AlOperationStatus.FAILURE,
                            "Error updating firmware.",
                            -1,
                            -1
                        )
                    }
                }
            }
            "intents.ble.ap.firmware.write" -> {
                handler.post {
                    bleFirmwareListener?.onUpdateFirmwareOverAp(
                        this,
                        -1,
                        AlOperationStatus.UPDATE,
                        "Starting download.",
                        -1
                    )
                }
            }
            "intent.ble.dps.audits.enable" -> {
                handler.post {
                    bleSetupListener?.onTurnOnDpsAudits(this, null)
                }
            }
            "intent.ble.dps.audits.disable" -> {
                handler.post {
                    bleSetupListener?.onTurnOffDpsAudits(this, null)
                }
            }
            "intent.ble.dps.calibrate" -> {
                handler.post {
                    bleSetupListener?.onRunDpsCalibration(this, null)
                }
            }
            "intents.ble.ap.turnoff" -> {
                handler.post {
                    bleFirmwareListener?.onUpdateFirmwareOverAp(
                        this,
                        -1,
                        AlOperationStatus.CANCEL,
                        "AP mode turned off.",
                        -1
                    )
                }
            }
            "intents.ble.ap.turnon" -> {
                handler.post {
                    bleFirmwareListener?.onUpdateFirmwareOverAp(
                        this,
                        -1,
                        AlOperationStatus.INITIATE,
                        "AP mode turned on.",
                        -1
                    )
                }
            }
            "intent.ble.database.write" -> {
                handler.post {
                    bleDatabaseListener?.onWriteDatabaseFile(this, null)
                }
            }
            else -> {
                noAction()
            }
        }
    }

    /**
     * Handles status reports that carry a code and an optional extra. Only the listed actions go
     * on; named codes are dispatched first and return, and any other code is read as an integer
     * status.
     */
    override fun dataSent(action: String, code: String, extra: String?) {
        AlLog.d("Transfer Ok! action = %s with code = %s and extra = %s", action, code, extra)
        when (action) {
            "intents.ble.ap.firmware.write",
            "intents.ble.database.update",
            "intent.ble.bit.initiate",
            "intent.ble.dps.audits.enable",
            "intents.ble.download.firmware",
            "intent.ble.dps.audits.disable",
            "intent.ble.dps.calibrate" -> {}
            else -> {
                noAction()
                return
            }
        }

        // extra must be null or a decimal integer, since toInt throws NumberFormatException
        // otherwise; null becomes -1.
        val progress = extra?.toInt() ?: -1
        when (code) {
            "built_in_test_complete" -> {
                handler.post { bleSetupListener?.onBuiltInTest(this, null) }
                return
            }
            "dps_calibration_initiated" -> {
                handler.post { bleSetupListener?.onRunDpsCalibration(this, null) }
                return
            }
            "fw_progress" -> {
                // Posted with the action and the progress value parsed above.
                handler.post(AlAbstractDeviceProgressRunnable(this, action, progress))
                return
            }
            "db_download_progress" -> {
                // Database download progress is posted only for database.update; the code is
                // ignored for the other listed actions.
                if (action == "intents.ble.database.update") {
                    handler.post(AlAbstractDeviceDownloadingDatabaseRunnable(this))
                }
                return
            }
            "database_from_server_initiated" -> {
                handler.post { bleDatabaseListener?.onUpdateDatabaseFromServer(this, -1, AlOperationStatus.INITIATE, null, -1) }
                return
            }
            "firmware_from_server_initiated" -> {
                handler.post { bleFirmwareListener?.onUpdateFirmwareFromServer(this, -1, AlOperationStatus.INITIATE, null, -1) }
                return
            }
            "db_progress" -> {
                // Only exactly 100 is reported. Example: extra "100" with database.update posts
                // SUCCESS, extra "60" posts nothing.
                if (progress == 100 && action == "intents.ble.database.update") {
                    handler.post { bleDatabaseListener?.onUpdateDatabaseFromServer(this, -1, AlOperationStatus.SUCCESS, null, -1) }
                }
                return
            }
            "wc_progress" -> {
                if (progress == 100 && action == "intents.ble.database.update") {
                    handler.post { bleDatabaseListener?.onUpdateDatabaseFromServer(this, -1, AlOperationStatus.SUCCESS_WC, null, -1) }
                }
                return
            }
        }

        // Reached only for codes not named above; code must parse as an integer or toInt throws.
        // Unlisted codes keep FAILURE with a null message.
        var status = AlOperationStatus.FAILURE
        var statusMessage: String? = null
        val errorCode = code.toInt()
        val extraCode = extra?.toInt()

        if (errorCode == 56) {
            return
        }

        // Code 56 returns with no report. Example: database.update with code "48" posts SUCCESS,
        // "Database updated successfully." and errorCode 48; code "7" logs and posts FAILURE; code
        // "0" needs extra 66 or 67, and any other extra ends silently.
        when (errorCode) {
            0 -> {
                when (extraCode) {
                    66 -> {
                        status = AlOperationStatus.UPDATE
                        statusMessage = "Updating database..."
                    }
                    // The disconnect comes back through disconnected, which sees
                    // disconnectBeforeFlashing and reports SUCCESS when its action is AP firmware
                    // write, AP turn-on or server firmware download.
                    67 -> {
                        // Disconnect so the device can start flashing the downloaded firmware
                        disconnectBeforeFlashing = true
                        alBlePeripheral!!.disconnect(false)
                        return
                    }
                    else -> return
                }
            }
            48 -> {
                status = AlOperationStatus.SUCCESS
                statusMessage = "Database updated successfully."
            }
            50 -> {
                status = AlOperationStatus.UPDATE
                statusMessage = "Retrying operation..."
            }
            else -> {
                AlLog.e("WifiException: $errorCode")
            }
        }

        // Only these three actions get the computed status; for the built-in test and DPS actions
        // that passed the filter it is dropped.
        when (action) {
            "intents.ble.download.firmware" -> {
                handler.post {
                    bleFirmwareListener?.onUpdateFirmwareFromServer(this, -1, status, statusMessage, errorCode)
                }
            }
            "intents.ble.database.update" -> {
                handler.post {
                    bleDatabaseListener?.onUpdateDatabaseFromServer(this, -1, status, statusMessage, errorCode)
                }
            }
            "intents.ble.ap.firmware.write" -> {
                handler.post {
                    bleFirmwareListener?.onUpdateFirmwareOverAp(this, -1, status, statusMessage, errorCode)
                }
            }
        }
    }

    /**
     * Reports a failed write to the listener for its action; firmware write and firmware flash
     * failures both go out as BLE firmware FAILURE with the exception's message.
     */
    override fun dataSentFailed(action: String?, except: BleException) {
        AlLog.d("dataSentFailed: %s", action)
        when (action) {
            "intents.ble.capture.one" -> {
                handler.post {
                    bleConnectListener?.onCaptureOne(this, null, except)
                }
            }
            "intents.ble.capture.two" -> {
                handler.post {
                    bleConnectListener?.onCaptureTwo(this, except)
                }
            }
            "intents.ble.firmware.write", "intents.ble.firmware.flash" -> {
                handler.post {
                    bleFirmwareListener?.onUpdateFirmwareUsingBLE(
                        this,
                        AlOperationStatus.FAILURE,
                        except.localizedMessage,
                        -1,
                        -1
                    )
                }
            }
            "intents.ble.ap.firmware.write" -> {
                // A failed AP firmware write is reported as DISCONNECTED, while failed AP turn-on
                // and turn-off are reported as FAILURE.
                handler.post {
                    bleFirmwareListener?.onUpdateFirmwareOverAp(
                        this,
                        -1,
                        AlOperationStatus.DISCONNECTED,
                        except.localizedMessage,
                        -1
                    )
                }
            }
            "intent.ble.dps.audits.enable" -> {
                handler.post {
                    bleSetupListener?.onTurnOnDpsAudits(this, except)
                }
            }
            "intent.ble.dps.audits.disable" -> {
                handler.post {
                    bleSetupListener?.onTurnOffDpsAudits(this, except)
                }
            }
            "intent.ble.dps.calibrate" -> {
                handler.post {
                    bleSetupListener?.onRunDpsCalibration(this, except)
                }
            }
            "intents.ble.ap.turnoff" -> {
                handler.post {
                    bleFirmwareListener?.onUpdateFirmwareOverAp(
                        this,
                        -1,
                        AlOperationStatus.FAILURE,
                        except.localizedMessage,
                        -1
                    )
                }
            }
            "intents.ble.ap.turnon" -> {
                handler.post {
                    bleFirmwareListener?.onUpdateFirmwareOverAp(
                        this,
                        -1,
                        AlOperationStatus.FAILURE,
                        except.localizedMessage,
                        -1
                    )
                }
            }
            "intent.ble.database.write" -> {
                handler.post {
                    bleDatabaseListener?.onWriteDatabaseFile(this, except)
                }
            }
            else -> {
                noAction()
            }
        }
    }

    /**
     * Reports any action cut short by the link dropping, then always posts onDisconnected. Both go
     * through the same handler in that order, so the action callback runs first. The log shows the
     * peripheral's uuid, not the uuid argument.
     */
    override fun disconnected(uuid: String, action: String?) {
        AlLog.i("Disconnected with address: ${alBlePeripheral?.uuid} and action: $action ")
        when (action) {
            "intents.ble.capture.one" -> {
                handler.post {
                    bleConnectListener?.onCaptureOne(this, null, BleException(
                        true,
                        "Device disconnected - could not start capture."
                    ))
                }
            }
            "intents.ble.capture.two" -> {
                handler.post {
                    bleConnectListener?.onCaptureTwo(
                        this,  BleException(
                        true,
                        "Device disconnected - could not finish capture."
                    ))
                }
            }
            "intents.ble.firmware.write" -> {
                handler.post {
                    bleFirmwareListener?.onUpdateFirmwareUsingBLE(
                        this,
                        AlOperationStatus.DISCONNECTED,
                        "Error updating firmware",
                        -1,
                        -1
                    )
                }
            }
            "intents.ble.firmware.flash" -> {
                // For the flash action a disconnect is the expected outcome and is reported as
                // SUCCESS.
                handler.post {
                    bleFirmwareListener?.onUpdateFirmwareUsingBLE(
                        this,
                        AlOperationStatus.SUCCESS,
                        "Device has disconnected and will install the firmware.",
                        -1,
                        -1
                    )
                }
            }
            "intents.ble.ap.firmware.write", "intents.ble.ap.turnon" ->{
                // The flag is cleared as it is read, so only the disconnect that follows code 0
                // with extra 67 counts as a success; a later disconnect for the same action
                // reports DISCONNECTED.
                if (disconnectBeforeFlashing) {
                    disconnectBeforeFlashing = false
                    handler.post {
                        bleFirmwareListener?.onUpdateFirmwareOverAp(
                            this,
                            -1,
                            AlOperationStatus.SUCCESS,
                            "Firmware download succeeded.",
                            -1
                        )
                    }
                } else {
                    handler.post {
                        bleFirmwareListener?.onUpdateFirmwareOverAp(
                            this,
                            -1,
                            AlOperationStatus.DISCONNECTED,
                            "Error updating firmware - device disconnected.",
                            -1
                        )
                    }
                }

            }
            "intents.ble.database.update" -> {
                handler.post {
                    bleDatabaseListener?.onUpdateDatabaseFromServer(
                        this,
                        -1,
                        AlOperationStatus.DISCONNECTED,
                        "Device disconnected before update completed.",
                        -1
                    )
                }
            }
            "intent.ble.dps.audits.enable" -> {
                handler.post {
                    bleSetupListener?.onTurnOnDpsAudits(
                        this, BleException(
                            true,
                            incompleteMessage
                        )
                    )
                }
            }
            "intents.ble.ap.turnoff" -> {
                handler.post {
                    bleFirmwareListener?.onUpdateFirmwareOverAp(
                        this,
                        -1,
                        AlOperationStatus.DISCONNECTED,
                        "Error turning off AP mode - device disconnected.",
                        -1
                    )
                }
            }
            "intents.ble.audits.read", "intent.ble.audit.delete" -> {
                // Both reading and deleting audits report onReadAuditsComplete with the batches
                // delivered so far and a disconnect error.
                handler.post {
                    bleAuditsListener?.onReadAuditsComplete(this, auditsBatchCount,
                        BleException(
                            true,
                            "Device disconnected - could not read data from device."
                        )
                    )
                }
            }
            "intents.ble.download.firmware" -> {
                if (disconnectBeforeFlashing) {
                    disconnectBeforeFlashing = false
                    handler.post {
                        bleFirmwareListener?.onUpdateFirmwareFromServer(
                            this,
                            -1,
                            AlOperationStatus.SUCCESS,
                            "Firmware download succeeded.",
                            -1
                        )
                    }
                } else {
                    handler.post {
                        bleFirmwareListener?.onUpdateFirmwareFromServer(
                            this,
                            -1,
                            AlOperationStatus.DISCONNECTED,
                            "Error updating firmware - device disconnected.",
                            -1
                        )
                    }
                }
            }
            "intent.ble.dps.audits.disable" -> {
                handler.post {
                    bleSetupListener?.onTurnOffDpsAudits(
                        this, BleException(
                            true,
                            incompleteMessage
                        )
                    )
                }
            }
            "intent.ble.dps.calibrate" -> {
                handler.post {
                    bleSetupListener?.onRunDpsCalibration(
                        this, BleException(
                            true,
                            incompleteMessage
                        )
                    )
                }
            }
            "intent.ble.database.write" -> {
                handler.post {
                    bleDatabaseListener?.onWriteDatabaseFile(
                        this, BleException(
                            true,
                            "Device disconnected - could not update door file."
                        )
                    )
                }
            }
            "intent.ble.config.read" -> {
                handler.post {
                    bleConfigListener?.onReadConfig(this, null, BleException(
                        true,
                        "Device disconnected - could not read data from device."
                    ))
                }
            }
            else -> {
                noAction()
            }
        }
        handler.post {
            bleConnectListener?.onDisconnected(this, null)
        }
    }

    override fun refreshToken() {
        handler.post(AlAbstractDeviceRefreshTokenRunnable)
    }

    /**
     * The uuid check comes before the capability check, so a mismatched peripheral gives false
     * without throwing.
     */
    override fun executeBuiltInTest(): Boolean {
        if (!isMatchingPeripheral()) return false
        if (!capabilities.canRunBuiltInTest) throw UnsupportedOperationException("Built In Test not supported by device")
        return alBlePeripheral!!.executeBuiltInTest()
    }

    /**
     * Runs the write on a new thread and returns at once, dropping the result of writeData; the
     * outcome comes back through dataReceived, dataSentFailed or disconnected. The payload is the
     * DUID followed by the app data.
     */
    override fun startCapture() {
        Thread {
            writeData(
                "intents.ble.capture.one",
                challenge.getDuid() + challenge.getAppData(),
                AlWriteDataFormat.CAPTURE_STEP_ONE
            )
        }.start()
    }

    /**
     * Sends the DUID followed by the caller's payload; success is the "Captured" response checked
     * in dataReceived.
     */
    override fun finishCapture(payload: ByteArray) {
        Thread {
            writeData(
                "intents.ble.capture.two",
                challenge.getDuid() + payload,
                AlWriteDataFormat.CAPTURE_STEP_TWO
            )
        }.start()
    }

    /**
     * Clears the peripheral's current action before asking it to disconnect; returns false without
     * touching the link when the peripheral does not match.
     */
    override fun disconnect(): Boolean {
        if (!isMatchingPeripheral()) {
            return false
        }
        val bleDevice = alBlePeripheral!!
        bleDevice.setCurrentAction(null)
        bleDevice.disconnect(false)

        return true
    }

    /**
     * Starts a fresh audit read: resets the batch count, replaces both ack subjects and marks the
     * delete observer unregistered, so deleteReadAudits attaches to the new subject. The read-ack
     * observer runs on the io scheduler. Returns the peripheral's result for the first request;
     * later batches are requested by processReadAuditsAck.
     */
    override fun readAudits(isAuditNoDeleteSupported: Boolean): Boolean {
        if (!isMatchingPeripheral()) return false
        if (!capabilities.canReadAudits) throw UnsupportedOperationException("Reading audits is not supported by device")
        isDeleteAckSubRegistered = false
        auditsBatchCount = 0
        auditsReadAckSub = PublishSubject.create()
        auditsDeleteAckSub = PublishSubject.create()
        auditsReadAckSub!!
            .observeOn(Schedulers.io())
            .subscribe(AlAbstractDeviceAuditsReadAckObserver(this))
        alBlePeripheral!!.setIsAuditsBeingFetched(true)
        alBlePeripheral!!.registerAuditsReadAck(auditsReadAckSub)
        mIsAuditNoDeleteSupported = isAuditNoDeleteSupported
        // The mode string goes only to readData in readAuditsOnDelAck; the first request here
        // passes the boolean instead.
        currentAuditsReadMode = if (isAuditNoDeleteSupported) {
            "5"
        } else {
            "2"
        }

        return alBlePeripheral!!.readAudits(
            "intents.ble.audits.read",
            mIsAuditNoDeleteSupported
        )
    }

    /**
     * Clears both flags so the next batch and ack start fresh, then asks for another batch while
     * auditCount is above 0, or ends the read. Needs a non-null peripheral.
     */
    fun processReadAuditsAck() {
        auditBatchReadComplete = false
        auditsReadAckReceived = false

        val bleDevice = alBlePeripheral!!
        if (bleDevice.auditCount > 0) {
            bleDevice.setIsAuditsBeingFetched(true)
            bleDevice.readAudits("intents.ble.audits.read", mIsAuditNoDeleteSupported)
        } else auditSetReadComplete()
    }

    /**
     * Stops fetching, returns the peripheral to its waiting-connected state and completes
     * auditsReadAckSub so its observer gets no more acks. Then it resets auditCount and reports
     * the total batch count with no error. readAudits must have run first, or the !! on the
     * subject throws.
     */
    fun auditSetReadComplete() {
        alBlePeripheral!!.setIsAuditsBeingFetched(false)
        alBlePeripheral!!.setWaitingAndConnectedState()

        auditsReadAckSub!!.onComplete()

        alBlePeripheral!!.auditCount = 0
        handler.post {
            bleAuditsListener?.onReadAuditsComplete(this, auditsBatchCount, null)
        }
    }

    /**
     * No audit support throws; an unknown delete capability, null until a config is read, only
     * logs a warning and does not block. The delete is sent only when the peripheral matches and
     * canDeleteAudits is set, with the observer attached once per subject on the io scheduler.
     */
    override fun deleteReadAudits(): Boolean {
        if (!capabilities.canReadAudits) {
            throw UnsupportedOperationException("Deleting audits is not supported by device")
        } else if (capabilities.canDeleteReadAudits == null) {
            AlLog.w("This device may not support the deletion of audits. Reading the device configuration may enable the ability to delete audits.")
        }

        if (isMatchingPeripheral() && canDeleteAudits) {
            if (auditsDeleteAckSub == null) auditsDeleteAckSub = PublishSubject.create()

            if (!isDeleteAckSubRegistered) {
                auditsDeleteAckSub!!
                    .observeOn(Schedulers.io())
                    .subscribe(AlAbstractDeviceAuditDelAckObserver(this))
                alBlePeripheral!!.subscribeToAuditDeleteAck(auditsDeleteAckSub)
                isDeleteAckSubRegistered = true
            }

            // Cleared before the request, so a repeated call sends no second delete until the flag
            // is set again.
            canDeleteAudits = false
            alBlePeripheral!!.deleteAudits()
            return true
        }
        return false
    }

    /**
     * Runs after a delete ack: with no audits left it completes the delete subject and clears the
     * current action; otherwise it resumes reading in the saved mode, or only logs when the
     * peripheral no longer matches.
     */
    internal fun readAuditsOnDelAck() {
        val bleDevice = alBlePeripheral!!
        bleDevice.setWaitingAndConnectedState()
        if (bleDevice.auditCount == 0) {
            if (isDeleteAckSubRegistered) {
                auditsDeleteAckSub!!.onComplete()
            }
            alBlePeripheral!!.setCurrentAction(null)
            alBlePeripheral!!.auditCount = 0
        } else {
            alBlePeripheral!!.setIsAuditsBeingFetched(true)
            val auditsReadMode = currentAuditsReadMode
            if (!isMatchingPeripheral()) {
                AlLog.d("readData: bleDevice = %s", alBlePeripheral)
            } else alBlePeripheral!!.readData("intents.ble.audits.read", auditsReadMode)
        }
    }

    /**
     * Sends read mode "1" for the config action; the parsed result arrives in dataReceived.
     */
    override fun readConfig(): Boolean {
        if (isMatchingPeripheral()) {
            val bleDevice = alBlePeripheral!!
            if (bleDevice.readData("intent.ble.config.read", "1")) {
                return true
            }
        }
        return false
    }

    /**
     * Called by dataSent after a firmware write completes; returns false when the peripheral does
     * not match or refuses to flash.
     */
    override fun flashFirmware(): Boolean {
        if (isMatchingPeripheral()) {
            val bleDevice = alBlePeripheral!!
            if (bleDevice.flashFirmware()) {
                return true
            }
        }
        return false
    }

    override fun updateDatabaseFromServer(): Boolean {
        if (!isMatchingPeripheral()) return false
        if (!capabilities.canUpdateDatabaseFromServer) {
            throw UnsupportedOperationException("Updating database from server not supported by device")
        }
        // updateDatabaseFromServerRunnable() is evaluated on the calling thread. Only the Runnable
        // it returns runs on the new thread.
        Thread(updateDatabaseFromServerRunnable()).start()
        return true
    }

    /**
     * As with the database update, the runnable is built on the calling thread and only runs on
     * the new one.
     */
    override fun updateFirmwareFromServer(): Boolean {
        if (!isMatchingPeripheral()) return false
        if (!capabilities.canUpdateFirmwareFromServer) {
            throw UnsupportedOperationException("Updating firmware from server not supported by device")
        }
        Thread(updateFirmwareFromServerRunnable()).start()
        return true
    }

    /**
     * Only the uuid match is checked before the write thread starts.
     */
    override fun writeDatabase(fileUri: URI): Boolean {
        if (!isMatchingPeripheral()) {
            return false
        }
        Thread(writeDatabaseRunnable(fileUri)).start()
        return true
    }

    /**
     * The capability is checked before the peripheral match, so an unsupported device throws even
     * with no peripheral attached.
     */
    override fun writeFirmwareOverBLE(fileUri: URI): Boolean {
        if (!capabilities.canWriteFirmwareBLE) {
            throw UnsupportedOperationException("Writing firmware over BLE not supported by device")
        }
        if (!isMatchingPeripheral()) {
            return false
        }
        Thread(writeFirmwareOverBLERunnable(fileUri)).start()
        return true
    }

    /**
     * canPerformApModeOperation throws when AP firmware updates are unsupported, so turning AP
     * mode on or off needs that capability too.
     */
    override fun turnOnApMode(ssid: String, password: String): Boolean {
        if (!canPerformApModeOperation()) {
            return false
        }
        Thread(turnOnApModeRunnable(ssid, password)).start()
        return true
    }

    override fun turnOffApMode(): Boolean {
        if (!canPerformApModeOperation()) {
            return false
        }
        Thread(turnOffApModeRunnable()).start()
        return true
    }

    override fun updateFirmwareOverAp(
            hostIpAddress: String,
            port: String,
            username: String,
            password: String,
            fwUrl: String): Boolean {
        if (!canPerformApModeOperation()) {
            return false
        }
        Thread(updateFirmwareOverApRunnable(hostIpAddress, port, username, password, fwUrl)).start()
        return true
    }

    /**
     * Each helper only builds the runnable; the public method starts it on its own Thread.
     */
    private fun updateDatabaseFromServerRunnable(): Runnable = AlAbstractDeviceUpdateDatabaseRunnable(this)

    private fun updateFirmwareFromServerRunnable(): Runnable = AlAbstractDeviceUpdateFirmwareRunnable(this)

    private fun writeDatabaseRunnable(fileUri: URI): Runnable = WriteDatabaseRunnable(this, fileUri)

    private fun writeFirmwareOverBLERunnable(fileUri: URI): Runnable = WriteFirmwareOverBleRunnable(this, fileUri)

    private fun turnOnApModeRunnable(ssid: String, password: String): Runnable =
        AlAbstractDeviceTurnOnApModeRunnable(this, ssid, password)

    private fun turnOffApModeRunnable(): Runnable = AlAbstractDeviceTurnOffApModeRunnable(this)

    /**
     * The runnable takes the port last.
     */
    private fun updateFirmwareOverApRunnable(hostIpAddress: String, port: String, username: String, password: String, fwUrl: String): Runnable =
        UpdateFirmwareOverApRunnable(this, hostIpAddress, username, password, fwUrl, port)

    /**
     * Returns the peripheral's request result; the outcome is reported later by dataSent,
     * dataSentFailed or disconnected under the DPS enable action.
     */
    override fun turnOnDpsAudits(): Boolean {
        val bleDevice: IAlBlePeripheral
        if (canPerformDpsOperation()) {
            bleDevice = alBlePeripheral!!
            if (bleDevice.turnOnDpsAudits()) {
                return true
            }
        }
        return false
    }

    override fun turnOffDpsAudits(): Boolean {
        val bleDevice: IAlBlePeripheral
        if (canPerformDpsOperation()) {
            bleDevice = alBlePeripheral!!
            if (bleDevice.turnOffDpsAudits()) {
                return true
            }
        }
        return false
    }

    override fun runDpsCalibration(): Boolean {
        val bleDevice: IAlBlePeripheral
        if (canPerformDpsOperation()) {
            bleDevice = alBlePeripheral!!
            if (bleDevice.runDpsCalibration()) {
                return true
            }
        }
        return false
    }

    /**
     * Only firmware write progress, matched ignoring case, is forwarded. The packet numbers pass
     * through unchanged, so 12 of 80 posts UPDATE with 12 and 80.
     */
    override fun firmwareBLEUpdateProgress(currentAction: String, currentPacketPackage: Int, totalPackages: Int) {
        if (currentAction.equals("intents.ble.firmware.write", true)) {
            handler.post {
                bleFirmwareListener?.onUpdateFirmwareUsingBLE(
                    this,
                    AlOperationStatus.UPDATE,
                    "Downloading firmware...",
                    currentPacketPackage,
                    totalPackages
                )
            }
        }
    }

    /**
     * With no peripheral the nullable receiver makes equals return false, since uuid is never
     * null; the later alBlePeripheral!! calls rely on this check.
     */
    fun isMatchingPeripheral(): Boolean {
        return alBlePeripheral?.uuid.equals(uuid, true)
    }

    /**
     * Throws before checking the peripheral, so an unsupported device throws even when not
     * connected.
     */
    fun canPerformApModeOperation(): Boolean {
        if (!capabilities.canUpdateFirmwareOverAp) {
            throw UnsupportedOperationException("Updating firmware from over AP not supported by device")
        }
        return isMatchingPeripheral()
    }

    /**
     * Checks in the opposite order from canPerformApModeOperation: a mismatched peripheral returns
     * false before the capability is checked.
     */
    fun canPerformDpsOperation(): Boolean {
        if (!isMatchingPeripheral()) {
            return false
        } else if (!capabilities.canCalibrateDoorPositionSensor) {
            throw UnsupportedOperationException("DPS not supported by device")
        }
        return true
    }

    private fun noAction() {
        AlLog.d("no action to take")
    }

    /**
     * Passes dynMtuDataBufSz from the last config read; it is null when no config was read, the
     * key is absent or its value is not an integer.
     */
    fun writeData(action: String?, data: ByteArray?, writeDataFormat: AlWriteDataFormat) : Boolean {
        if (!isMatchingPeripheral()) return false
        val bleDevice = alBlePeripheral!!
        if (bleDevice.writeData(action, data, writeDataFormat, lastReadConfig?.getProfileExtensionInt("dynMtuDataBufSz"))) return true
        return false
    }

    /**
     * File variant of writeData, with the same uuid check and buffer-size hint.
     */
    internal fun writeData(action: String?, fileUri: URI, writeDataFormat: AlWriteDataFormat) : Boolean {
        if (!isMatchingPeripheral()) return false
        val bleDevice = alBlePeripheral!!
        if (bleDevice.writeData(action, fileUri, writeDataFormat, lastReadConfig?.getProfileExtensionInt("dynMtuDataBufSz"))) return true
        return false
    }

    // Writes a tag byte, a length byte and the UTF-8 encoded value
    internal fun writeTagString(stream: ByteArrayOutputStream, tag: Int, value: String) {
        // write(Int) keeps only the low 8 bits, so the value must encode to at most 255 bytes.
        // Example: tag 1 and "abé" give 01 04 61 62 C3 A9, since é takes two UTF-8 bytes.
        val bytes = value.toByteArray(Charsets.UTF_8)
        stream.write(tag)
        stream.write(bytes.size)
        stream.write(bytes)
    }

    /**
     * Key and value as read from the ext array; both are null when the entry was not a JSON
     * object.
     */
    data class ProfileMap(val key: String?, val value: String?)

    data class DeviceProfile(val ext: List<ProfileMap>?)

    /**
     * getProfileExtensionInt takes the first entry whose key matches and ignores later duplicates.
     * Example: ("dynMtuDataBufSz", "128") gives 128, while ("delAuditCmd", "on") gives null.
     */
    data class DeviceConfig(val dvcProfile: DeviceProfile) {
        fun getProfileExtensionInt(key: String): Int? {
            return dvcProfile.ext?.firstOrNull { it.key == key }?.value?.toIntOrNull()
        }
    }

    companion object {
        /**
         * Compared by content in dataReceived to detect a successful second capture step.
         */
        @JvmField
        val CAPTURED_SUCCESS_RESPONSE = "Captured".toByteArray(Charsets.US_ASCII)

        /**
         * The listeners are static, so all device instances share them and each setter replaces
         * the listener for all of them.
         */
        @JvmStatic
        var bleAuditsListener: IAlBleAuditsListener? = null

        @JvmStatic
        var bleConfigListener: IAlBleConfigListener? = null

        var bleConnectListener: IAlBleConnectListener? = null

        @JvmStatic
        var bleDatabaseListener: IAlBleDatabaseListener? = null

        @JvmStatic
        var bleFirmwareListener: IAlBleFirmwareListener? = null

        @JvmStatic
        var bleSetupListener: IAlBleSetupListener? = null

        /**
         * Every listener call in this class is posted here; it starts on the main looper, so
         * callbacks run on the main thread unless it is replaced.
         */
        @JvmStatic
        var handler: Handler = Handler(Looper.getMainLooper())

        fun setOnBleAuditsListener(listener: IAlBleAuditsListener?) {
            bleAuditsListener = listener
        }

        fun setOnBleConfigListener(listener: IAlBleConfigListener?) {
            bleConfigListener = listener
        }

        fun setOnBleConnectListener(listener: IAlBleConnectListener?) {
            bleConnectListener = listener
        }

        fun setOnBleDatabaseListener(listener: IAlBleDatabaseListener?) {
            bleDatabaseListener = listener
        }

        fun setOnBleFirmwareListener(listener: IAlBleFirmwareListener?) {
            bleFirmwareListener = listener
        }

        fun setOnBleSetupListener(listener: IAlBleSetupListener?) {
            bleSetupListener = listener
        }
    }
}
