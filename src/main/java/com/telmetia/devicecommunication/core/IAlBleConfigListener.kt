/*
 * Callback delivering a device's configuration JSON or an exception.
 */
package com.telmetia.devicecommunication.core

import com.telmetia.core.exception.BleException

interface IAlBleConfigListener {

    fun onReadConfig(device: IAlBleDevice?, configJson: String?, except: BleException?)

}
