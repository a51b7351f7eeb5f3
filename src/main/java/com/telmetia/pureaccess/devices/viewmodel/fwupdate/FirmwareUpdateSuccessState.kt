/*
 * Two screen states: Idle at start, NavigateBack once leaving is requested.
 */
package com.telmetia.pureaccess.devices.viewmodel.fwupdate

sealed class FirmwareUpdateSuccessState {
    data object Idle : FirmwareUpdateSuccessState()
    data object NavigateBack : FirmwareUpdateSuccessState()
}
