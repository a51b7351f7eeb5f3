/*
 * One serializable audit entry of three optional strings; null defaults let absent keys decode.
 */
package com.telmetia.pureaccess.core.network.model.accesspoint

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class AuditDetails(val auditId: String? = null,
                        val event: String? = null,
                        val time: String? = null) {
}
