package com.telmetia.pureaccess.devices.view

import android.content.Context

/**
 * The Bluetooth connection state of the selected lock as the device screens show it. Text and
 * color are resolved from the Context passed to each call, so no state holds a Context.
 */
sealed class ConnectionStatusUIState {

    abstract fun isConnected(): Boolean

    abstract fun getConnectionStatusText(context: Context): String

    abstract fun getConnectionStatusColor(context: Context): Int
}
