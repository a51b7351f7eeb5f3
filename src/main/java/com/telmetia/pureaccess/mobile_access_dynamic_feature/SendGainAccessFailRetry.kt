/*
 * Sends the same fail state as sendGainAccessFail, so receivers see no retry marker.
 */
package com.telmetia.pureaccess.mobile_access_dynamic_feature

import com.telmetia.pureaccess.core.utility.PayloadState

internal fun MobileAccessController.sendGainAccessFailRetry() {
    mGainAccessCallback?.invoke(PayloadState.FAIL.state)
}
