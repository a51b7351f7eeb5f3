package com.telmetia.pureaccess.core.network.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Error body of a failed backend call: its message, and for commissioning its errors.
 */
@Serializable
@Keep
data class PureAccessResponse(
    val message: String? = null,
    val errors: List<String>? = null
)
