// Stands in for the mobile-access hub client library (com.telmetia.accesshub): the hub's (empty) answer to decommission.
package com.telmetia.accesshub.models

import kotlinx.serialization.Serializable

@Serializable
class DecommissionResponse
