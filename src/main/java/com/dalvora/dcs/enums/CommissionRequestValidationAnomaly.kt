/*
 * Reasons a commission request fails validation, one per checked field.
 */
package com.dalvora.dcs.enums

enum class CommissionRequestValidationAnomaly {
    INVALID_ACCESS_TOKEN,
    INVALID_MOBILE_DEVICE_ID,
    INVALID_SITE_ID
}
