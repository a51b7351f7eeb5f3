/*
 * Exercises data-binding classes from two modules inside BaseApplication. Each test inflates a
 * binding, sets a variable, runs executePendingBindings and reads the text off a view. The first
 * test checks that the card layout inflates to its Impl class, shows the tenant name, and that
 * DataBindingUtil.bind on the root returns the same binding object. The second builds a
 * ProfileViewModel from the application's base component and checks that notifyPropertyChanged for
 * userFullName updates the text once the main looper has run.
 */
package com.telmetia.pureaccess.core

import android.os.Looper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.telmetia.pureaccess.core.network.model.login.Tenant
import com.telmetia.pureaccess.mfr.BaseApplication
import com.telmetia.pureaccess.mfr.R
import com.telmetia.pureaccess.mfr.databinding.CardViewSiteBinding
import com.telmetia.pureaccess.mfr.databinding.CardViewSiteBindingImpl
import com.telmetia.pureaccess.settings.BR
import com.telmetia.pureaccess.settings.databinding.FragmentProfileBinding
import com.telmetia.pureaccess.settings.profile.ProfileViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The generated bindings, through DataBindingUtil and the app-level mapper: views found by their tags, values put on them on rebind. */
@RunWith(AndroidJUnit4::class)
@Config(application = BaseApplication::class)
class DataBindingTest {
    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    /**
     * The theme is applied to the app before the inflater is created, so layouts that use theme
     * attributes can resolve them.
     */
    private val inflater = LayoutInflater.from(app.apply { setTheme(R.style.AppTheme) })

    @Test
    fun variableSetThenExecutedShowsOnTheViews() {
        val binding = CardViewSiteBinding.inflate(inflater, FrameLayout(app), false)
        assertTrue(binding is CardViewSiteBindingImpl)
        binding.setTenant(Tenant(id = 7, name = "Harbour View"))
        binding.executePendingBindings()
        assertEquals("Harbour View", binding.tenantName.text.toString())
        assertEquals(binding, DataBindingUtil.bind<CardViewSiteBinding>(binding.root))
    }

    @Test
    fun bindablePropertyChangeRebinds() {
        val component = app.provideBaseComponent()
        val viewModel = ProfileViewModel(app, component.getBaseDataRepository(), component.getWebApi(), component.getAuth0Provider())
        val binding = FragmentProfileBinding.inflate(inflater, FrameLayout(app), false)
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
        // The text shown while the view model's userFullName is still unchanged.
        assertEquals("NA", binding.txtUserProfileName.text.toString())
        viewModel.userFullName = "Ann Lee"
        viewModel.notifyPropertyChanged(BR.userFullName)
        // The rebind after a property change is posted to the main looper, so the view text
        // changes only once the looper's queue has run.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Ann Lee", binding.txtUserProfileName.text.toString())
    }
}
