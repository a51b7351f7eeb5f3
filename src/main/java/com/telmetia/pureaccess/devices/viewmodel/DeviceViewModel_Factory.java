/*
 * Builds DeviceViewModel objects for Dagger from six providers: the application, the data
 * repository, DevicesApi, WebApi, analytics and Auth0Provider. The constructor or create stores
 * them. get() resolves each one and passes the results to newInstance, which constructs the view
 * model. The same six dependencies in the same order appear in the BluetoothRequiredViewModel and
 * SyncViewModel factories, so a change to this constructor's signature has to be mirrored here.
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
 * No scope or qualifier is declared through these annotations, since they carry no values.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceViewModel_Factory implements Factory<DeviceViewModel> {
  /**
   * Each provider field is final and public, is assigned once in the constructor, and is read only
   * by get().
   */
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDataRepository> dataRepositoryProvider;

  public final Provider<DevicesApi> devicesApiProvider;

  public final Provider<WebApi> webApiProvider;

  public final Provider<AnalyticsWrapper> analyticsProvider;

  public final Provider<Auth0Provider> auth0Provider;

  /**
   * Keeps the providers without calling them, so building the factory costs nothing and cannot
   * fail on a provider's behalf.
   */
  public DeviceViewModel_Factory(Provider<Application> applicationProvider,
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
   * Resolves all six providers on every call, from applicationProvider to auth0Provider, and
   * returns a new DeviceViewModel each time; nothing is cached between calls.
   */
  @Override
  public DeviceViewModel get() {
    return newInstance(applicationProvider.get(), dataRepositoryProvider.get(), devicesApiProvider.get(), webApiProvider.get(), analyticsProvider.get(), auth0Provider.get());
  }

  /**
   * Same effect as the constructor; because every provider type is distinct, a misordered call
   * will not compile.
   */
  public static DeviceViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<BaseDataRepository> dataRepositoryProvider,
      Provider<DevicesApi> devicesApiProvider, Provider<WebApi> webApiProvider,
      Provider<AnalyticsWrapper> analyticsProvider, Provider<Auth0Provider> auth0Provider) {
    return new DeviceViewModel_Factory(applicationProvider, dataRepositoryProvider, devicesApiProvider, webApiProvider, analyticsProvider, auth0Provider);
  }

  /**
   * Constructs the view model from resolved values, bypassing the providers.
   */
  public static DeviceViewModel newInstance(Application application,
      BaseDataRepository dataRepository, DevicesApi devicesApi, WebApi webApi,
      AnalyticsWrapper analytics, Auth0Provider auth0Provider) {
    return new DeviceViewModel(application, dataRepository, devicesApi, webApi, analytics, auth0Provider);
  }
}
