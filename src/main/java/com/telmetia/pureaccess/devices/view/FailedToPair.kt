/*
 * A connection status UI state that reports not connected. Its text and its error icon color are
 * resolved from the given Context's resources.
 */
package com.telmetia.pureaccess.devices.view

import android.content.Context
import com.telmetia.pureaccess.devices.R

/**
 * Represents the state where pairing with the BLE device failed.
 */
internal data object FailedToPair : ConnectionStatusUIState() {

    override fun isConnected(): Boolean = false

    override fun getConnectionStatusText(context: Context): String =
        context.getString(R.string.connection_status_failed)

    override fun getConnectionStatusColor(context: Context): Int =
        context.getColor(R.color.error_icon_color)
}
