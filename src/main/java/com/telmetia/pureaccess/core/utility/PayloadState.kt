package com.telmetia.pureaccess.core.utility

/**
 * Results of fetching and sending a mobile-access payload, passed on as their [state] text.
 * A granted access (ACCESS_SUCCESS) reads as SUCCESS.
 */
enum class PayloadState(val state: String) {
    SUCCESS("SUCCESS"),
    ACCESS_SUCCESS("SUCCESS"),
    FAIL("FAIL"),
    DONE("DONE"),
    DATA_FAILURE("DATA_FAILURE"),
    DEVICE_NOT_FOUND("DEVICE_NOT_FOUND"),
    COULD_NOT_FETCH_ACCESS_RIGHTS("COULD_NOT_FETCH_ACCESS_RIGHTS"),
    PAYLOAD_ERROR("PAYLOAD_ERROR"),
    PAYLOAD_FETCH_ERROR("PAYLOAD_FETCH_ERROR"),
    PAYLOAD_TIMEOUT_ERROR("PAYLOAD_TIMEOUT_ERROR")
}
