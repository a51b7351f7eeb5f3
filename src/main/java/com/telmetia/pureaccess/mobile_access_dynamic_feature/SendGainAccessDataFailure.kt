/*
 * Passes the data-failure state to the gain-access callback, if one is set.
 */
package com.telmetia.pureaccess.mobile_access_dynamic_feature

import com.telmetia.pureaccess.core.utility.PayloadState

internal fun MobileAccessController.sendGainAccessDataFailure() {
    mGainAccessCallback?.invoke(PayloadState.DATA_FAILURE.state)
}
