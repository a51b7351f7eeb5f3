package com.telmetia.pureaccess.devices.view

import android.content.Context
import com.telmetia.pureaccess.devices.R

/**
 * Represents the state where a connection to the device is not established and it's possible that the
 * device is out of range.
 */
internal data object OutOfRange : ConnectionStatusUIState() {

    /**
     * Not connected. It shares the error color with FailedToPair and NotPaired, so the status text
     * alone marks this state.
     */
    override fun isConnected(): Boolean = false

    override fun getConnectionStatusText(context: Context): String =
        context.getString(R.string.connection_status_out_of_range)

    override fun getConnectionStatusColor(context: Context): Int =
        context.getColor(R.color.error_icon_color)
}
