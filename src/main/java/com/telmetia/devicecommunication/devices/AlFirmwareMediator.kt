package com.telmetia.devicecommunication.devices

import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.WifiManager
import com.telmetia.devicecommunication.core.AlAbstractDevice
import com.telmetia.devicecommunication.core.AlOperationStatus
import com.telmetia.devicecommunication.core.IAlBleDevice
import com.telmetia.devicecommunication.core.IAlBleFirmwareListener
import com.telmetia.devicecommunication.enums.AlFirmwareUpdateStatus
import com.telmetia.logging.AlLog
import java.net.URI
import java.util.Locale
import java.util.UUID

/**
 * A [IAlFirmwareMediator] implementation to escalate communication to an [IAlBleDevice].
 *
 * It handles all communication with the [IAlBleDevice] to initiate, perform or cancel
 * firmware updates, independent of the transport mechanism being used:
 * - using the BLE characteristic
 * - using the AP mode
 *
 * @constructor Create a new instance of [IAlFirmwareMediator] for the given context.
 *
 * @param context an [android.content.Context] object.
 *
 * @sample [updateFirmwareOverBle]
 */
internal class AlFirmwareMediator private constructor(context: Context) : IAlFirmwareMediator {
    /**
     * Represents the current AlFirmwareMediator instance, no matter which context it is from.
     */
    companion object {
        /**
         * The shared instance keeps the Context it was built with until freeInstance() or a call
         * with another context replaces it.
         */
        @SuppressLint("StaticFieldLeak")
        private var currentInstance: AlFirmwareMediator? = null
        /**
         * The listener is kept at class level, so it survives when getInstance() builds a new
         * instance for a different context.
         */
        private var bleDeviceListener: IAlBleDeviceListener? = null
        private var currentBleDevice: IAlBleDevice? = null

        /**
         * Used to free up this [AlFirmwareMediator] instance from memory and clear resources.
         */
        fun freeInstance() {
            AlFirmwareMediator.currentInstance = null
            AlFirmwareMediator.bleDeviceListener = null
            AlFirmwareMediator.currentBleDevice = null
        }

        /**
         * Internal function to fetch current instance or get a new one.
         *
         * @param context an [android.content.Context] object.
         */
        fun getInstance(context: Context): AlFirmwareMediator {
            // Contexts are compared with equals. Any other context gets a fresh instance that takes
            // over the pending AP update and web server, and its init registers the new listener.
            if (AlFirmwareMediator.currentInstance == null ||
                AlFirmwareMediator.currentInstance?.context != context) {
                val previous = AlFirmwareMediator.currentInstance
                AlFirmwareMediator.currentInstance = AlFirmwareMediator(context)
                if (previous != null) {
                    AlFirmwareMediator.currentInstance!!.apUpdateInfo = previous.apUpdateInfo
                    AlFirmwareMediator.currentInstance!!.alWebServer = previous.alWebServer
                }
            }
            return AlFirmwareMediator.currentInstance!!
        }
    }

    /**
     * Wrapper class to store available information required to continue or finish updating a
     * firmware over Ap at later time.
     *
     * @property device an [IAlBleDevice] that is updating its firmware using AP mode.
     * @property fileUri the future firmware [URI].
     * @property apNetwork the AP network used.
     */
    private data class ApUpdateInfo(val device: IAlBleDevice, val fileUri: URI, val apNetwork: AlApNetwork) {
        // Hash and text list the fields as device, apNetwork, fileUri.
        override fun hashCode(): Int =
            (device.hashCode() * 31 + apNetwork.hashCode()) * 31 + fileUri.hashCode()

        override fun toString(): String =
            "ApUpdateInfo(device=$device, apNetwork=$apNetwork, fileUri=$fileUri)"
    }

    /**
     * The current client [android.content.Context].
     */
    private var context: Context = context

    /**
     * The current update over AP information available, or null if none.
     */
    private var apUpdateInfo: ApUpdateInfo? = null

    /**
     * The correspondent device listener implemented.
     */
    internal val bleFirmwareListener: IAlBleFirmwareListener = object: IAlBleFirmwareListener{
        /**
         * Called when [IAlBleDevice] reports an update from server.
         *
         * {@inherit}
         */
        override fun onUpdateFirmwareFromServer (
            device: IAlBleDevice?,
            errorCode: Int,
            status: AlOperationStatus,
            message: String?,
            progress: Int
        ){
            AlLog.d(
                """onUpdateFirmwareFromServer called: $status (progress: $progress, errorCode: $errorCode)
                    |   message: $message
                """.trimMargin()
            )

            // On this path CANCEL and any status not listed are reported as ERROR.
            val internalStatus = when(status) {
                AlOperationStatus.INITIATE -> AlFirmwareUpdateStatus.INITIATED
                AlOperationStatus.DISCONNECTED -> AlFirmwareUpdateStatus.DISCONNECTED
                AlOperationStatus.UPDATE -> AlFirmwareUpdateStatus.UPDATING
                AlOperationStatus.SUCCESS -> AlFirmwareUpdateStatus.SUCCESS
                else -> AlFirmwareUpdateStatus.ERROR
            }

            // Progress is reported against a fixed total of 100.
            this@AlFirmwareMediator.getBleDeviceListener()?.onUpdateFirmware(
                device,
                internalStatus,
                progress,
                100,
                errorCode
            )
        }

        /**
         * Called when [IAlBleDevice] reports AP update information.
         *
         * {@inherit}
         */
        override fun onUpdateFirmwareOverAp(
            device: IAlBleDevice?,
            errorCode: Int,
            status: AlOperationStatus,
            message: String?,
            progress: Int
        ){
            AlLog.d(
                """onUpdateFirmwareUsingAp called: $status (progress: $progress, errorCode: $errorCode)
                    |   message: $message""".trimMargin()
            )

            var finalErrorCode = errorCode
            val internalStatus = when(status) {
                // INITIATE here means the device turned AP mode on. When an update was started,
                // the client gets onApModeEnabled and the early return skips both the reset and
                // onUpdateFirmware, so apUpdateInfo stays for continueFirmwareUpdateOverAp().
                AlOperationStatus.INITIATE ->
                    if(this@AlFirmwareMediator.apUpdateInfo != null){
                        this@AlFirmwareMediator.getBleDeviceListener()?.onApModeEnabled(
                            this@AlFirmwareMediator.apUpdateInfo!!.device,
                            this@AlFirmwareMediator.apUpdateInfo!!.apNetwork
                        )
                        return
                    }
                    else {
                        AlLog.e("Update over AP has not been initiated.")
                        // 999 replaces the device's code when INITIATE arrives with no AP update
                        // started.
                        finalErrorCode = 999
                        AlFirmwareUpdateStatus.ERROR
                    }
                AlOperationStatus.DISCONNECTED -> AlFirmwareUpdateStatus.DISCONNECTED
                AlOperationStatus.UPDATE -> AlFirmwareUpdateStatus.UPDATING
                AlOperationStatus.SUCCESS -> AlFirmwareUpdateStatus.SUCCESS
                AlOperationStatus.CANCEL -> AlFirmwareUpdateStatus.CANCEL
                else -> AlFirmwareUpdateStatus.ERROR
            }

            // Every status except UPDATING ends the AP session: the info is dropped and the server
            // stopped. The device's AP mode is turned off only on ERROR.
            if(internalStatus != AlFirmwareUpdateStatus.UPDATING) {
                this@AlFirmwareMediator.resetApModeState(internalStatus == AlFirmwareUpdateStatus.ERROR)
            }

            this@AlFirmwareMediator.getBleDeviceListener()?.onUpdateFirmware(
                device,
                internalStatus,
                progress,
                100,
                finalErrorCode
            )
        }

        /**
         * Called when [IAlBleDevice] reports BLE update information.
         *
         * {@inherit}
         */
        override fun onUpdateFirmwareUsingBLE(
            device: IAlBleDevice?,
            status: AlOperationStatus,
            message: String?,
            progress: Int,
            total: Int
        ){
            AlLog.d("onUpdateFirmwareUsingBLE called: $status (progress: $progress of $total)")

            val internalStatus = when(status) {
                AlOperationStatus.INITIATE -> AlFirmwareUpdateStatus.INITIATED
                AlOperationStatus.DISCONNECTED -> AlFirmwareUpdateStatus.DISCONNECTED
                AlOperationStatus.UPDATE -> AlFirmwareUpdateStatus.UPDATING
                AlOperationStatus.SUCCESS -> AlFirmwareUpdateStatus.SUCCESS
                else -> AlFirmwareUpdateStatus.ERROR
            }

            // The BLE path reports the device's own total and passes no error code.
            this@AlFirmwareMediator.getBleDeviceListener()?.onUpdateFirmware(
                device,
                internalStatus,
                progress,
                total
            )
        }
    }

    /**
     * The main web server used to provide local files to any client.
     */
    internal var alWebServer = AlWebServer()

    /**
     * On initialization block to assume this class as the [IAlBleFirmwareListener] listener.
     */
    init {
        // Runs on every construction, so each new instance hands its own listener to
        // AlAbstractDevice.
        AlAbstractDevice.setOnBleFirmwareListener(bleFirmwareListener)
    }

    /**
     * Used to continue or finish an update over AP on an [IAlBleDevice].
     *
     * The firmware mediator handles all communication between any client and an [IAlBleDevice].
     * After reporting that the device's AP mode is on, clients using IoC must call this method
     * so ths [IAlFirmwareMediator] can finish updating the connected device over the AP network
     * using the web service.
     *
     * If there was an error attempting to resume the update over Ap, the AP mode state is
     * reset and the error is logged.
     *
     * @return true if the update over Ap was continued, false otherwise.
     *
     * @sample[IAlBleDevice.updateFirmwareOverAp]
     */
    override fun continueFirmwareUpdateOverAp(device: IAlBleDevice?): Boolean {
        // A null device abandons the pending AP update: the tracked device's AP mode is turned off
        // and the server stopped.
        if(device == null) {
            this.resetApModeState(true)
            return true
        }

        // Only the device given to startFirmwareUpdateOverAp() can continue. This also returns
        // false when no AP update is pending.
        if(device != this.apUpdateInfo?.device) {
            return false
        }

        // A UUID string has 36 characters. Dropping its 4 hyphens leaves 32 hex characters, and a
        // new key and token are made for each call.
        val key = UUID.randomUUID().toString().replace("-", "")
        val token = UUID.randomUUID().toString().replace("-", "")

        var result = false
        try {
            // A null port becomes an exception so the catch below resets the AP state.
            val port = this.alWebServer.startServer(this.apUpdateInfo!!.fileUri)
                ?: throw Exception("web server could not be started")

            // The device gets this phone's Wi-Fi address, the server port and the path "/fw".
            result = device.updateFirmwareOverAp(
                this.getLocalIpAddress(),
                port.toString(),
                key,
                token,
                "/fw")
        }
        catch(ex: Exception) {
            // On failure the device's AP mode is turned off and the pending info cleared, and
            // false is returned.
            this.resetApModeState(true)
            AlLog.e(ex)
        }

        return result
    }

    /**
     * Used to flash the firmware for an [IAlBleDevice].
     *
     * @param device the device for updating the firmware.
     *
     * @return true if the device's firmware flashing was correctly initiated, false otherwise.
     *
     * @sample[IAlBleDevice.flashFirmware]
     */
    override fun flashFirmware(device: IAlBleDevice): Boolean {
        return device.flashFirmware()
    }

    /**
     * Getter method to return the current set [IAlBleDeviceListener] listener.
     *
     * @return the current [IAlBleDeviceListener] listener set.
     */
    override fun getBleDeviceListener(): IAlBleDeviceListener? {
        return AlFirmwareMediator.bleDeviceListener
    }

    /**
     * Fetch the local IP address meant for use from this device, using the Wi-Fi interface.
     *
     * @return the Wi-Fi IP address in dotted notation.
     */
    fun getLocalIpAddress(): String {
        val wm = this.context.applicationContext.
            getSystemService(Context.WIFI_SERVICE) as WifiManager
        val ip = wm.connectionInfo.ipAddress
        return String.format(Locale.ROOT, "%d.%d.%d.%d",
            ip and 0xff,
            ip shr 8 and 0xff,
            ip shr 16 and 0xff,
            ip shr 24 and 0xff)
    }

    /**
     * Utility method to reset AP mode's internal state.
     *
     * I.e.:
     * - the web server used in AP enabled mode shall be terminated.
     * - the firmware mediator shall stop tracking the device enable in AP mode.
     *
     * @param turnOffDevice  if the attached device shall have its AP mode disabled.
     */
    fun resetApModeState(turnOffDevice: Boolean) {
        if(turnOffDevice) {
            // This must run before apUpdateInfo is cleared, because the device is only reachable
            // through it.
            this.apUpdateInfo?.device?.turnOffApMode()
        }
        this.apUpdateInfo = null
        // The server is stopped even when it was never started.
        this.alWebServer.stopServer()
    }

    /**
     * Setter method to set the current [IAlBleDeviceListener] listener.
     * Only one [IAlBleDeviceListener] is allowed at the same time.
     *
     * @param value the [IAlBleDeviceListener] listener to set.
     */
    override fun setBleDeviceListener(value: IAlBleDeviceListener?) {
        AlFirmwareMediator.bleDeviceListener = value
    }

    /**
     * Used to start updating the firmware for an [IAlBleDevice] using AP mode.
     *
     * The execution of this method must be followed by an invocation of the
     * [IAlFirmwareMediator] method [continueFirmwareUpdateOverAp] in order to complete the
     * firmware update over AP.
     *
     * @param device an [IAlBleDevice] to update.
     * @param fileUri the future firmware [URI].
     * @param apNetwork AP network credentials used to start AP mode, or null for default.
     * @sample[IAlBleDevice.turnOnApMode]
     */
    override fun startFirmwareUpdateOverAp(
        device: IAlBleDevice,
        fileUri: URI,
        apNetwork: AlApNetwork?
    ): Boolean {
        // Any earlier AP session is dropped without turning off that device's AP mode.
        this.resetApModeState(false)
        var network: AlApNetwork? = apNetwork
        // Given credentials are used only with a non-blank SSID and a password of at least 8
        // characters, the WPA2 passphrase minimum.
        if(network == null || network.ssid.isBlank() || network.password.length < 8) {
            network = null
        }

        if(network == null) {
            val apKey = UUID.randomUUID().toString().replace("-", "")
            // The fallback network uses the device name as the SSID and a random 32-hex-character
            // password.
            network = AlApNetwork(device.name, apKey)
        }

        // This is stored before AP mode is requested so the INITIATE callback can find it. It is
        // kept even when turnOnApMode returns false.
        this.apUpdateInfo = ApUpdateInfo(device, fileUri, network)
        return device.turnOnApMode(network.ssid, network.password)
    }

    /**
     * Explicitly turn off the AP mode for an [IAlBleDevice], if it is turned on.
     *
     * @param device an [IAlBleDevice] to interact with.
     *
     * @return true if [IAlBleDevice] was correctly notified, or false otherwise.
     *
     * @sample[IAlBleDevice.turnOffApMode]
     */
    override fun turnOffApMode(device: IAlBleDevice): Boolean = device.turnOffApMode()

    /**
     * Used to update the firmware for an [IAlBleDevice] using the Internet.
     *
     * @return true if the device's firmware update was correctly initiated, false otherwise.
     * @sample[IAlBleDevice.updateFirmwareFromServer]
     */
    override fun updateFirmwareFromServer(device: IAlBleDevice): Boolean =
        device.updateFirmwareFromServer()

    /**
     * Used to update the firmware for an [IAlBleDevice] using BLE.
     *
     * @param device the device for updating the firmware.
     * @param fileUri a [URI] for a file containing a valid firmware.
     *
     * @return true if the device's firmware update was correctly initiated, false otherwise.
     *
     * @sample[IAlBleDevice.writeFirmwareOverBLE]
     */
    override fun updateFirmwareOverBle(
        device: IAlBleDevice,
        fileUri: URI
    ): Boolean = device.writeFirmwareOverBLE(fileUri)
}
