package com.dalvora.dcs.actions

import com.dalvora.dcs.enums.PayloadValidationAnomaly

/**
 * The DeviceCapturePayload splits the received encoded payload from a device into the
 * serial number and the encrypted payload of the provided [data]. The first 16 bytes
 * hold the serial number. If the payload is exactly 16 bytes long then valid is
 * `false` as there is no other message to deliver.
 * */
internal class DeviceCapturePayload(
    val data: ByteArray
) {

    private val _validationAnomalies = arrayListOf<PayloadValidationAnomaly>()

    /**
     * The serial number of device.
     * */
    val serialNumber: ByteArray? =
        if (data.size >= 16) {
            // Inputs under 16 bytes leave this null, and they are also invalid.
            data.copyOfRange(
                0,
                16
            )
        } else null

    /**
     * Exactly 16 bytes yields a serial number but no payload. For example, 20 bytes give a 16-byte
     * serial and a 4-byte encrypted payload.
     */
    val isValid: Boolean = data.size > 16

    /**
     * The encrypted payload.
     * */
    val encryptedPayload: ByteArray? =
        if (isValid) {
            data.copyOfRange(
                16,
                data.size
            )
        } else null

    val validationAnomalies: List<PayloadValidationAnomaly> get() = _validationAnomalies

    /**
     * Runs after the property initialisers above, so isValid is already set.
     */
    init {
        // Add validation anomalies
        if (!isValid) {
            _validationAnomalies.add(PayloadValidationAnomaly.INVALID_PAYLOAD_SIZE)
        }
    }
}
