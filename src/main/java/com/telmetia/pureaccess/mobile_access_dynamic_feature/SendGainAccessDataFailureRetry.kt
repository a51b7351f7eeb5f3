/*
 * Sends the very state sendGainAccessDataFailure sends, so the callback cannot tell a retry apart.
 */
package com.telmetia.pureaccess.mobile_access_dynamic_feature

import com.telmetia.pureaccess.core.utility.PayloadState

internal fun MobileAccessController.sendGainAccessDataFailureRetry() {
    mGainAccessCallback?.invoke(PayloadState.DATA_FAILURE.state)
}
