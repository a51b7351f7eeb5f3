// Stands in for the mobile-access hub client library (com.telmetia.accesshub): body of the commission call.
package com.telmetia.accesshub.models

import kotlinx.serialization.Serializable

@Serializable
class CommissionRequest(
    val accessToken: String,
    val siteId: String,
    val deviceId: String,
    val encryptedPayload: String,
    val hubSerialNumber: String,
    val timezone: String
)
