/*
 * Provides SyncViewModel objects to Dagger using the application, data repository, DevicesApi,
 * WebApi, analytics and Auth0Provider. The providers are captured once, by the constructor or by
 * create. On each get() they are resolved left to right, and the values go to newInstance, which
 * calls the view model constructor. The factory keeps no reference to what it creates, so every
 * get() yields a separate SyncViewModel.
 */
package com.telmetia.pureaccess.devices.viewmodel;

import android.app.Application;

import com.telmetia.pureaccess.core.analytics.AnalyticsWrapper;
import com.telmetia.pureaccess.core.datarepository.BaseDataRepository;
import com.telmetia.pureaccess.core.network.WebApi;
import com.telmetia.pureaccess.core.network.api.Auth0Provider;
import com.telmetia.pureaccess.core.network.api.devices.DevicesApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The argument-free metadata annotations attach no scope and no qualifier to the binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SyncViewModel_Factory implements Factory<SyncViewModel> {
  /**
   * Providers rather than instances are held, so dependency creation is deferred to each get()
   * call.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDataRepository> dataRepositoryProvider;

  public final Provider<DevicesApi> devicesApiProvider;

  public final Provider<WebApi> webApiProvider;

  public final Provider<AnalyticsWrapper> analyticsProvider;

  public final Provider<Auth0Provider> auth0Provider;

  /**
   * Stores the providers as passed; a null is not rejected here and surfaces only as a
   * NullPointerException in get().
   */
  public SyncViewModel_Factory(Provider<Application> applicationProvider,
      Provider<BaseDataRepository> dataRepositoryProvider,
      Provider<DevicesApi> devicesApiProvider, Provider<WebApi> webApiProvider,
      Provider<AnalyticsWrapper> analyticsProvider, Provider<Auth0Provider> auth0Provider) {
    this.applicationProvider = applicationProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.devicesApiProvider = devicesApiProvider;
    this.webApiProvider = webApiProvider;
    this.analyticsProvider = analyticsProvider;
    this.auth0Provider = auth0Provider;
  }

  /**
   * Resolves the six providers in declaration order; if, say, webApiProvider throws, the
   * application, repository and DevicesApi have already been obtained, yet no view model is built.
   */
  @Override
  public SyncViewModel get() {
    return newInstance(applicationProvider.get(), dataRepositoryProvider.get(), devicesApiProvider.get(), webApiProvider.get(), analyticsProvider.get(), auth0Provider.get());
  }

  /**
   * Convenience form of the constructor, taking the same six providers in the same order.
   */
  public static SyncViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<BaseDataRepository> dataRepositoryProvider,
      Provider<DevicesApi> devicesApiProvider, Provider<WebApi> webApiProvider,
      Provider<AnalyticsWrapper> analyticsProvider, Provider<Auth0Provider> auth0Provider) {
    return new SyncViewModel_Factory(applicationProvider, dataRepositoryProvider, devicesApiProvider, webApiProvider, analyticsProvider, auth0Provider);
  }

  /**
   * Builds the view model directly from the six values, in the order the SyncViewModel constructor
   * expects.
   */
  public static SyncViewModel newInstance(Application application,
      BaseDataRepository dataRepository, DevicesApi devicesApi, WebApi webApi,
      AnalyticsWrapper analytics, Auth0Provider auth0Provider) {
    return new SyncViewModel(application, dataRepository, devicesApi, webApi, analytics, auth0Provider);
  }
}
