package com.telmetia.devicecommunication.devices

import android.annotation.SuppressLint
import com.telmetia.core.exception.BleException
import com.telmetia.devicecommunication.core.AlAbstractDevice
import com.telmetia.devicecommunication.core.IAlBleDevice
import com.telmetia.devicecommunication.core.IAlBleSetupListener
import com.telmetia.devicecommunication.enums.AlReadWriteStatus
import com.telmetia.logging.AlLog

/**
 * A context-free singleton for setup commands. Results arrive through bleSetupListener and are
 * forwarded to bleDeviceListener.
 */
class AlSetupMediator private constructor(): IAlSetupMediator {

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var currentInstance: AlSetupMediator? = null
        private var bleDeviceListener: IAlBleDeviceListener? = null
        private var currentBleDevice: IAlBleDevice? = null

        /*  getInstance()
        *  Method for getting a singleton instance of this class.
        */
        fun getInstance(): AlSetupMediator {
            // The instance is created once and kept until freeInstance(). Its init registers
            // bleSetupListener with AlAbstractDevice.
            if(currentInstance == null){
                currentInstance = AlSetupMediator()
            }
            return currentInstance!!
        }

        /*  freeInstance()
        *  Method to free a created singleton instance of this class.
        */
        fun freeInstance() {
            currentInstance = null
            bleDeviceListener = null
            currentBleDevice = null
        }
    }

    //Event handling and anonymous implementation of bleSetupListener
    internal var bleSetupListener: IAlBleSetupListener = object: IAlBleSetupListener{
        // The exception is only logged. The forwarded listener gets a bare SUCCESS or ERROR status
        // with no exception detail.
        override fun onBuiltInTest(device: IAlBleDevice?, except: BleException?) {
            AlLog.d("on built-in test called.")
            //Translate reporting exception to a read write status and notify listener on completion.
            val readWriteStatus = if(except == null) AlReadWriteStatus.SUCCESS else {
                AlLog.e(except)
                AlReadWriteStatus.ERROR
            }
            bleDeviceListener?.onBuiltInTest(device, readWriteStatus)
        }

        override fun onRunDpsCalibration(device: IAlBleDevice?, except: BleException?) {
            AlLog.d("on run dps calibration called.")
            //Translate reporting exception to a read write status and notify listener on completion.
            val readWriteStatus = if(except == null) AlReadWriteStatus.SUCCESS else {
                AlLog.e(except)
                AlReadWriteStatus.ERROR
            }
            bleDeviceListener?.onRunDpsCalibration(device, readWriteStatus)
        }

        override fun onTurnOffDpsAudits(device: IAlBleDevice?, except: BleException?) {
            AlLog.d("on turn off dps auditing called.")
            //Translate reporting exception to a read write status and notify listener on completion.
            val readWriteStatus = if(except == null) AlReadWriteStatus.SUCCESS else {
                AlLog.e(except)
                AlReadWriteStatus.ERROR
            }
            bleDeviceListener?.onTurnOffDpsAudits(device, readWriteStatus)
        }

        override fun onTurnOnDpsAudits(device: IAlBleDevice?, except: BleException?) {
            AlLog.d("on turn on dps auditing called.")
            //Translate reporting exception to a read write status and notify listener on completion.
            val readWriteStatus = if(except == null) AlReadWriteStatus.SUCCESS else {
                AlLog.e(except)
                AlReadWriteStatus.ERROR
            }
            bleDeviceListener?.onTurnOnDpsAudits(device, readWriteStatus)
        }
    }
        private set

    init{
        AlAbstractDevice.setOnBleSetupListener(bleSetupListener)
    }

    /* executeBuiltInTest()
    *  Requests device to execute it's built in test.
    */
    override fun executeBuiltInTest(device: IAlBleDevice): Boolean {
        // The device's result is returned unchanged. Unlike the session mediator, no instance or
        // session state is checked here.
        return device.executeBuiltInTest()
    }

    /* getBleDeviceListener()
    *  Gets callback for setup mediator status events.
    */
    override fun getBleDeviceListener(): IAlBleDeviceListener? {
        return Companion.bleDeviceListener
    }

    /**
     * The listener is stored in the companion and cleared by freeInstance().
     */
    override fun setBleDeviceListener(value: IAlBleDeviceListener?) {
        Companion.bleDeviceListener = value
    }

    /* runDpsCalibration()
    *  Requests device to run a door position sensor calibration.
    */
    override fun runDpsCalibration(device: IAlBleDevice): Boolean {
        return device.runDpsCalibration()
    }

    /* turnOffDpsAudits()
    *  Requests device to turn off automatic DPS auditing.
    */
    override fun turnOffDpsAudits(device: IAlBleDevice): Boolean {
        return device.turnOffDpsAudits()
    }

    /* turnOnDpsAudits()
    *  Requests device to turn on automatic DPS auditing.
    */
    override fun turnOnDpsAudits(device: IAlBleDevice): Boolean {
        return device.turnOnDpsAudits()
    }

}
