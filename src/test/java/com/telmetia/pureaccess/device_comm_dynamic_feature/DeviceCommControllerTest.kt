/*
 * Tests DeviceCommController against the simulated lock from LockSession. It covers scanning,
 * connecting, capture, config and door-file reads and writes, check-in, audits, firmware over BLE
 * and over an access point, and disconnect. Each test starts with scan or connect and passes a
 * callback that stores its value in a local, then awaits until that local is set. Assertions
 * compare the callback values with what the simulated lock recorded. Status and progress lists are
 * compared as whole sequences, so an extra, missing or reordered entry fails.
 */
package com.telmetia.pureaccess.device_comm_dynamic_feature

import android.content.Context
import android.net.wifi.WifiManager
import android.util.Base64
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.telmetia.devicecommunication.devices.AlApNetwork
import com.telmetia.devicecommunication.enums.AlReadWriteStatus
import com.telmetia.pureaccess.core.mvvmfw.CommissioningStatus
import com.telmetia.pureaccess.core.mvvmfw.ConnectionStatus
import com.telmetia.pureaccess.core.mvvmfw.DatabaseUpdateStatus
import java.net.InetAddress
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWifiInfo

@RunWith(AndroidJUnit4::class)
class DeviceCommControllerTest : LockSession() {

    @Test
    fun searchDevicesFindsTheLockBySerial() {
        val found = scan()

        // Results are keyed by the 32-digit serialKey, and exactly the one simulated lock must
        // appear.
        assertEquals(setOf(serialKey), found.keys)
        assertEquals("le", found.getValue(serialKey).model)
    }

    @Test
    fun connectToDeviceOpensASessionWithAGoodToken() {
        val states = connect()

        assertEquals(listOf(ConnectionStatus.CONNECTING, ConnectionStatus.CONNECTED), states)
        // A set lock time is this test's sign that the session opened; the wrong-key test expects
        // it to stay null.
        assertNotNull(lock.time)
    }

    @Test
    fun connectToDeviceIsRefusedWithAWrongKey() {
        // Only the temp key differs from the default token. The lock refuses the session, so
        // PAYLOAD_ERROR appears and the last state is DISCONNECTED.
        val states = connect(token.copy(tempKey = encode(ByteArray(32))))

        assertTrue(ConnectionStatus.PAYLOAD_ERROR in states)
        assertEquals(ConnectionStatus.DISCONNECTED, states.last())
        assertNull(lock.time)
    }

    @Test
    fun connectToDeviceAsksForATokenRefreshWhenTheLinkDropsBeforeTheChallenge() {
        // Makes the lock drop the link at the point where it would send its challenge; the
        // controller must respond with REFRESH_TOKEN.
        lock.dropInsteadOfChallenge = true
        scan()
        val states = mutableListOf<ConnectionStatus>()
        controller.connectToDevice({ states.add(it) }, serialKey, token)
        // The app reconnects after a pause before it gives up.
        await { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); ConnectionStatus.REFRESH_TOKEN in states }

        assertEquals(ConnectionStatus.CONNECTING, states.first())
    }

    @Test
    fun capturePhasesCommissionAFactoryDefaultLock() {
        lock.factoryDefault = true
        scan()
        var phaseOne: CommissioningStatus? = null
        // Phase one must yield a Base64 payload that decodes to the lock's capture nonce. The same
        // payload string goes unchanged into lockFinishCapture for phase two.
        controller.capturePhaseOne(serialKey, token) { phaseOne = it }
        await { phaseOne != null }
        val payload = (phaseOne as CommissioningStatus.PhaseOneCompleted).payload
        assertArrayEquals(lock.captureNonce, Base64.decode(payload, Base64.DEFAULT))

        var phaseTwo: CommissioningStatus? = null
        controller.lockFinishCapture(payload) { phaseTwo = it }
        await { phaseTwo != null }

        assertEquals(CommissioningStatus.PhaseTwoCompleted, phaseTwo)
        assertFalse(lock.factoryDefault)
    }

    @Test
    fun readConfigReturnsTheLocksJson() {
        connect()
        var config: String? = null
        controller.readConfig { config = it }
        await { config != null }

        assertEquals(lock.configJson, config)
    }

    @Test
    fun writeDoorFileReachesTheLock() {
        connect()
        // The lock stores the file as sent, so the assertion compares the exact string.
        val json = """{"lockName":"Back door","ethConfig":{"dhcp":true}}"""
        var status: AlReadWriteStatus? = null
        controller.writeDoorFile(json) { status = it }
        await { status != null }

        assertEquals(AlReadWriteStatus.SUCCESS, status)
        assertEquals(json, lock.doorFile)
    }

    @Test
    fun writeDoorFileIsSentAgainAfterACrcNak() {
        connect()
        // Counts the RxCRC writes made before the door file, so that only the writes this call
        // causes are measured.
        val crcWrites = lock.writes.count { it.first == "RxCRC" }
        lock.nakNextPackage = true
        var status: AlReadWriteStatus? = null
        controller.writeDoorFile("""{"lockName":"Side door"}""") { status = it }
        await { status != null }

        assertEquals(AlReadWriteStatus.SUCCESS, status)
        // The NAKed send plus its resend add exactly two RxCRC writes; for example, 5 beforehand
        // must become 7.
        assertEquals(crcWrites + 2, lock.writes.count { it.first == "RxCRC" })
    }

    @Test
    fun forceCheckInReportsTheLocksDatabaseUpdate() {
        connect()
        val statuses = mutableListOf<DatabaseUpdateStatus>()
        controller.forceCheckIn({ statuses.add(it) }, serialKey, token)
        await { DatabaseUpdateStatus.DB_WRITE_SUCCESS in statuses }

        // The whole download, write and success sequence must appear in this order, and the lock
        // must count exactly one check-in.
        assertEquals(listOf(DatabaseUpdateStatus.DB_DOWNLOADING, DatabaseUpdateStatus.DB_DOWNLOADED, DatabaseUpdateStatus.DB_WRITTEN, DatabaseUpdateStatus.DB_WRITE_SUCCESS), statuses)
        assertEquals(1, lock.checkIns)
    }

    @Test
    fun readAuditsThenDeleteAuditsEmptiesTheLock() {
        // Audits are added before connecting, so the lock already holds them when the session
        // opens.
        lock.audits += listOf("door opened 08:00", "door locked 08:01")
        connect()
        var config: String? = null
        // readAudits is called only after a config read has finished in this session.
        controller.readConfig { config = it }
        await { config != null }
        var audits: List<String>? = null
        // Copied, so later changes to the list the callback received cannot alter what the
        // assertion sees.
        controller.readAudits { audits = ArrayList(it) }
        await { audits != null }
        assertEquals(listOf("door opened 08:00", "door locked 08:01"), audits)

        var deleted: AlReadWriteStatus? = null
        controller.deleteAudits { deleted = it }
        await { deleted != null }

        assertEquals(AlReadWriteStatus.SUCCESS, deleted)
        assertTrue(lock.audits.isEmpty())
    }

    @Test
    fun updateFirmwareOverBleSendsTheImageInPackagesAndFlashes() {
        // Writes a 3000-byte image to the firmware folder; the name passed to
        // updateFirmwareOverBle selects that file.
        val image = firmwareFile("fw.bin", 3000)
        connect()
        val progress = mutableListOf<Int>()
        controller.updateFirmwareOverBle(false, "fw.bin") { progress.add(it) }
        await { DeviceCommController.FW_UPDATE_COMPLETED in progress }

        // INITIATED, a single 100, then COMPLETED. The lock must hold the image byte for byte and
        // must have flashed it.
        assertEquals(listOf(DeviceCommController.FW_UPDATE_INITIATED, 100, DeviceCommController.FW_UPDATE_COMPLETED), progress)
        assertArrayEquals(image, lock.firmware)
        assertTrue(lock.flashed)
    }

    @Test
    fun firmwareUpdateOverApServesTheImageToTheLock() {
        val image = firmwareFile("fw-ap.bin", 5000)
        // The access-point update reads the device's Wi-Fi address; the shadow WifiManager is
        // given 127.0.0.1.
        val wifi = controller.context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance().also {
            shadowOf(it).setInetAddress(InetAddress.getByName("127.0.0.1"))
        })
        connect()
        var network: AlApNetwork? = null
        controller.startFirmwareUpdateOverAp("fw-ap.bin") { network = it }
        await { network != null }
        // The lock must have been given the same SSID and password that the callback reported.
        assertEquals(network!!.ssid to network!!.password, lock.apNetwork)

        val progress = mutableListOf<Int>()
        controller.continueFirmwareUpdateOverAp { progress.add(it) }
        await { DeviceCommController.FW_UPDATE_COMPLETED in progress }

        // Progress for the continued update is 50 followed by COMPLETED, and the lock ends with
        // the whole image.
        assertEquals(listOf(50, DeviceCommController.FW_UPDATE_COMPLETED), progress)
        assertArrayEquals(image, lock.firmware)
    }

    @Test
    fun disconnectEndsTheSession() {
        val states = connect()
        var disconnected = false
        // disconnect's own callback ends the wait. The connection listener registered by connect
        // must also have ended on DISCONNECTED.
        controller.disconnect { disconnected = true }
        await { disconnected }

        assertEquals(ConnectionStatus.DISCONNECTED, states.last())
    }
}
