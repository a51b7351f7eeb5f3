/*
 * Base class for lock tests. Before each test it sets a fixed ANDROID_ID, takes the controller
 * from DeviceCommController.getInstance and builds a SimulatedLock whose MAC address, serial, temp
 * key and app token match the token given to the controller. scan and connect drive the controller
 * through discovery and session setup, and scan stores the found AlDevice in device. await is the
 * shared polling wait for subclasses. After each test the controller is disconnected and the main
 * looper idled.
 */
package com.telmetia.pureaccess.device_comm_dynamic_feature

import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Looper
import android.provider.Settings
import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import com.telmetia.devicecommunication.devices.AlDevice
import com.telmetia.pureaccess.core.mvvmfw.ConnectionStatus
import com.telmetia.pureaccess.core.network.model.accesspoint.AccessPointToken
import host.SimulatedLock
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Scans for and connects to a simulated lock through the app's [DeviceCommController]. The plain
 * Application hosts it while BaseApplication is not in the build.
 */
@Config(application = android.app.Application::class)
abstract class LockSession {

    /**
     * The lock and token share these bytes. it*7 is truncated to a byte, so index 19 gives 133,
     * which is stored as -123.
     */
    protected val tempKey = ByteArray(32) { (it * 7).toByte() }
    protected val appToken = "app-token-for-this-lock".toByteArray()
    protected val token = AccessPointToken(encode(appToken), encode(tempKey))
    protected val serial = byteArrayOf(0x11, 0x22, 0x33, 0x44, 0x55, 0x66, 0x77, 0x88.toByte())
    /**
     * 16 zero digits followed by the hex of serial, 32 characters in all; controller results are
     * keyed by this string.
     */
    protected val serialKey = "0000000000000000" + "1122334455667788"
    protected lateinit var controller: DeviceCommController
    protected lateinit var lock: SimulatedLock
    protected lateinit var device: AlDevice

    @Before
    fun startLock() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        controller = DeviceCommController.getInstance(app)
        lock = SimulatedLock(controller.context, "AA:BB:CC:00:00:01", serial, tempKey, appToken)
    }

    @After
    fun endSession() {
        controller.disconnect()
        // Runs any callbacks that disconnect posted to the main looper before the next test
        // starts.
        idle()
    }

    /** Puts an image in the app's firmware folder, as the firmware download does. */
    protected fun firmwareFile(name: String, size: Int): ByteArray {
        // Byte values cycle 0 to 250 through it % 251, so byte 251 is 0 again and the pattern does
        // not repeat on 256-byte boundaries.
        val image = ByteArray(size) { (it % 251).toByte() }
        java.io.File(controller.context.getExternalFilesDir("firmware"), name).writeBytes(image)
        return image
    }

    protected fun encode(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds; the app and the lock also work on other threads. */
    protected fun await(done: () -> Boolean) {
        // Waits 15 seconds overall. Between checks it idles the main looper and sleeps 2 ms so
        // other threads can progress. A timeout fails through check with an IllegalStateException.
        val end = System.currentTimeMillis() + 15000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle()
            Thread.sleep(2)
        }
    }

    protected fun scan(): Map<String, AlDevice> {
        var found: Map<String, AlDevice>? = null
        controller.searchDevices { found = HashMap(it) }
        // The lock starts advertising after the scan is requested. The looper clock then jumps by
        // SCAN_TIME seconds, so the scan window ends without real waiting.
        lock.advertise((controller.context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(DeviceCommController.SCAN_TIME.toLong()))
        await { found != null }
        // device is set only when the lock was found; otherwise it stays uninitialized, and later
        // use of it throws.
        found!![serialKey]?.let { device = it }
        return found!!
    }

    protected fun connect(accessToken: AccessPointToken = token): List<ConnectionStatus> {
        scan()
        val states = mutableListOf<ConnectionStatus>()
        controller.connectToDevice({ states.add(it) }, serialKey, accessToken)
        // Stops on either CONNECTED or DISCONNECTED as the last state, so a refused session still
        // returns its full list, as the wrong-key test needs.
        await { states.lastOrNull() == ConnectionStatus.CONNECTED || states.lastOrNull() == ConnectionStatus.DISCONNECTED }
        return states
    }
}
