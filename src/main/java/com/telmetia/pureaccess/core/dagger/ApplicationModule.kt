/*
 * Dagger module that binds the Application it is constructed with, and that Application's
 * application Context, as singletons for the whole component.
 */
package com.telmetia.pureaccess.core.dagger

import android.app.Application
import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ApplicationModule(@JvmField val application: Application) {

    @Provides
    @Singleton
    fun providesApplication(): Application = application

    @Provides
    @Singleton
    fun providesApplicationContext(): Context = application.applicationContext
}
