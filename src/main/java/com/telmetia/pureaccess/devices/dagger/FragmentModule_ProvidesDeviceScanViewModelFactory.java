/*
 * Produces a DeviceScanViewModel through FragmentModule.providesDeviceScanViewModel from five
 * inputs: an Application, a BaseDataRepository, a GetAccessPointsApi, an AnalyticsWrapper and an
 * Auth0Provider. create builds the factory from the module and five providers. Each get() resolves
 * all five in that order and passes them to the static helper, which calls the module and rejects
 * a null result. The provider order in the constructor must match the parameter order of the
 * module method, because the values are passed positionally.
 */
package com.telmetia.pureaccess.devices.dagger;

import android.app.Application;

import com.telmetia.pureaccess.core.analytics.AnalyticsWrapper;
import com.telmetia.pureaccess.core.datarepository.BaseDataRepository;
import com.telmetia.pureaccess.core.network.api.Auth0Provider;
import com.telmetia.pureaccess.core.network.api.devices.GetAccessPointsApi;
import com.telmetia.pureaccess.devices.viewmodel.DeviceScanViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The declared scope is only metadata; repeated get() calls on this factory each invoke the module
 * method, so any sharing has to come from the component around it.
 */
@ScopeMetadata("com.telmetia.pureaccess.core.dagger.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentModule_ProvidesDeviceScanViewModelFactory implements Factory<DeviceScanViewModel> {
  public final FragmentModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDataRepository> dataRepositoryProvider;

  public final Provider<GetAccessPointsApi> getAccessPointsApiProvider;

  public final Provider<AnalyticsWrapper> analyticsProvider;

  // A Provider wrapping an Auth0Provider, not an Auth0Provider itself; the value is fetched only
  // when get() runs.
  public final Provider<Auth0Provider> auth0Provider;

  public FragmentModule_ProvidesDeviceScanViewModelFactory(FragmentModule module,
      Provider<Application> applicationProvider,
      Provider<BaseDataRepository> dataRepositoryProvider,
      Provider<GetAccessPointsApi> getAccessPointsApiProvider,
      Provider<AnalyticsWrapper> analyticsProvider, Provider<Auth0Provider> auth0Provider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.getAccessPointsApiProvider = getAccessPointsApiProvider;
    this.analyticsProvider = analyticsProvider;
    this.auth0Provider = auth0Provider;
  }

  @Override
  public DeviceScanViewModel get() {
    // All five dependencies are fetched again on each call. The arguments are evaluated left to
    // right, so if the access points API provider fails, the analytics and Auth0Provider providers
    // are never requested.
    return providesDeviceScanViewModel(module, applicationProvider.get(), dataRepositoryProvider.get(), getAccessPointsApiProvider.get(), analyticsProvider.get(), auth0Provider.get());
  }

  public static FragmentModule_ProvidesDeviceScanViewModelFactory create(FragmentModule module,
      Provider<Application> applicationProvider,
      Provider<BaseDataRepository> dataRepositoryProvider,
      Provider<GetAccessPointsApi> getAccessPointsApiProvider,
      Provider<AnalyticsWrapper> analyticsProvider, Provider<Auth0Provider> auth0Provider) {
    return new FragmentModule_ProvidesDeviceScanViewModelFactory(module, applicationProvider, dataRepositoryProvider, getAccessPointsApiProvider, analyticsProvider, auth0Provider);
  }

  public static DeviceScanViewModel providesDeviceScanViewModel(FragmentModule instance,
      Application application, BaseDataRepository baseDataRepository,
      GetAccessPointsApi getAccessPointsApi, AnalyticsWrapper analytics,
      Auth0Provider auth0Provider) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException
    // instead of handing null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesDeviceScanViewModel(application, baseDataRepository, getAccessPointsApi, analytics, auth0Provider));
  }
}
