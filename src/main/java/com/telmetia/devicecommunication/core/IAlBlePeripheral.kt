/*
 * Describes the BLE link a device drives: writing bytes or a file under an action name, reading
 * data and audits, deleting audits, flashing, and server downloads. Audit read and delete
 * acknowledgements come back through PublishSubjects the caller registers.
 */
package com.telmetia.devicecommunication.core

import io.reactivex.subjects.PublishSubject

import java.net.URI

interface IAlBlePeripheral {

    var isCapturing: Boolean
    var auditCount: Int
    val uuid: String?
    fun isConnected(): Boolean
    /**
     * mtuBufferSize defaults to null, so callers may leave it out.
     */
    fun writeData(
        action: String?,
        data: ByteArray?,
        format: AlWriteDataFormat,
        mtuBufferSize: Int? = null
    ): Boolean

    /**
     * Same as the byte-array overload, but the payload is named by a file URI.
     */
    fun writeData(
        action: String?,
        fileUri: URI?,
        format: AlWriteDataFormat,
        mtuBufferSize: Int? = null
    ): Boolean

    fun readAudits(action: String?, noDelete: Boolean): Boolean
    fun readData(action: String, value: String?): Boolean
    fun disconnect(tryAgain: Boolean)

    fun deleteAudits(): Boolean
    fun flashFirmware(): Boolean

    fun registerAuditsReadAck(readAckSub: PublishSubject<Boolean>?)

    fun subscribeToAuditDeleteAck(auditsDelAckSub: PublishSubject<Boolean>?)

    fun unsubscribeToAuditsDeleteAck()

    /**
     * Takes the behavior value that IAlBleDevice exposes as peripheralBehavior.
     */
    fun tryConnecting(challengeData: AlChallengeData, peripheralBehavior: AlPeripheralBehavior)

    fun setCurrentAction(action: String?)

    fun setIsAuditsBeingFetched(beingFetched: Boolean)

    fun executeBuiltInTest(): Boolean

    fun runDpsCalibration(): Boolean

    fun turnOnDpsAudits(): Boolean

    fun turnOffDpsAudits(): Boolean
    fun downloadFirmwareFromServer(action: String, value: Byte? = null): Boolean
    fun updateDatabaseFromServer(action: String): Boolean

    fun setWaitingAndConnectedState()
}
