package com.dalvora.dcs.actions

import java.util.UUID

/**
 * Connects the hub account [accountId] to the user named by [enrollmentRequest].
 */
class AlImmutableEnrollmentConnectedAccountRequest(
    @JvmField val accountId: UUID,
    @JvmField val enrollmentRequest: AlImmutableEnrollmentRequest
)
