package com.dalvora.dcs.actions

import java.util.UUID

/**
 * The user's id token and the integration it was issued for.
 */
class AlImmutableEnrollmentRequest(
    val idToken: String,
    val integrationId: UUID
)
