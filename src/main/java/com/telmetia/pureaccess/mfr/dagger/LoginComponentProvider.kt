/*
 * Lets a host hand the LoginComponent to the screens that need it.
 */
package com.telmetia.pureaccess.mfr.dagger

interface LoginComponentProvider {

    fun provideLoginComponent(): LoginComponent
}
