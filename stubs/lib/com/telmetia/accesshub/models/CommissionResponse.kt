// Stands in for the mobile-access hub client library (com.telmetia.accesshub): the hub's answer to commission, for the lock.
package com.telmetia.accesshub.models

import kotlinx.serialization.Serializable

@Serializable
class CommissionResponse(val payload: String)
