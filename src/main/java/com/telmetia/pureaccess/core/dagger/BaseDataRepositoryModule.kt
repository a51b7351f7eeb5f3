/*
 * Builds the singleton BaseDataRepository from the default SharedPreferences, the AppDatabase and
 * a Context. Preferences reach the repository through a SharedPreferencesHelper paired with a
 * CryptographyUtil. The default preferences file is looked up through the Application given to the
 * constructor.
 */
package com.telmetia.pureaccess.core.dagger

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.telmetia.pureaccess.core.database.AppDatabase
import com.telmetia.pureaccess.core.datarepository.BaseDataRepository
import com.telmetia.pureaccess.core.utility.CryptographyUtil
import com.telmetia.pureaccess.core.utility.SharedPreferencesHelper
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module class BaseDataRepositoryModule(@JvmField val application: Application) {
    @Provides
    @Singleton
    fun provideBaseRepository(
        sharedPreferences: SharedPreferences,
        database: AppDatabase,
        context: Context
    ): BaseDataRepository {
        // A new CryptographyUtil is created here rather than injected, so the helper holds its own
        // instance that is not taken from the graph.
        val sharedPreferencesHelper = SharedPreferencesHelper(sharedPreferences, CryptographyUtil())
        return BaseDataRepository(sharedPreferencesHelper, database, context)
    }

    @Provides
    @Singleton
    fun provideSharedPreferences(): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(application)
}
