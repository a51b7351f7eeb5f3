// Stands in for the mobile-access SDK (com.telmetia.accesssdk): pulls rights and credential payloads from the hub.
package com.telmetia.accesssdk.actions

import com.telmetia.accesshub.models.MAHPayloadsRequest
import com.telmetia.accesshub.models.MAHPayloadsResponse
import com.telmetia.accesshub.models.MAHRightsResponse
import com.telmetia.accesshub.services.AccessRightsService
import com.telmetia.accesssdk.enums.AlPayloadType
import com.telmetia.accesssdk.listeners.IAlListener
import com.telmetia.accesssdk.listeners.IAlPullAccessPayloadsListener
import com.telmetia.accesssdk.models.AlPayload
import com.telmetia.accesssdk.models.AlPayloadsResponse
import com.telmetia.accesssdk.models.AlPullPayloadsRequest
import com.telmetia.accesssdk.models.AlPullRightsRequest
import com.telmetia.accesssdk.models.AlPullRightsResponse
import com.telmetia.accesssdk.models.AlRight
import io.reactivex.schedulers.Schedulers
import java.util.Base64
import kotlinx.serialization.json.Json

/**
 * Each answer from the hub is stored; a pull with ignoreCache=false is answered from the stored
 * copy without the network when there is one. Listeners hear the outcome on a background thread.
 */
class AlRightsManager {
    private var rightsListener: IAlListener<AlPullRightsResponse>? = null
    private var payloadsListener: IAlPullAccessPayloadsListener? = null

    fun setPullAccessRightsListener(listener: IAlListener<AlPullRightsResponse>) {
        rightsListener = listener
    }

    fun setPullAccessPayloadsListener(listener: IAlPullAccessPayloadsListener) {
        payloadsListener = listener
    }

    fun pullAccessRights(request: AlPullRightsRequest) {
        val listener = rightsListener
        Schedulers.io().scheduleDirect {
            val rights = try {
                val store = AlAccessStore()
                val text = store.read(AlAccessStore.RIGHTS).takeUnless { request.ignoreCache }
                    ?: json.encodeToString(
                        MAHRightsResponse.serializer(),
                        store.hub(AccessRightsService::class.java).rights(store.enrolledAccountId().toString()).blockingGet()
                    ).also { store.write(AlAccessStore.RIGHTS, it) }
                json.decodeFromString(MAHRightsResponse.serializer(), text).rights
                    .map { AlRight(it.id, it.payloadTypes.map(AlPayloadType::valueOf)) }
            } catch (e: Exception) {
                listener?.onError(e)
                return@scheduleDirect
            }
            listener?.onSuccess(AlPullRightsResponse(rights))
        }
    }

    fun pullAccessPayloads(request: AlPullPayloadsRequest) {
        val listener = payloadsListener
        Schedulers.io().scheduleDirect {
            val payloads = try {
                val store = AlAccessStore()
                val key = AlAccessStore.PAYLOADS + request.rightId
                val text = store.read(key).takeUnless { request.ignoreCache }
                    ?: json.encodeToString(
                        MAHPayloadsResponse.serializer(),
                        store.hub(AccessRightsService::class.java).payloads(
                            "Bearer ${request.accessToken}",
                            store.enrolledAccountId().toString(),
                            request.rightId,
                            MAHPayloadsRequest(request.payloadRequests.map { it.payloadType.value })
                        ).blockingGet()
                    ).also { store.write(key, it) }
                json.decodeFromString(MAHPayloadsResponse.serializer(), text).payloads.map {
                    AlPayload(it.rightId, AlPayloadType.valueOf(it.type), Base64.getDecoder().decode(it.credential), it.deviceId)
                }
            } catch (e: Exception) {
                listener?.onPullAccessPayloadError(e)
                return@scheduleDirect
            }
            listener?.onPullAccessPayloadComplete(AlPayloadsResponse(payloads.toTypedArray()))
        }
    }

    private companion object {
        val json = Json { ignoreUnknownKeys = true }
    }
}
