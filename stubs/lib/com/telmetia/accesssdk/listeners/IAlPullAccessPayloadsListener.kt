// Stands in for the mobile-access SDK (com.telmetia.accesssdk): hears a credential payload pull.
package com.telmetia.accesssdk.listeners

import com.telmetia.accesssdk.models.AlPayloadsResponse

interface IAlPullAccessPayloadsListener {
    fun onPullAccessPayloadComplete(payloads: AlPayloadsResponse)
    fun onPullAccessPayloadError(err: Throwable)
}
