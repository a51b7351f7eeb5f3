/*
 * Reports the outcome of DPS calibration, DPS audit switching and built-in test, each with the
 * device and an optional BleException.
 */
package com.telmetia.devicecommunication.core

import com.telmetia.core.exception.BleException

interface IAlBleSetupListener {
    fun onRunDpsCalibration(device: IAlBleDevice?, except: BleException?)
    fun onTurnOnDpsAudits(device: IAlBleDevice?, except: BleException?)
    fun onTurnOffDpsAudits(device: IAlBleDevice?, except: BleException?)
    fun onBuiltInTest(device: IAlBleDevice?, except: BleException?)
}
