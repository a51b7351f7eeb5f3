/*
 * Nullable per-kind event flags for an access point, read and written through kotlinx
 * serialization.
 */
package com.telmetia.pureaccess.core.network.model.accesspoint

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Each flag defaults to null, meaning unset, which stays distinct from false.
 */
@Serializable
@Keep
data class EventTypes(
    var approve: Boolean? = null,
    var keypad: Boolean? = null,
    var reject: Boolean? = null,
    var event: Boolean? = null,
    var requestToExit: Boolean? = null,
    var tamper: Boolean? = null,
)
