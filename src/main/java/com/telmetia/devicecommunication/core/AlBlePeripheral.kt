/*
 * Drives one BLE device through a state machine kept in currentOp, readState and writeState. The
 * GATT callbacks onDescriptorWrite, onCharacteristicWrite, onCharacteristicChanged and
 * onCharacteristicRead each dispatch on currentOp and start the next step. A connection begins
 * with tryConnecting, which must supply the challenge data and behavior flags first. After service
 * discovery the class subscribes TxLength, TxData, TxCRC and RxACKNAK in turn, exchanges a
 * challenge and its response, optionally writes the time, and then reports connected. Most public
 * commands check for GATT_CONNECTED, record currentAction, switch to PROCESSING and subscribe a
 * descriptor; the descriptor-write callback then sends the actual command, and results, progress
 * and failures go to IAlPeripheralCallback.
 */
package com.telmetia.devicecommunication.core

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.telmetia.core.exception.BleException
import com.telmetia.core.operations.BlePeripheral
import com.telmetia.core.operations.gatt.GattLookup
import com.telmetia.core.operations.support.HexConverter
import com.telmetia.devicecommunication.R
import com.telmetia.logging.AlLog
import io.reactivex.subjects.PublishSubject
import java.io.IOException
import java.math.BigInteger
import java.net.URI
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.UUID

/**
 * The third base-constructor argument is fixed to false. securityVersion is passed to
 * AlGeneralServiceData whenever a General-service value is encrypted or decrypted, and
 * isDynamicMtuSupported decides whether a 512-byte MTU is requested once the link comes up.
 */
open class AlBlePeripheral(
    device: BluetoothDevice,
    context: Context,
    private val peripheralCallback:IAlPeripheralCallback,
    private val securityVersion:Int,
    private val isDynamicMtuSupported:Boolean = false) : BlePeripheral(device, context, false), IAlBlePeripheral {

    /**
     * Set by readAuditLogic from bytes 8 to 11 of the GetConfig value, read as a little-endian
     * Int.
     */
    override var auditCount:Int = 0
    /**
     * Assigned only in tryConnecting. Anything that reads it earlier throws
     * UninitializedPropertyAccessException, including encryptKey while not capturing and
     * processCharacteristic or the two-argument writeCharacteristic on the General service.
     */
    internal lateinit var challenge:AlChallengeData
    /**
     * Assigned in tryConnecting. Its flags steer several branches: isWriteCompleteOnCrcAck,
     * auditCountOfOneIsEmpty, shouldUpdateTimeOnConnect and shouldSubscribeToWriteData.
     */
    internal lateinit var peripheralBehavior:AlPeripheralBehavior

    /**
     * Stored by subscribeToAuditDeleteAck. During READ_DATA it receives true or false when an
     * IPAddress message with first byte 7 arrives.
     */
    private var auditsDeleteAckRxSub:PublishSubject<Boolean>? = null
    /**
     * Stored by registerAuditsReadAck. It gets true after a read ack write completes, but only
     * while isAuditsBeingFetched is set.
     */
    private var auditsReadAckRxSub:PublishSubject<Boolean>? = null
    private var isAuditsBeingFetched = false
    /**
     * When true, service discovery goes straight to the data-transfer subscription chain with no
     * challenge, and encryptKey returns null.
     */
    override var isCapturing = false
    /**
     * This flag and isCrcAckReceived are both cleared when the CRC is written. The first is set by
     * the RxCRC write callback and the second by a positive RxACKNAK notification. Whichever
     * arrives second lets writeLengthPackageForNextPacket start the next package, so arrival order
     * does not matter.
     */
    private var isCrcWriteComplete = false
    internal var isCrcAckReceived = false
    /**
     * Holds the decimal string from readData. After the TxCRC subscription it is parsed and
     * written to currentCharacteristic as BigInteger bytes.
     */
    internal var currentWriteValue:String? = null
    /**
     * Created by readData with encryptKey, or with a null key after a capture or built-in-test
     * write. It is cleared once the read ack write completes.
     */
    internal var read:AlReadData? = null
    /**
     * Built by either writeData overload. The WRITE_DATA branches rely on it being non-null.
     */
    internal var write:AlWriteData? = null
    /**
     * Counts restarts made by writeDataFailure. It is reset to 0 on a positive CRC ack and after
     * the retries run out.
     */
    private var writeDataRetryCount = 0
    /**
     * Set from the secondary constructor or from the shared AlGattLookup instance. Every
     * name-to-UUID lookup in this class goes through it.
     */
    private var _gattLookup: GattLookup? = null

    /**
     * Holds the single byte sent on TxACKNAK. When that write's callback fires, a value equal to
     * byteArrayOf(1) is treated as success and anything else as failure.
     */
    internal var ackValue: ByteArray = ByteArray(0)
    /**
     * Lookup name of the characteristic the current operation targets. Read, subscribe and
     * write-char callbacks report it back.
     */
    private var currentCharacteristic:String = ""
    /**
     * Every GATT callback branches on this value, so it must be set before the request whose
     * callback should land in that branch.
     */
    internal var currentOp:BleOperations = BleOperations.WAITING
    /**
     * Defaults to 3 and is replaced on each downloadFirmwareFromServer call. It is written to
     * IPAddress once the IPAddress descriptor write completes.
     */
    private var downloadFirmwareFromServerValue:ByteArray = byteArrayOf(3)
    /**
     * These one-byte payloads are written to CalibrateDPS or IPAddress from onDescriptorWrite once
     * the matching subscription has finished.
     */
    private val runDpsCalibrationValue:ByteArray = byteArrayOf(1)
    private val turnOnDpsAuditsValue:ByteArray = byteArrayOf(2)
    private val turnOffDpsAuditsValue:ByteArray = byteArrayOf(3)
    private val initiateBuiltInTestValue:ByteArray = byteArrayOf(5)
    /**
     * Starts at 23 and is replaced by onMtuChanged. It is passed to AlWriteData.create, so only
     * writes created after the negotiation use the larger size.
     */
    private var mtuSize:Int = 23
    /**
     * Each peripheral keeps its own read and write state, so one device's transfer does not move
     * another's.
     */
    var readState = ReadState.READ_LENGTH
    /**
     * Write-side step tracker. SETUP is used only when IPAddress is subscribed before RxACKNAK;
     * the other states follow the length, data and CRC phases of a package.
     */
    var writeState = WriteState.WRITE_LENGTH

    /**
     * The primary constructor's init block runs before this body, so the shared lookup is loaded
     * even when one is injected here.
     */
    constructor(
        device: BluetoothDevice,
        context: Context,
        peripheralCallback: IAlPeripheralCallback,
        securityVersion: Int,
        gattLookup: AlGattLookup,
        isDynamicMtuSupported: Boolean = false) : this(device, context, peripheralCallback, securityVersion, isDynamicMtuSupported) {
        // Replaces the shared lookup that init has already installed.
        _gattLookup = gattLookup
    }

    /**
     * Process-wide cache of the GATT profile parsed from the raw gatt_profile resource.
     */
    open class AlGattLookup : GattLookup() {
        companion object {
            private var gattLookup: GattLookup? = null

            /**
             * The first call opens and parses the resource. Later calls return the cached instance
             * and ignore the context they are given.
             */
            fun getInstance(context: Context): GattLookup {
                if (gattLookup == null) {
                    val profileInputStream = context.resources.openRawResource(R.raw.gatt_profile)

                    val gattProfile: GattLookup = AlGattLookup()
                    gattProfile.init(profileInputStream)
                    gattLookup = gattProfile
                }
                return gattLookup!!
            }
        }
    }

    init {
        // The field still holds its null initializer at this point, so both constructors load the
        // shared instance here.
        _gattLookup = _gattLookup ?: AlGattLookup.getInstance(context)
    }

    override fun getGattLookup():GattLookup {
        // Non-null once init has run.
        return _gattLookup!!
    }

    override val uuid:String? get() {
        return getUUID()
    }

    /**
     * Resets to WAITING and WAITING_CONNECT, then reports a fixed message instead of the exception
     * it was given.
     */
    override fun connectFailed(e:BleException) {
        currentOp = BleOperations.WAITING
        setBleState(BleState.WAITING_CONNECT)
        peripheralCallback.connectFailed(device.address, BleException("The device is not responding. Please toggle your bluetooth on and off and try again."))
    }

    /**
     * Forces the idle state first so that readData's GATT_CONNECTED check passes even
     * mid-operation. The value "6" ends up written to GetConfig as the single byte 6.
     */
    override fun deleteAudits() : Boolean {
        setWaitingAndConnectedState()
        return readData("intent.ble.audit.delete", "6")
    }

    /**
     * The callback chosen depends on how far the challenge got when the link dropped. Outside the
     * challenge steps the current action is reported as a plain disconnect.
     */
    override fun disconnected() {
        AlLog.d("Disconnected! Current Operation: %s and Action = %s", currentOp, currentAction)

        when (currentOp) {
            // A drop while the device's challenge is still being received triggers a token refresh
            // instead of a failure.
            BleOperations.CHALLENGE_READ -> {
                AlLog.i("Challenge Data failed, Perform Refresh Token")
                peripheralCallback.refreshToken()
            }
            BleOperations.CHALLENGE_WRITE -> peripheralCallback.connectFailed(device.address, BleException("The device is not responding. Please refresh tokens and try again."))
            BleOperations.CHALLENGE_RESPONSE -> peripheralCallback.connectFailed(device.address, BleException("The device is not responding. You may need to FDR the device."))
            else -> peripheralCallback.disconnected(device.address, currentAction)
        }
        // Reset afterwards so the next connection starts from a clean operation.
        currentOp = BleOperations.WAITING
        setBleState(BleState.WAITING_CONNECT)
    }

    /**
     * Only starts the IPAddress subscription. The command byte is written in onDescriptorWrite and
     * progress arrives through onCharacteristicChanged, so true means the subscription started,
     * not that the download finished.
     */
    override fun downloadFirmwareFromServer(action: String, value: Byte?):Boolean {
        if(bleState != BleState.GATT_CONNECTED) {
            AlLog.w("Calling bad connection status (not GATT_CONNECTED)")
            peripheralCallback.dataSentFailed(action, BleException())
            return false
        }

        if (action.isEmpty()) {
            AlLog.w("Calling on empty action")
            return false
        }
        // A null value falls back to the default command byte 3.
        downloadFirmwareFromServerValue = byteArrayOf(value ?: 3.toByte())
        currentAction = action
        setBleState(BleState.PROCESSING)
        currentOp = BleOperations.UPDATE_FIRMWARE_FROM_SERVER
        if(!writeIndicationDescriptor("IPAddress", true)) {
            AlLog.w("Subscribe Read Length for capture first bad")
            return false
        }
        return true
    }

    /**
     * Copies bytes 2 to 4 into a three-byte buffer prefilled with ASCII '0', then subtracts '0'
     * from each byte and concatenates the results. Example: [11, 0, '1', '0', '0'] gives "100". A
     * four-byte input leaves the last slot at '0', so [x, x, '4', '2'] gives "420". Two bytes give
     * "000", and fewer than two make copyInto throw because startIndex exceeds endIndex.
     */
    fun getPercentage(data:ByteArray) : String {
        var percentage = ""

        data.copyInto(ByteArray(3) { '0'.code.toByte() }, 0, 2, minOf(5, data.size))
                .forEach { percentage += (it - '0'.code.toByte()).toString() }
        return percentage
    }

    /**
     * Subscribes IPAddress. The descriptor callback then writes initiateBuiltInTestValue, and
     * completion arrives as message byte 8.
     */
    override fun executeBuiltInTest(): Boolean {
        if(bleState != BleState.GATT_CONNECTED) {
            AlLog.w("Calling bad connection status (not GATT_CONNECTED)")
            return false
        }

        currentAction = "intent.ble.bit.initiate"
        setBleState(BleState.PROCESSING)
        currentOp = BleOperations.INITIATE_BUILT_IN_TEST
        if(!writeIndicationDescriptor("IPAddress", true)) {
            AlLog.w("Subscribe Read Length for capture first bad")
            return false
        }
        return true
    }

    /**
     * Subscribes IPAddress. The descriptor callback writes FLASH_FIRMWARE_VALUE, and that write's
     * callback disconnects the link.
     */
    override fun flashFirmware(): Boolean {
        if(bleState != BleState.GATT_CONNECTED) {
            AlLog.w("Calling bad connection status (not GATT_CONNECTED)")
            return false
        }
        currentAction = "intents.ble.firmware.flash"
        setBleState(BleState.PROCESSING)
        currentOp = BleOperations.FLASH_FIRMWARE
        if(!writeIndicationDescriptor("IPAddress", true)) {
            AlLog.w("Subscribe Read Length for capture first bad")
            return false
        }

        return true
    }

    /**
     * Routes each notification or indication by currentOp first and by characteristic second.
     * IPAddress payloads pass through processCharacteristic so General-service values are
     * decrypted before their bytes are inspected.
     */
    override fun onCharacteristicChanged(characteristic: BluetoothGattCharacteristic) {
        AlLog.d("BluetoothGattCallback.onCharacteristicChanged: \nCharacteristic = %s; \nCurrent Operation = %s; \nWriteState = %s", characteristic.uuid.toString(), currentOp.toString(), writeState)
        // Any notification cancels the pending write-failure timer, so the 20-second timer armed
        // by writeLengthPackageForNextPacket acts as an inactivity timeout.
        getPeripheralHandler().removeCallbacks(writeDataFailureRunnable)

        when(currentOp) {
            BleOperations.READ_DATA -> {
                when {
                    // The device sends a read as length, data chunks and CRC. On the CRC the
                    // result of validate is sent on TxACKNAK, and that write's callback delivers
                    // or rejects the data.
                    matchesUuid("TxLength", characteristic.uuid) -> {
                        read!!.setReceiveLength(characteristic.value)
                    }
                    matchesUuid("TxData", characteristic.uuid) -> {
                        read!!.addReceiveData(characteristic.value)
                    }
                    matchesUuid("TxCRC", characteristic.uuid) -> {
                        read!!.setReceiveCRC(characteristic.value)
                        ackValue = byteArrayOf(read!!.validate())
                        AlLog.d("Read Data with Ack = %s", HexConverter.bytesToString(ackValue))
                        writeCharacteristic("TxACKNAK", ackValue, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)
                    }
                    matchesUuid("IPAddress", characteristic.uuid) -> {
                        val bytes = processCharacteristic(characteristic)!!

                        val messageByteValue = bytes[0].toInt()
                        AlLog.d("Message Byte = %d", messageByteValue)

                        // Message 7 reports an audit-delete result: byte 2 equal to 11 pushes true
                        // and 12 pushes false. Both cancel the read timeout, and any other byte 2
                        // fails the action.
                        if(messageByteValue == 7) {
                            if(bytes.size>=3 && bytes[2].toInt() == 11) {
                                getPeripheralHandler().removeCallbacks(readTimeoutRunnable)
                                auditsDeleteAckRxSub!!.onNext(true)
                            } else if(bytes.size>=3 && bytes[2].toInt() == 12) {
                                getPeripheralHandler().removeCallbacks(readTimeoutRunnable)
                                auditsDeleteAckRxSub!!.onNext(false)
                            } else {
                                // A missing byte 2 gives -1. A present byte is formatted as a
                                // signed decimal, so 0xC8 becomes -56.
                                val errorCode = bytes.getOrElse(2) { -1 }.toString().toInt()
                                AlLog.e("Audit error (ref code $errorCode)")
                                setWaitingAndConnectedState()
                                peripheralCallback.dataReceivedFailed(currentAction, BleException("Audits failed to be retrieved. Please try again. (ref code $errorCode)"))
                            }
                        }
                    }
                    else -> {
                        AlLog.d("UUID = %s; Value = %s", characteristic.uuid, HexConverter.bytesToString(characteristic.value))
                    }
                }
            }
            BleOperations.WRITE_DATA -> {
                when {
                    matchesUuid("RxACKNAK", characteristic.uuid) -> {
                        // Reads the first byte as unsigned. The platform returns null when the
                        // value is too short to hold it.
                        val ackNakValue: Int? = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0)
                        when(writeState) {
                            // An ack seen while still in WRITE_LENGTH finishes a single-package
                            // write; multi-package writes ignore it and continue. Any value other
                            // than 1 here fails the whole write without a retry.
                            WriteState.WRITE_LENGTH -> {
                                if(ackNakValue!=null && ackNakValue == 1) {
                                    AlLog.i("Calling write data WRITE_ACKNACK good")
                                    if(!write!!.isMultiPackageDataWrite()) {
                                        writeDataComplete(true)
                                    }
                                } else {
                                    AlLog.w("Calling write data WRITE_ACKNACK bad")
                                    writeDataComplete(false)
                                }
                            }
                            WriteState.WRITE_DATA -> {
                                AlLog.d("DEBUGGABLE STOP IN 'writeState == WRITE_DATA'")
                            }
                            // A positive CRC ack resets the retry count. It then takes the first
                            // matching path in order: a pending stop request, remaining packages,
                            // an action that expects a reply, an action that ends on the ack, or
                            // the AP firmware path. If none matches, it falls through to noAction
                            // with the state left at PROCESSING.
                            WriteState.WRITE_CRC -> {
                                if(ackNakValue!=null && ackNakValue == 1) {
                                    AlLog.i("CRC Write Ack Success")
                                    writeDataRetryCount = 0
                                    // stopDataTransfer comes from the base class. Seeing it here
                                    // clears it and drops the action without any dataSent
                                    // callback.
                                    if(stopDataTransfer) {
                                        stopDataTransfer = false
                                        currentAction = null
                                        setWaitingAndConnectedState()
                                        return
                                    }

                                    // Marks the ack half of the two-flag handshake. The next
                                    // package starts only if the RxCRC write callback has already
                                    // set its flag.
                                    if (this.write!!.isMultiPackageDataWrite() && this.write!!.sendRemainingPackages()) {
                                        isCrcAckReceived = true
                                        return writeLengthPackageForNextPacket()
                                    }

                                    // For these actions the device answers with data, so the
                                    // peripheral switches to READ_DATA with a keyless AlReadData
                                    // to collect the length, data and CRC that follow.
                                    if(stringMatchesAny(currentAction, "intents.ble.capture.one", "intents.ble.capture.two", "intent.ble.bit.initiate")) {
                                        currentOp = BleOperations.READ_DATA
                                        read = AlReadData(null)
                                        return
                                    }
                                    if(stringMatchesAny(currentAction, "intents.ble.firmware.write", "intents.ble.ap.turnon", "intents.ble.ap.turnoff") || peripheralBehavior.isWriteCompleteOnCrcAck) {
                                        writeDataComplete(true)
                                        return
                                    }
                                    // Stays subscribed in UPDATE_FIRMWARE_AP so that later
                                    // IPAddress progress messages reach the server-update branch.
                                    if(currentAction=="intents.ble.ap.firmware.write") {
                                        currentOp = BleOperations.UPDATE_FIRMWARE_AP
                                        return
                                    }
                                } else {
                                    // A NAK rewinds currentWritePackage by one and rebuilds it.
                                    // writeDataFailure then resubscribes RxACKNAK and resends from
                                    // WRITE_LENGTH, up to three times; the setup result only
                                    // changes the log line.
                                    AlLog.w("CRC Write Nack Fail - retry write data with value: %s", ackNakValue)
                                    write = (write!!.also{ it.setCurrentWritePackage(it.currentWritePackage()-1) })
                                    if(!write!!.setupDataWrite()) {
                                        AlLog.d("Calling false on write setup")
                                        return writeDataFailure()
                                    }
                                    return writeDataFailure()
                                }
                                noAction()
                            }
                            else -> {
                                noAction()
                            }
                        }
                    }
                    // IPAddress messages during a write carry progress (11 or 12) or an error
                    // (13). Only "intent.ble.database.write" finishes here, when the percentage
                    // reaches 100.
                    matchesUuid("IPAddress", characteristic.uuid) -> {
                        val bytes = processCharacteristic(characteristic)!!

                        AlLog.d("Return message: %s", HexConverter.bytesToString(bytes))
                        val messageByteValue = bytes[0].toInt()
                        var percentage = "-1"
                        var errorCodeReturned = 0
                        // Example: [12, x, '1', '0', '0'] under "intent.ble.database.write" parses
                        // to 100 and completes the write. Any other message leaves percentage at
                        // "-1", which never completes it.
                        if(messageByteValue == 11 || messageByteValue == 12) {
                            percentage = getPercentage(data = bytes)
                            AlLog.d("Message Byte = %s; Percentage = %s", messageByteValue, percentage)
                        } else if(messageByteValue == 13) {
                            // The error code sits at byte 3, so message 13 needs at least four
                            // bytes.
                            errorCodeReturned = bytes[3].toString().toInt()
                            AlLog.w("Message = ${messageByteValue}; Command = ${bytes[2]}; Error Code = $errorCodeReturned")
                            if(errorCodeReturned!=0) {
                                // Cancels any pending delayed success so that it cannot follow
                                // this failure.
                                getPeripheralHandler().removeCallbacks(writeDataCompleteRunnable)
                                writeDataComplete(false)
                            }
                        } else {
                            AlLog.d("unhandled messageByteValue")
                        }

                        if (errorCodeReturned == 0 && isWriteOperationComplete(currentAction, messageByteValue, percentage.toInt())) {
                            writeDataComplete(true)
                        }
                    }
                    else -> {
                        AlLog.d("unhandled characteristic")
                    }
                }
            }
            // A change on the subscribed characteristic triggers a read, and its value is
            // delivered from onCharacteristicRead. currentOp stays SUBSCR_CHAR, so every later
            // change reads again.
            BleOperations.SUBSCR_CHAR -> {
                AlLog.i("Read from subscribe")
                when {
                    characteristic.uuid == getGattLookup().getUUID(currentCharacteristic) -> {
                        gatt.readCharacteristic(characteristic)
                    }
                }
            }
            BleOperations.READ_CREDENTIAL -> {
                AlLog.i("Read from credential")
                when {
                    matchesUuid("ReadCredential", characteristic.uuid) -> {
                        gatt.readCharacteristic(characteristic)
                    }
                }
            }
            // Collects the device's challenge.
            BleOperations.CHALLENGE_READ -> {
                AlLog.i("Instance of challenge operation")
                when {
                    matchesUuid("TxLength", characteristic.uuid) -> {
                        challenge.setReceiveLength(characteristic.value)
                    }
                    matchesUuid("TxData", characteristic.uuid) -> {
                        challenge.appendReceiveData(characteristic.value)
                    }
                    matchesUuid("TxCRC", characteristic.uuid) -> {
                        challenge.setReceiveCRC(characteristic.value)
                        ackValue = byteArrayOf(challenge.validateReceive())
                        // Switched before the ack is written so that the ack's write callback
                        // lands in the CHALLENGE_WRITE branch, which then sends this side's reply.
                        currentOp = BleOperations.CHALLENGE_WRITE
                        writeCharacteristic("TxACKNAK", ackValue, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)
                    }
                    else -> {
                        AlLog.d("UUID = %s; Value = %s", characteristic.uuid, HexConverter.bytesToString(characteristic.value))
                    }
                }
            }
            BleOperations.CHALLENGE_WRITE,
            BleOperations.CHALLENGE_RESPONSE -> {
                AlLog.i("Calling challenge write update")

                // Any activity from the device after the reply cancels the 15-second challenge
                // timer armed after the RxCRC write.
                getPeripheralHandler().removeCallbacks(connectChallengeRunnable);
                when {
                    // Only logged; the accept-or-reject decision happens when this side's TxACKNAK
                    // write completes.
                    matchesUuid("RxACKNAK", characteristic.uuid) -> {
                        val ackNakValue: Int? = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0)
                        if(ackNakValue!=null && ackNakValue == 1) {
                            AlLog.i("WRITE_ACKNACK good")
                        } else {
                            AlLog.w(" WRITE_ACKNACK bad with value: %d", ackNakValue)
                        }
                    }
                    // These steps collect the device's response to the reply.
                    matchesUuid("TxLength", characteristic.uuid) -> {
                        challenge.setResponseLength(characteristic.value)
                    }
                    matchesUuid("TxData", characteristic.uuid) -> {
                        challenge.appendResponseData(characteristic.value)
                    }
                    matchesUuid("TxCRC", characteristic.uuid) -> {
                        challenge.setResponseCRC(characteristic.value)
                        // Set before the ack write so that its callback lands in
                        // CHALLENGE_RESPONSE, where ackValue decides whether the connection is
                        // accepted.
                        currentOp = BleOperations.CHALLENGE_RESPONSE
                        ackValue = byteArrayOf(challenge.validateResponse())
                        writeCharacteristic("TxACKNAK", ackValue, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)
                    }
                }
            }
            BleOperations.UPDATE_DATABASE_FROM_SERVER,
            BleOperations.UPDATE_FIRMWARE_FROM_SERVER,
            BleOperations.UPDATE_FIRMWARE_AP,
            BleOperations.INITIATE_BUILT_IN_TEST -> {
                // A null processed value is replaced with an empty array.
                val bytes = processCharacteristic(characteristic) ?: ByteArray(0)

                AlLog.d("Message From Server: %s", HexConverter.bytesToString(bytes))
                when {
                    matchesUuid("IPAddress", characteristic.uuid) -> {
                        when (bytes[0].toInt()) {
                            // Progress bytes 2 and 9 are tagged db_download_progress while
                            // updating the database and fw_progress otherwise. The percentage
                            // comes from getPercentage.
                            2, 9 -> {
                                val percentage = getPercentage(data = bytes)
                                if (BleOperations.UPDATE_DATABASE_FROM_SERVER == currentOp) {
                                    AlLog.d("DB download progress = %s", percentage)
                                    peripheralCallback.dataSent(currentAction, "db_download_progress", percentage)
                                } else {
                                    peripheralCallback.dataSent(currentAction, "fw_progress", percentage)
                                }
                            }
                            4 -> {
                                AlLog.i("Lock turned WiFi off")
                            }
                            8 -> {
                                AlLog.i("IBIT Completed")
                                peripheralCallback.dataSent(currentAction, "built_in_test_complete", null)
                            }
                            12 -> {
                                AlLog.i("Callback progress")
                                peripheralCallback.dataSent(currentAction, "db_progress", getPercentage(bytes))
                            }
                            11 -> {
                                AlLog.i("Callback write characteristic")
                                peripheralCallback.dataSent(currentAction, "wc_progress", getPercentage(bytes))
                            }
                            // Message 13 carries a command byte at index 2 and an error code at
                            // index 3, each formatted as a signed decimal string.
                            13 -> {
                                val firstByte = bytes[1].toString()
                                val commandByte = bytes[2].toString()
                                val errorCodeByte = bytes[3].toString()
                                AlLog.d("FirstByte = %s; CommandByte = %s; ErrorCodeByte = %s", firstByte, commandByte, errorCodeByte)

                                // For codes "0", "50" and "56" the command byte goes along and the
                                // operation stays active. Other codes send null and drop to
                                // WAITING, so later IPAddress messages go to the final else
                                // branch.
                                if (stringMatchesAny(errorCodeByte, "0", "50", "56")) {
                                    peripheralCallback.dataSent(currentAction, errorCodeByte, commandByte)
                                } else {
                                    peripheralCallback.dataSent(currentAction, errorCodeByte, null)
                                    currentOp = BleOperations.WAITING
                                }
                            }
                            else -> { noAction() }
                        }
                        // Every IPAddress message in these operations restores GATT_CONNECTED
                        // while keeping currentOp, so progress keeps being routed here and new
                        // commands still pass the connection check.
                        setBleState(BleState.GATT_CONNECTED)
                    }
                }
            }
            else -> {
                when {
                    matchesUuid("IPAddress", characteristic.uuid) -> {
                        // Outside the listed operations, IPAddress values are only logged after
                        // processing.
                        AlLog.a("Random Bytes: %s", HexConverter.bytesToString(processCharacteristic(characteristic)))
                    }
                }
            }
        }
    }

    override fun onCharacteristicRead(characteristic: BluetoothGattCharacteristic, status: Int) {
        AlLog.d("BluetoothGattCallback.onCharacteristicRead: Status: %d; Characteristic = %s; Current Operation = %s", status, HexConverter.bytesToString(characteristic.value), currentOp)

        when (currentOp) {
            // A matching, successful read is decrypted with encryptKey and delivered. Anything
            // else is reported as a BleException. The operation is not reset in either case.
            BleOperations.SUBSCR_CHAR -> {
                if (null != characteristic.value &&
                    status == BluetoothGatt.GATT_SUCCESS &&
                    characteristic.uuid == getGattLookup().getUUID(currentCharacteristic)) {
                    val value = characteristic.value
                    val decryptedValue = AlEncryption.decryptAES256(value, encryptKey)
                    AlLog.d("Decrypted = %s", HexConverter.bytesToString(decryptedValue))
                    peripheralCallback.subscribeCharacteristicMessage(currentCharacteristic, decryptedValue)
                } else {
                    peripheralCallback.subscribeCharacteristicMessage(currentCharacteristic, BleException())
                }
            }
            // Both audit variants go through readAuditLogic, and the flag decides which value
            // readData will send.
            BleOperations.READ_AUDIT -> {
                readAuditLogic(characteristic, true)
            }
            BleOperations.READ_AUDIT_NO_DELETE -> {
                readAuditLogic(characteristic, false)
            }
            else -> {
                // Returns to idle before the callback, so the receiver can start a new command at
                // once. The value is decoded as a UTF-8 string.
                setWaitingAndConnectedState()
                if (null != characteristic.value && status == BluetoothGatt.GATT_SUCCESS) {
                    peripheralCallback.readCharacteristic(currentCharacteristic, String(characteristic.value!!))
                } else {
                    peripheralCallback.readCharacteristicFailed(currentCharacteristic, BleException())
                }
            }
        }
    }

    /**
     * Reads the audit count from bytes 8 to 11, little-endian. Example: [.., 5, 0, 0, 0] gives 5
     * and starts an audit read. All zeros, or [1, 0, 0, 0] when auditCountOfOneIsEmpty is set,
     * reports empty data. With fewer than 12 bytes nothing happens and the state stays PROCESSING.
     */
    fun readAuditLogic(characteristic: BluetoothGattCharacteristic, shouldDeleteAudits: Boolean) {
        val bytes = processCharacteristic(characteristic)!!
        AlLog.d("read audits/database info: %s", HexConverter.bytesToString(bytes))

        if (bytes.size >= 12) {
            val auditBytes = bytes.copyOfRange(8, 12)
            auditCount = byteArrayToInteger(auditBytes)

            val isAuditEmpty = auditBytes.contentEquals(AUDIT_COUNT_ZERO_BYTES) || (peripheralBehavior.auditCountOfOneIsEmpty && auditBytes.contentEquals(AUDIT_COUNT_ONE_BYTES))

            // readData requires GATT_CONNECTED, so the idle state has to be restored before
            // chaining into it.
            setWaitingAndConnectedState()
            if (isAuditEmpty) {
                peripheralCallback.dataReceived(currentAction, ByteArray(0))
            } else {
                // This replaces currentAction with the audits-read action. The value "2" or "5" is
                // later written to GetConfig as a single byte.
                readData("intents.ble.audits.read", if (shouldDeleteAudits) "2" else "5")
            }
        }
    }

    override fun onCharacteristicWrite(characteristic: BluetoothGattCharacteristic, status: Int) {
        AlLog.d("BluetoothGattCallback.onCharacteristicWrite: Characteristic = %s; Current Operation = %s; Status = %d", characteristic.uuid.toString(), currentOp.toString(), status)

        when(currentOp) {
            // Only writes that report GATT_SUCCESS move the transfer forward.
            BleOperations.WRITE_DATA -> {
                if(status== BluetoothGatt.GATT_SUCCESS) {
                    when {
                        matchesUuid("RxLength", characteristic.uuid) -> {
                            // When a multi-package write reports package -1, the first package is
                            // prepared and its length package written from a new thread.
                            if(write!!.isMultiPackageDataWrite() && write!!.currentWritePackage()==-1) {
                                return Thread(WriteDataSuccessLengthRunnable(this)).start()
                            }
                            // The first data chunk goes out without response 5 ms after the length
                            // package is confirmed.
                            writeState = WriteState.WRITE_DATA
                            try {
                                Thread.sleep(5)
                            } catch(e:Exception) {
                                AlLog.e(e)
                                writeDataComplete(false)
                            }

                            if(!writeCharacteristic("RxData", write!!.getSendCharPacket(), BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE)) {
                                AlLog.w("writeDataComplete: %s", "Write failed to call properly on 1st Write Data")
                                writeDataComplete(false)
                            }
                        }
                        matchesUuid("RxData", characteristic.uuid) -> {
                            // Each confirmed chunk sends the next one. After the last chunk the
                            // CRC is written with a response so that its callback fires.
                            if(write!!.sendRemainingCharacteristics()) {
                                writeState = WriteState.WRITE_DATA
                                try {
                                    Thread.sleep(5)
                                } catch(e:Exception) {
                                    AlLog.e(e)
                                    writeDataComplete(false)
                                }

                                if(!writeCharacteristic("RxData", write!!.getSendCharPacket(), BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE)) {
                                    AlLog.w("writeDataFailure: Failed to call properly on additional Write Data")
                                    writeDataFailure()
                                }
                            } else {
                                setBleState(BleState.PROCESSING)
                                writeState = WriteState.WRITE_CRC
                                isCrcAckReceived = false
                                // Both halves of the CRC handshake are cleared before the CRC
                                // write starts.
                                isCrcWriteComplete = false

                                if(!writeCharacteristic("RxCRC", write!!.sendCRC, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)) {
                                    AlLog.w("writeDataFailure: Failed to call properly on CRC")
                                    writeDataFailure()
                                }
                            }
                        }
                        matchesUuid("RxCRC", characteristic.uuid) -> {
                            AlLog.d("Reached and ran CRC")
                            // Marks the write half of the handshake. The next package starts only
                            // if the positive ack has already arrived.
                            isCrcWriteComplete = true
                            writeLengthPackageForNextPacket()
                        }
                        else -> {
                            noAction()
                        }
                    }
                }
            }
            BleOperations.READ_DATA -> {
                // Each write callback in READ_DATA arms a 60-second read timeout. The command
                // written to GetConfig leaves it running until the ack write below cancels it, or
                // until readTimeoutRunnable fails the read and disconnects.
                getPeripheralHandler().postDelayed(readTimeoutRunnable, 60000L)
                val uuid = getGattLookup().getUUID("TxACKNAK")

                AlLog.d("READ DATA UUID: %s : %s", uuid, characteristic.uuid)
                if(uuid == characteristic.uuid) {
                    getPeripheralHandler().removeCallbacks(readTimeoutRunnable)
                    // if receive rx is complete and successful
                    val action = currentAction
                    // The action is captured before clearing so the callback still names it while
                    // new commands are allowed.
                    currentAction = null
                    setWaitingAndConnectedState()
                    // ackValue holds the CRC verdict sent to the device. A positive verdict
                    // delivers the buffered data, and a negative one disconnects before reporting
                    // failure.
                    if(ackValue.contentEquals(byteArrayOf(1))) {
                        peripheralCallback.dataReceived(action, read?.getReceiveData() ?: ByteArray(0))
                    } else {
                        disconnect(false)
                        peripheralCallback.dataReceivedFailed(action, BleException("Error reading data"))
                    }
                    read = null

                    // Lets audit fetching know this read has finished.
                    if (isAuditsBeingFetched) {
                        auditsReadAckRxSub!!.onNext(true)
                    }
                }
            }
            BleOperations.WRITE_CHAR -> {
                setWaitingAndConnectedState()
                if(status == BluetoothGatt.GATT_SUCCESS) {
                    peripheralCallback.wroteCharacteristic(currentCharacteristic)
                } else {
                    peripheralCallback.wroteCharacteristicFailed(currentCharacteristic, BleException())
                }
            }
            // Sends this side's reply to the challenge: length package, data packets without
            // response, and then the CRC. A negative ack on the received challenge disconnects
            // instead.
            BleOperations.CHALLENGE_WRITE -> {
                getPeripheralHandler().removeCallbacks(connectChallengeRunnable)

                when {
                    matchesUuid("TxACKNAK", characteristic.uuid) -> {
                        if(!ackValue.contentEquals(byteArrayOf(1))) return disconnect(false)
                        writeCharacteristic("RxLength", challenge.getSendLengthPackage(), BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
                    }
                    matchesUuid("RxLength", characteristic.uuid) -> {
                        if(!writeCharacteristic("RxData", challenge.getNextPacketToSend(), BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE)) {
                            AlLog.w("%s write failed to call properly on write data", currentOp.name)
                        }
                    }
                    matchesUuid("RxData", characteristic.uuid) -> {
                        if(challenge.hasRemainingPacketsToSend()) {
                            if(!writeCharacteristic("RxData", challenge.getNextPacketToSend(), BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE)) {
                                AlLog.w("%s write failed to call properly on write data", currentOp.name)
                            }
                        } else {
                            if(!writeCharacteristic("RxCRC", challenge.getSendCRC(), BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)) {
                                AlLog.w("%s write CRC failed", currentOp.name)
                            } else {
                                noAction()
                            }
                        }
                    }
                    matchesUuid("RxCRC", characteristic.uuid) -> {
                        AlLog.d("%s write CRC", currentOp.name)

                        // The device's response must begin within 15 seconds, or
                        // connectChallengeRunnable forces a disconnect and schedules a retry.
                        getPeripheralHandler().postDelayed(connectChallengeRunnable, 15000L)
                    }
                    else -> { AlLog.a("Shouldn't hit this"); }
                }

            }
            BleOperations.CHALLENGE_RESPONSE -> {
                // ackValue here is the result of validateResponse written on TxACKNAK.
                if(ackValue.contentEquals(byteArrayOf(1))) {
                    AlLog.i("Challenge connect good!")
                    setBleState(BleState.GATT_CONNECTED)
                    // With shouldUpdateTimeOnConnect the connected callback waits until the Time
                    // write completes in CONNECT_UPDATE_TIME; otherwise it fires now.
                    val nextOp = if (peripheralBehavior.shouldUpdateTimeOnConnect) BleOperations.CONNECT_UPDATE_TIME else BleOperations.WAITING
                    currentOp = nextOp
                    if(nextOp==BleOperations.CONNECT_UPDATE_TIME) {
                        if(bleState != BleState.GATT_CONNECTED) {
                            AlLog.w("Calling bad connection status (not GATT_CONNECTED)")
                            return
                        }

                        setBleState(BleState.PROCESSING)
                        // The local time is formatted with this pattern and written as bytes. The
                        // two-argument writeCharacteristic encrypts it if Time belongs to the
                        // General service.
                        val format = SimpleDateFormat("yyyMMddHH:mm")
                        val currentTime = Calendar.getInstance()
                        val currentFormattedTime = format.format(currentTime.time)

                        AlLog.d("Set RTC Time: %s", currentFormattedTime)
                        if(!writeCharacteristic("Time", currentFormattedTime.toByteArray())) {
                            AlLog.d("Update Time")
                        }
                    } else {
                        // Cleared before reporting so that the base class's retry logic treats the
                        // connection as established.
                        tryConnectingAgain = false
                        peripheralCallback.connected(device.address)
                    }
                } else {
                    AlLog.w("Challenge connect bad!")
                    // A rejected response tears the link down and returns to INITIAL.
                    disconnect(false)
                    setBleState(BleState.INITIAL)
                }
            }
            BleOperations.UPDATE_DATABASE_FROM_SERVER -> {
                AlLog.i("Calling a write to update database from server")
                // Connected again but still in UPDATE_DATABASE_FROM_SERVER, so later progress
                // notifications go to the progress branch.
                setBleState(BleState.GATT_CONNECTED)
                peripheralCallback.dataSent(currentAction, "database_from_server_initiated", null)
            }
            BleOperations.UPDATE_FIRMWARE_FROM_SERVER -> {
                // The state stays PROCESSING until the first IPAddress message moves it back to
                // GATT_CONNECTED.
                AlLog.i("Calling a write to update firmware from server")
                peripheralCallback.dataSent(currentAction, "firmware_from_server_initiated", null)
            }
            BleOperations.FLASH_FIRMWARE -> {
                AlLog.i("Calling a flash firmware")
                disconnect(false)
            }
            BleOperations.CONNECT_UPDATE_TIME -> {
                // A failed time write is only logged; the connection is reported either way.
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    AlLog.i("Time updated on connect")
                } else {
                    AlLog.w("Time update failed!")
                }
                setWaitingAndConnectedState()

                tryConnectingAgain = false
                if (device != null && device!!.address != null) {
                    peripheralCallback.connected(device!!.address)
                }
            }
            BleOperations.SET_CONNECTION_PARAMETER -> {
                setBleState(BleState.PROCESSING)

                // Starts the same subscription chain that onServicesDiscovered starts for a
                // non-capturing connection.
                currentOp = BleOperations.CHALLENGE_READ
                readState = ReadState.READ_LENGTH;
                if(!writeIndicationDescriptor("TxLength", true))  {
                    AlLog.w("BluetoothGattCallback.onServicesDiscovered: READ_LENGTH Failed")
                    return
                }
            }
            BleOperations.SUBSCR_CHAR -> {
                AlLog.i("Calling a write of a characteristic on subscribe operation.")
                // Reached after the value 1 has been written to the subscribed characteristic.
                peripheralCallback.subscribeCharacteristic(currentCharacteristic)
            }
            else -> {
                if(status == BluetoothGatt.GATT_SUCCESS) {
                    AlLog.d("Write Characteristic successful with currentOp: %s", currentOp)
                } else {
                    AlLog.w("Write Characteristic failed with currentOp: %s", currentOp)
                }
            }
        }
    }

    override fun onConnectionStateChanged(status: Int, newState: Int) {
        // Either the legacy BLUETOOTH permission or the newer BLUETOOTH_CONNECT permission allows
        // the MTU request.
        var hasBleConnect = ContextCompat.checkSelfPermission(context,
                Manifest.permission.BLUETOOTH) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context,
                Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED

        // Negotiate new MTU size
        if (newState == BluetoothProfile.STATE_CONNECTED && this.isDynamicMtuSupported) {
            if (hasBleConnect) {
                AlLog.d("Negotiating MTU size")
                // The agreed size arrives in onMtuChanged. Until then mtuSize keeps its default of
                // 23.
                gatt.requestMtu(512)
            } else {
                AlLog.w("Skipped MTU negotiation due to BLUETOOTH or BLUETOOTH_CONNECT permission" +
                        "not granted. Setting MTU size to 23 bytes.")
            }
        }

        // The base class still handles the state change after the MTU request is queued.
        super.onConnectionStateChanged(status, newState)
    }

    /**
     * Android GATT accepts one pending operation at a time, so each subscription step is started
     * from the previous step's callback.
     */
    override fun onDescriptorWrite(descriptor: BluetoothGattDescriptor, status: Int) {
        AlLog.d("BluetoothGattCallback.onDescriptorWrite: %s; Current Operation = %s; Status = %s", descriptor.uuid.toString(), currentOp.toString(), status)

        when(currentOp) {
            // Subscribes TxLength, TxData, TxCRC and RxACKNAK in that order. At CLEAR the
            // challenge path waits for the device, while the capture path reports connected
            // straight away.
            BleOperations.CHALLENGE_READ,
            BleOperations.SUBSCRIBE_DATA_TRANSFER_CHAR -> {
                when (readState) {
                    ReadState.READ_LENGTH -> {
                        val logValue = if(currentOp==BleOperations.CHALLENGE_READ) "CHALLENGE_READ, READ_LENGTH" else "SUBSCRIBE_DATA_TRANSFER_CHAR, READ_LENGTH"
                        if(currentOp==BleOperations.CHALLENGE_READ) AlLog.i(logValue) else AlLog.d(logValue)
                        readState = ReadState.READ_DATA
                        writeNotificationDescriptor("TxData", true)
                    }
                    ReadState.READ_DATA -> {
                        val logValue = if(currentOp==BleOperations.CHALLENGE_READ) "CHALLENGE_READ, READ_DATA" else "SUBSCRIBE_DATA_TRANSFER_CHAR, READ_DATA"
                        if(currentOp==BleOperations.CHALLENGE_READ) AlLog.i(logValue) else AlLog.d(logValue)
                        readState = ReadState.READ_CRC
                        writeIndicationDescriptor("TxCRC", true)
                    }
                    ReadState.READ_CRC -> {
                        val logValue = if(currentOp==BleOperations.CHALLENGE_READ) "CHALLENGE_READ, READ_CRC" else "SUBSCRIBE_DATA_TRANSFER_CHAR, READ_CRC"
                        if(currentOp==BleOperations.CHALLENGE_READ) AlLog.i(logValue) else AlLog.d(logValue)
                        readState = ReadState.CLEAR
                        writeIndicationDescriptor("RxACKNAK", true)
                    }
                    ReadState.CLEAR -> {
                        val logValue = if(currentOp==BleOperations.CHALLENGE_READ) "CHALLENGE_READ, CLEAR" else "SUBSCRIBE_DATA_TRANSFER_CHAR, CLEAR"
                        if(currentOp==BleOperations.CHALLENGE_READ) AlLog.i(logValue) else AlLog.d(logValue)
                        if(currentOp==BleOperations.CHALLENGE_READ) {
                            // This timer is cancelled only when the TxACKNAK write for the
                            // received challenge completes, so the whole challenge download must
                            // finish within 15 seconds.
                            getPeripheralHandler().postDelayed(connectChallengeRunnable, 15000L)
                        } else {
                            setWaitingAndConnectedState()
                            tryConnectingAgain = false
                            peripheralCallback.connected(device.address)
                        }
                    }
                }
            }
            // Same chain as the challenge, but RxACKNAK is not subscribed. After TxCRC the command
            // value is written, and the device then replies with length, data and CRC.
            BleOperations.READ_DATA -> {
                when (readState) {
                    ReadState.READ_LENGTH -> {
                        AlLog.i("READ_LENGTH")
                        readState = ReadState.READ_DATA
                        writeNotificationDescriptor("TxData", true)
                    }
                    ReadState.READ_DATA -> {
                        AlLog.i("READ_DATA")
                        readState = ReadState.READ_CRC
                        writeIndicationDescriptor("TxCRC", true)
                    }
                    ReadState.READ_CRC -> {
                        readState = ReadState.CLEAR
                        // currentWriteValue must be a decimal integer; null or non-numeric text
                        // throws. BigInteger gives big-endian minimal two's-complement bytes: "6"
                        // gives [6], "300" gives [1, 44] and "128" gives [0, -128].
                        AlLog.d("Calling write on current char with status: %s", writeCharacteristic(currentCharacteristic, BigInteger.valueOf(
                            currentWriteValue!!.toInt().toLong()
                        ).toByteArray()))
                    }
                    else -> {
                        AlLog.d("unhandled read state")
                    }
                }
            }
            BleOperations.SUBSCR_CHAR -> {
                // Once subscribed, the value 1 is written to the same characteristic, and that
                // write's callback reports the subscription.
                AlLog.i("setting subscribe status(%s): %s", currentCharacteristic, writeCharacteristic(currentCharacteristic, byteArrayOf(1), BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT))
            }
            BleOperations.READ_CREDENTIAL -> {
                AlLog.i("setting read credential status: %s", writeCharacteristic("ReadCredential", byteArrayOf(1)))
            }
            BleOperations.WRITE_DATA -> {
                AlLog.d("BluetoothGattCallback.onDescriptorWrite: WRITE_DATA with writeState: %s", writeState)

                // SETUP means IPAddress has just been subscribed, so RxACKNAK comes next.
                // WRITE_LENGTH means RxACKNAK is ready, so the first length package is written.
                when(writeState) {
                    WriteState.SETUP -> {
                        writeState = WriteState.WRITE_LENGTH;
                        if(!writeIndicationDescriptor("RxACKNAK", true)) {
                            AlLog.e("Calling false on write ack for write data")
                            writeDataFailure()
                        }
                    }
                    WriteState.WRITE_LENGTH -> {
                        AlLog.i("WRITE_LENGTH")
                        if(!writeCharacteristic("RxLength", write!!.sendLengthPackage, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)) {
                            AlLog.e("BluetoothGattCallback.onDescriptorWrite: Failed write length package on write data")
                            return writeDataFailure()
                        }
                    }
                    WriteState.WRITE_DATA -> { noAction() }
                    WriteState.WRITE_CRC -> { noAction() }
                }
            }

            BleOperations.UPDATE_DATABASE_FROM_SERVER -> {
                // Each server or firmware command is sent only after the IPAddress subscription it
                // depends on has been confirmed.
                AlLog.i("setting update database from Server status: %s", writeCharacteristic("IPAddress", UPDATE_FROM_SERVER_VALUE))
            }
            BleOperations.UPDATE_FIRMWARE_FROM_SERVER -> {
                AlLog.i("setting download firmware from Server status: %s", writeCharacteristic("IPAddress", downloadFirmwareFromServerValue))
            }
            BleOperations.WAITING -> { noAction() }
            BleOperations.FLASH_FIRMWARE -> {
                AlLog.i("setting flash firmware status: %s", writeCharacteristic("IPAddress", FLASH_FIRMWARE_VALUE))
            }
            BleOperations.RUN_DPS_CALIBRATION -> {
                // The action picks the payload, and anything not matched runs calibration.
                val valueToSend = when (currentAction) {
                    "intent.ble.dps.audits.enable" -> turnOnDpsAuditsValue
                    "intent.ble.dps.audits.disable" -> turnOffDpsAuditsValue
                    else -> runDpsCalibrationValue
                }

                val isSuccess = writeCharacteristic("CalibrateDPS", valueToSend)
                AlLog.i("setting DPS value status: %s", isSuccess)
                // Completion is reported right away, based only on whether the write was accepted
                // for sending.
                writeDataComplete(isSuccess)
            }
            BleOperations.INITIATE_BUILT_IN_TEST -> {
                AlLog.i("setting initiate built-in test status: %s", writeCharacteristic("IPAddress", initiateBuiltInTestValue))
            }
            else -> {
                AlLog.i("No operation listed: %s", currentOp)
                // An empty string stands in for a missing action.
                peripheralCallback.wroteDescriptorFailed(currentAction ?: "", BleException())
            }
        }
    }

    override fun onMtuChanged(mtu: Int) {
        AlLog.d("Negotiated MTU size = %d bytes", mtu)

        // Set MTU
        mtuSize = mtu
    }

    /*
     * Instead of calling onConnected immediately we will call the subscription mode
     */
    override fun onServicesDiscovered(status: Int) {
        setBleState(BleState.PROCESSING)

        // Capturing skips the challenge and only subscribes the data-transfer characteristics.
        currentOp = when(this.isCapturing) {
            true -> BleOperations.SUBSCRIBE_DATA_TRANSFER_CHAR
            else -> BleOperations.CHALLENGE_READ
        }
        readState = ReadState.READ_LENGTH;
        if(!writeIndicationDescriptor("TxLength", true)) {
            AlLog.e("BluetoothGattCallback.onServicesDiscovered: READ_LENGTH Failed")
            return
        }
    }

    /**
     * Values from the General and GatewayGeneral services are decrypted with the challenge key and
     * written back into the characteristic. Later reads of characteristic.value therefore see the
     * processed bytes, and values from other services are returned unchanged.
     */
    fun processCharacteristic(characteristic: BluetoothGattCharacteristic):ByteArray? {
        if (characteristic.service.uuid.toString() ==
                getGattLookup().getServiceUUID("General").toString()
                || characteristic.service.uuid.toString() ==
                getGattLookup().getServiceUUID("GatewayGeneral").toString()) {
            characteristic.setValue(AlGeneralServiceData(challenge.getEncryptKey(), securityVersion).readData(characteristic.value))
        }
        return characteristic.value;
    }

    override fun registerAuditsReadAck(readAckSub:PublishSubject<Boolean>?) {
        this.auditsReadAckRxSub = readAckSub
    }

    /**
     * Reads GetConfig directly. The result arrives in onCharacteristicRead as READ_AUDIT or
     * READ_AUDIT_NO_DELETE and continues in readAuditLogic. If the characteristic is missing it
     * returns false and changes no state.
     */
    override fun readAudits(action:String?, noDelete:Boolean) : Boolean {
        if(bleState != BleState.GATT_CONNECTED) { return false }

        val characteristic = getCharacteristic("GetConfig")
        if (null == characteristic) {
            return false
        } else {
            currentAction = action
            setBleState(BleState.PROCESSING)
            currentOp = when(noDelete) {
                true -> BleOperations.READ_AUDIT_NO_DELETE
                else -> BleOperations.READ_AUDIT
            }
            return gatt.readCharacteristic(characteristic)
        }
    }

    /**
     * Starts the read subscription chain. The return value only says whether the first descriptor
     * write was started.
     */
    override fun readData(action:String, value:String?) : Boolean {
        AlLog.d("readData: Action = %s", action)
        if(bleState != BleState.GATT_CONNECTED) {
            AlLog.d("Calling bad connection status (not GATT_CONNECTED) with state = %s and Operation = %s", bleState, currentOp)
            // Cancels a timeout left from an earlier read before reporting this failure.
            getPeripheralHandler().removeCallbacks(readTimeoutRunnable)
            peripheralCallback.dataReceivedFailed(action, BleException())
            return false
        }

        if (action.isEmpty()) {
            AlLog.d("Calling on empty action")
            return false
        } else {
            currentAction = action
            // Uses the challenge key, or null while capturing.
            read = AlReadData(encryptKey)
            currentCharacteristic = "GetConfig"
            currentWriteValue = value

            setBleState(BleState.PROCESSING)
            currentOp = BleOperations.READ_DATA
            readState = ReadState.READ_LENGTH
            return writeIndicationDescriptor("TxLength", true)
        }
    }

    /**
     * Picks one of two subscription orders. The length package is written from onDescriptorWrite
     * once RxACKNAK is subscribed.
     */
    fun setWriteDataState(): Boolean {
        setBleState(BleState.PROCESSING)
        currentOp = BleOperations.WRITE_DATA

        // The AP firmware write and devices flagged shouldSubscribeToWriteData subscribe IPAddress
        // first, so progress and error messages can reach the WRITE_DATA branch.
        if (currentAction == "intents.ble.ap.firmware.write" || peripheralBehavior.shouldSubscribeToWriteData) {
            writeState = WriteState.SETUP
            return when(!writeIndicationDescriptor("IPAddress", true)) {
                true -> {
                    AlLog.e("Subscribe write data parsing response failed")
                    false
                }
                else -> { true }
            }
        }

        writeState = WriteState.WRITE_LENGTH;
        if (!writeIndicationDescriptor("RxACKNAK", true)) {
            AlLog.w("Calling false on write ack for write data")
            return false
        }
        return true
    }

    override fun runDpsCalibration(): Boolean {
        return runDpsOperation("intent.ble.dps.calibrate")
    }

    override fun turnOffDpsAudits(): Boolean {
        return runDpsOperation("intent.ble.dps.audits.disable")
    }

    override fun turnOnDpsAudits(): Boolean {
        return runDpsOperation("intent.ble.dps.audits.enable")
    }

    /**
     * The parameter shadows the property, so the action is stored through this.
     */
    fun runDpsOperation(currentAction: String): Boolean {
        if(bleState != BleState.GATT_CONNECTED) {
            AlLog.w("Calling bad connection status (not GATT_CONNECTED)")
            return false
        }

        this.currentAction = currentAction
        setBleState(BleState.PROCESSING)
        currentOp = BleOperations.RUN_DPS_CALIBRATION
        if(!writeIndicationDescriptor("CalibrateDPS", true)) {
            AlLog.w("Subscribe Read Length for capture first bad")
            return false
        }

        return true
    }

    override fun setIsAuditsBeingFetched(beingFetched: Boolean) {
        this.isAuditsBeingFetched = beingFetched
    }

    /**
     * WAITING plus GATT_CONNECTED is the state every command entry point checks for.
     */
    override fun setWaitingAndConnectedState() {
        currentOp = BleOperations.WAITING
        setBleState(BleState.GATT_CONNECTED)
    }

    /**
     * Looks up the service for the name and encrypts only when it is the General service. The
     * write then goes out with the default write type.
     */
    fun writeCharacteristic(uuid:String, data:ByteArray):Boolean {
        var writeData: ByteArray? = data
        if (gatt.getService(getGattLookup().getServiceUUID(uuid)).uuid.toString() ==
                getGattLookup().getServiceUUID("General").toString()) {
            writeData = AlGeneralServiceData(challenge.getEncryptKey(), securityVersion).writeData(data)
        }
        return writeCharacteristic(uuid, writeData, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)
    }

    /**
     * The subject is stored even when disconnected. Subscription happens only on a live link, and
     * the descriptor callback then writes 1 to IPAddress.
     */
    override fun subscribeToAuditDeleteAck(auditsDelAckSub: PublishSubject<Boolean>?) {
        auditsDeleteAckRxSub = auditsDelAckSub
        AlLog.d("subscribeIpConfig")

        if(bleState != BleState.GATT_CONNECTED) { return }
        currentCharacteristic = "IPAddress"
        setBleState(BleState.PROCESSING)
        currentOp = BleOperations.SUBSCR_CHAR
        writeIndicationDescriptor(currentCharacteristic, true)
    }

    /**
     * Must run before the connection reaches the challenge or any encrypted exchange, because both
     * lateinit fields are first set here.
     */
    override fun tryConnecting(challengeData: AlChallengeData, peripheralBehavior: AlPeripheralBehavior) {
        challenge = challengeData
        this.peripheralBehavior = peripheralBehavior
        connect(getRetryAttempts())
    }

    override fun unsubscribeToAuditsDeleteAck() {
        AlLog.d("unsubscribe: Characteristic = IPAddress")
        // Returns silently when there is no GATT, service or characteristic, without a callback.
        if(gatt == null) {
            return
        }
        val gattService = gatt.getService(getGattLookup().getServiceUUID("IPAddress"))
        if(gattService!=null) {
            val characteristic = gattService.getCharacteristic(getGattLookup().getUUID("IPAddress"))
            if(characteristic!=null) {
                setWaitingAndConnectedState()
                // Turns off local notification delivery and writes the remote descriptor. Both
                // must succeed for the success callback.
                if(gatt.setCharacteristicNotification(characteristic, false) && writeNotificationDescriptor("IPAddress", false)) {
                    peripheralCallback.unsubscribeCharacteristic("IPAddress")
                } else {
                    peripheralCallback.unsubscribeCharacteristicFailed(currentCharacteristic, BleException())
                }
            }
        }
    }

    /**
     * Subscribes IPAddress. The descriptor callback writes UPDATE_FROM_SERVER_VALUE, and its write
     * callback reports that the update has started.
     */
    override fun updateDatabaseFromServer(action: String): Boolean {
        if(bleState != BleState.GATT_CONNECTED) {
            AlLog.w("Calling bad connection status (not GATT_CONNECTED)")
            peripheralCallback.dataSentFailed(action, BleException())
            return false
        }

        if (action.isEmpty()) {
            AlLog.w("Calling on empty action")
            return false
        }

        currentAction = action
        setBleState(BleState.PROCESSING)
        currentOp = BleOperations.UPDATE_DATABASE_FROM_SERVER
        if(!writeIndicationDescriptor("IPAddress", true)) {
            AlLog.w("Subscribe Read Length for capture first bad")
            return false
        }

        return true
    }

    /**
     * Splits the payload with the current MTU and an optional buffer size. Null data returns false
     * without any callback.
     */
    override fun writeData(action:String?, data:ByteArray?, format:AlWriteDataFormat, mtuBufferSize:Int?) : Boolean {
        if(bleState != BleState.GATT_CONNECTED) {
            AlLog.w("Calling bad connection status (not GATT_CONNECTED)")
            peripheralCallback.dataSentFailed(currentAction, BleException("Failed to write data, please try again later."))
            return false
        }

        if (data == null) {
            AlLog.w("data is null on data write")
            return false
        } else {
            currentAction = action
            write = AlWriteData.create(data, format, encryptKey, mtuSize, mtuBufferSize)
            return setWriteDataState()
        }
    }

    /**
     * If the file cannot be read, it returns false with currentAction already replaced and no
     * callback sent.
     */
    override fun writeData(action:String?, fileUri: URI?, format:AlWriteDataFormat, mtuBufferSize:Int?) : Boolean {
        if(bleState != BleState.GATT_CONNECTED) {
            AlLog.w("Calling bad connection status (not GATT_CONNECTED)")
            peripheralCallback.dataSentFailed(currentAction, BleException())
            return false
        }

        currentAction = action

        try {
            AlLog.d("writeData: Filename = %s", fileUri)
            write = AlWriteData.create(fileUri, format, encryptKey, mtuSize, mtuBufferSize)
        } catch(ioException: IOException) {
            AlLog.e(ioException)
            return false
        }

        return setWriteDataState()
    }

    /**
     * Cancelled when a message 13 error arrives so that a delayed success cannot follow the
     * failure.
     */
    private val writeDataCompleteRunnable = Runnable { writeDataComplete(true) }
    /**
     * Always returns to idle first. Because currentAction is cleared, a second completion for the
     * same write finds null and reports nothing.
     */
    fun writeDataComplete(isSuccess:Boolean) {
        var successOrFail = if (isSuccess) "SUCCESS" else "FAIL"
        AlLog.i("%s.writeDataComplete with %s",currentAction, successOrFail)
        setWaitingAndConnectedState()
        val action:String = currentAction ?: return
        currentAction = null

        if(isSuccess) {
            peripheralCallback.dataSent(action)
        } else {
            peripheralCallback.dataSentFailed(action, BleException("Failed to write data, please try again later."))
        }
    }

    /**
     * Posted with a 20-second delay by writeLengthPackageForNextPacket and cancelled by any
     * notification.
     */
    private val writeDataFailureRunnable = Runnable { writeDataFailure() }

    fun writeDataFailure() {
        AlLog.e("writeDataFailure retry #%d of %d ", writeDataRetryCount, 3)
        // Retries while the count is below 3. Counts 0, 1 and 2 each restart the transfer, and the
        // fourth call resets the count and fails the write.
        val didRetry:Boolean = writeDataRetryCount < 3;
        if(didRetry) {
            writeDataRetryCount += 1
            setBleState(BleState.PROCESSING)
            currentOp = BleOperations.WRITE_DATA
            // Restarting at WRITE_LENGTH makes onDescriptorWrite resend the length package once
            // RxACKNAK is resubscribed.
            writeState = WriteState.WRITE_LENGTH
            if(!writeIndicationDescriptor("RxACKNAK", true)) {
                AlLog.d("Calling false on write ack for write data")
                return
            }
        } else {
            writeDataRetryCount = 0
            writeDataComplete(false)
        }
    }

    fun writeLengthPackageForNextPacket() {
        // Moves on only after both CRC flags are set and packages remain. Otherwise the 20-second
        // failure timer is armed.
        if(isCrcAckReceived && isCrcWriteComplete && write!!.isMultiPackageDataWrite() && write!!.sendRemainingPackages()) {
            if(!write!!.setupDataWrite()) {
                AlLog.w("Calling false on write setup")
            }

            if ("intents.ble.firmware.write" == currentAction) {
                // Reports the current and total package numbers during firmware writes.
                peripheralCallback.firmwareBLEUpdateProgress(currentAction, write!!.currentWritePackage(), write!!.totalWritePackages())
            }

            setBleState(BleState.PROCESSING)
            currentOp = BleOperations.WRITE_DATA
            writeState = WriteState.WRITE_LENGTH
            try {
                // A short pause before the length package, matching the delay used in
                // WriteDataSuccessLength.
                Thread.sleep(20L)
            } catch(e:Exception) {
                AlLog.e("Failed to get some rest.")
            }

            if(!writeCharacteristic("RxLength", write!!.sendLengthPackage, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)) {
                AlLog.w("BluetoothGattCallback.onCharacteristicChanged: Failed write length package on write data")
                writeDataFailure()
            }
        } else {
            getPeripheralHandler().postDelayed(writeDataFailureRunnable, 20000L)
        }
    }

    /**
     * Compares against the UUID that the lookup maps to this name.
     */
    private fun matchesUuid(characteristicName:String, uuid:UUID):Boolean {
        return uuid == getGattLookup().getUUID(characteristicName)
    }

    /**
     * Sleeps 20 ms and then writes the length package. If the sleep is interrupted, the write is
     * reported as failed.
     */
    private inner class WriteDataSuccessLength : Runnable {

        override fun run() {
            try {
                Thread.sleep(20L)
            } catch (unused: InterruptedException) {
                peripheralCallback.dataSentFailed(currentAction, BleException("Failed to get some rest."))
                return
            }

            if (!writeCharacteristic("RxLength", write!!.sendLengthPackage, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)) {
                AlLog.w("BluetoothGattCallback.onCharacteristicChanged: Failed write length package on write data")
                writeDataFailure()
            }
        }
    }

    /**
     * Posted for 60 seconds during READ_DATA writes and cancelled by delete acks, the read ack
     * write or a new readData call.
     */
    private val readTimeoutRunnable = Runnable {
        peripheralCallback.dataReceivedFailed(currentAction, BleException())
        disconnect(false)
    }

    /**
     * Posted for 15 seconds during the challenge. It clears tryConnectingAgain, schedules the base
     * retry-or-disconnect runnable after getReconnectTimeout, and drops the link.
     */
    private val connectChallengeRunnable = Runnable {
        tryConnectingAgain = false
        getPeripheralHandler().postDelayed(retryBleConnectionOrDisconnectRunnable, getReconnectTimeout().toLong())
        if(null != gatt) {
            gatt.disconnect()
        }
    }

    /**
     * Null while capturing; otherwise the challenge key, which requires tryConnecting to have run.
     */
    val encryptKey: ByteArray?
        get() = if(isCapturing) {
            null
        } else {
            challenge.getEncryptKey()
        }

    /**
     * The states follow the subscription order: length, data, CRC, then CLEAR once the last
     * descriptor is written.
     */
    enum class ReadState{
        READ_LENGTH, READ_DATA, READ_CRC, CLEAR
    }
    /**
     * SETUP is only used when IPAddress is subscribed before RxACKNAK.
     */
    enum class WriteState{
        SETUP, WRITE_LENGTH, WRITE_DATA, WRITE_CRC
    }

    /**
     * The phase that GATT callbacks dispatch on.
     */
    enum class BleOperations {
        WAITING, CHALLENGE_READ, CHALLENGE_WRITE, CHALLENGE_RESPONSE,
        CONNECT_UPDATE_TIME, UPDATE_DATABASE_FROM_SERVER, FLASH_FIRMWARE,
        UPDATE_FIRMWARE_FROM_SERVER, UPDATE_FIRMWARE_AP, READ_AUDIT,
        READ_AUDIT_NO_DELETE, RUN_DPS_CALIBRATION, READ_DATA, WRITE_DATA,
        WRITE_CHAR, SUBSCR_CHAR, READ_CREDENTIAL, SET_CONNECTION_PARAMETER,
        SUBSCRIBE_DATA_TRANSFER_CHAR, INITIATE_BUILT_IN_TEST
    }

    companion object {
        /**
         * Four zero bytes, compared against the audit count bytes to detect an empty log.
         */
        private val AUDIT_COUNT_ZERO_BYTES = ByteArray(4)
        private val AUDIT_COUNT_ONE_BYTES = byteArrayOf(1, 0, 0, 0)
        val UPDATE_FROM_SERVER_VALUE = byteArrayOf(1)
        val FLASH_FIRMWARE_VALUE = byteArrayOf(4)
        /**
         * Reads the first four bytes little-endian and ignores any extra ones. Example: [0x10,
         * 0x27, 0, 0] gives 10000. Null gives 0, and fewer than four bytes throw
         * BufferUnderflowException.
         */
        fun byteArrayToInteger(array: ByteArray?): Int {
            return if (array != null) {
                ByteBuffer.wrap(array).order(ByteOrder.LITTLE_ENDIAN).int
            } else {
                0
            }
        }

        /**
         * True only for "intent.ble.database.write" at exactly 100 with message byte 11 or 12.
         * Example: ("intent.ble.database.write", 12, 100) gives true, and the same call with 99
         * gives false.
         */
        fun isWriteOperationComplete(operation:String?, messageByte:Int, percentage:Int):Boolean {
            return ("intent.ble.database.write" == operation && percentage == 100 && (messageByte == 12 || messageByte == 11))
        }

        /**
         * Comparison ignores case, and a null primary string never matches.
         */
        fun stringMatchesAny(primaryString: String?, vararg stringToMatch: String): Boolean {
            for (s in stringToMatch) {
                if (primaryString.equals(s, true)) {
                    return true
                }
            }
            return false
        }

        fun noAction() {
            AlLog.d("no action to take")
        }
    }
}
