// Stands in for the mobile-access hub client library (com.telmetia.accesshub): wire forms of rights and credential payloads.
package com.telmetia.accesshub.models

import kotlinx.serialization.Serializable

@Serializable
class MAHRight(val id: String, val payloadTypes: List<String>)

@Serializable
class MAHRightsResponse(val rights: List<MAHRight>)

@Serializable
class MAHPayloadsRequest(val payloadTypes: List<String>)

/** [credential] is Base64; [deviceId] is the Base64 serial of the one lock it is for, or null. */
@Serializable
class MAHPayload(val rightId: String, val type: String, val credential: String, val deviceId: String? = null)

@Serializable
class MAHPayloadsResponse(val payloads: List<MAHPayload>)
