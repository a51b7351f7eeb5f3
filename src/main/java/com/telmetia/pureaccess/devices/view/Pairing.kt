package com.telmetia.pureaccess.devices.view

import android.content.Context
import com.telmetia.pureaccess.devices.R

/**
 * Represents the state where the app is actively attempting to pair to the BLE device.
 */
internal data object Pairing: ConnectionStatusUIState() {

    /**
     * Still reports not connected, even though it uses the paired color instead of the error
     * color.
     */
    override fun isConnected(): Boolean = false

    override fun getConnectionStatusText(context: Context): String =
        context.getString(R.string.connection_status_pairing)

    override fun getConnectionStatusColor(context: Context): Int =
        context.getColor(R.color.bluetooth_paired_icon_color)
}
