// Stands in for the mobile-access SDK (com.telmetia.accesssdk): enrolls this phone with the hub.
package com.telmetia.accesssdk.actions

import com.telmetia.accesshub.models.ConnectedAccountRequest
import com.telmetia.accesshub.services.EnrollmentService
import com.telmetia.accesssdk.listeners.IAlEnrollDeviceListener
import com.telmetia.accesssdk.models.AlEnrollDeviceRequest
import com.telmetia.accesssdk.models.AlEnrollDeviceResponse
import io.reactivex.schedulers.Schedulers

/**
 * Registers the phone and creates its account once (both kept in the store), then connects the
 * account to the user of the id token. The listener hears the outcome on a background thread.
 */
class AlEnrollmentManager {
    private var listener: IAlEnrollDeviceListener? = null

    fun setEnrollDeviceListener(listener: IAlEnrollDeviceListener) {
        this.listener = listener
    }

    fun enrollDevice(request: AlEnrollDeviceRequest) {
        val listener = listener
        Schedulers.io().scheduleDirect {
            try {
                val store = AlAccessStore()
                if (store.deviceId == null) {
                    store.deviceId = store.hub(EnrollmentService::class.java).registerDevice().blockingGet().id
                }
                val hub = store.hub(EnrollmentService::class.java)
                val accountId = store.accountId ?: hub.createAccount().blockingGet().id.also { store.accountId = it }
                hub.connectedAccount(accountId.toString(), ConnectedAccountRequest(request.idToken, request.integrationId.toString()))
                    .blockingGet()
                store.markEnrolled()
                listener?.onEnrollDeviceComplete(AlEnrollDeviceResponse(true))
            } catch (e: Exception) {
                listener?.onEnrollDeviceError(e)
            }
        }
    }
}
