/*
 * Payload checks; the message states payloads must exceed 16 bytes.
 */
package com.dalvora.dcs.enums

enum class PayloadValidationAnomaly(val value: String) {
    INVALID_PAYLOAD_SIZE("Payload from device must be longer than the 16-byte serial number")
}
