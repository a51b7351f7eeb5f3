/*
 * Sends the payload-error state, a colon and space, then the error's localized message; a null
 * message appears as "null".
 */
package com.telmetia.pureaccess.mobile_access_dynamic_feature

import com.telmetia.pureaccess.core.utility.PayloadState

internal fun MobileAccessController.sendGainAccessPayloadError(error: Throwable) {
    mGainAccessCallback?.invoke("${PayloadState.PAYLOAD_ERROR.state}: ${error.localizedMessage}")
}
