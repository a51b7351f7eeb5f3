// Stands in for a door lock that the mobile-access SDK opens (a host): advertises the SDK's lock service with its
// serial number, accepts the GATT connection on Robolectric's Bluetooth shadows and opens for a credential payload
// that the hub issued for it (Hub.Credential), refusing any other.
package host

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.telmetia.accesssdk.actions.PlatinumGatt
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID
import org.robolectric.Shadows.shadowOf

/**
 * One lock with serial [serialHex] (32 hex digits) and the key [keyHex] its hub signs credentials with (hosts.json
 * "locks"). Set [key] to another value to have it refuse what the hub issued, or [refuseNext] for the next one only.
 */
class SimulatedAccessLock(context: Context, val address: String, val serialHex: String, var key: String) {
    /** Every payload the lock received whole, in order. */
    val payloads = mutableListOf<ByteArray>()
    @Volatile var refuseNext = false

    private val main = Handler(Looper.getMainLooper())
    private val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    val device: BluetoothDevice = adapter.getRemoteDevice(address)
    private val rx = ByteArrayOutputStream()
    private var result: Byte = 0

    init {
        shadowOf(device).setName("Platinum-${serialHex.takeLast(4)}")
        shadowOf(device).setGattConnectionInterceptor { attach(it) }
    }

    /** Sends this lock's advertisement (the lock service with the serial as its data) to every LE scan running. */
    fun advertise(adapter: BluetoothAdapter = this.adapter) {
        val uuid = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN)
            .putLong(PlatinumGatt.SERVICE.leastSignificantBits).putLong(PlatinumGatt.SERVICE.mostSignificantBits).array()
        val serviceData = byteArrayOf(0x21) + uuid + hex(serialHex)
        val record = ScanRecord.parseFromBytes(byteArrayOf(serviceData.size.toByte()) + serviceData)
        val scanResult = ScanResult(device, record, -50, System.nanoTime())
        shadowOf(adapter.bluetoothLeScanner).scanCallbacks.toList()
            .forEach { it.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, scanResult) }
    }

    private fun attach(g: BluetoothGatt) {
        val shadow = shadowOf(g)
        val service = BluetoothGattService(PlatinumGatt.SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        service.addCharacteristic(characteristic(PlatinumGatt.PAYLOAD, BluetoothGattCharacteristic.PROPERTY_WRITE))
        service.addCharacteristic(characteristic(PlatinumGatt.RESULT, BluetoothGattCharacteristic.PROPERTY_READ).apply { value = byteArrayOf(0) })
        shadow.addDiscoverableService(service)
        val app = shadow.gattCallback
        shadow.setGattCallback(object : BluetoothGattCallback() {
            override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
                if (newState == BluetoothProfile.STATE_DISCONNECTED) synchronized(this@SimulatedAccessLock) { rx.reset() }
                main.post { app.onConnectionStateChange(gatt, status, newState) }
            }

            override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
                main.post { app.onServicesDiscovered(gatt, status) }
            }

            override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
                synchronized(this@SimulatedAccessLock) { received(characteristic.value) }
                main.post { app.onCharacteristicWrite(gatt, characteristic, status) }
            }

            override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray, status: Int) {
                val answer = synchronized(this@SimulatedAccessLock) { byteArrayOf(result) }
                main.post {
                    characteristic.value = answer
                    app.onCharacteristicRead(gatt, characteristic, answer, status)
                }
            }
        })
        main.post { shadow.notifyConnection(address) }
    }

    /** A 2-byte big-endian length, then the payload; once whole it is checked as the lock checks a credential. */
    private fun received(chunk: ByteArray) {
        rx.write(chunk)
        val bytes = rx.toByteArray()
        val length = if (bytes.size >= 2) ((bytes[0].toInt() and 0xFF) shl 8) or (bytes[1].toInt() and 0xFF) else return
        if (bytes.size < 2 + length) return
        val payload = bytes.copyOfRange(2, 2 + length)
        payloads.add(payload)
        rx.reset()
        result = if (!refuseNext && Hub.Credential.opens(payload, serialHex, key)) PlatinumGatt.GRANTED else 0
        refuseNext = false
    }

    private fun characteristic(uuid: UUID, property: Int) = BluetoothGattCharacteristic(
        uuid, property, BluetoothGattCharacteristic.PERMISSION_READ or BluetoothGattCharacteristic.PERMISSION_WRITE
    )
}
