/*
 * Holds one access point's device settings as a mutable, serializable record in which every field
 * may be null.
 */
package com.telmetia.pureaccess.core.network.model.accesspoint

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Keep stops code shrinking from removing or renaming the class. Scalar fields default to null,
 * while the four nested setting groups default to new instances, so a freshly built object already
 * holds them non-null.
 */
@Serializable @Keep
data class DeviceSettings
    (

        var accessPointId: Int? = null,
        var firstPersonIn: Boolean? = null,
        var advancedSecurityModuleEnabled: Boolean? = null,
        var doorPositionSensor: Boolean? = null,
        var latchInterval: Int? = null,
        var tamperSensitivity: String? = null,
        var failMode: String? = null,
        var requestToExit: RequestToExit? = RequestToExit(),
        var auxiliaryInput: AuxiliaryInput? = AuxiliaryInput(),
        var tamperSensorEnabled: Boolean? = null,
        var beeper: Beeper? = Beeper(),
        var keypadSettings: KeypadSettings? = KeypadSettings(),
        var lockOnClose: Boolean? = null,
        var lockOnOpen: Boolean? = null,
        var schlageCompatibilityMode: Boolean? = null,
        var siteCode: Int? = null,
        var createdTime: String? = null,
        var updatedTime: String? = null,
        var onAuxiliaryInputOrRequestToExitEventLedEnabled: Boolean? = null

        )
