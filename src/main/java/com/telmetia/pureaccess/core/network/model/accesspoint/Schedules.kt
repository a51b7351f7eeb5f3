/*
 * Kotlinx-serializable model with read-only properties: a list of day strings plus three integers,
 * each nullable and null by default.
 */
package com.telmetia.pureaccess.core.network.model.accesspoint

import androidx.annotation.Keep
import java.util.ArrayList
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Schedules(
    val days: ArrayList<String>? = null,
    val strtHr: Int? = null,
    val strtMn: Int? = null,
    val lngth: Int? = null,
)
