/*
 * Runs the commissioning library's commission and decommission entry points against a local hosts
 * server and the simulated lock from LockSession. configure registers the hub serial and a key in
 * the server's lock list and issues an access token for the first user. It then points
 * AlSdkConfiguration at the first tenant's subscription key and the test Application; this must
 * happen before any EDCSDKFactory call. Each test stores the delegate callback's value in a local,
 * polls with await until it is set, then checks both the callback value and the lock record the
 * server now holds.
 */
package com.dalvora.dcs

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dalvora.dcs.actions.AlSdkConfiguration
import com.dalvora.dcs.actions.DeviceCommissionerProvidable
import com.dalvora.dcs.actions.MAHDeviceCommissionerProvidable
import com.dalvora.dcs.actions.MAHDeviceCommissionerProvidableDecommissionDelegate
import com.dalvora.dcs.exceptions.AlInvalidSubscriptionKeyException
import com.dalvora.dcs.exceptions.AlNotFoundException
import com.dalvora.dcs.exceptions.AlRequestError
import com.dalvora.dcs.exceptions.AlServerException
import com.dalvora.dcs.exceptions.DeviceCommissionError
import com.dalvora.dcs.exceptions.DeviceDecommissionError
import com.dalvora.dcs.models.AlConfig
import com.dalvora.dcs.models.CommissionRequest
import com.dalvora.dcs.models.DecommissionRequest
import com.google.gson.JsonParser
import com.telmetia.accesshub.models.DecommissionResponse
import com.telmetia.devicecommunication.devices.AlDevice
import com.telmetia.pureaccess.device_comm_dynamic_feature.LockSession
import host.HostState
import host.Hosts
import host.objects
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** The commissioning library against the hub stand-in and a factory-default simulated lock. */
@RunWith(AndroidJUnit4::class)
class DeviceCommissionerTest : LockSession() {
    /**
     * JUnit builds a new instance for every test method, so each test starts its own server with
     * fresh state and stop shuts it down.
     */
    private val hosts = Hosts.start()
    /**
     * The serial under which configure registers the lock on the server side; hubLock finds the
     * record by this value.
     */
    private val hubSerial = "11223344556677880000000000000000"
    private lateinit var accessToken: String

    @Before
    fun configure() {
        hosts.state.locks.add(JsonParser.parseString("""{"serialNumber":"$hubSerial","key":"${"ab".repeat(32)}"}"""))
        // The token issued here is the one every successful request below carries.
        // hubStatusCodesMapToTheirErrors swaps it for an unknown token to force a failure.
        accessToken = hosts.state.issue(HostState.Grant("access", hosts.state.users.objects().first(), 1))
        AlSdkConfiguration.setConfig(AlConfig().apply {
            subscriptionKey = UUID.fromString(hosts.state.tenants.objects().first()["subscriptionKey"].asString)
            application = ApplicationProvider.getApplicationContext<Application>()
        })
    }

    @After
    fun stop() = hosts.shutdown()

    /**
     * Reads the record again on each call, so assertions see changes the server made after the
     * request. first throws NoSuchElementException if no record has the hub serial.
     */
    private fun hubLock() = hosts.state.locks.objects().first { it["serialNumber"].asString == hubSerial }

    @Test
    fun commissionCapturesTheLockIntoTheHubSite() {
        // The lock starts in factory-default state; the assertions below expect commissioning to
        // clear that flag.
        lock.factoryDefault = true
        scan()
        var result: Any? = null
        // The delegate may be called off the test thread; result is only read through await, which
        // also runs the main looper.
        EDCSDKFactory.createDeviceCommissioner().commission(
            CommissionRequest(device, accessToken, "0123456789abcdef".toByteArray(), "site-7"),
            object : CommissionDelegate {
                override fun commission(succeededForDevice: AlDevice) { result = succeededForDevice }
                override fun commission(failedForDevice: AlDevice, error: DeviceCommissionError) { result = error }
            }
        )
        await { result != null }

        // Success passes back the device itself, so equality with LockSession's device shows the
        // success branch ran. A failure would leave a DeviceCommissionError here instead.
        assertEquals(device, result)
        assertFalse(lock.factoryDefault)
        assertEquals("site-7", hubLock()["siteId"].asString)
    }

    @Test
    fun decommissionRemovesTheLockFromItsSite() {
        // Puts the lock on site-7 directly in the server record, so decommission has a site
        // assignment to remove.
        hubLock().addProperty("siteId", "site-7")
        var result: Any? = null
        EDCSDKFactory.createDeviceCommissioner().decommission(
            DecommissionRequest(accessToken, "site-7", hubSerial),
            object : DecommissionDelegate {
                override fun decommission(succeededForSerialNumber: String) { result = succeededForSerialNumber }
                override fun decommission(failedForSerialNumber: String, error: DeviceDecommissionError) { result = error }
            }
        )
        await { result != null }

        assertEquals(hubSerial, result)
        // The siteId property must be removed, not blanked, for the JSON lookup to return null.
        assertNull(hubLock()["siteId"])
    }

    @Test
    fun hubStatusCodesMapToTheirErrors() {
        // Three requests that each fail on the server for a different reason: an unknown token, a
        // well-formed serial the server does not know, and a malformed serial. The low-level
        // provider must map each one to its own AlRequestError subclass. The public commissioner
        // reports all three as SERVER_RESPONSE.
        val cases = listOf(
            DecommissionRequest("unknown-token", "site-7", hubSerial) to AlInvalidSubscriptionKeyException::class.java,
            DecommissionRequest(accessToken, "site-7", "F".repeat(32)) to AlNotFoundException::class.java,
            DecommissionRequest(accessToken, "site-7", "not a serial") to AlServerException::class.java
        )
        for ((request, mapped) in cases) {
            var error: AlRequestError? = null
            (MAHDeviceCommissionerProvidable() as DeviceCommissionerProvidable).decommission(
                request,
                object : MAHDeviceCommissionerProvidableDecommissionDelegate {
                    override fun mahDeviceCommissionerProvidableDecommission(failed: AlRequestError) { error = failed }
                    override fun mahDeviceCommissionerProvidableDecommission(succeeded: DecommissionResponse) = Unit
                }
            )
            var delegated: DeviceDecommissionError? = null
            EDCSDKFactory.createDeviceCommissioner().decommission(
                request,
                object : DecommissionDelegate {
                    override fun decommission(succeededForSerialNumber: String) = Unit
                    override fun decommission(failedForSerialNumber: String, error: DeviceDecommissionError) { delegated = error }
                }
            )
            // Both calls run at the same time; the loop moves on only when each delegate has
            // reported its error.
            await { error != null && delegated != null }

            assertEquals(mapped, error!!.javaClass)
            assertEquals(DeviceDecommissionError.SERVER_RESPONSE, delegated)
        }
    }
}
