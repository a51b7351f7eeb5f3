/*
 * Supplies DeviceScanViewModel objects to Dagger. Five providers are kept: the application, the
 * data repository, GetAccessPointsApi, analytics and Auth0Provider. get() resolves them in that
 * order and forwards the values to newInstance, which calls the view model constructor. Neither
 * the factory nor newInstance keeps a created instance, so each get() returns a new view model.
 */
package com.telmetia.pureaccess.devices.viewmodel;

import android.app.Application;

import com.telmetia.pureaccess.core.analytics.AnalyticsWrapper;
import com.telmetia.pureaccess.core.datarepository.BaseDataRepository;
import com.telmetia.pureaccess.core.network.api.Auth0Provider;
import com.telmetia.pureaccess.core.network.api.devices.GetAccessPointsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty metadata annotations mean no scope or qualifier is attached to this binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceScanViewModel_Factory implements Factory<DeviceScanViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDataRepository> dataRepositoryProvider;

  /**
   * This is the only access-point dependency here; unlike the other device factories in the
   * document, no DevicesApi or WebApi is injected.
   */
  public final Provider<GetAccessPointsApi> getAccessPointsApiProvider;

  public final Provider<AnalyticsWrapper> analyticsProvider;

  public final Provider<Auth0Provider> auth0Provider;

  /**
   * Saves the providers as given, without null checks or early resolution.
   */
  public DeviceScanViewModel_Factory(Provider<Application> applicationProvider,
      Provider<BaseDataRepository> dataRepositoryProvider,
      Provider<GetAccessPointsApi> getAccessPointsApiProvider,
      Provider<AnalyticsWrapper> analyticsProvider, Provider<Auth0Provider> auth0Provider) {
    this.applicationProvider = applicationProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.getAccessPointsApiProvider = getAccessPointsApiProvider;
    this.analyticsProvider = analyticsProvider;
    this.auth0Provider = auth0Provider;
  }

  /**
   * Argument evaluation is left to right, so a failure in getAccessPointsApiProvider happens after
   * the application and repository have already been resolved, and no view model is produced.
   */
  @Override
  public DeviceScanViewModel get() {
    return newInstance(applicationProvider.get(), dataRepositoryProvider.get(), getAccessPointsApiProvider.get(), analyticsProvider.get(), auth0Provider.get());
  }

  /**
   * Static wrapper around the constructor, taking the same five providers in the same order.
   */
  public static DeviceScanViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<BaseDataRepository> dataRepositoryProvider,
      Provider<GetAccessPointsApi> getAccessPointsApiProvider,
      Provider<AnalyticsWrapper> analyticsProvider, Provider<Auth0Provider> auth0Provider) {
    return new DeviceScanViewModel_Factory(applicationProvider, dataRepositoryProvider, getAccessPointsApiProvider, analyticsProvider, auth0Provider);
  }

  /**
   * Creates the view model straight from resolved values; the order must match the view model
   * constructor's parameters.
   */
  public static DeviceScanViewModel newInstance(Application application,
      BaseDataRepository dataRepository, GetAccessPointsApi getAccessPointsApi,
      AnalyticsWrapper analytics, Auth0Provider auth0Provider) {
    return new DeviceScanViewModel(application, dataRepository, getAccessPointsApi, analytics, auth0Provider);
  }
}
