/*
 * Drives MobileAccessController through enrolment, the rights fetch, a BLE scan and connecting to
 * a lock, against the host servers and a SimulatedAccessLock. start() builds a Dagger
 * BaseComponent whose network and analytics point at hosts.address, stores sign-in credentials in
 * its repository, then creates the controller. Each helper (enrol, fetch, search, open) starts one
 * asynchronous controller call whose callback records the result. It then pumps the main looper
 * through await until that callback has fired. ready() runs enrol, fetch and search in that order
 * before a test connects to a lock.
 */
package com.telmetia.pureaccess.mobile_access_dynamic_feature

import android.app.Application
import android.bluetooth.BluetoothManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.segment.analytics.kotlin.android.Analytics
import com.telmetia.accesssdk.actions.AlPlatinumDevice
import com.telmetia.pureaccess.core.dagger.ApplicationModule
import com.telmetia.pureaccess.core.dagger.BaseAnalyticsModule
import com.telmetia.pureaccess.core.dagger.BaseComponent
import com.telmetia.pureaccess.core.dagger.BaseDataRepositoryModule
import com.telmetia.pureaccess.core.dagger.BaseNetworkModule
import com.telmetia.pureaccess.core.dagger.DaggerBaseComponent
import com.telmetia.pureaccess.core.network.model.mobileaccess.MobileAccessSdkCredentials
import com.telmetia.pureaccess.core.utility.PayloadState
import com.telmetia.pureaccess.core.utility.Utils
import host.HostState
import host.Hosts
import host.SimulatedAccessLock
import host.objects
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The resident of hosts.json opens the front door through [MobileAccessController], built as the app builds it
 * (its graph as BaseApplication builds it), against the hub stand-in and a simulated lock. The plain Application
 * hosts it while BaseApplication is not in the build.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class MobileAccessControllerTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own servers, which stop()
     * shuts down.
     */
    private val hosts = Hosts.start()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val serial = "00000000000000001765E770D44DE02C"
    /**
     * The key the host state holds for this serial is given to the simulated lock; the !! fails
     * construction if the state has none.
     */
    private val lockKey = hosts.state.lockKey(serial)!!
    private lateinit var base: BaseComponent
    private lateinit var credentials: MobileAccessSdkCredentials
    private lateinit var controller: MobileAccessController
    private lateinit var lock: SimulatedAccessLock

    @Before
    fun start() {
        val segment = Analytics("test-write-key", app) {
            // The Segment client is kept off the real service: it adds no default destination and
            // fetches its settings from the host servers.
            autoAddSegmentDestination = false
            cdnHost = hosts.address
        }
        base = DaggerBaseComponent.builder()
            .applicationModule(ApplicationModule(application = app))
            .baseDataRepositoryModule(BaseDataRepositoryModule(application = app))
            .baseNetworkModule(BaseNetworkModule(context = app, defaultBaseUrl = hosts.address))
            .baseAnalyticsModule(BaseAnalyticsModule(segment = segment))
            .build()
        // What the backend's api/mobile/v1/cms/jwts hands the resident at sign-in.
        val resident = hosts.state.user("resident")!!
        // Tenant 1 supplies the integration id and subscription key, and both JWTs are issued to
        // the resident for tenant 1.
        val tenant = hosts.state.tenants.objects().first { it["id"].asInt == 1 }
        credentials = MobileAccessSdkCredentials(
            integrationId = tenant["integrationId"].asString,
            idJwt = hosts.state.issue(HostState.Grant("id", resident, 1)),
            accessJwt = hosts.state.issue(HostState.Grant("hub", resident, 1)),
            subscriptionKey = tenant["subscriptionKey"].asString
        )
        // The credentials and the offline flag are written to the repository before the controller
        // is created on the next line.
        base.getBaseDataRepository().mobileAccessSdkCredentials = credentials
        base.getBaseDataRepository().isOfflineSessionAvailable = false
        controller = newController()
        // The shadow Bluetooth adapter is switched on before the lock exists and before any scan
        // starts.
        shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)
        lock = SimulatedAccessLock(app, "AA:BB:CC:00:00:10", serial, lockKey)
    }

    @After
    fun stop() = hosts.shutdown()

    /**
     * Each call builds a fresh controller over the same component; the offline test uses a second
     * one after the servers have stopped.
     */
    private fun newController() = MobileAccessControllerFactory(
        app, credentials.subscriptionKey, base.getAnalytics(), base.getBaseDataRepository()
    )

    @Test
    fun enrolmentThenRightsFetchHoldsTheDoorPayload() {
        assertTrue(enrol())

        assertEquals(listOf(PayloadState.DONE.state), fetch(controller, ignoreCache = true))
        // After a fetch, a payload with no device id and a non-empty credential must be present.
        assertTrue(controller.mPayloads!!.any { it.deviceId == null && it.credential.isNotEmpty() })
    }

    @Test
    fun enrolmentAndRightsErrors() {
        // Rights before enrolment, then an id token the backend never issued.
        assertEquals(listOf(PayloadState.COULD_NOT_FETCH_ACCESS_RIGHTS.state), fetch(controller, ignoreCache = true))
        // enrol() reads credentials at call time, so the same controller now enrols with a token
        // the host never issued.
        credentials = credentials.copy(idJwt = "not-issued")
        assertFalse(enrol())
    }

    @Test
    fun searchReportsTheAssignedLockInRange() {
        val found = search()

        // Serials are compared after Utils.decodeToUppercase, against the uppercase form the test
        // uses.
        assertEquals(listOf(serial), found.map { Utils.decodeToUppercase(it.serialNumber) })
        assertEquals(found, controller.observableScannedDevices.value)
    }

    @Test
    fun offlineRightsAndPayloadsComeFromTheCache() {
        enrol()
        fetch(controller, ignoreCache = true)
        val online = controller.mPayloads!!.map { it.credential.toList() }
        // Once the servers are down, the second controller can only get rights from what the first
        // one cached. The empty access token passed to it shows the token is not needed on that
        // path.
        hosts.shutdown()

        val offline = newController()
        assertEquals(listOf(PayloadState.DONE.state), fetch(offline, ignoreCache = false, accessJwt = ""))
        assertEquals(online, offline.mPayloads!!.map { it.credential.toList() })
    }

    @Test
    fun tapOnALockInRangeOpensIt() {
        ready()

        assertEquals(PayloadState.SUCCESS.state, open(serial))
        // The lock must have received exactly one payload for one tap.
        assertEquals(1, lock.payloads.size)
    }

    @Test
    fun refusedOrMissingLockReportsAFailureAndRetrySendsAgain() {
        ready()
        // The lock gets another serial's key, so the payload sent for this serial is refused.
        // After the key is restored, the retry succeeds and the lock has recorded both attempts. A
        // serial absent from the scan reports DEVICE_NOT_FOUND.
        lock.key = hosts.state.lockKey("0000000000000000A5299F73C4D0D2F3")!!

        assertEquals("ACCESS_FAIL", open(serial))
        lock.key = lockKey
        assertEquals(PayloadState.SUCCESS.state, open(serial))
        assertEquals(2, lock.payloads.size)
        assertEquals(PayloadState.DEVICE_NOT_FOUND.state, open("378ABED753E910579764AA2CAE573585"))
    }

    private fun enrol(): Boolean {
        var enrolled: Boolean? = null
        // The callback may run off the main thread; enrolled is only read after await has seen it
        // set.
        controller.enrollDevice(credentials.idJwt!!, credentials.integrationId!!) { enrolled = it }
        await { enrolled != null }
        return enrolled!!
    }

    private fun fetch(on: MobileAccessController, ignoreCache: Boolean, accessJwt: String = credentials.accessJwt!!): List<String> {
        val states = mutableListOf<String>()
        on.fetchRights(accessJwt, { states.add(it) }, ignoreCache)
        await { states.isNotEmpty() }
        // One more looper pass runs work queued by the first callback, so a second state shows up
        // in the list and fails the single-element comparisons.
        idle()
        return states
    }

    private fun search(): List<AlPlatinumDevice> {
        var found: List<AlPlatinumDevice>? = null
        // The lock advertises only once the scanner has registered a callback. Then the main
        // looper's clock is advanced 30 seconds so that the scan's end can post its result.
        controller.searchDevices(30) { found = it }
        val scanner = shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter.bluetoothLeScanner)
        await { scanner.scanCallbacks.isNotEmpty() }
        lock.advertise()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        await { found != null }
        return found!!
    }

    private fun ready() {
        enrol()
        fetch(controller, ignoreCache = true)
        search()
    }

    private fun open(serialNumber: String): String {
        val states = mutableListOf<String>()
        controller.connectToDevice(serialNumber) { states.add(it) }
        await { states.isNotEmpty() }
        idle()
        // single() fails when the connection reports no state or more than one.
        return states.single()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds; the SDK and the hub also work on other threads. */
    private fun await(done: () -> Boolean) {
        // The wait is limited to 15 seconds of wall-clock time, after which check throws
        // IllegalStateException. The 2 ms sleep lets the SDK's and the hub's threads progress
        // between looper passes.
        val end = System.currentTimeMillis() + 15000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle()
            Thread.sleep(2)
        }
    }
}
