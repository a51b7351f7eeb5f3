/*
 * Serializable model whose two fields default to null, so either may be absent.
 */
package com.telmetia.pureaccess.core.network.model.accesspoint

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class DvcProfile(
    val baseType: String? = null,
    val ext: ArrayList<Ext>? = null
)
