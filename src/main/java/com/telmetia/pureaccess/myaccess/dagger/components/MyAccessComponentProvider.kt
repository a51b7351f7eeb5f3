/*
 * Exposes a MyAccessComponent from whatever object implements this interface.
 */
package com.telmetia.pureaccess.myaccess.dagger.components

interface MyAccessComponentProvider {
  fun provideMyAccessComponentProvider(): MyAccessComponent
}
