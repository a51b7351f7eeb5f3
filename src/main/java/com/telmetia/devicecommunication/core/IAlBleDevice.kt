/*
 * Declares what one BLE device object offers: connection and capture, database and firmware
 * updates, audits, built-in test, DPS control and AP mode, most reporting success as a Boolean.
 * Because it extends IAlPeripheralCallback, the same object also receives the link-level events of
 * the peripheral it holds.
 */
package com.telmetia.devicecommunication.core

import java.net.URI

interface IAlBleDevice : IAlPeripheralCallback {

    val name: String
    val model: String
    val uuid: String
    val serialNumber: String
    val capabilities: AlDeviceCapabilities
    /**
     * Nullable and mutable, so a device can exist without an attached peripheral and callers must
     * check for null before using it.
     */
    var alBlePeripheral: IAlBlePeripheral?
    fun isFdr(): Boolean
    fun connect(challengeData: AlChallengeData): Boolean
    fun disconnect(): Boolean
    fun readConfig(): Boolean
    fun connectForCapture(challengeData: AlChallengeData): Boolean
    fun startCapture()
    fun finishCapture(payload: ByteArray)
    fun writeDatabase(fileUri: URI): Boolean

    @Throws(UnsupportedOperationException::class)
    fun updateDatabaseFromServer(): Boolean

    @Throws(UnsupportedOperationException::class)
    fun updateFirmwareFromServer(): Boolean
    fun updateFirmwareOverAp(
        hostIpAddress: String,
        port: String,
        username: String,
        password: String,
        fwUrl: String
    ): Boolean

    @Throws(UnsupportedOperationException::class)
    fun readAudits(isAuditNoDeleteSupported: Boolean): Boolean

    @Throws(UnsupportedOperationException::class)
    fun writeFirmwareOverBLE(fileUri: URI): Boolean

    @Throws(UnsupportedOperationException::class)
    fun deleteReadAudits(): Boolean
    fun executeBuiltInTest(): Boolean
    fun runDpsCalibration(): Boolean
    fun turnOnDpsAudits(): Boolean
    fun turnOffDpsAudits(): Boolean
    fun flashFirmware(): Boolean
    fun turnOnApMode(ssid: String, password: String): Boolean
    fun turnOffApMode(): Boolean
    val peripheralBehavior: AlPeripheralBehavior

}
