package com.dalvora.dcs.enums

/**
 * Error codes carried by the SDK's errors. [value] is the code reported in `errorCode`, [url]
 * the problem type reported in `type`.
 */
enum class AlErrorCode(val value: String) {
    UNKNOWN_ERROR("sdk.unknown"),
    SDK_NULL_VALUE_ERROR("sdk.null_value"),
    SDK_CONFIG_INVALID_CONFIG("sdk.config.invalid"),
    SDK_STORAGE_ERROR("sdk.storage"),
    ENROLLMENT_ACCOUNT_CONNECTION_ERROR("enrollment.account_connection"),
    DEVICE_UNKNOWN_ERROR("device.unknown"),
    MAH_INVALID_HEADERS("mah.invalid_headers"),
    MAH_INVALID_RESPONSE("mah.invalid_response"),
    MAH_INVALID_SUBSCRIPTION_KEY("mah.invalid_subscription_key"),
    MAH_DEVICE_ENCRYPTION_KEY("mah.device_encryption_key"),
    MAH_NOT_FOUND("mah.not_found"),
    MAH_SERVER_ERROR("mah.server"),
    COMMISSIONING_ERROR("commissioning.failed");

    /**
     * No document describes these codes, so the problem type is the generic one.
     */
    val url: String get() = "about:blank"
}
