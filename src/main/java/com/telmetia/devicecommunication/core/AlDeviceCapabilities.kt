package com.telmetia.devicecommunication.core

/***
 * This data class holds values that determine which actions the device supports.
 * @property canWriteFirmwareBLE Boolean
 * @property canReadAudits Boolean
 * @property canUpdateDatabaseFromServer Boolean
 * @property canUpdateFirmwareFromServer Boolean
 * @property canUpdateFirmwareOverAp Boolean
 * @property canRunBuiltInTest Boolean
 * @property canCalibrateDoorPositionSensor Boolean
 * @property _canDeleteReadAudits Boolean?
 * @property supportsDeviceBattery Boolean
 * @property zwaveRequiresSecure Boolean
 */

data class AlDeviceCapabilities (
    val canWriteFirmwareBLE: Boolean = true,
    val canReadAudits: Boolean = true,
    val canUpdateDatabaseFromServer: Boolean = true,
    val canUpdateFirmwareFromServer: Boolean = true,
    val canUpdateFirmwareOverAp: Boolean = true,
    val canRunBuiltInTest: Boolean = true,
    val canCalibrateDoorPositionSensor: Boolean = false,
    val _canDeleteReadAudits: Boolean? = null,
    val supportsDeviceBattery: Boolean = false,
    val zwaveRequiresSecure: Boolean = false,
) {
    /***
     * Whether audits can be deleted after they are read; starts as [_canDeleteReadAudits].
     * @return Boolean?
     */
    var canDeleteReadAudits = _canDeleteReadAudits
        internal set
    val hasAnyRemoteServerCapability = canUpdateDatabaseFromServer || canUpdateFirmwareFromServer
}
