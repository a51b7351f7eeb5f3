/*
 * Handles the SDK's access-rights pull. When at least one right comes back, it moves the
 * gain-access flow on to the credential-payload fetch. When the request fails or returns no
 * rights, it reports the same COULD_NOT_FETCH_ACCESS_RIGHTS state to the controller's gain-access
 * callback on the main dispatcher.
 */
package com.telmetia.pureaccess.mobile_access_dynamic_feature

import android.util.Log
import com.telmetia.accesssdk.listeners.IAlListener
import com.telmetia.accesssdk.models.AlPullRightsResponse
import com.telmetia.pureaccess.core.utility.PayloadState
import com.telmetia.pureaccess.core.utility.ZentraLogger
import com.dalvora.dcs.exceptions.AlRequestError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The access JWT is held only so it can be passed on to the payload fetch, and the scope is used
 * only to post failure reports to the main thread.
 */
internal class FetchRightsListener(
    private val controller: MobileAccessController,
    private val accessJwt: String,
    private val scope: CoroutineScope
) : IAlListener<AlPullRightsResponse> {
    override fun onError(error: Throwable) {
        ZentraLogger.e("=MFR=", "    --> RIGHTS FETCH, ERROR: ${error.localizedMessage}", error)
        scope.launch(Dispatchers.Main) {
            controller.mGainAccessCallback?.invoke(PayloadState.COULD_NOT_FETCH_ACCESS_RIGHTS.state)
        }
    }

    /**
     * The annotation declares AlRequestError as checked for Java callers, and nothing in this
     * method catches it.
     */
    @Throws(AlRequestError::class)
    override fun onSuccess(response: AlPullRightsResponse) {
        Log.i("=MFR=", "    --> RIGHTS FETCHED, SUCCESS, size = ${response.rights.size}")
        val rights = response.rights
        // For example, with three rights only rights[0] goes on, and the fetch is started directly
        // on the SDK's callback thread. An empty list gives the same state as a failed request, so
        // the callback cannot tell the two apart.
        when {
            // The first right is used to fetch the credential payload.
            rights.isNotEmpty() -> controller.fetchCredentialPayload(accessJwt, rights.first())
            else -> {
                ZentraLogger.w("=MFR=", "Couldn't fetch access rights")
                scope.launch(Dispatchers.Main) {
                    controller.mGainAccessCallback?.invoke(PayloadState.COULD_NOT_FETCH_ACCESS_RIGHTS.state)
                }
            }
        }
    }
}
