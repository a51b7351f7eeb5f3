// Stands in for the mobile-access hub client library (com.telmetia.accesshub): body of the decommission call.
package com.telmetia.accesshub.models

import kotlinx.serialization.Serializable

@Serializable
class DecommissionRequest(
    val accessToken: String,
    val siteId: String,
    val hubSerialNumber: String
)
