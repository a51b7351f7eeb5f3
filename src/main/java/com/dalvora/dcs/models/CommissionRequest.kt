/*
 * Holds the inputs for commissioning a device and validates them once, at construction, recording
 * an anomaly for each empty access token, mobile device id or site id. Callers read isValid or
 * validationAnomalies instead of repeating the checks. equals and hashCode compare all five
 * constructor fields.
 */
package com.dalvora.dcs.models

import com.telmetia.devicecommunication.devices.AlDevice
import com.dalvora.dcs.enums.CommissionRequestValidationAnomaly

data class CommissionRequest(
    val device: AlDevice,
    val accessToken: String,
    val mobileDeviceId: ByteArray,
    val siteId: String,
    val zone: String = "0000"
) {

    /**
     * Anomalies follow check order (token, mobile id, site), so an empty token and an empty site
     * give [INVALID_ACCESS_TOKEN, INVALID_SITE_ID].
     */
    val validationAnomalies: List<CommissionRequestValidationAnomaly>
    val isValid: Boolean

    /**
     * Only emptiness is checked, so a blank string such as " " passes, and zone and device are
     * never validated.
     */
    init {
        val anomalies = mutableListOf<CommissionRequestValidationAnomaly>()

        if (accessToken.isEmpty()) {
            anomalies.add(CommissionRequestValidationAnomaly.INVALID_ACCESS_TOKEN)
        }
        if (mobileDeviceId.isEmpty()) {
            anomalies.add(CommissionRequestValidationAnomaly.INVALID_MOBILE_DEVICE_ID)
        }
        if (siteId.isEmpty()) {
            anomalies.add(CommissionRequestValidationAnomaly.INVALID_SITE_ID)
        }

        validationAnomalies = anomalies.toList()
        // True only when none of the three checks added an anomaly.
        isValid = validationAnomalies.isEmpty()
    }

    // The mobile device id is compared and hashed by content.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CommissionRequest

        return device == other.device &&
            accessToken == other.accessToken &&
            mobileDeviceId.contentEquals(other.mobileDeviceId) &&
            siteId == other.siteId &&
            zone == other.zone
    }

    override fun hashCode(): Int {
        // Combines the same five fields that equals compares, so equal requests always hash alike.
        var result = device.hashCode()
        result = 31 * result + accessToken.hashCode()
        result = 31 * result + mobileDeviceId.contentHashCode()
        result = 31 * result + siteId.hashCode()
        result = 31 * result + zone.hashCode()
        return result
    }
}
