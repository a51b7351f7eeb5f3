/*
 * Holds an access point's SSID and password as one value.
 */
package com.telmetia.devicecommunication.devices

data class AlApNetwork(
    val ssid: String,
    val password: String
)
