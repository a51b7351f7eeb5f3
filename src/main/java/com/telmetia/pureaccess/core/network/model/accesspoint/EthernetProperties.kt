/*
 * Holds the Ethernet addressing of an access point as plain strings, serializable with
 * kotlinx.serialization.
 */
package com.telmetia.pureaccess.core.network.model.accesspoint

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class EthernetProperties(
    var assignedIpAddr: String,
    var defGatewayIpAddr: String,
    var netmask: String,
)
