/*
 * Provides a SyncViewModel, typed as the concrete class rather than IViewModel, by delegating to
 * FragmentModule.providesSyncViewModel. It takes six dependencies: Application,
 * BaseDataRepository, DevicesApi, WebApi, AnalyticsWrapper and Auth0Provider. All six providers
 * and the module are stored at construction. Each get() resolves them in declaration order and
 * passes them to the static helper, which calls the module and rejects a null result.
 */
package com.telmetia.pureaccess.devices.dagger;

import android.app.Application;

import com.telmetia.pureaccess.core.analytics.AnalyticsWrapper;
import com.telmetia.pureaccess.core.datarepository.BaseDataRepository;
import com.telmetia.pureaccess.core.network.WebApi;
import com.telmetia.pureaccess.core.network.api.Auth0Provider;
import com.telmetia.pureaccess.core.network.api.devices.DevicesApi;
import com.telmetia.pureaccess.devices.viewmodel.SyncViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * FragmentScope is recorded for the graph. Because the class holds no instance, any reuse of one
 * SyncViewModel must come from outside this factory.
 */
@ScopeMetadata("com.telmetia.pureaccess.core.dagger.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentModule_ProvidesSyncViewModelFactory implements Factory<SyncViewModel> {
  public final FragmentModule module;

  // An Application is requested here, whereas the other factories take a plain Context.
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDataRepository> dataRepositoryProvider;

  public final Provider<DevicesApi> devicesApiProvider;

  public final Provider<WebApi> webApiProvider;

  public final Provider<AnalyticsWrapper> analyticsProvider;

  public final Provider<Auth0Provider> auth0Provider;

  // The order here is application, repository, devicesApi, webApi, analytics, auth0. Auth0 comes
  // last, unlike the settings-home factory where it precedes analytics, so copy parameter lists
  // with care.
  public FragmentModule_ProvidesSyncViewModelFactory(FragmentModule module,
      Provider<Application> applicationProvider, Provider<BaseDataRepository> dataRepositoryProvider,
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
  public SyncViewModel get() {
    // The six providers are queried on every call, left to right, and no value is kept between
    // calls.
    return providesSyncViewModel(module, applicationProvider.get(), dataRepositoryProvider.get(), devicesApiProvider.get(), webApiProvider.get(), analyticsProvider.get(), auth0Provider.get());
  }

  public static FragmentModule_ProvidesSyncViewModelFactory create(FragmentModule module,
      Provider<Application> applicationProvider, Provider<BaseDataRepository> dataRepositoryProvider,
      Provider<DevicesApi> devicesApiProvider, Provider<WebApi> webApiProvider,
      Provider<AnalyticsWrapper> analyticsProvider, Provider<Auth0Provider> auth0Provider) {
    // Mirrors the constructor exactly, and the two must be changed together.
    return new FragmentModule_ProvidesSyncViewModelFactory(module, applicationProvider, dataRepositoryProvider, devicesApiProvider, webApiProvider, analyticsProvider, auth0Provider);
  }

  public static SyncViewModel providesSyncViewModel(FragmentModule instance, Application application,
      BaseDataRepository dataRepository, DevicesApi devicesApi, WebApi webApi,
      AnalyticsWrapper analyticsWrapper, Auth0Provider auth0Provider) {
    // The module's result is null-checked, and a null makes this throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesSyncViewModel(application, dataRepository, devicesApi, webApi, analyticsWrapper, auth0Provider));
  }
}
