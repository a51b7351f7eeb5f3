/*
 * Single mediator between BLE devices and one app-level IAlBleDeviceListener for audits. On
 * construction it registers its own IAlBleAuditsListener with AlAbstractDevice; that listener
 * turns a null-or-BleException result into an AlReadWriteStatus and forwards it to the current app
 * listener. Requests go the other way straight to the device. The app listener lives in the
 * companion and stays set until freeInstance clears it.
 */
package com.telmetia.devicecommunication.devices

import android.annotation.SuppressLint

import com.telmetia.core.exception.BleException
import com.telmetia.devicecommunication.core.AlAbstractDevice
import com.telmetia.devicecommunication.core.IAlBleAuditsListener
import com.telmetia.devicecommunication.core.IAlBleDevice
import com.telmetia.devicecommunication.enums.AlReadWriteStatus
import com.telmetia.logging.AlLog

class AlAuditsMediator private constructor() : IAlAuditsMediator {
    /**
     * Assigned in init before any use.
     */
    internal lateinit var bleAuditsListener: IAlBleAuditsListener

    init {
        bleAuditsListener = object : IAlBleAuditsListener {
            override fun onDeleteAudits(device: IAlBleDevice?, except: BleException?) {
                AlLog.d("on delete audits called")
                // A null except maps to SUCCESS; otherwise the exception is logged and ERROR is
                // sent. With no app listener set, the event is dropped.
                getBleDeviceListener()?.onDeleteAudits(
                    device,
                    if (except == null) AlReadWriteStatus.SUCCESS
                    else {
                        AlLog.e(except)
                        AlReadWriteStatus.ERROR
                    }
                )
            }

            override fun onReadAuditsBatch(
                device: IAlBleDevice?,
                auditsBatch: String,
                auditsRemainingBeforeThisBatch: Int
            ) {
                AlLog.d("on read audits batch called")
                // The batch and remaining count pass through unchanged, with no status conversion.
                getBleDeviceListener()?.onReadAuditsBatch(device, auditsBatch, auditsRemainingBeforeThisBatch)
            }

            override fun onReadAuditsComplete(
                device: IAlBleDevice?,
                auditsBatchCount: Int,
                except: BleException?
            ) {
                AlLog.d("on read audits complete called")
                getBleDeviceListener()?.onReadAuditsComplete(
                    device,
                    auditsBatchCount,
                    if (except == null) AlReadWriteStatus.SUCCESS
                    else {
                        AlLog.e(except)
                        AlReadWriteStatus.ERROR
                    }
                )
            }
        }
        // Runs once per new instance, so the next getInstance after freeInstance registers a fresh
        // listener.
        AlAbstractDevice.setOnBleAuditsListener(bleAuditsListener)
    }

    override fun setBleDeviceListener(value: IAlBleDeviceListener?) {
        // Stored in the companion, not the instance, so the listener outlives the instance until
        // freeInstance.
        bleDeviceListener = value
    }

    override fun getBleDeviceListener(): IAlBleDeviceListener? {
        return bleDeviceListener
    }

    override fun deleteAudits(device: IAlBleDevice): Boolean {
        return device.deleteReadAudits()
    }

    // The device expects a "no delete" flag, so the delete-on-read choice is inverted
    override fun readAudits(device: IAlBleDevice, deleteOnRead: Boolean): Boolean {
        return device.readAudits(!deleteOnRead)
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var currentInstance: AlAuditsMediator? = null
        private var currentBleDevice: IAlBleDevice? = null
        private var bleDeviceListener: IAlBleDeviceListener? = null

        /**
         * Clears the instance and listener so the next getInstance builds and registers a new
         * mediator.
         */
        fun freeInstance() {
            currentInstance = null
            bleDeviceListener = null
            currentBleDevice = null
        }

        /**
         * Creates the instance on the first call and after freeInstance; otherwise returns the
         * cached one.
         */
        fun getInstance(): AlAuditsMediator {
            if (currentInstance == null) {
                currentInstance = AlAuditsMediator()
            }
            return currentInstance!!
        }

    }
}
