package com.telmetia.pureaccess.mfr

import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.telmetia.pureaccess.core.datarepository.model.UserPrivileges
import com.telmetia.pureaccess.mfr.view.HomeActivity
import com.telmetia.pureaccess.mfr.view.LoginActivity
import com.telmetia.pureaccess.mobile_access_dynamic_feature.MobileAccessController
import host.Phone
import host.PhoneRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The app started again without network after a resident signed in with mobile access (its own class: the access
 * SDK's controller is a process singleton that keeps the first Application it was built with).
 */
@RunWith(AndroidJUnit4::class)
@Config(application = BaseApplication::class, shadows = [PhoneRunner.PhoneActivity::class])
class OfflineStartTest {
    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val phone = Phone()
    private val hosts = phone.boot()

    @After
    fun stop() = hosts.shutdown()

    /** The access SDK's controller (the process singleton; the arguments only count at its first creation). */
    private fun controller() = app.provideBaseComponent().let {
        MobileAccessController.getInstance(app, "", it.getAnalytics(), it.getBaseDataRepository())
    }

    private fun destination() = phone.navHost((phone.top as FragmentActivity).supportFragmentManager)!!
        .navController.currentDestination!!.id

    @Test
    fun residentOpensTheOfflineLockListAfterARestartAndGoesToSignIn() {
        listOf("tap login_btn", "signin tenant", "wait 3000").forEach(phone::command)
        assertTrue(app.provideBaseComponent().getBaseDataRepository().loadSubscriptionKey())
        val payloads = controller().mPayloads

        phone.command("restart")
        assertEquals(UserPrivileges.MY_ACCESS_OFFLINE.value, (phone.top as HomeActivity).intent.getIntExtra("TABS_TO_SHOW", -1))
        assertEquals(R.id.offlineLocksContainerFragment, destination())
        listOf("Front door", app.getString(R.string.searching_for_devices)).forEach { phone.find(it) }
        // the payloads were read again, with no server up: from the SDK's store
        assertTrue(controller().mPayloads!!.isNotEmpty())
        assertNotSame(payloads, controller().mPayloads)

        phone.command("tap login_btn")
        phone.command("wait 1000")
        assertTrue(phone.top is LoginActivity)
        assertEquals(R.id.LoginLandingFragment, destination())
    }
}
