package com.dalvora.dcs

import com.telmetia.accesshub.models.CommissionResponse
import com.telmetia.accesshub.models.DecommissionResponse
import com.telmetia.devicecommunication.devices.AlDevice
import com.telmetia.devicecommunication.enums.AlPayloadState
import com.telmetia.devicecommunication.enums.AlReadWriteStatus
import com.telmetia.logging.AlLog
import com.dalvora.dcs.actions.DeviceCommissionerProvidable
import com.dalvora.dcs.actions.MAHDeviceCommissionerProvidable
import com.dalvora.dcs.actions.MAHDeviceCommissionerProvidableCommissionDelegate
import com.dalvora.dcs.actions.MAHDeviceCommissionerProvidableDecommissionDelegate
import com.dalvora.dcs.exceptions.AlRequestError
import com.dalvora.dcs.exceptions.DeviceCommissionError
import com.dalvora.dcs.exceptions.DeviceCommissionException
import com.dalvora.dcs.exceptions.DeviceDecommissionError
import com.dalvora.dcs.exceptions.DeviceDecommissionException
import com.dalvora.dcs.models.CommissionRequest
import com.dalvora.dcs.models.DecommissionRequest
import com.dalvora.dcs.models.DeviceCommissionerState

import java.util.concurrent.atomic.AtomicReference

/**
 * A "one-stop-shop" for a regular, general consumer.
 *
 * Provides the ability to commission and decommission devices.
 */
class DeviceCommissioner(
    private val deviceCommissionerProvidable: DeviceCommissionerProvidable = MAHDeviceCommissionerProvidable()
) : DeviceCommissioning {
    /**
     * Guards the single operation slot: IDLE means free, and commission or decommission claim it
     * with compareAndSet, so only one operation can run at a time.
     */
    internal val state = AtomicReference(DeviceCommissionerState.IDLE)

    /**
     * Holds meta data about the current operation so we can notify the user about the current/previous status and properly resume once the appropriate places alert us about those status messages.
     */
    internal var commissionOperationContext: CommissionOperationContext? = null

    /**
     * Kept only while a commission is in flight; a null context makes late device or cloud
     * callbacks do nothing.
     */
    internal class CommissionOperationContext(
        val request: CommissionRequest,
        val delegate: CommissionDelegate
    )

    private class DecommissionOperationContext(
        val delegate: DecommissionDelegate,
        serialNumber: String,
    )

    /**
     * Most recent payload state; will be used to propagate initial states to the user.
     */
    internal var mostRecentPayloadState: AlPayloadState? = null

    /**
     * Caller's device handlers saved while commissioning replaces them, so they can be restored
     * when it ends.
     */
    internal var originalConnectStateChangeHandler: ((AlPayloadState) -> Unit)? = null
    internal var originalPayloadErrorHandler: ((Throwable?) -> Unit)? = null
    internal var originalTokenRefreshRequiredHandler: (() -> Unit)? = null

    /**
     * Commission the provided device using the provided request & delegate.
     *
     * @param request Request to pass along to the cloud for commissioning as well as to use to
     *                validate the device-commissioner state for performing this operation.
     * @param delegate Delegate responsible for being notified when and if the commissioning
     *                 operation fails or succeeds for the specified device.
     */
    override fun commission(request: CommissionRequest, delegate: CommissionDelegate) {
        val device = request.device

        // Keep retrying the transition as long as the state still reads IDLE
        var operationStarted = false
        // compareAndSet can fail yet leave the state reading IDLE if another thread released the
        // slot in between, so retry then; stop only once the state is seen as busy.
        while (true) {
            if (state.compareAndSet(
                    DeviceCommissionerState.IDLE,
                    DeviceCommissionerState.COMMISSIONING
                )
            ) {
                operationStarted = true
                break
            }
            if (state.get() != DeviceCommissionerState.IDLE) {
                break
            }
        }
        if (!operationStarted) {
            // The message carries the state that blocked the call, e.g. "COMMISSIONING operation
            // is currently in progress".
            throw DeviceCommissionException(
                DeviceCommissionError.OPERATION_IN_PROGRESS,
                "${state.get()} operation is currently in progress"
            )
        }

        // Validation runs after the slot has been claimed, so every early throw below must release
        // it first or the commissioner stays busy for good.
        if (!request.isValid) {
            AlLog.d("Invalid commission request: ${request.validationAnomalies}")
            val commissionException = DeviceCommissionException(
                DeviceCommissionError.INVALID_COMMISSIONING_REQUEST,
                "Invalid commissioning request was provided"
            )
            validateAndTransitionToIdleState()
            throw commissionException
        }

        // More or less just a courtesy to ensure that it's even possible that the device can be commissioned
        if (!device.isFdr) {
            // Can't comission otherwise
            val commissionException = DeviceCommissionException(
                DeviceCommissionError.DEVICE_NOT_READY_FOR_COMMISSIONING,
                "Device must be in the FDR state to commission"
            )
            validateAndTransitionToIdleState()
            throw commissionException
        }

        // At this point, our request is valid and the device is reporting that it is in the correct state.
        // Populate command operation params
        commissionOperationContext = CommissionOperationContext(request, delegate)

        // Param validation and initial state validation have passed.
        request.device.onCaptureOne = { status: AlReadWriteStatus, captureBytes: ByteArray? ->
            AlLog.d("Capture Step 1 status: $status")
            if (status == AlReadWriteStatus.SUCCESS && captureBytes != null) {
                // commissionToCloud does nothing once the context has been cleared, so a capture
                // result that arrives after a failure is dropped.
                commissionToCloud(captureBytes)
            } else {
                commissionFailed(
                    DeviceCommissionError.INVALID_DEVICE_RESPONSE,
                    "Could not obtain payload from device",
                    true
                )
            }
        }

        request.device.onCaptureTwo = { status: AlReadWriteStatus ->
            AlLog.d("Capture Step 2 status: $status")
            if (status == AlReadWriteStatus.SUCCESS) {
                commissionSuccess()
            } else {
                commissionFailed(
                    DeviceCommissionError.DEVICE_MESSAGE_FORMATION,
                    "Could not deliver payload to device",
                    true
                )
            }
        }

        // Store the original handlers so they can be restored when this operation succeeds or fails.
        originalConnectStateChangeHandler = device.onConnectStateChange
        // These originals are put back by both commissionSuccess and commissionFailed before the
        // delegate is told.
        originalPayloadErrorHandler = device.onPayloadError
        originalTokenRefreshRequiredHandler = device.onTokenRefreshRequired

        device.onConnectStateChange = { payloadState ->
            // Keep track of the most recent state returned by the device
            mostRecentPayloadState = payloadState
            when (payloadState) {
                // The device is already gone here, so failure is reported without a disconnect
                // call.
                AlPayloadState.IDLE -> {
                    // Device disconnected while we were trying to capture payload
                    commissionFailed(
                        DeviceCommissionError.INVALID_DEVICE_RESPONSE,
                        "Disconnected before commissioning complete",
                        false
                    )
                }

                AlPayloadState.CONNECTING -> {
                    AlLog.d("Connecting to capture ${device.name}")
                }

                AlPayloadState.CONNECTED -> {
                    AlLog.d("Connected to capture ${device.name}")
                }

                else -> Unit
            }
        }

        device.onPayloadError = { throwable: Throwable? ->
            AlLog.d("payload error: ${throwable?.message}")
            commissionFailed(
                DeviceCommissionError.DEVICE_MESSAGE_FORMATION,
                "Payload error for ${device.name}",
                false
            )
        }

        device.onTokenRefreshRequired = {
            commissionFailed(
                DeviceCommissionError.INVALID_DEVICE_RESPONSE,
                "Device app token must be refreshed",
                false
            )
        }

        // If capture cannot start, the caller gets an exception rather than a delegate callback.
        if (!device.capture()) {
            // The capture could not be started.
            // Usually due to a disconnected device (or connected somewhere else)

            val commissionFailedException = DeviceCommissionException(
                DeviceCommissionError.INVALID_DEVICE_RESPONSE,
                "Commissioning operation could not be started (possibly due to the device no longer being in range or another device is already connected)"
            )
            device.onConnectStateChange = originalConnectStateChangeHandler
            device.onPayloadError = originalPayloadErrorHandler
            device.onTokenRefreshRequired = originalTokenRefreshRequiredHandler
            validateAndTransitionToIdleState()
            throw commissionFailedException
        }
    }

    private fun commissionToCloud(bytes: ByteArray) {
        commissionOperationContext?.let { commissionOperationContext ->
            deviceCommissionerProvidable.commission(
                commissionOperationContext.request,
                bytes,
                object : MAHDeviceCommissionerProvidableCommissionDelegate {
                    override fun mahDeviceCommissionerProvidableCommission(succeeded: CommissionResponse) {
                        AlLog.d("Commissioning to Cloud Succeeded")
                        // A blank payload counts as a server failure, because there is nothing to
                        // pass to finishCapture.
                        if (succeeded.payload.isBlank()) {
                            // Make a failure since we have no payload.
                            commissionFailed(
                                DeviceCommissionError.SERVER_RESPONSE,
                                "Payload from server is invalid",
                                true
                            )
                        } else {
                            // A true result only means step 2 was started; onCaptureTwo then calls
                            // commissionSuccess or commissionFailed.
                            val updateSucceeded =
                                commissionOperationContext.request.device.finishCapture(succeeded.payload)
                            if (!updateSucceeded) {
                                commissionFailed(
                                    DeviceCommissionError.INVALID_DEVICE_RESPONSE,
                                    "Capture Step 2 could not be initiated",
                                    true
                                )
                            }
                            // Otherwise the capture step 2 listener completes the operation.
                        }
                    }

                    override fun mahDeviceCommissionerProvidableCommission(failed: AlRequestError) {
                        commissionFailed(
                            DeviceCommissionError.SERVER_RESPONSE,
                            failed.message ?: "Commissioning to Cloud Failed",
                            true
                        )
                    }
                }
            )
        }
    }

    private fun commissionSuccess() {
        AlLog.d("Commissioning succeeded")
        // Copy the context first, since validateAndTransitionToIdleState sets it to null. A second
        // completion call then finds null and skips the delegate.
        val commissionOperationContext = this.commissionOperationContext
        // The slot is released before the delegate is notified, so the delegate may start a new
        // operation from its callback.
        validateAndTransitionToIdleState()
        commissionOperationContext?.let { commissionOperationContext ->
            val request = commissionOperationContext.request
            request.device.apply {
                // Restoring first means the delegate and later device events see the caller's
                // handlers, not the commissioning ones.
                onConnectStateChange = originalConnectStateChangeHandler
                onPayloadError = originalPayloadErrorHandler
                onTokenRefreshRequired = originalTokenRefreshRequiredHandler
            }
            // Turn the listener back off before sending out the completion alert.
            commissionOperationContext.delegate.commission(request.device)

            // If a state change occurred while the listener was first being moved to the client, just notify the client
            mostRecentPayloadState?.let { payloadState ->
                commissionOperationContext.request.device.onConnectStateChange?.invoke(payloadState)
            }
        }
    }

    private fun commissionFailed(
        error: DeviceCommissionError,
        message: String,
        disconnectDevice: Boolean
    ) {
        AlLog.d("Commissioning error: $message")
        // Same copy-then-clear as commissionSuccess; the first completion notifies the delegate
        // and later ones skip it.
        val commissionOperationContext = this.commissionOperationContext
        validateAndTransitionToIdleState()
        commissionOperationContext?.let {
            val request = commissionOperationContext.request
            request.device.apply {
                onConnectStateChange = originalConnectStateChangeHandler
                onPayloadError = originalPayloadErrorHandler
                onTokenRefreshRequired = originalTokenRefreshRequiredHandler
            }
            // Handlers are already restored here, so the IDLE state change caused by disconnect
            // reaches the caller's handler rather than calling commissionFailed again.
            commissionOperationContext.delegate.commission(request.device, error)
            // disconnect so the phone doesn't hog the device. On fail only.
            if (disconnectDevice) request.device.disconnect()
        }
    }

    /**
     * Decommission the specified device using the provided request & delegate.
     *
     * @param request Request to pass along to the cloud for decommissioning.
     * @param delegate Delegate responsible for being notified when and if the decommissioning
     * operation fails or succeeds for the specified device.
     */
    override fun decommission(request: DecommissionRequest, delegate: DecommissionDelegate) {
        // Keep retrying the transition as long as the state still reads IDLE
        var operationStarted = false
        while (true) {
            if (state.compareAndSet(
                    DeviceCommissionerState.IDLE,
                    DeviceCommissionerState.DECOMMISSIONING
                )
            ) {
                operationStarted = true
                break
            }
            if (state.get() != DeviceCommissionerState.IDLE) {
                break
            }
        }
        // Same single-slot claim as commission; a busy commissioner rejects the call with
        // OPERATION_IN_PROGRESS.
        if (!operationStarted) {
            throw DeviceDecommissionException(
                DeviceDecommissionError.OPERATION_IN_PROGRESS,
                "${state.get()} operation is currently in progress"
            )
        }

        if (!request.isValid) {
            AlLog.d("Invalid decommission request: ${request.validationAnomalies}")
            val decommissionException = DeviceDecommissionException(
                DeviceDecommissionError.INVALID_DECOMMISSIONING_REQUEST,
                "Invalid decommissioning request was provided"
            )
            validateAndTransitionToIdleState()
            throw decommissionException
        }

        DecommissionOperationContext(
            delegate,
            request.serialNumber
        )

        // Decommissioning does not touch the device; only the cloud result decides the outcome,
        // reported by serial number.
        deviceCommissionerProvidable.decommission(
            request,
            object : MAHDeviceCommissionerProvidableDecommissionDelegate {
                override fun mahDeviceCommissionerProvidableDecommission(succeeded: DecommissionResponse) {
                    AlLog.d("Decommissioning from Cloud Succeeded")
                    // Release the slot before notifying, so the delegate can start another
                    // operation right away.
                    validateAndTransitionToIdleState()
                    delegate.decommission(request.serialNumber)
                }

                override fun mahDeviceCommissionerProvidableDecommission(failed: AlRequestError) {
                    // The server message is only logged; the delegate receives just
                    // SERVER_RESPONSE.
                    AlLog.d("Decommissioning error: ${failed.message ?: "Decommissioning from Cloud Failed"}")
                    validateAndTransitionToIdleState()
                    delegate.decommission(
                        request.serialNumber,
                        DeviceDecommissionError.SERVER_RESPONSE
                    )
                }
            }
        )
    }

    /**
     * Shared by both flows: clears the commission context and frees the slot. It does not restore
     * device handlers; callers that replaced them restore them separately.
     */
    private fun validateAndTransitionToIdleState() {
        commissionOperationContext = null
        state.set(DeviceCommissionerState.IDLE)
    }
}
