/*
 * Lists the UI states of the firmware update screen as a sealed hierarchy. Only the
 * progress-animation and snackbar variants carry text; the rest are payload-free objects.
 */
package com.telmetia.pureaccess.devices.viewmodel.fwupdate

sealed class FirmwareState {
    data object Idle : FirmwareState()
    data object NavigateBack : FirmwareState()
    data object Generic : FirmwareState()
    data object ShowCancelFirmwareUpdateDialog : FirmwareState()
    data class ProgressAnimShow(val title: String, val message: String) : FirmwareState()
    data object ProgressAnimDismiss : FirmwareState()
    data object FirmwareUpdateSuccess : FirmwareState()
    data object UpdateFirmwareCancelled : FirmwareState()
    data object SessionTimeout : FirmwareState()
    data class ShowSnackbarMessage(val message: String) : FirmwareState()
}
