package com.telmetia.pureaccess.devices.view

import android.content.Context
import com.telmetia.pureaccess.devices.R

/**
 * Represents the state where the app is not paired to the BLE device.
 */
internal data object NotPaired : ConnectionStatusUIState() {

    /**
     * Not connected. It uses the same error color as FailedToPair, so only the text tells them
     * apart.
     */
    override fun isConnected(): Boolean = false

    override fun getConnectionStatusText(context: Context): String =
        context.getString(R.string.connection_status_not_paired)

    override fun getConnectionStatusColor(context: Context): Int =
        context.getColor(R.color.error_icon_color)
}
