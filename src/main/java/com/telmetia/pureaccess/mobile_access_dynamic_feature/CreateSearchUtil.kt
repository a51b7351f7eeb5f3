/*
 * Each call returns a newly built device search utility; nothing is cached.
 */
package com.telmetia.pureaccess.mobile_access_dynamic_feature

import com.telmetia.accesssdk.actions.AlDeviceSearchUtility

internal fun MobileAccessController.createSearchUtil():AlDeviceSearchUtility {
    return AlDeviceSearchUtility()
}
