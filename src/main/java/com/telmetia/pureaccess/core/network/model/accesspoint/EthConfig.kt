/*
 * Ethernet settings for an access point, held as nullable strings that kotlinx.serialization can
 * encode and decode.
 */
package com.telmetia.pureaccess.core.network.model.accesspoint

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so keys missing from the input decode as null; only the addressing
 * and DNS fields are var and can change after decoding.
 */
@Serializable
@Keep
data class EthConfig(
    val hostProtocol: String? = null,
    val interfaceId: String? = null,
    val interfaceEnable: String? = null,
    var discoveryMethod: String? = null,
    var fixedIpAddr: String? = null,
    var defGatewayIpAddr: String? = null,
    var netmask: String? = null,
    var ipDnsAddr: String? = null,
    var altDnsAddr: String? = null,
    val ipServerURL: String? = null,
    val caServerURL: String? = null,
    val wsKeepAlive: String? = null
)
