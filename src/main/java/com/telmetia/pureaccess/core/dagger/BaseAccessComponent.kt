/*
 * Declares a Singleton-scoped Dagger subcomponent that has a Builder but exposes no provision
 * methods of its own.
 */
package com.telmetia.pureaccess.core.dagger

import dagger.Subcomponent
import javax.inject.Singleton

@Subcomponent
@Singleton
interface BaseAccessComponent {
    @Subcomponent.Builder
    interface Builder {
        fun build(): BaseAccessComponent
    }
}
