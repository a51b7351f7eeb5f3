/*
 * Implemented by the application object, which hands out the BaseAccessComponent that
 * baseAccessComponent() returns.
 */
package com.telmetia.pureaccess.core.dagger

interface BaseAccessComponentProvider {
    fun provideBaseAccessComponent(): BaseAccessComponent
}
