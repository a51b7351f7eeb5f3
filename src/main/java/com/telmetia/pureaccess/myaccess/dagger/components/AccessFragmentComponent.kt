/*
 * Dagger component with one instance per fragment scope that draws bindings from BaseComponent and
 * AccessFragmentModule and injects the credential-creation and no-access-points fragments.
 */
package com.telmetia.pureaccess.myaccess.dagger.components

import com.telmetia.pureaccess.core.dagger.BaseComponent
import com.telmetia.pureaccess.core.dagger.FragmentScope
import com.telmetia.pureaccess.myaccess.dagger.modules.AccessFragmentModule
import com.telmetia.pureaccess.myaccess.view.CreateMobileAccessCredentialsFragment
import com.telmetia.pureaccess.myaccess.view.NoAccessPointsFragment

import dagger.Component

/**
 * Bindings marked FragmentScope in the module are cached once per built component.
 */
@FragmentScope
@Component(dependencies = [BaseComponent::class], modules = [AccessFragmentModule::class])
interface AccessFragmentComponent {

  fun inject(fragment: CreateMobileAccessCredentialsFragment)
  fun inject(fragment: NoAccessPointsFragment)

}
