/*
 * Serializable body reporting a commissioning workflow's success flag; accessPointId is nullable.
 */
package com.telmetia.pureaccess.core.network.model.accesspoint

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CommissioningStatusRequestBody(val accessPointId: Int?, val success: Boolean, val commissioningWorkflow: String)
