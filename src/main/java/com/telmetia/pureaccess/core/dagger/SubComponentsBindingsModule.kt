/*
 * Listing BaseAccessComponent here makes its Builder injectable in any component that installs
 * this module.
 */
package com.telmetia.pureaccess.core.dagger

import dagger.Module

@Module(
    subcomponents = [
        BaseAccessComponent::class,
    ]
)
class SubComponentsBindingsModule
