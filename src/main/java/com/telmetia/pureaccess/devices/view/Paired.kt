package com.telmetia.pureaccess.devices.view

import android.content.Context
import com.telmetia.pureaccess.devices.R

/**
 * Represents the state where the app is paired to the BLE device.
 */
internal data object Paired : ConnectionStatusUIState() {

    /**
     * The only state here that reports connected. It shares its color with Pairing.
     */
    override fun isConnected(): Boolean = true

    override fun getConnectionStatusText(context: Context): String =
        context.getString(R.string.connection_status_paired)

    override fun getConnectionStatusColor(context: Context): Int =
        context.getColor(R.color.bluetooth_paired_icon_color)
}
