package com.telmetia.pureaccess.mobile_access_dynamic_feature

import com.telmetia.pureaccess.core.utility.PayloadState

/**
 * Reports a data failure to the gain-access callback.
 */
internal fun MobileAccessController.notifyDataFailureRetry() {
    // Sends the same DATA_FAILURE state as notifyDataFailure, and does nothing without a callback.
    mGainAccessCallback?.invoke(PayloadState.DATA_FAILURE.state)
}
