/*
 * Produces a DeviceViewModel through FragmentModule.providesDeviceViewModel, which has the widest
 * input list of the factories shown. Its inputs are an Application, a BaseDataRepository, a
 * DevicesApi, a WebApi, an AnalyticsWrapper and an Auth0Provider. create stores the module and six
 * providers. Each get() resolves the providers in declaration order and routes the values through
 * the static helper, which forwards them to the module and refuses a null result. Since the values
 * are passed by position, changing the module method's parameter order requires the same change in
 * the constructor, create and both call sites.
 */
package com.telmetia.pureaccess.devices.dagger;

import android.app.Application;

import com.telmetia.pureaccess.core.analytics.AnalyticsWrapper;
import com.telmetia.pureaccess.core.datarepository.BaseDataRepository;
import com.telmetia.pureaccess.core.network.WebApi;
import com.telmetia.pureaccess.core.network.api.Auth0Provider;
import com.telmetia.pureaccess.core.network.api.devices.DevicesApi;
import com.telmetia.pureaccess.devices.viewmodel.DeviceViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope annotation is metadata for Dagger; this class keeps no instance, so a fresh module
 * call happens on every get().
 */
@ScopeMetadata("com.telmetia.pureaccess.core.dagger.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentModule_ProvidesDeviceViewModelFactory implements Factory<DeviceViewModel> {
  public final FragmentModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDataRepository> dataRepositoryProvider;

  public final Provider<DevicesApi> devicesApiProvider;

  public final Provider<WebApi> webApiProvider;

  public final Provider<AnalyticsWrapper> analyticsProvider;

  // Holds a Provider wrapping an Auth0Provider; the object itself is only obtained inside get().
  public final Provider<Auth0Provider> auth0Provider;

  public FragmentModule_ProvidesDeviceViewModelFactory(FragmentModule module,
      Provider<Application> applicationProvider,
      Provider<BaseDataRepository> dataRepositoryProvider,
      Provider<DevicesApi> devicesApiProvider, Provider<WebApi> webApiProvider,
      Provider<AnalyticsWrapper> analyticsProvider, Provider<Auth0Provider> auth0Provider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.devicesApiProvider = devicesApiProvider;
    this.webApiProvider = webApiProvider;
    this.analyticsProvider = analyticsProvider;
    this.auth0Provider = auth0Provider;
  }

  @Override
  public DeviceViewModel get() {
    // Six provider lookups run left to right on each call. For example, an exception from the
    // DevicesApi provider means the WebApi, analytics and Auth0Provider providers are never called
    // and no view model is built.
    return providesDeviceViewModel(module, applicationProvider.get(), dataRepositoryProvider.get(), devicesApiProvider.get(), webApiProvider.get(), analyticsProvider.get(), auth0Provider.get());
  }

  public static FragmentModule_ProvidesDeviceViewModelFactory create(FragmentModule module,
      Provider<Application> applicationProvider,
      Provider<BaseDataRepository> dataRepositoryProvider, Provider<DevicesApi> devicesApiProvider,
      Provider<WebApi> webApiProvider, Provider<AnalyticsWrapper> analyticsProvider,
      Provider<Auth0Provider> auth0Provider) {
    return new FragmentModule_ProvidesDeviceViewModelFactory(module, applicationProvider, dataRepositoryProvider, devicesApiProvider, webApiProvider, analyticsProvider, auth0Provider);
  }

  public static DeviceViewModel providesDeviceViewModel(FragmentModule instance,
      Application application, BaseDataRepository baseDataRepository, DevicesApi devicesApi,
      WebApi webApi, AnalyticsWrapper analytics, Auth0Provider auth0Provider) {
    // A null DeviceViewModel returned by the module makes checkNotNullFromProvides throw a
    // NullPointerException, so this binding never supplies null.
    return Preconditions.checkNotNullFromProvides(instance.providesDeviceViewModel(application, baseDataRepository, devicesApi, webApi, analytics, auth0Provider));
  }
}
