/*
 * Turns the SDK's device-enrollment result into a boolean for the controller's enroll callback:
 * true on success, false on any error.
 */
package com.telmetia.pureaccess.mobile_access_dynamic_feature

import android.util.Log
import com.telmetia.accesssdk.listeners.IAlListener
import com.telmetia.accesssdk.models.AlEnrollDeviceResponse
import io.sentry.android.core.SentryLogcatAdapter

internal class EnrollDeviceListener(private val controller: MobileAccessController) : IAlListener<AlEnrollDeviceResponse> {
    override fun onError(error: Throwable) {
        SentryLogcatAdapter.w("=MFR=", "    --> ENROLL DEVICE, ERROR: ${error.localizedMessage}")
        // The callback is nullable, so if the controller has none set, the failure is only logged
        // and the result is dropped.
        controller.mEnrollDeviceCallback?.invoke(false)
    }

    override fun onSuccess(response: AlEnrollDeviceResponse) {
        Log.i("=MFR=", "    --> ENROLL DEVICE, SUCCESS:" + "")
        controller.mEnrollDeviceCallback?.invoke(true)
    }
}
