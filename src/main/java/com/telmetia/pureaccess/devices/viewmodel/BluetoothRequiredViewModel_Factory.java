/*
 * Builds BluetoothRequiredViewModel objects for Dagger from six dependency providers. The
 * providers are stored once, by the constructor or by create. Each get() then asks every provider
 * for a value and passes the six values to newInstance, which calls the view model constructor.
 * The factory keeps no instance, so every get() returns a new view model. Whether the dependencies
 * themselves are shared is up to the providers.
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
 * The annotations carry no arguments, so this binding records no scope name and no qualifiers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BluetoothRequiredViewModel_Factory implements Factory<BluetoothRequiredViewModel> {
  /**
   * The factory holds providers rather than values, so nothing is resolved until get() runs; all
   * six fields are final and set only by the constructor.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDataRepository> dataRepositoryProvider;

  public final Provider<DevicesApi> devicesApiProvider;

  public final Provider<WebApi> webApiProvider;

  public final Provider<AnalyticsWrapper> analyticsProvider;

  public final Provider<Auth0Provider> auth0Provider;

  public BluetoothRequiredViewModel_Factory(Provider<Application> applicationProvider,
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
   * Java evaluates arguments left to right, so the providers are queried from applicationProvider
   * through auth0Provider in that order; a null provider field throws NullPointerException here,
   * before any view model exists.
   */
  @Override
  public BluetoothRequiredViewModel get() {
    return newInstance(applicationProvider.get(), dataRepositoryProvider.get(), devicesApiProvider.get(), webApiProvider.get(), analyticsProvider.get(), auth0Provider.get());
  }

  /**
   * Static equivalent of the constructor; the six provider types all differ, so passing them in
   * the wrong order fails to compile instead of miswiring.
   */
  public static BluetoothRequiredViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<BaseDataRepository> dataRepositoryProvider,
      Provider<DevicesApi> devicesApiProvider, Provider<WebApi> webApiProvider,
      Provider<AnalyticsWrapper> analyticsProvider, Provider<Auth0Provider> auth0Provider) {
    return new BluetoothRequiredViewModel_Factory(applicationProvider, dataRepositoryProvider, devicesApiProvider, webApiProvider, analyticsProvider, auth0Provider);
  }

  /**
   * Builds the view model from values that are already resolved, skipping the providers; the
   * parameter order mirrors the view model constructor.
   */
  public static BluetoothRequiredViewModel newInstance(Application application,
      BaseDataRepository dataRepository, DevicesApi devicesApi, WebApi webApi,
      AnalyticsWrapper analytics, Auth0Provider auth0Provider) {
    return new BluetoothRequiredViewModel(application, dataRepository, devicesApi, webApi, analytics, auth0Provider);
  }
}
