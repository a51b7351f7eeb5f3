/*
 * Singleton task that asks the static connect listener, if one is set, to refresh its token.
 */
package com.telmetia.devicecommunication.core

internal object AlAbstractDeviceRefreshTokenRunnable : Runnable {

    override fun run() {
        AlAbstractDevice.bleConnectListener?.refreshToken()
    }
}
