package com.telmetia.pureaccess.devices

import android.bluetooth.BluetoothManager
import android.content.Context
import androidx.navigation.fragment.NavHostFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.telmetia.pureaccess.device_comm_dynamic_feature.DeviceCommController
import host.Hosts
import host.Phone
import host.SimulatedLock
import host.objects
import java.util.Base64
import org.junit.After

/**
 * Signs in as the installer on the phone, with a commissioned lock of a given model in range, and opens its screen
 * (DeviceFragment) by tapping it in the device list, as the app's own path does.
 */
abstract class PairedLock {
    protected val phone = Phone()
    protected lateinit var hosts: Hosts
    protected lateinit var lock: SimulatedLock
    protected lateinit var ap: JsonObject
    protected val app: Context get() = ApplicationProvider.getApplicationContext()

    @After
    fun shutdown() {
        // the controller outlives the test: the next one starts without a link
        DeviceCommController.getInstance(app).disconnect()
        phone.settle(500)
        if (::hosts.isInitialized) hosts.shutdown()
    }

    /**
     * The lock runs firmware [version]; the backend offers [latest] for [model]. [setup] edits the access point's
     * server-side entry before sign-in (e.g. its settings). [config] adds fields to the lock's config.
     */
    protected fun openLock(model: String, address: String, version: String = "2.4.1", latest: String = version,
                           config: String = "", setup: JsonObject.() -> Unit = {}): SimulatedLock {
        val name = "Side gate"
        hosts = phone.boot()
        val serial = address.split(':').map { it.toInt(16).toByte() }.let { it + it.take(2) }.toByteArray()
        val serialNumber = "0000000000000000" + serial.joinToString("") { "%02X".format(it) }
        hosts.state.locks.add(JsonParser.parseString("""{"serialNumber":"$serialNumber","key":"${"5a".repeat(32)}"}"""))
        ap = JsonParser.parseString("""{"id":301,"tenantId":1,"areaId":1,"name":"$name","serialNumber":"$serialNumber",
            "model":"$model","isDisabled":false,"createdTime":"2024-05-02T09:00:00Z","commissioningStage":"COMMISSIONED"}""").asJsonObject
        ap.setup()
        hosts.state.accessPoints.add(ap)
        hosts.state.firmware.add(model, JsonParser.parseString("""{"version":"$latest","file":"${Base64.getEncoder().encodeToString(ByteArray(3000) { it.toByte() })}"}"""))
        lock = SimulatedLock(app, address, serial, ByteArray(16), ByteArray(0))
        lock.configJson = """{"fwVer":{"main":"$version"},"battV":{"main":"6.0"},"lockName":"$name"$config}"""
        lock.onConnect = {
            hosts.state.locks.objects().first { it["serialNumber"].asString == serialNumber }.getAsJsonObject("issued")?.let {
                lock.tempKey = Base64.getDecoder().decode(it["tempKey"].asString)
                lock.appToken = Base64.getDecoder().decode(it["appToken"].asString)
            }
        }
        phone.command("tap login_btn")
        phone.command("signin installer")
        phone.command("wait 2000")
        phone.command("tap Harbour View")
        // the device scan listens for six seconds: the lock advertises through it
        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        repeat(40) { lock.advertise(adapter); phone.settle(200) }
        phone.command("tap $name")
        phone.settle(3000)
        return lock
    }

    protected fun destination(): String? = phone.navHost((phone.top as FragmentActivity).supportFragmentManager)
        ?.navController?.currentDestination?.id?.let { app.resources.getResourceEntryName(it) }
}
