/*
 * Implemented by whatever owns the BaseComponent, so callers can obtain it without knowing that
 * owner.
 */
package com.telmetia.pureaccess.core.dagger

interface BaseComponentProvider {
    fun provideBaseComponent(): BaseComponent
}
