package com.telmetia.pureaccess.mobile_access_dynamic_feature

import com.telmetia.pureaccess.core.utility.PayloadState

/**
 * Reports a payload error, with its message, to the gain-access callback.
 */
internal fun MobileAccessController.notifyPayloadError(error: Throwable) {
    // Does nothing when no callback is set. The error message follows the state string after a
    // colon.
    mGainAccessCallback?.invoke("${PayloadState.PAYLOAD_ERROR.state}: ${error.localizedMessage}")
}
