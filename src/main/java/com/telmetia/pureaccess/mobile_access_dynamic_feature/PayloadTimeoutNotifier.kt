package com.telmetia.pureaccess.mobile_access_dynamic_feature

import com.telmetia.pureaccess.core.utility.PayloadState

/**
 * Reports a payload timeout to the gain-access callback.
 */
internal fun MobileAccessController.notifyPayloadTimeout() {
    // Does nothing when no gain-access callback is registered.
    mGainAccessCallback?.invoke(PayloadState.PAYLOAD_TIMEOUT_ERROR.state)
}
