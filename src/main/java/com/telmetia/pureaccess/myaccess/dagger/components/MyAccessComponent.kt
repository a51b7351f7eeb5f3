/*
 * Activity-scoped Dagger component that injects the three access and lock fragments from
 * BaseComponent and MyAccessModule. Its ActivityScope binding is created once per component
 * instance, so fragments injected through the same instance receive the same shared view model.
 */
package com.telmetia.pureaccess.myaccess.dagger.components

import com.telmetia.pureaccess.core.dagger.ActivityScope
import com.telmetia.pureaccess.core.dagger.BaseComponent
import com.telmetia.pureaccess.myaccess.dagger.modules.MyAccessModule
import com.telmetia.pureaccess.myaccess.view.LocksContainerFragment
import com.telmetia.pureaccess.myaccess.view.MyAccessFragment
import com.telmetia.pureaccess.myaccess.view.OfflineLocksContainerFragment

import dagger.Component

@ActivityScope
@Component(dependencies = [BaseComponent::class], modules = [MyAccessModule::class])
interface MyAccessComponent {
  fun inject(fragment: MyAccessFragment)
  fun inject(fragment: OfflineLocksContainerFragment)
  fun inject(fragment: LocksContainerFragment)
}
