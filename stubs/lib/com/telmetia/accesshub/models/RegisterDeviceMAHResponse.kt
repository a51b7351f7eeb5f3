// Stands in for the mobile-access hub client library (com.telmetia.accesshub): the hub id of a registered phone.
package com.telmetia.accesshub.models

import java.util.UUID
import kotlinx.serialization.Serializable

@Serializable
class RegisterDeviceMAHResponse(
    @Serializable(with = UuidSerializer::class) val id: UUID
) : java.io.Serializable
