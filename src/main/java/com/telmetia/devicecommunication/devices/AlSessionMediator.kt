package com.telmetia.devicecommunication.devices

import android.annotation.SuppressLint
import android.content.Context
import android.util.Base64
import com.telmetia.core.exception.BleException
import com.telmetia.devicecommunication.core.AlAbstractDevice
import com.telmetia.devicecommunication.core.AlChallengeData
import com.telmetia.devicecommunication.core.IAlBleConnectListener
import com.telmetia.devicecommunication.core.IAlBleDevice
import com.telmetia.devicecommunication.enums.AlConnectionMode
import com.telmetia.devicecommunication.enums.AlPayloadState
import com.telmetia.devicecommunication.enums.AlReadWriteStatus
import com.telmetia.logging.AlLog

/*
 Session Mediator

 Mediator for a single session with a device.
 This currently only supports a single device communication with the mobile application.
*/
class AlSessionMediator private constructor(
    private var context: Context
) : IAlSessionMediator {

    /**
     * All session state below is static, so an instance created for a new context still sees the
     * same device, listener and payload state as the one it replaced.
     */
    companion object {
        @SuppressLint("StaticFieldLeak")
        private var currentInstance: AlSessionMediator? = null   //Singleton

        lateinit var securityConfig: BleSecurityConfig  //Keys and IDs required for completing a connection to a device.

        //Properties for the current device session.
        private var currentBleDevice: IAlBleDevice? = null
        private var bleDeviceListener: IAlBleDeviceListener? = null
        private var currentPayloadState: AlPayloadState = AlPayloadState.IDLE

        /*  getInstance()
        *  Method for getting a singleton instance of this class.
        */
        fun getInstance(context: Context, securityConfig: BleSecurityConfig): AlSessionMediator {
            // The instance is replaced whenever the context differs. The new instance's init
            // registers its own connect listener, and the old instance then fails
            // validateInstance().
            if(currentInstance?.context != context){
                val previousInstance = currentInstance
                currentInstance = AlSessionMediator(context)
                if (previousInstance != null && previousInstance::connectionMode.isInitialized) {
                    currentInstance!!.connectionMode = previousInstance.connectionMode
                }
            }
            // The security config is overwritten on every call, even when the existing instance is
            // returned.
            currentInstance!!.setSecurityConfig(securityConfig)
            return currentInstance!!
        }

        /*  freeInstance()
        *  Method to free a created singleton instance of this class.
        */
        fun freeInstance() {
            currentInstance = null
            val newPayloadState = AlPayloadState.IDLE
            val payloadStateChanged = currentPayloadState != newPayloadState
            currentPayloadState = newPayloadState
            if(payloadStateChanged){
                bleDeviceListener?.onPayloadStateChange(currentBleDevice, currentPayloadState)
            }
            bleDeviceListener = null
            currentBleDevice = null
        }
    }

    //Current connection mode for the connecting device.
    internal lateinit var connectionMode: AlConnectionMode
        /**
         * This is set by connect() and carried over by getInstance(). Reading it before the first
         * connect throws UninitializedPropertyAccessException, and onConnected() reads it.
         */
        private set

    //Event handling and anonymous implementation of bleConnectListener
    internal var bleConnectListener: IAlBleConnectListener = object: IAlBleConnectListener {
        override fun onConnected(device: IAlBleDevice?, except: BleException?) {
            AlLog.d("on connected called")
            //If we did not throw an exception, the connection was a success.
            if (except == null) {
                setCurrentPayloadState(AlPayloadState.CONNECTED)
                // If we connected for capture, automatically call capture.
                if(connectionMode == AlConnectionMode.CAPTURE && device != null) {
                    device.startCapture()
                }
            } else {  //There was a payload exception connecting to the device.
                // The error is reported before the state is reset. The device is cleared last, so
                // the IDLE state-change callback still receives it.
                bleDeviceListener?.onPayloadError(device, except)
                setCurrentPayloadState(AlPayloadState.IDLE)
                currentBleDevice = null
            }
        }

        override fun onCaptureOne(device: IAlBleDevice?, response: ByteArray?, except: BleException?) {
            AlLog.d("on capture one called")
            var status: AlReadWriteStatus = AlReadWriteStatus.SUCCESS
            // On error the response is still passed through unchanged, and it may be null.
            if (except != null) status = AlReadWriteStatus.ERROR
                bleDeviceListener?.onCaptureOne(device, status, response)
        }

        override fun onCaptureTwo(device: IAlBleDevice?, except: BleException?) {
            AlLog.d("on capture two called")
            val status: AlReadWriteStatus = if (except == null) AlReadWriteStatus.SUCCESS
                                            else AlReadWriteStatus.ERROR
            bleDeviceListener?.onCaptureTwo(device, status)
        }

        override fun onDisconnected(device: IAlBleDevice?, except: BleException?) {
            AlLog.d("on disconnected called")
            // The state is reset before the device is cleared, so the IDLE callback gets the
            // device that just disconnected.
            setCurrentPayloadState(AlPayloadState.IDLE)
            currentBleDevice = null
        }

        override fun refreshToken() {
            AlLog.d("refresh token called")
            // After the refresh request the session drops to IDLE, so a later connect() is
            // accepted again.
            bleDeviceListener?.onTokenRefreshRequired()
            setCurrentPayloadState(AlPayloadState.IDLE)
            currentBleDevice = null
        }
    }
        private set

    init{
        // Every new instance registers its listener with AlAbstractDevice.
        AlAbstractDevice.setOnBleConnectListener(bleConnectListener)
    }

    /* connect()
    *  Connects to a communication device in the given connection mode.
    */
    override fun connect(bleDevice: IAlBleDevice, connectionMode: AlConnectionMode): Boolean {
        AlLog.d("connect: method called")

        validateInstance()

        // Only one session at a time: any state other than IDLE, such as CONNECTING or CONNECTED,
        // rejects a new connect.
        if (currentPayloadState != AlPayloadState.IDLE) {
            AlLog.w("Already connected or attempting to connect to a device")
            return false
        }

        // The device and mode are stored before the device call, because onConnected() reads
        // connectionMode.
        currentBleDevice = bleDevice
        this.connectionMode = connectionMode
        val connecting: Boolean
        if (connectionMode == AlConnectionMode.CAPTURE) {
            connecting = bleDevice.connectForCapture(
                AlChallengeData(securityConfig.tempKey, securityConfig.mobileDeviceId, securityConfig.appToken))
        } else {
            connecting = bleDevice.connect(
                AlChallengeData(securityConfig.tempKey, securityConfig.mobileDeviceId, securityConfig.appToken))
        }

        // If the device refuses, the state stays IDLE, so a later connect() is not blocked.
        if (connecting) setCurrentPayloadState(AlPayloadState.CONNECTING)

        return connecting

    }

    /* endSession()
     *  This is a method to end a communication session with a connected device.
     */
    override fun endSession(endForDevice: IAlBleDevice?): Boolean {
        // Null means end whatever session is current. Any other device that is not current returns
        // false and leaves the session untouched.
        val isCurrentDevice = (endForDevice == null || endForDevice == currentBleDevice)

        if(isCurrentDevice) {
            currentBleDevice?.disconnect()
            // The state is reset before the device is cleared, so the IDLE callback still receives
            // the device.
            setCurrentPayloadState(AlPayloadState.IDLE)
            currentBleDevice = null
        }

        return isCurrentDevice
    }

    /*  finishCapture()
     *  Completes the capture payload with the given payload information.
     */
    override fun finishCapture(device: IAlBleDevice, payload: String): Boolean {
        validateInstance()

        // Finishing is allowed only for the current device, in CONNECTED state, and in CAPTURE
        // mode; otherwise it returns false.
        if(device != currentBleDevice || currentPayloadState != AlPayloadState.CONNECTED || connectionMode != AlConnectionMode.CAPTURE) {
            return false
        }
        // Android's Base64.decode throws IllegalArgumentException on bad input. That, and any
        // exception from the device, is logged and returned as false.
        return try {
            val payloadBytes = Base64.decode(payload, Base64.NO_PADDING)
            device.finishCapture(payloadBytes)
            true
        } catch (e: Exception) {
            AlLog.e(e)
            false
        }
    }

    override fun getBleDeviceListener(): IAlBleDeviceListener? {
        return Companion.bleDeviceListener
    }

    /* setBleDeviceListener()
    *  Set callback for IAlBleDeviceListener status events.
    */
    override fun setBleDeviceListener(value: IAlBleDeviceListener?) {
        // The listener is kept in the companion, so it outlives instance replacement by
        // getInstance(); freeInstance() clears it.
        Companion.bleDeviceListener = value
    }

    /* getCurrentPayloadState()
    *  The current device payload state of this session.
    */
    override fun getCurrentPayloadState(): AlPayloadState{
        return Companion.currentPayloadState
    }

    /* getMobileDeviceId()
    *  Mobile device ID identifying this session.
    */
    override fun getMobileDeviceId(): ByteArray{
        validateInstance()

        return securityConfig.mobileDeviceId
    }

    /* getSecurityConfig()
    *  Security keys and ids used for initiating a secure session to a device.
    */
    override fun getSecurityConfig(): BleSecurityConfig{
        return Companion.securityConfig
    }

    /* setSecurityConfig()
    *  Set security keys and ids used for initiating a secure session to a device.
    */
    override fun setSecurityConfig(value: BleSecurityConfig){
         // This is shared by all instances, not just this one.
         Companion.securityConfig = value
    }

    /**
     * The listener fires only on a real change and receives whatever device is current at that
     * moment.
     */
    fun setCurrentPayloadState(value: AlPayloadState){
        val payloadStateChanged = Companion.currentPayloadState != value
        Companion.currentPayloadState = value
        if(payloadStateChanged) Companion.bleDeviceListener?.onPayloadStateChange(currentBleDevice, value)
    }

    /**
     * This throws once getInstance() has replaced this instance or freeInstance() has run.
     */
    @Throws(IllegalStateException::class)
    fun validateInstance(){
        if(this != currentInstance)
            throw IllegalStateException("This method can only be called on the current instance of this class.\n Use the getInstance() method to get/create a valid instance.")
    }

}
