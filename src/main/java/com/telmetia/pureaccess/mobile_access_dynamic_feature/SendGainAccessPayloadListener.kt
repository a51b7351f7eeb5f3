/*
 * Turns the access SDK's payload callbacks, received while a gain-access credential is being sent,
 * into controller actions and analytics events. Every state change is logged. The result states
 * (data failure, access success, access failure) launch the matching controller method on
 * Dispatchers.Main through controller, and a fall back to IDLE straight after SENDING triggers a
 * retry. The controller's mLastSendingState is written after each state change, so each callback
 * can compare against the previous state.
 */
package com.telmetia.pureaccess.mobile_access_dynamic_feature

import android.util.Log
import com.telmetia.accesssdk.enums.AlPayloadState
import com.telmetia.accesssdk.listeners.IAlAccessDeviceListener
import com.telmetia.accesssdk.models.AlAccessResponse
import com.telmetia.pureaccess.core.utility.PayloadState
import com.telmetia.pureaccess.core.utility.ZentraLogger
import com.segment.analytics.kotlin.core.utilities.toJsonElement
import io.sentry.SentryLevel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject

/**
 * startTime and isOfflineSession are Ref holders, so the code that owns them can reset the timer
 * or switch offline mode after construction, and this listener reads their current values when a
 * result arrives; noTourAvailable is fixed at construction.
 */
class SendGainAccessPayloadListener(private val controller: MobileAccessController, private val startTime: Ref.LongRef, private val noTourAvailable: Boolean, private val isOfflineSession: Ref.BooleanRef) : IAlAccessDeviceListener{
    override fun onPayloadError(error: Throwable) {
        ZentraLogger.e("=MFR=", "    --> onPayloadError()..", error)
        // Controller work is launched on Dispatchers.Main rather than run on the thread that
        // delivers the SDK callback.
        controller.launch(Dispatchers.Main) {
            controller.sendGainAccessPayloadError(error)
        }
    }

    override fun onPayloadStateChange(response: AlAccessResponse) {
        Log.i("=MFR=", "    --> onPayloadStateChange():")

        when(response.state) {
            AlPayloadState.IDLE -> {
                Log.i("=MFR=", "        state: IDLE.")

                // IDLE right after SENDING means no result state came in between. The check uses
                // the previous callback's state, because mLastSendingState is only overwritten at
                // the end of this method.
                if (controller.mLastSendingState == AlPayloadState.SENDING) {
                    controller.launch(Dispatchers.Main) {
                        controller.sendGainAccessDataFailureRetry()
                    }
                }
            }
            AlPayloadState.CONNECTING -> {
                Log.i("=MFR=", "          state: CONNECTING...")
            }
            AlPayloadState.CONNECTED -> {
                Log.i("=MFR=", "           state: CONNECTED...")
            }
            AlPayloadState.SENDING -> {
                Log.i("=MFR=", "        state: SENDING...")
            }
            AlPayloadState.DATA_SUCCESS -> {
                Log.i("=MFR=", "        state: DATA_SUCCESS.")
            }
            AlPayloadState.DATA_FAIL -> {
                ZentraLogger.w(
                    "=MFR=",
                    "        state: DATA_FAIL",
                    SentryLevel.ERROR
                )
                controller.launch(Dispatchers.Main) {
                    controller.sendGainAccessDataFailure()
                }
            }
            AlPayloadState.ACCESS_SUCCESS -> {
                Log.i("=MFR=", "        state: ACCESS_SUCCESS")

                // Example: if startTime.element is 1000 and the clock reads 1750, elapsedMs is
                // 750, which is sent as timeToSend.
                val elapsedMs = System.currentTimeMillis() - startTime.element
                val timeToSendPayloadMetric = buildJsonObject { put("timeToSend", elapsedMs.toJsonElement()) }

                // A no-tour session tracks this extra event without timing data, and the general
                // success event below is also tracked.
                if(noTourAvailable)
                    controller.analytics.track("Mobile Credential No-Tour Send Successful")

                // The event name follows the offline flag as it stands when the success arrives.
                controller.analytics.track(
                    if(isOfflineSession.element) "Offline Mobile Credential Send Successful"
                    else "Mobile Credential Send Successful", timeToSendPayloadMetric)

                controller.launch(Dispatchers.Main) {
                    controller.sendGainAccessSuccess()
                }
            }
            AlPayloadState.ACCESS_FAIL -> {
                Log.w("=MFR=", "        state: ACCESS_FAIL")

                val elapsedMs = System.currentTimeMillis() - startTime.element

                // The no-tour failure event carries only an errorMessage and no timing; the
                // general failure event below carries both.
                if(noTourAvailable) {
                    val noTourSendFailureMetric = buildJsonObject { put("errorMessage", "Mobile Credential No-Tour Send Failure".toJsonElement()) }
                    controller.analytics.track("Mobile Credential No-Tour Send Failure", noTourSendFailureMetric)
                }

                val sendFailureMetric = buildJsonObject {
                    put("errorMessage", "Mobile Credential Send Failure".toJsonElement())
                    put("timeToSend", elapsedMs.toJsonElement())
                }

                controller.analytics.track(
                    if(isOfflineSession.element) "Offline Mobile Credential Send Failure"
                    else "Mobile Credential Send Failure", sendFailureMetric)

                controller.launch(Dispatchers.Main) {
                    controller.sendGainAccessFail()
                }
            }
            else -> {}
        }
        // This is stored after the when, so the IDLE check above still saw the previous state.
        // States handled by the else branch are stored too.
        controller.mLastSendingState = response.state
    }

    override fun onPayloadTimeout(response: AlAccessResponse) {
        Log.i("=MFR=", "    --> onPayloadTimeout()..")
        controller.launch(Dispatchers.Main) {
            // If no callback is registered, the safe call does nothing. A timeout does not change
            // mLastSendingState.
            controller.mGainAccessCallback?.invoke(PayloadState.PAYLOAD_TIMEOUT_ERROR.state)
        }
    }
}
