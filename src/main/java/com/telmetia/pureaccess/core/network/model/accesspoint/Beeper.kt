/*
 * Serializable beeper settings; when absent, enabled is null but eventTypes becomes a new
 * EventTypes.
 */
package com.telmetia.pureaccess.core.network.model.accesspoint

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Beeper(

    var enabled: Boolean? = null,

    val eventTypes: EventTypes? = EventTypes()
)
