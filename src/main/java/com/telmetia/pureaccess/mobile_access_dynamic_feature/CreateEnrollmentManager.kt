/*
 * Each call returns a newly built enrollment manager; nothing is cached.
 */
package com.telmetia.pureaccess.mobile_access_dynamic_feature

import com.telmetia.accesssdk.actions.AlEnrollmentManager

internal fun MobileAccessController.createEnrollmentManager():AlEnrollmentManager {
    return AlEnrollmentManager()
}
