/*
 * Two states of the up-to-date firmware screen: idle, or a generic action.
 */
package com.telmetia.pureaccess.devices.viewmodel.fwupdate

sealed class FirmwareUpToDateState {
    data object Idle : FirmwareUpToDateState()

    data object Generic : FirmwareUpToDateState()
}
