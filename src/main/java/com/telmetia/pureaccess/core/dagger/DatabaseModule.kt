/*
 * Gives Dagger a single Room-built AppDatabase, created from the injected Context and shared
 * through the Singleton scope.
 */
package com.telmetia.pureaccess.core.dagger

import android.content.Context
import androidx.room.Room
import com.telmetia.pureaccess.core.database.AppDatabase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The app's one Room database, file [AppDatabase.DB_NAME].
 */
@Module
class DatabaseModule {

    /**
     * With the Singleton scope the component reuses one built database instead of building a new
     * one on each injection.
     */
    @Provides
    @Singleton
    fun provideAppDatabase(context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, AppDatabase.DB_NAME).build()
}
