// Stands in for the mobile-access hub client library (com.telmetia.accesshub): body of the connect-account call.
package com.telmetia.accesshub.models

import kotlinx.serialization.Serializable

@Serializable
class ConnectedAccountRequest(val idToken: String, val integrationId: String)
