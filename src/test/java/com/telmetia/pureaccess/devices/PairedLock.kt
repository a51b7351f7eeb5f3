package com.telmetia.pureaccess.devices

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.telmetia.pureaccess.device_comm_dynamic_feature.DeviceCommController
import host.Hosts
import host.Phone
import host.SimulatedLock
import host.objects
import org.junit.After

/**
 * Signs in as the installer on the phone, with the lock of a seeded access point in range, and opens its screen
 * (DeviceFragment) by tapping it in the device list, as the app's own path does.
 */
abstract class PairedLock {
    protected val phone = Phone()
    protected val hosts: Hosts = phone.boot()
    protected lateinit var lock: SimulatedLock
    protected lateinit var ap: JsonObject
    protected val app: Context get() = ApplicationProvider.getApplicationContext()

    @After
    fun shutdown() {
        // the controller outlives the test: the next one starts without a link
        DeviceCommController.getInstance(app).disconnect()
        phone.settle(500)
        hosts.shutdown()
    }

    /** Opens the lock of the access point named [name] in hosts.json, then lets [pairing] ms pass (link, config, firmware). */
    protected fun openLock(name: String, pairing: Long = 3000) {
        ap = hosts.state.accessPoints.objects().first { it["name"].asString == name }
        phone.command("lock ${ap["serialNumber"].asString}")
        lock = phone.locks.last()
        // the device scan listens for six seconds: the lock advertises through it
        listOf("tap login_btn", "signin installer", "wait 2000", "tap Harbour View", "wait 8000", "tap $name").forEach(phone::command)
        phone.settle(pairing)
    }

    /** Whether [text] shows within the 10 s that the phone's find waits. */
    protected fun await(text: String) = runCatching { phone.find(text) }.isSuccess

    protected fun destination(): String? = phone.navHost((phone.top as FragmentActivity).supportFragmentManager)
        ?.navController?.currentDestination?.id?.let { app.resources.getResourceEntryName(it) }
}
