// Stands in for the mobile-access SDK (com.telmetia.accesssdk): one lock, reached over GATT.
package com.telmetia.accesssdk.actions

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothProfile
import android.os.Handler
import android.os.Looper
import com.telmetia.accesssdk.enums.AlPayloadState
import com.telmetia.accesssdk.exceptions.AlException
import com.telmetia.accesssdk.interfaces.IAlAccessDevice
import com.telmetia.accesssdk.listeners.IAlAccessDeviceListener
import com.telmetia.accesssdk.models.AlAccessRequest
import com.telmetia.accesssdk.models.AlAccessResponse

/**
 * connect() reports CONNECTING, then CONNECTED once the lock's service is found. sendPayload()
 * reports SENDING, DATA_SUCCESS when every write is acknowledged (DATA_FAIL otherwise), then
 * ACCESS_SUCCESS or ACCESS_FAIL from the lock's answer, and IDLE once disconnected. A step that
 * takes longer than [TIMEOUT_MS] ends in onPayloadTimeout.
 */
@SuppressLint("MissingPermission")
@Suppress("DEPRECATION")
class AlPlatinumDevice internal constructor(
    private val device: BluetoothDevice,
    val name: String,
    /** Base64 of the lock's 16-byte serial number. */
    val serialNumber: String
) : AlDevice(), IAlAccessDevice {
    val uuid: String = device.address

    private var listener: IAlAccessDeviceListener? = null
    private var gatt: BluetoothGatt? = null
    private var state = AlPayloadState.IDLE
    private val chunks = ArrayDeque<ByteArray>()
    private val handler = Handler(Looper.getMainLooper())
    private val timeout = Runnable {
        listener?.onPayloadTimeout(AlAccessResponse(state))
        disconnect()
    }

    fun setAccessDeviceListener(listener: IAlAccessDeviceListener) {
        this.listener = listener
    }

    fun connect() {
        report(AlPayloadState.CONNECTING)
        restartTimeout()
        try {
            gatt = device.connectGatt(AlSdkConfiguration.application(), false, callback, BluetoothDevice.TRANSPORT_LE)
        } catch (e: SecurityException) {
            fail(e)
        }
    }

    fun sendPayload(request: AlAccessRequest) {
        val characteristic = gatt?.getService(PlatinumGatt.SERVICE)?.getCharacteristic(PlatinumGatt.PAYLOAD)
            ?: return fail(AlException("Not connected to $name"))
        val credential = request.payload.credential
        val framed = byteArrayOf((credential.size shr 8).toByte(), credential.size.toByte()) + credential
        chunks.clear()
        framed.toList().chunked(PlatinumGatt.CHUNK).forEach { chunks.addLast(it.toByteArray()) }
        report(AlPayloadState.SENDING)
        restartTimeout()
        writeNext(characteristic)
    }

    private fun writeNext(characteristic: BluetoothGattCharacteristic) {
        characteristic.value = chunks.removeFirst()
        characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
        if (gatt?.writeCharacteristic(characteristic) != true) dataFail()
    }

    private fun dataFail() {
        report(AlPayloadState.DATA_FAIL)
        disconnect()
    }

    private val callback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                gatt.discoverServices()
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                if (state == AlPayloadState.CONNECTING) fail(AlException("Could not connect to $name ($status)")) else disconnect()
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            if (gatt.getService(PlatinumGatt.SERVICE) == null) return fail(AlException("$name is not a Platinum lock"))
            handler.removeCallbacks(timeout)
            report(AlPayloadState.CONNECTED)
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            when {
                status != BluetoothGatt.GATT_SUCCESS -> dataFail()
                chunks.isNotEmpty() -> writeNext(characteristic)
                else -> {
                    report(AlPayloadState.DATA_SUCCESS)
                    val result = characteristic.service.getCharacteristic(PlatinumGatt.RESULT)
                    if (result == null || !gatt.readCharacteristic(result)) dataFail()
                }
            }
        }

        override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            val granted = status == BluetoothGatt.GATT_SUCCESS && characteristic.value?.firstOrNull() == PlatinumGatt.GRANTED
            report(if (granted) AlPayloadState.ACCESS_SUCCESS else AlPayloadState.ACCESS_FAIL)
            disconnect()
        }
    }

    private fun restartTimeout() {
        handler.removeCallbacks(timeout)
        handler.postDelayed(timeout, TIMEOUT_MS)
    }

    private fun fail(error: Throwable) {
        listener?.onPayloadError(error)
        disconnect()
    }

    private fun disconnect() {
        handler.removeCallbacks(timeout)
        gatt?.let {
            it.disconnect()
            it.close()
        }
        gatt = null
        if (state != AlPayloadState.IDLE) report(AlPayloadState.IDLE)
    }

    private fun report(newState: AlPayloadState) {
        state = newState
        listener?.onPayloadStateChange(AlAccessResponse(newState))
    }

    private companion object {
        const val TIMEOUT_MS = 15_000L
    }
}
