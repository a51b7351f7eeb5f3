/*
 * Receives device-scan events and keeps the controller's list of scanned devices free of duplicate
 * uuids. A found device is added only if its uuid is new, and only then is updateScannedDevices
 * told of the list. A scan error or the scan ending clears mSearching, but only the ending hands
 * the list to mSearchDevicesCallback.
 */
package com.telmetia.pureaccess.mobile_access_dynamic_feature

import android.util.Log
import com.telmetia.accesssdk.actions.AlPlatinumDevice
import com.telmetia.accesssdk.interfaces.IAlAccessDevice
import com.telmetia.accesssdk.listeners.IAlDeviceSearchListener

internal class SearchDevicesListener(
    private val controller: MobileAccessController
):
    IAlDeviceSearchListener
{
    override fun onAccessDeviceFound(aDevice: IAlAccessDevice) {
        // make sure we don't already have this device;
        // an already known device is kept, not replaced
        var index = -1
        for (i in controller.mScannedDevices.indices) {
            // The cast assumes every found device is an AlPlatinumDevice; any other type throws
            // ClassCastException.
            if (controller.mScannedDevices[i].uuid == (aDevice as AlPlatinumDevice).uuid) {
                index = i
                break
            }
        }
        if (index < 0) { //New Device
            controller.mScannedDevices.add(aDevice as AlPlatinumDevice)
        }

        // Index stays -1 only when no uuid matched, so the update fires for new devices only.
        if (index == -1) {
            Log.d("=MFR=", "::searchDevices() onNewDeviceFound")
            controller.updateScannedDevices(controller.mScannedDevices)
        }
    }

    override fun onError(error: Throwable) {
        Log.i("=MFR=", "     --> onError(): " + error.message)
        // An error clears the search flag but never invokes the search callback.
        controller.mSearching = false
    }

    override fun onScanStateChange(state: Boolean) {
        if (state) {
            Log.i("=MFR=", "     --> Searching...")
        } else if (!state) {
            //Done
            Log.i(
                "=MFR=",
                "     --> DONE searching: " + controller.mScannedDevices.size + " device(s) found."
            )

            for (dev in controller.mScannedDevices) {
                Log.i("=MFR=", "            " + dev.name)
            }
            controller.mSearching = false
            // The callback gets the controller's own list, not a copy.
            controller.mSearchDevicesCallback?.invoke(controller.mScannedDevices)
        }
    }
}
