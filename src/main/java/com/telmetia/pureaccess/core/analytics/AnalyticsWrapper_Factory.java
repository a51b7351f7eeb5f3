/*
 * Builds AnalyticsWrapper objects for dependency injection. get draws a Segment Analytics client
 * and a BaseDataRepository from the two providers and hands them to newInstance, which calls the
 * constructor. create only wraps the providers, and the factory keeps no instance, so every get
 * produces a new wrapper.
 */
package com.telmetia.pureaccess.core.analytics;

import com.telmetia.pureaccess.core.datarepository.BaseDataRepository;
import com.segment.analytics.kotlin.core.Analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsWrapper_Factory implements Factory<AnalyticsWrapper> {
  public final Provider<Analytics> segmentAnalyticsProvider;

  public final Provider<BaseDataRepository> dataRepositoryProvider;

  public AnalyticsWrapper_Factory(Provider<Analytics> segmentAnalyticsProvider,
      Provider<BaseDataRepository> dataRepositoryProvider) {
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public AnalyticsWrapper get() {
    // The Analytics provider is resolved before the repository provider, so if the first one
    // throws, the second is never asked.
    return newInstance(segmentAnalyticsProvider.get(), dataRepositoryProvider.get());
  }

  public static AnalyticsWrapper_Factory create(Provider<Analytics> segmentAnalyticsProvider,
      Provider<BaseDataRepository> dataRepositoryProvider) {
    return new AnalyticsWrapper_Factory(segmentAnalyticsProvider, dataRepositoryProvider);
  }

  /**
   * Callers that already hold both objects can use this to build the wrapper without any
   * providers.
   */
  public static AnalyticsWrapper newInstance(Analytics segmentAnalytics,
      BaseDataRepository dataRepository) {
    return new AnalyticsWrapper(segmentAnalytics, dataRepository);
  }
}
