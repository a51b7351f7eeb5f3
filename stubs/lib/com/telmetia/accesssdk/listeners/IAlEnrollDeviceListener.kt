// Stands in for the mobile-access SDK (com.telmetia.accesssdk): hears the enrollment of this phone.
package com.telmetia.accesssdk.listeners

import com.telmetia.accesssdk.models.AlEnrollDeviceResponse

interface IAlEnrollDeviceListener {
    fun onEnrollDeviceComplete(enrollDeviceResponse: AlEnrollDeviceResponse)
    fun onEnrollDeviceError(err: Throwable)
}
