/*
 * Resets the sync screen after a failed check-in or a lost lock connection. Both functions dismiss
 * the progress state and then set a Bluetooth status error. Only the failure response can also
 * send an analytics event, which carries the selected access point's id.
 */
@file:JvmName("SyncViewModelKt")

package com.telmetia.pureaccess.devices.viewmodel

import android.annotation.SuppressLint
import com.telmetia.pureaccess.core.mvvmfw.BleUpdateStatusUIState
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

@SuppressLint("LogNotTimber")
internal fun SyncViewModel.onErrorResponse(reportAnalytics: Boolean = true) {
    mutableDeviceUIState.value = BaseDeviceViewModel.DeviceUIState.DismissProgress
    mutableBleUpdateStatusUIState.value = BleUpdateStatusUIState.GenericError

    // Callers pass false to update the UI without sending a failure event.
    if (reportAnalytics) {
        analytics.track(
            name = "Access Point Check In Failure",
            propertiesIn = buildJsonObject {
                put("accessPointId", mSelectedAccessPoint.id)
            }
        )
    }
}

@SuppressLint("LogNotTimber")
internal fun SyncViewModel.showLockDisconnectedMessage() {
    SentryLogcatAdapter.w("DeviceViewModel", "    --> Lock is DISCONNECTED")
    mutableDeviceUIState.value = BaseDeviceViewModel.DeviceUIState.DismissProgress
    // Sets BleError rather than GenericError, so the screen can tell a disconnection apart from a
    // failed response.
    mutableBleUpdateStatusUIState.value = BleUpdateStatusUIState.BleError
}
