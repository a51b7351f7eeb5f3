/*
 * Supplies DeviceCommunicationViewModel objects to Dagger from three providers: the application,
 * the data repository and analytics. The constructor or create records the providers. get() pulls
 * one value from each provider and passes the values to newInstance, which invokes the view model
 * constructor. A new view model results from every get() call.
 */
package com.telmetia.pureaccess.devices.viewmodel;

import android.app.Application;

import com.telmetia.pureaccess.core.analytics.AnalyticsWrapper;
import com.telmetia.pureaccess.core.datarepository.BaseDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceCommunicationViewModel_Factory implements Factory<DeviceCommunicationViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDataRepository> dataRepositoryProvider;

  public final Provider<AnalyticsWrapper> analyticsProvider;

  /**
   * Stores the three providers without calling them; a null argument is accepted here and fails
   * only later, with a NullPointerException in get().
   */
  public DeviceCommunicationViewModel_Factory(Provider<Application> applicationProvider,
      Provider<BaseDataRepository> dataRepositoryProvider,
      Provider<AnalyticsWrapper> analyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Each call queries the providers again in declaration order, so two get() calls give two
   * distinct view models, even if a provider returns the same repository both times.
   */
  @Override
  public DeviceCommunicationViewModel get() {
    return newInstance(applicationProvider.get(), dataRepositoryProvider.get(), analyticsProvider.get());
  }

  public static DeviceCommunicationViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<BaseDataRepository> dataRepositoryProvider,
      Provider<AnalyticsWrapper> analyticsProvider) {
    return new DeviceCommunicationViewModel_Factory(applicationProvider, dataRepositoryProvider, analyticsProvider);
  }

  /**
   * Lets a caller build the view model from ready values; the argument order must match
   * application, repository, analytics.
   */
  public static DeviceCommunicationViewModel newInstance(Application application,
      BaseDataRepository dataRepository, AnalyticsWrapper analytics) {
    return new DeviceCommunicationViewModel(application, dataRepository, analytics);
  }
}
