package com.telmetia.pureaccess.mobile_access_dynamic_feature

import com.telmetia.pureaccess.core.utility.PayloadState

/**
 * Reports a data failure to the gain-access callback.
 */
internal fun MobileAccessController.notifyDataFailure() {
    // Does nothing when no gain-access callback is registered.
    mGainAccessCallback?.invoke(PayloadState.DATA_FAILURE.state)
}
