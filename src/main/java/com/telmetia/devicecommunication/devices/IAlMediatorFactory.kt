/*
 * Single entry point that hands out the five mediators, firmware, database, setup, audits and
 * session, as their interface types.
 */
package com.telmetia.devicecommunication.devices

interface IAlMediatorFactory {
    fun getFirmwareMediatorInstance(): IAlFirmwareMediator
    fun getDatabaseMediatorInstance(): IAlDatabaseMediator
    fun getSetupMediatorInstance(): IAlSetupMediator
    fun getAuditsMediatorInstance(): IAlAuditsMediator
    fun getSessionMediatorInstance(): IAlSessionMediator
}
