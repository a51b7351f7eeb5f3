/*
 * Fragment-scoped Dagger component that takes its shared bindings from BaseComponent and
 * SettingsModule and fills the @Inject fields of ProfileFragment.
 */
package com.telmetia.pureaccess.settings.dagger

import com.telmetia.pureaccess.core.dagger.BaseComponent
import com.telmetia.pureaccess.core.dagger.FragmentScope
import com.telmetia.pureaccess.settings.profile.ProfileFragment
import dagger.Component

@FragmentScope
@Component(dependencies = [BaseComponent::class], modules = [SettingsModule::class])
interface SettingsComponent {
    fun inject(profileFragment: ProfileFragment)
}
