// Stands in for a door lock on Bluetooth LE (a host): advertises its serial number, model and factory-default
// flag, accepts the GATT connection on Robolectric's Bluetooth shadows and answers each write as the lock protocol
// does (challenge, capture, config, door file, audits, database check-in, firmware over BLE and over its AP).
package host

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.gson.JsonParser
import com.telmetia.core.enums.AlBLEDeviceType
import com.telmetia.core.operations.gatt.GattLookup
import com.telmetia.core.operations.support.CRC16
import com.telmetia.devicecommunication.R
import java.io.ByteArrayOutputStream
import java.net.URL
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.robolectric.Shadows.shadowOf

/**
 * One lock. [tempKey] and [appToken] are the credentials its server issued for it: a phone must prove the key
 * and present the token to open a session. A factory-default lock takes a capture instead.
 */
class SimulatedLock(
    private val context: Context,
    val address: String,
    val serial: ByteArray,
    var tempKey: ByteArray,
    var appToken: ByteArray,
    val type: AlBLEDeviceType = AlBLEDeviceType.MARLIN,
    var factoryDefault: Boolean = false,
) {
    var configJson = """{"dvcProfile":{"ext":[{"key":"delAuditCmd","value":"1"}]},"lockName":"Front door"}"""
    val audits = mutableListOf<String>()
    var doorFile: String? = null
    var firmware: ByteArray? = null
    var flashed = false
    var apNetwork: Pair<String, String>? = null
    var time: String? = null
    var checkIns = 0
    var builtInTests = 0
    var firmwareDownloads = 0
    /** Every write the lock received, as (characteristic name, bytes). */
    val writes = mutableListOf<Pair<String, ByteArray>>()
    /** When set, the next package is refused with a NAK as if its CRC were bad. */
    var nakNextPackage = false
    /** When set, the lock drops the link where it would send its challenge (its token is stale). */
    var dropInsteadOfChallenge = false
    /** Runs when a phone connects, before the lock answers (e.g. to take the credentials its server issued last). */
    var onConnect: () -> Unit = {}
    /** When set, the lock turns down capture two. */
    var refuseCapture = false
    /** Runs when the lock opens its hotspot (its access point, [apNetwork]) for a firmware update. */
    var onApMode: () -> Unit = {}

    private val lookup = GattLookup().apply { init(context.resources.openRawResource(R.raw.gatt_profile)) }
    private val names = CHARACTERISTICS.associateBy { lookup.getUUID(it) }
    private val main = Handler(Looper.getMainLooper())
    private val random = SecureRandom()
    val device: BluetoothDevice = (context.getSystemService(Context.BLUETOOTH_SERVICE) as android.bluetooth.BluetoothManager)
        .adapter.getRemoteDevice(address)

    private var gatt: BluetoothGatt? = null
    private var app: BluetoothGattCallback? = null
    private var challenge: ByteArray? = null
    /** What the lock handed out in capture one; capture two must bring it back. */
    var captureNonce: ByteArray? = null
        private set
    private var captureDuid: ByteArray? = null
    private var readCursor = 0
    private var rxFormat = 0
    private var rxPackage = ByteArrayOutputStream()
    private var rxMessage = ByteArrayOutputStream()
    private var rxIndex = 1
    private var rxTotal = 1

    init {
        shadowOf(device).setName("LE-" + serial.joinToString("") { "%02X".format(it) })
        shadowOf(device).setGattConnectionInterceptor { attach(it) }
    }

    /** Sends this lock's advertisement to every LE scan running on [adapter]. */
    fun advertise(adapter: BluetoothAdapter) {
        val flags = if (factoryDefault) 2 else 1
        val data = byteArrayOf(0xFF.toByte(), 0xFF.toByte(), type.code.toByte()) + serial.copyOf(8) + byteArrayOf(1, 1, flags.toByte())
        val record = byteArrayOf((data.size + 1).toByte(), 0xFF.toByte()) + data
        shadowOf(adapter).leScanCallbacks.toList().forEach { it.onLeScan(device, -50, record) }
    }

    private fun attach(g: BluetoothGatt) {
        onConnect()
        val shadow = shadowOf(g)
        val service = BluetoothGattService(lookup.getUUID("General"), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        CHARACTERISTICS.forEach { name ->
            val ch = BluetoothGattCharacteristic(lookup.getUUID(name), ALL_PROPERTIES, BluetoothGattCharacteristic.PERMISSION_READ or BluetoothGattCharacteristic.PERMISSION_WRITE)
            ch.addDescriptor(BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE))
            service.addCharacteristic(ch)
            shadow.allowCharacteristicNotification(ch)
        }
        shadow.addDiscoverableService(service)
        val appCallback = shadow.gattCallback
        gatt = g
        app = appCallback
        shadow.setGattCallback(object : BluetoothGattCallback() {
            override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
                if (newState == BluetoothProfile.STATE_DISCONNECTED) synchronized(this@SimulatedLock) { challenge = null }
                main.post { appCallback.onConnectionStateChange(gatt, status, newState) }
            }

            override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
                main.post { appCallback.onServicesDiscovered(gatt, status) }
            }

            override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) {
                main.post { appCallback.onMtuChanged(gatt, mtu, status) }
            }

            override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
                main.post { appCallback.onDescriptorWrite(gatt, descriptor, status) }
                synchronized(this@SimulatedLock) { subscribed(names.getValue(descriptor.characteristic.uuid)) }
            }

            override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
                val value = characteristic.value.copyOf()
                main.post { appCallback.onCharacteristicWrite(gatt, characteristic, status) }
                synchronized(this@SimulatedLock) { received(names.getValue(characteristic.uuid), value) }
            }

            override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray, status: Int) {
                val answer = synchronized(this@SimulatedLock) { auditInfo() }
                main.post { appCallback.onCharacteristicRead(gatt, characteristic, answer, status) }
            }
        })
        main.post { shadow.notifyConnection(address) }
    }

    /** GetConfig read: remaining audit batches, little-endian, at bytes 8..11. */
    private fun auditInfo(): ByteArray {
        val count = audits.size - readCursor
        return ByteArray(8) + byteArrayOf(count.toByte(), (count shr 8).toByte(), (count shr 16).toByte(), (count shr 24).toByte())
    }

    private fun subscribed(name: String) {
        // The fourth subscription of a new link opens the session: a commissioned lock sends its challenge.
        if (name == "RxACKNAK" && !factoryDefault && dropInsteadOfChallenge) {
            gatt?.let { g -> main.post { shadowOf(g).notifyDisconnection(address) } }
        } else if (name == "RxACKNAK" && !factoryDefault && challenge == null) {
            challenge = ByteArray(16).also { random.nextBytes(it) }
            send(challenge!!)
        }
    }

    private fun received(name: String, value: ByteArray) {
        writes.add(name to value)
        when (name) {
            "RxLength" -> when (value.size) {
                4 -> rxMessage.reset()
                12 -> {
                    rxPackage.reset(); rxFormat = value[3].toInt(); rxIndex = le(value, 4, 4); rxTotal = le(value, 8, 4)
                }
                else -> {
                    rxMessage.reset(); rxPackage.reset(); rxFormat = value[3].toInt(); rxIndex = 1; rxTotal = 1
                }
            }
            "RxData" -> rxPackage.write(value)
            "RxCRC" -> {
                val data = rxPackage.toByteArray()
                if (nakNextPackage || CRC16.crc(data) != le(value, 0, 2)) {
                    nakNextPackage = false
                    notify("RxACKNAK", byteArrayOf(2))
                    return
                }
                notify("RxACKNAK", byteArrayOf(1))
                rxMessage.write(data)
                if (rxIndex >= rxTotal) message(rxFormat, rxMessage.toByteArray())
            }
            "GetConfig" -> when (value.last().toInt()) {
                1 -> send(encrypt(configJson.toByteArray()))
                2 -> send(encrypt(audits.removeAt(0).toByteArray()))
                5 -> send(encrypt(audits[readCursor++].toByteArray()))
                6 -> {
                    repeat(readCursor) { audits.removeAt(0) }
                    readCursor = 0
                    notify("IPAddress", byteArrayOf(7, 0, 11))
                }
            }
            "IPAddress" -> when (value[0].toInt()) {
                1 -> {
                    checkIns++
                    notify("IPAddress", byteArrayOf(13, 0, 66, 0))
                    notify("IPAddress", byteArrayOf(11, 0) + "100".toByteArray())
                    notify("IPAddress", byteArrayOf(13, 0, 0, 48))
                }
                3 -> {
                    firmwareDownloads++
                    notify("IPAddress", byteArrayOf(9, 0) + "100".toByteArray())
                    notify("IPAddress", byteArrayOf(13, 0, 67, 0))
                }
                4 -> flashed = true
                5 -> {
                    builtInTests++
                    notify("IPAddress", byteArrayOf(8, 0))
                }
            }
            "Time" -> time = String(value)
        }
    }

    /** A whole app-to-lock transfer arrived, by its format byte. */
    private fun message(format: Int, data: ByteArray) {
        when (format) {
            0x03 -> {
                val key = challenge?.let { encrypt(it) }
                val proved = key != null && data.size == 16 + key.size + appToken.size &&
                    data.copyOfRange(16, 16 + key.size).contentEquals(key) &&
                    data.copyOfRange(16 + key.size, data.size).contentEquals(appToken)
                send(if (proved) ByteArray(16).also { random.nextBytes(it); it[0] = 'o'.code.toByte() } else "failed challenge".toByteArray())
            }
            0x01 -> {
                captureDuid = data.copyOf(16)
                captureNonce = ByteArray(16).also { random.nextBytes(it) }
                send(serial.copyOf(16) + captureNonce!!)
            }
            0x02 -> {
                val accepted = !refuseCapture && data.copyOf(16).contentEquals(captureDuid) && data.copyOfRange(16, data.size).contentEquals(captureNonce)
                if (accepted) factoryDefault = false
                send((if (accepted) "Captured" else "Rejected").toByteArray())
                // a lock that turns the capture down ends the link
                if (!accepted) gatt?.let { g -> main.post { shadowOf(g).notifyDisconnection(address) } }
            }
            0x04 -> {
                doorFile = String(decrypt(data))
                // a door file's network settings take effect in the lock's config: an RC's ethConfig, or the Wi-Fi network
                // of the backend's door file (Base64), which drops the lock's network when its saveCnfgs is "F"
                val file = runCatching { JsonParser.parseString(doorFile).asJsonObject }.getOrNull()
                    ?: runCatching { JsonParser.parseString(String(Base64.getDecoder().decode(doorFile))).asJsonObject }.getOrNull()
                configJson = JsonParser.parseString(configJson).asJsonObject.apply {
                    file?.get("ethConfig")?.let { add("ethConfig", it) }
                    file?.getAsJsonObject("wifiCmsh")?.let { if (it["saveCnfgs"]?.asString == "F") remove("wifiStngs") else add("wifiStngs", it["apCnfg"]) }
                }.toString()
                notify("IPAddress", byteArrayOf(12, 0) + "100".toByteArray())
            }
            0x08 -> firmware = data
            0x09 -> {
                val tlv = tlv(decrypt(data))
                when {
                    tlv.containsKey(1) -> {
                        apNetwork = tlv.getValue(1) to tlv.getValue(2)
                        onApMode()
                    }
                    tlv.containsKey(8) -> apNetwork = null
                    tlv.containsKey(3) -> Thread {
                        // Over its access point the lock fetches the image from the phone's web server.
                        val image = URL("http://${tlv[3]}:${tlv[10]}${tlv[6]}").readBytes()
                        synchronized(this) {
                            firmware = image
                            notify("IPAddress", byteArrayOf(9, 0) + "050".toByteArray())
                            notify("IPAddress", byteArrayOf(13, 0, 67, 0))
                        }
                    }.start()
                }
            }
        }
    }

    /** Lock-to-app transfer: length, data chunks of 20 bytes, CRC16. */
    private fun send(data: ByteArray) {
        val crc = CRC16.crc(data)
        notify("TxLength", byteArrayOf(data.size.toByte(), (data.size shr 8).toByte()))
        data.toList().chunked(20).forEach { notify("TxData", it.toByteArray()) }
        notify("TxCRC", byteArrayOf(crc.toByte(), (crc shr 8).toByte()))
    }

    private fun notify(name: String, value: ByteArray) {
        val g = gatt ?: return
        val callback = app ?: return
        val ch = g.getService(lookup.getServiceUUID(name)).getCharacteristic(lookup.getUUID(name))
        main.post { callback.onCharacteristicChanged(g, ch, value) }
    }

    private fun encrypt(data: ByteArray) = aes(Cipher.ENCRYPT_MODE, data.copyOf((data.size + 15) / 16 * 16))

    private fun decrypt(data: ByteArray) = aes(Cipher.DECRYPT_MODE, data).dropLastWhile { it == 0.toByte() }.toByteArray()

    private fun aes(mode: Int, data: ByteArray): ByteArray =
        Cipher.getInstance("AES/CBC/NoPadding").run {
            init(mode, SecretKeySpec(tempKey, "AES"), IvParameterSpec(ByteArray(16)))
            doFinal(data)
        }

    private fun tlv(data: ByteArray): Map<Int, String> {
        val map = HashMap<Int, String>()
        var i = 0
        while (i + 1 < data.size) {
            val length = data[i + 1].toInt() and 0xFF
            map[data[i].toInt()] = String(data, i + 2, length)
            i += 2 + length
        }
        return map
    }

    private fun le(bytes: ByteArray, from: Int, count: Int) =
        (0 until count).sumOf { (bytes[from + it].toInt() and 0xFF) shl (8 * it) }

    companion object {
        private val CCCD: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
        private const val ALL_PROPERTIES = BluetoothGattCharacteristic.PROPERTY_READ or BluetoothGattCharacteristic.PROPERTY_WRITE or
            BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE or BluetoothGattCharacteristic.PROPERTY_NOTIFY or
            BluetoothGattCharacteristic.PROPERTY_INDICATE
        private val CHARACTERISTICS = listOf(
            "CalibrateDPS", "GetConfig", "IPAddress", "ReadCredential", "RxACKNAK", "RxCRC", "RxData", "RxLength",
            "Time", "TxACKNAK", "TxCRC", "TxData", "TxLength",
        )
    }
}
