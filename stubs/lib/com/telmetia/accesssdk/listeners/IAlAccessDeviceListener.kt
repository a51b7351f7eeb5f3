// Stands in for the mobile-access SDK (com.telmetia.accesssdk): hears one unlock exchange with a lock.
package com.telmetia.accesssdk.listeners

import com.telmetia.accesssdk.models.AlAccessResponse

interface IAlAccessDeviceListener {
    fun onPayloadStateChange(response: AlAccessResponse)
    fun onPayloadTimeout(response: AlAccessResponse)
    fun onPayloadError(error: Throwable)
}
