/*
 * Groups compile-time string keys: the enroll key, plus account, connected account and device id
 * keys nested under its prefix.
 */
package com.dalvora.dcs.utilities

class Constants {
    companion object {
        const val URI_ENROLL = "access.enroll"
        const val URI_ACCOUNT_ID = "access.enroll.account_id"
        const val URI_CONNECTED_ACCOUNT_ID = "access.enroll.connected_account_id"
        const val URI_DEVICE_ID = "access.enroll.device_id"
    }
}
