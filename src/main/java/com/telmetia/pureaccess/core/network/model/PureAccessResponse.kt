package com.telmetia.pureaccess.core.network.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Error body of a failed backend call; only its message is read.
 */
@Serializable
@Keep
data class PureAccessResponse(
    val message: String? = null
)
