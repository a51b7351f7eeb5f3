// Stands in for the phone's screen and touch (and its activity stack): boots the app in Robolectric through its
// manifest (BaseApplication, the launcher activity) with the servers up, then reads typed commands on standard input.
package host

import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonParser
import com.telmetia.core.enums.AlBLEDeviceType
import java.io.File
import java.net.InetAddress
import java.time.Duration
import java.util.Base64
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowConnectivityManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowListPopupWindow
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowWifiInfo

/**
 * `tools/start` runs this (not a test: surefire's patterns leave it out). Commands: `screen`, `tap <id or text>`,
 * `longpress <id or text>`, `swipe <text>` (drag its list row left), `tapend <text>` (tap the right end of its row, where a
 * swiped row shows its buttons), `type <id> <text>`, `done <id>` (the keyboard's Done key in that field), `back`, `home`
 * (leave the app and come back), `drawer` (tap the toolbar's drawer button), `menu <id>`, `wait <ms>`, `shot <file.png>`,
 * `signin <user> [mfa]`, `lock <serial> [model] [fdr]`, `door <serial> [refuse]`, `restart` (the app starts again with no
 * network and no servers), `quit`.
 */
@RunWith(PhoneRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [PhoneRunner.PhoneActivity::class])
class Phone {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val stack = ArrayList<ActivityController<out Activity>>()
    val top: Activity get() = stack.last().get()
    private lateinit var hosts: Hosts
    /** The simulated locks in range, advertising whenever the app starts an LE scan. */
    val locks = ArrayList<SimulatedLock>()
    private var scans = emptySet<Any>()
    /** The doors in range that My Access opens (the access SDK's locks), advertising whenever the SDK starts a scan. */
    val doors = ArrayList<SimulatedAccessLock>()
    private var doorScans = emptySet<Any>()

    @Test
    fun run() {
        val hosts = boot()
        println("phone: ${hosts.url} up; commands: screen, tap, longpress, swipe, tapend, type, done, back, home, drawer, menu, wait, shot, signin, lock, door, restart, quit")
        for (line in generateSequence(::readLine)) {
            if (line.trim() == "quit") break
            try {
                command(line)
            } catch (e: Exception) {
                println("! $e")
            }
        }
        hosts.shutdown()
    }

    /** Starts the servers and the app on its launcher activity, as the phone does; tests call it too. */
    fun boot(): Hosts {
        // another run on this machine may hold the port for a while
        hosts = (1..600).firstNotNullOf { runCatching { Hosts.start(8443) }.onFailure { Thread.sleep(1000) }.getOrNull() }
        AndroidKeyStore.install()
        Browser.install()
        // the user has allowed what the app asks for at run time (the system's permission dialog is not played)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(app).grantPermissions(*app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        settle(1000)
        return hosts
    }

    /** One typed command (see the class comment), then half a second of the phone's time. */
    fun command(line: String) {
        val words = line.trim().split(Regex("\\s+"), 3)
        when (words[0]) {
            "screen" -> screen()
            "tap" -> tap(find(line.trim().substringAfter(' ')))
            "longpress" -> find(line.trim().substringAfter(' ')).let { v -> generateSequence(v) { it.parent as? View }.first { it.isLongClickable }.performLongClick() }
            "swipe" -> row(line.trim().substringAfter(' ')).let { (x, y, width) -> (0..10).forEach { touch(it, x + width * (0.9f - 0.08f * it), y) } }
            "tapend" -> row(line.trim().substringAfter(' ')).let { (x, y, width) -> touch(0, x + width - 10, y); touch(10, x + width - 10, y) }
            "type" -> (find(words[1]) as EditText).setText(words.getOrElse(2) { "" })
            "done" -> (find(words[1]) as TextView).run { requestFocus(); onEditorAction(EditorInfo.IME_ACTION_DONE) }
            "back" -> top.onBackPressed()
            "home" -> stack.last().pause().stop().restart().resume()
            "drawer" -> drawer()
            "menu" -> menu(words[1])
            "wait" -> settle(words[1].toLong())
            "shot" -> shot(File(words[1]))
            "lock" -> lock(words[1], words.getOrElse(2) { "" }.split(' '))
            "door" -> door(words[1], words.getOrNull(2) == "refuse")
            "restart" -> restartOffline()
            "signin" -> println("signin: " + Browser.complete(words.getOrNull(1), words.getOrNull(2) == "mfa"))
            "" -> {}
            else -> println("? ${words[0]}")
        }
        settle(500)
    }

    /**
     * The process ends (its activities finish) and starts again with no network and no servers: the Application starts
     * anew over the same stored files (prefs, Room, key store) and the phone opens the launcher activity. Process-wide
     * singletons that nothing in the app resets (the access SDK's controller) stay.
     */
    private fun restartOffline() {
        stack.reversed().forEach { it.get().finish(); it.pause().stop().destroy() }
        stack.clear()
        hosts.shutdown()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        app.onCreate()
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        settle(1500)
    }

    /** Lets [ms] of time pass on the main looper and the servers, and plays the system's part in starting and finishing activities. */
    fun settle(ms: Long) {
        var now = System.currentTimeMillis()
        val end = now + ms
        do {
            Thread.sleep(10)
            // the phone's clock keeps pace with the servers' and the locks' (a turn takes longer than 10 ms on a loaded machine)
            val turn = System.currentTimeMillis()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(turn - now))
            now = turn
            val adapter = BluetoothAdapter.getDefaultAdapter()
            if (shadowOf(adapter).leScanCallbacks.toSet() != scans) {
                scans = shadowOf(adapter).leScanCallbacks.toSet()
                locks.forEach { it.advertise(adapter) }
            }
            if (shadowOf(adapter.bluetoothLeScanner).scanCallbacks.toSet() != doorScans) {
                doorScans = shadowOf(adapter.bluetoothLeScanner).scanCallbacks.toSet()
                doors.forEach { it.advertise(adapter) }
            }
            val next = shadowOf(app).peekNextStartedActivity()
            if (next != null && next.component?.packageName == app.packageName && !next.hasExtra("com.auth0.android.EXTRA_AUTHORIZE_URI")) {
                shadowOf(app).nextStartedActivity
                start(next)
            }
            while (stack.size > 0 && top.isFinishing) {
                stack.removeAt(stack.size - 1).pause().stop().destroy()
                stack.lastOrNull()?.restart()?.resume()
            }
        } while (System.currentTimeMillis() < end)
        if (stack.isEmpty()) println("phone: the app has no activity left")
    }

    /**
     * Puts in range a lock of hosts.json's "locks" ([model]: its advertised type, MARLIN by default; "fdr": factory
     * default), with the entry's "config" in its config and its "audits" to report. It opens the session its server
     * issued last; when it opens its hotspot, the phone joins it as soon as the app asks for that Wi-Fi network.
     */
    private fun lock(serial: String, options: List<String>) {
        val type = options.firstOrNull { it.isNotEmpty() && it != "fdr" }?.let { AlBLEDeviceType.valueOf(it.uppercase()) } ?: AlBLEDeviceType.MARLIN
        val lock = SimulatedLock(app, "AA:BB:CC:00:01:%02X".format(locks.size), hex(serial.takeLast(16)), ByteArray(16), ByteArray(0), type, "fdr" in options)
        val seed = hosts.state.locks.objects().first { it["serialNumber"].asString == serial }
        lock.configJson = JsonParser.parseString("""{"battV":{"main":"5.8"},"fwVer":{"main":"2.4.1"},"dvcProfile":{"ext":[{"key":"delAuditCmd","value":"1"}]}}""")
            .asJsonObject.apply { seed.getAsJsonObject("config")?.entrySet()?.forEach { (key, value) -> add(key, value) } }.toString()
        seed.getAsJsonArray("audits")?.forEach { lock.audits += it.toString() }
        lock.onConnect = {
            seed.getAsJsonObject("issued")?.let {
                lock.tempKey = Base64.getDecoder().decode(it["tempKey"].asString)
                lock.appToken = Base64.getDecoder().decode(it["appToken"].asString)
            }
        }
        // the system's part: a request for a Wi-Fi network of the app's choosing (a specifier) is met by the lock's hotspot,
        // where the phone's address is this machine's (the lock fetches from the phone's web server)
        val requests = ShadowConnectivityManager::class.java.getDeclaredField("networkCallbacks").apply { isAccessible = true }.get(null) as Map<*, *>
        fun request(registration: Any) = registration.javaClass.getDeclaredField("request").apply { isAccessible = true }.get(registration) as NetworkRequest?
        fun join() {
            val callback = requests.entries.firstOrNull { request(it.value!!)?.networkSpecifier is WifiNetworkSpecifier }?.key as ConnectivityManager.NetworkCallback?
            shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setInetAddress(InetAddress.getLoopbackAddress()) })
            if (callback != null) callback.onAvailable(ShadowNetwork.newInstance(7)) else if (lock.apNetwork != null) Handler(Looper.getMainLooper()).postDelayed(::join, 100)
        }
        lock.onApMode = { Handler(Looper.getMainLooper()).post(::join) }
        locks.add(lock)
        println("lock $serial ${lock.address} in range")
    }

    /**
     * Puts in range the door of hosts.json's "locks" with [serial] (its key from there), advertising at once and on each
     * scan of the access SDK; [refuse]: it refuses the next open.
     */
    private fun door(serial: String, refuse: Boolean) {
        val door = doors.firstOrNull { it.serialHex == serial }
            ?: SimulatedAccessLock(app, "AA:BB:CC:00:02:%02X".format(doors.size), serial, hosts.state.lockKey(serial)!!).also { doors.add(it) }
        door.refuseNext = refuse
        door.advertise()
        println("door $serial ${door.address} in range")
    }

    private fun start(intent: Intent) {
        stack.lastOrNull()?.pause()?.stop()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        stack.add(Robolectric.buildActivity(type, intent).setup())
    }

    /** The windows on the screen, top first: a list that pops up (a dropdown's), a dialog, the activity. */
    private fun roots(): List<View> = listOfNotNull(ShadowListPopupWindow.getLatestListPopupWindow()?.takeIf { it.isShowing }?.listView?.rootView, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView, top.window.decorView)

    private fun views(view: View = top.window.decorView): Sequence<View> = sequence {
        if (!view.isShown) return@sequence
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(views(view.getChildAt(i)))
    }

    private fun idName(view: View) = if (view.id > 0) runCatching { app.resources.getResourceEntryName(view.id) }.getOrNull() else null

    /** The view with id name or text [key], once the screen shows it: a user waits up to ten seconds for what is still loading. */
    fun find(key: String): View = (1..100).firstNotNullOfOrNull { look(key) ?: null.also { settle(100) } } ?: throw NoSuchElementException(key)

    private fun look(key: String): View? = runCatching { roots() }.getOrDefault(emptyList()).flatMap { views(it) }
        .firstOrNull { idName(it) == key || (it as? TextView)?.text?.toString().equals(key, true) }

    private fun screen() {
        val destination = (top as? FragmentActivity)?.supportFragmentManager?.let(::navHost)?.navController?.currentDestination
        println("activity ${top.javaClass.name}")
        println("destination ${destination?.let { app.resources.getResourceEntryName(it.id) } ?: "-"}")
        roots().forEach { root ->
            views(root).forEach { v ->
                val text = (v as? TextView)?.let { it.text?.toString()?.takeIf(String::isNotEmpty) ?: it.hint?.let { h -> "($h)" } }
                val checked = (v as? CompoundButton)?.let { if (it.isChecked) " [on]" else " [off]" } ?: ""
                if (idName(v) != null || text != null) println("  ${idName(v) ?: "-"} ${v.javaClass.simpleName}${text?.let { " \"$it\"" } ?: ""}$checked")
            }
        }
    }

    fun navHost(manager: androidx.fragment.app.FragmentManager): NavHostFragment? = manager.fragments.firstNotNullOfOrNull { f: Fragment ->
        f as? NavHostFragment ?: navHost(f.childFragmentManager)
    }

    private fun menu(key: String) {
        val id = app.resources.getIdentifier(key, "id", app.packageName)
        val menus = views().mapNotNull { (it as? NavigationView)?.menu ?: (it as? NavigationBarView)?.menu ?: (it as? Toolbar)?.menu }
        menus.firstOrNull { m: Menu -> m.findItem(id) != null }?.performIdentifierAction(id, 0) ?: shadowOf(top).clickMenuItem(id)
    }

    /** Taps the toolbar's navigation button (the drawer's on a top-level screen); frames show the drawer sliding in. */
    private fun drawer() {
        val toolbar = views().filterIsInstance<Toolbar>().first()
        views(toolbar).first { it.contentDescription != null && it.contentDescription == toolbar.navigationContentDescription }.performClick()
        repeat(40) { frame(); settle(16) }
    }

    /** Window position (left, middle of its part in view) and width of the list row that holds [key]. */
    private fun row(key: String): List<Float> {
        val row = generateSequence(find(key)) { it.parent as? View }.first { it.parent is RecyclerView }
        val list = row.parent as View
        val at = IntArray(2).also { list.getLocationInWindow(it) }
        return listOf(at[0].toFloat(), at[1] + (row.top.coerceAtLeast(0) + row.bottom.coerceAtMost(list.height)) / 2f, list.width.toFloat())
    }

    /** Step [step] of 0..10 of a touch gesture (down, moves, up) at window point [x], [y]; the screen shows a frame after each. */
    private fun touch(step: Int, x: Float, y: Float) {
        val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
        val now = SystemClock.uptimeMillis()
        top.window.decorView.dispatchTouchEvent(MotionEvent.obtain(now - step * 16, now, action, x, y, 0))
        frame()
        settle(16)
    }

    /** Taps [view]: the click of it or of the first clickable view that holds it, or a list's row. */
    private fun tap(view: View) {
        // a field with a list to pick from (an exposed dropdown) opens it on the touch itself, not on a click
        if (view is AutoCompleteTextView) return press(view)
        val v = generateSequence(view) { it.parent as? View }.first { it.isClickable || it.parent is AdapterView<*> }
        if (!v.isEnabled) println("tap: not enabled")
        else (v.parent as? AdapterView<*>)?.takeUnless { v.isClickable }?.run { performItemClick(v, getPositionForView(v), 0) } ?: v.performClick()
    }

    /** A finger's tap on [view] itself: down and up at its middle. */
    private fun press(view: View) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, it, view.width / 2f, view.height / 2f, 0))
    }

    private fun frame(): Bitmap {
        val view = top.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    private fun shot(file: File) {
        val bitmap = frame()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("shot ${file.path} ${bitmap.width}x${bitmap.height}")
    }
}
