/*
 * Dagger component for one activity scope that adds LoginModule and ActivityModule to the bindings
 * exposed by BaseComponent, and injects the login activity and its four fragments.
 */
package com.telmetia.pureaccess.mfr.dagger

import com.telmetia.pureaccess.core.dagger.ActivityModule
import com.telmetia.pureaccess.core.dagger.ActivityScope
import com.telmetia.pureaccess.core.dagger.BaseComponent
import com.telmetia.pureaccess.mfr.view.EULAFragment
import com.telmetia.pureaccess.mfr.view.LoginActivity
import com.telmetia.pureaccess.mfr.view.LoginLandingFragment
import com.telmetia.pureaccess.mfr.view.MFARequiredFragment
import com.telmetia.pureaccess.mfr.view.SiteSelectionFragment
import dagger.Component

@ActivityScope
@Component(dependencies = [BaseComponent::class], modules = [LoginModule::class, ActivityModule::class])
interface LoginComponent {
    fun inject(target: LoginActivity)
    fun inject(target: LoginLandingFragment)
    fun inject(target: SiteSelectionFragment)
    fun inject(target: MFARequiredFragment)
    fun inject(target: EULAFragment)
}
