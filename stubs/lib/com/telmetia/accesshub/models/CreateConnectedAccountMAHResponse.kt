// Stands in for the mobile-access hub client library (com.telmetia.accesshub): an account connected to a user.
package com.telmetia.accesshub.models

import kotlinx.serialization.Serializable

@Serializable
class CreateConnectedAccountMAHResponse(val id: String)
