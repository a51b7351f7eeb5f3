/*
 * Serializable wrapper holding one optional ethernetProperties value, null unless set.
 */
package com.telmetia.pureaccess.core.network.model.accesspoint

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Ipv4Interfaces(
    var ethernetProperties: EthernetProperties? = null
)
