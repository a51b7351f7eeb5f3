/*
 * Starts a pull of access rights on the rights manager shared through MobileAccessController's
 * companion, with a listener bound to the controller, the token and the calling scope.
 */
package com.telmetia.pureaccess.mobile_access_dynamic_feature

import com.telmetia.accesssdk.models.AlPullRightsRequest
import kotlinx.coroutines.CoroutineScope

internal fun CoroutineScope.fetchRights(controller: MobileAccessController, accessJwt: String, aIgnoreSdkCache:Boolean) {

    val fetchRightsListener = FetchRightsListener(controller,accessJwt,this)

    // The listener is registered before the request is sent, so it is in place for the reply;
    // aIgnoreSdkCache only sets the request's cache flag.
    MobileAccessController.mRightsManager.setPullAccessRightsListener(fetchRightsListener)
    val rightsRequest = AlPullRightsRequest().setIgnoreCache(aIgnoreSdkCache)
    MobileAccessController.mRightsManager.pullAccessRights(rightsRequest)
}
