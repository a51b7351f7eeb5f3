/*
 * Implementers return the NetworkComponent used to inject network-setting fragments.
 */
package com.telmetia.pureaccess.devices.dagger

interface NetworkComponentProvider {
    fun provideNetworkComponentProvider(): NetworkComponent
}
