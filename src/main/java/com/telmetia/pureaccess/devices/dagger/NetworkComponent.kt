/*
 * Declares an @ActivityScope Dagger component that installs FragmentModule on top of BaseComponent
 * and injects the network-selection and RC network fragments; fragments injected by one instance
 * share its @ActivityScope network-settings view models.
 */
package com.telmetia.pureaccess.devices.dagger

import com.telmetia.pureaccess.core.dagger.ActivityScope
import com.telmetia.pureaccess.core.dagger.BaseComponent
import com.telmetia.pureaccess.devices.view.commission.NetworkSecurityModeFragment
import com.telmetia.pureaccess.devices.view.commission.OtherNetworkFragment
import com.telmetia.pureaccess.devices.view.commission.SelectNetworkFragment
import com.telmetia.pureaccess.devices.view.rclock.RcNetworkConfigureModeFragment
import com.telmetia.pureaccess.devices.view.rclock.RcNetworkSettingsFragment

import dagger.Component

/**
 * Any dependency that FragmentModule does not provide must be exposed by a BaseComponent provision
 * method.
 */
@ActivityScope
@Component(dependencies = [BaseComponent::class], modules = [FragmentModule::class])
interface NetworkComponent {

    fun inject(fragment: OtherNetworkFragment)
    fun inject(fragment: SelectNetworkFragment)
    fun inject(fragment: NetworkSecurityModeFragment)

    fun inject(fragment: RcNetworkConfigureModeFragment)
    fun inject(fragment: RcNetworkSettingsFragment)
}
