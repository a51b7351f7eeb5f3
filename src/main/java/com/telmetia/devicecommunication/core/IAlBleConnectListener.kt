/*
 * Callbacks for connect and disconnect, the two capture steps (the first returning response
 * bytes), and a parameterless refreshToken call.
 */
package com.telmetia.devicecommunication.core

import com.telmetia.core.exception.BleException

interface IAlBleConnectListener {

    fun onConnected(device: IAlBleDevice?, except: BleException?)

    fun onDisconnected(device: IAlBleDevice?, except: BleException?)

    fun onCaptureOne(device: IAlBleDevice?, response: ByteArray?, except: BleException?)

    fun onCaptureTwo(device: IAlBleDevice?, except: BleException?)

    fun refreshToken()

}
