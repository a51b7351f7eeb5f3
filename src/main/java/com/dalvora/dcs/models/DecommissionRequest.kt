/*
 * Holds the inputs for decommissioning a device and validates them at construction, recording an
 * anomaly for each empty access token, serial number or site id. isValid is true only when no
 * anomaly was found.
 */
package com.dalvora.dcs.models

import com.dalvora.dcs.enums.DecommissionRequestValidationAnomaly

data class DecommissionRequest(
    val accessToken: String,
    val siteId: String,
    val serialNumber: String
) {
    /**
     * Order is token, serial number, site, which differs from the constructor's parameter order.
     */
    val validationAnomalies: List<DecommissionRequestValidationAnomaly>
    val isValid: Boolean

    init {
        val anomalies = mutableListOf<DecommissionRequestValidationAnomaly>()

        if (accessToken.isEmpty()) {
            anomalies.add(DecommissionRequestValidationAnomaly.INVALID_ACCESS_TOKEN)
        }

        if (serialNumber.isEmpty()) {
            anomalies.add(DecommissionRequestValidationAnomaly.INVALID_SERIAL_NUMBER)
        }

        if (siteId.isEmpty()) {
            anomalies.add(DecommissionRequestValidationAnomaly.INVALID_SITE_ID)
        }

        validationAnomalies = anomalies.toList()
        isValid = validationAnomalies.isEmpty()
    }
}
