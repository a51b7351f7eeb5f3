package com.telmetia.devicecommunication.devices

/**
 * Supplies the five mediators, and each of them carries its own bleDeviceListener.
 */
interface IAlMediatorFactory {
    val firmwareMediatorInstance: IAlFirmwareMediator
    val databaseMediatorInstance: IAlDatabaseMediator
    val setupMediatorInstance: IAlSetupMediator
    val auditsMediatorInstance: IAlAuditsMediator
    val sessionMediatorInstance: IAlSessionMediator
}
