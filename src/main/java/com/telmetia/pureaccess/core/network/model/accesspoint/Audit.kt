/*
 * Serializable holder for a nullable list of audit entries plus a nxtDbVerTS string.
 */
package com.telmetia.pureaccess.core.network.model.accesspoint

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Audit(
    var audits: ArrayList<AuditDetails>? = null,
    var nxtDbVerTS: String? = null
)
