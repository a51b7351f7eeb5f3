// Stands in for the mobile-access SDK (com.telmetia.accesssdk): hears a device search. The search reports through onDeviceSearchResult/onDeviceSearchError.
package com.telmetia.accesssdk.listeners

import com.telmetia.accesssdk.actions.AlDevice
import com.telmetia.accesssdk.interfaces.IAlAccessDevice

interface IAlDeviceSearchListener {
    fun onDeviceSearchResult(result: List<AlDevice>) {}
    fun onDeviceSearchError(err: Throwable) {}
    fun onAccessDeviceFound(aDevice: IAlAccessDevice) {}
    fun onError(error: Throwable) {}
    fun onScanStateChange(state: Boolean) {}
}
