/*
 * Reasons a decommission request fails validation, one per checked field.
 */
package com.dalvora.dcs.enums

enum class DecommissionRequestValidationAnomaly {
    INVALID_ACCESS_TOKEN,
    INVALID_SERIAL_NUMBER,
    INVALID_SITE_ID
}
