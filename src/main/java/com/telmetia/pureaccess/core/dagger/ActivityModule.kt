/*
 * Dagger module that exposes the lifecycle of the activity given to its constructor as an
 * injectable Lifecycle.
 */
package com.telmetia.pureaccess.core.dagger

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import dagger.Module
import dagger.Provides

@Module
class ActivityModule(@JvmField val activity: AppCompatActivity) {

    @Provides
    fun providesActivityLifecycle(): Lifecycle = activity.lifecycle
}
