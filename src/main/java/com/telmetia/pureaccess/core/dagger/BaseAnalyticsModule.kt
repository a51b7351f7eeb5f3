/*
 * Wraps the Segment Analytics instance supplied at construction in a singleton AnalyticsWrapper.
 * The wrapper also receives the base data repository, which comes from the included
 * BaseDataRepositoryModule.
 */
package com.telmetia.pureaccess.core.dagger

import com.telmetia.pureaccess.core.analytics.AnalyticsWrapper
import com.telmetia.pureaccess.core.datarepository.BaseDataRepository
import com.segment.analytics.kotlin.core.Analytics
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(
    includes = [
        BaseDataRepositoryModule::class,
    ]
)
class BaseAnalyticsModule(@JvmField val segment: Analytics) {
    /**
     * Created once per component, so every consumer reports through the same wrapper and the same
     * Segment instance.
     */
    @Provides
    @Singleton
    fun provideAnalyticsWrapper(
        dataRepository: BaseDataRepository
    ): AnalyticsWrapper = AnalyticsWrapper(segment, dataRepository)
}
