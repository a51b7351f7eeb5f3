/*
 * Handles the SDK's payload-pull result for the gain-access flow. On success it stores the
 * returned payloads on the controller and reports the DONE state. On error it reports a
 * fetch-error string that carries the exception message, through the controller's gain-access
 * callback.
 */
package com.telmetia.pureaccess.mobile_access_dynamic_feature

import android.util.Log
import com.telmetia.accesssdk.listeners.IAlListener
import com.telmetia.accesssdk.models.AlPullPayloadsResponse
import com.telmetia.pureaccess.core.utility.PayloadState
import com.telmetia.pureaccess.core.utility.ZentraLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class FetchCredentialPayloadListener(private val controller: MobileAccessController) : IAlListener<AlPullPayloadsResponse> {
    override fun onError(error: Throwable) {
        ZentraLogger.e("=MFR=", "    --> PAYLOAD FETCH, ERROR: ${error.localizedMessage}", error)
        // The error report is posted to the main dispatcher through the controller's own coroutine
        // scope.
        controller.launch(Dispatchers.Main) {
            controller.mGainAccessCallback?.invoke("${PayloadState.PAYLOAD_FETCH_ERROR}: ${error.localizedMessage}")
        }
    }

    override fun onSuccess(response: AlPullPayloadsResponse) {
        Log.i("=MFR=", "    --> PAYLOAD FETCH, SUCCESS: size = ${response.payloads.size}")
        // The payloads are stored before DONE is reported, so a callback that reads the
        // controller's payloads already sees the new list.
        controller.mPayloads = response.payloads
        // Unlike the error path, this callback runs on whichever thread the SDK calls onSuccess
        // from.
        controller.mGainAccessCallback?.invoke(PayloadState.DONE.state)
    }
}
