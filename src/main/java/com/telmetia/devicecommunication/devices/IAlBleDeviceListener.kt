/*
 * Callback interface through which the mediators report results; the device is nullable on every
 * device callback, and onTokenRefreshRequired takes no device at all. Firmware updates report a
 * status with progress against maxProgress; audit reads arrive as string batches followed by a
 * completion call with a batch count, and most other operations report just an AlReadWriteStatus.
 */
package com.telmetia.devicecommunication.devices

import com.telmetia.devicecommunication.core.IAlBleDevice
import com.telmetia.devicecommunication.enums.AlDbUpdateStatus
import com.telmetia.devicecommunication.enums.AlFirmwareUpdateStatus
import com.telmetia.devicecommunication.enums.AlPayloadState
import com.telmetia.devicecommunication.enums.AlReadWriteStatus

/***
 * The following listener lets the mediators report the results of their
 * operations to the app.
 */
interface IAlBleDeviceListener {
    /**
     * Callers may omit errorCode and get null; an implementation inherits that default and cannot
     * declare its own.
     */
    fun onUpdateFirmware(device: IAlBleDevice?, status: AlFirmwareUpdateStatus, progress: Int,
                         maxProgress: Int, errorCode: Int? = null)
    fun onUpdateDatabaseFromServer(device: IAlBleDevice?, status: AlDbUpdateStatus)
    fun onReadAuditsBatch(device: IAlBleDevice?, auditsBatch: String,
                          auditsRemainingBeforeThisBatch: Int)
    fun onReadAuditsComplete(device: IAlBleDevice?, auditsBatchCount: Int,
                             status: AlReadWriteStatus)
    fun onReadConfig(device: IAlBleDevice?, status: AlReadWriteStatus, configJson: String?)
    fun onWriteDoorFile(device: IAlBleDevice?, status: AlReadWriteStatus)
    /**
     * Unlike onCaptureTwo, this callback also carries a nullable response byte array.
     */
    fun onCaptureOne(device: IAlBleDevice?, status: AlReadWriteStatus,
                             response: ByteArray?)
    fun onCaptureTwo(device: IAlBleDevice?, status: AlReadWriteStatus)
    fun onRunDpsCalibration(device: IAlBleDevice?, status: AlReadWriteStatus)
    fun onTurnOnDpsAudits(device: IAlBleDevice?, status: AlReadWriteStatus)
    fun onTurnOffDpsAudits(device: IAlBleDevice?, status: AlReadWriteStatus)
    fun onBuiltInTest(device: IAlBleDevice?, status: AlReadWriteStatus)
    fun onDeleteAudits(device: IAlBleDevice?, status: AlReadWriteStatus)
    /**
     * Hands over an AlApNetwork, the same type that IAlFirmwareMediator.startFirmwareUpdateOverAp
     * accepts.
     */
    fun onApModeEnabled(device: IAlBleDevice?, apNetwork: AlApNetwork)
    fun onPayloadStateChange(device: IAlBleDevice?, payloadState: AlPayloadState)
    fun onPayloadError(device: IAlBleDevice?, error: Throwable?)
    fun onTokenRefreshRequired()
}
