/*
 * Lists the events a peripheral reports to its device: connection changes, data sent or received
 * per action, characteristic reads, writes and subscriptions, token refresh and BLE firmware
 * progress. Most events come as success and failure pairs, the failure carrying a BleException.
 */
package com.telmetia.devicecommunication.core

import com.telmetia.core.exception.BleException

interface IAlPeripheralCallback {

    fun refreshToken()
    fun connected(uuid: String)
    fun disconnected(uuid: String, action: String?)
    fun connectFailed(uuid: String, except: BleException)
    fun dataSent(action: String)
    /**
     * Overload for a send that also yields a result code and an optional extra string.
     */
    fun dataSent(action: String, code: String, extra: String?)
    fun dataSentFailed(action: String?, except: BleException)
    fun readCharacteristic(charact: String, data: String)
    fun readCharacteristicFailed(charact: String, except: BleException)
    fun dataReceived(action: String, fromStream: ByteArray)
    fun dataReceivedFailed(action: String?, except: BleException)
    fun subscribeCharacteristicMessage(charact: String, value: ByteArray)
    fun subscribeCharacteristicMessage(charact: String, except: BleException)
    fun subscribeCharacteristic(charact: String)
    fun unsubscribeCharacteristic(charact: String)
    fun unsubscribeCharacteristicFailed(charact: String, except: BleException)
    fun wroteCharacteristic(charact: String)
    fun wroteCharacteristicFailed(charact: String, except: BleException)
    fun wroteDescriptorFailed(charact: String, except: BleException)
    /**
     * Gives the current packet number and the total packet count for the running action.
     */
    fun firmwareBLEUpdateProgress(currentAction: String, currentPacketPackage: Int, totalPackages: Int)
}
