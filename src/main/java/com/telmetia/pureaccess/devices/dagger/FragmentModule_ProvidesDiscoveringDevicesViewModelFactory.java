/*
 * Supplies the IViewModel returned by FragmentModule.providesDiscoveringDevicesViewModel, as a
 * Dagger Factory. The constructor or create() stores a module instance and six Providers. get()
 * resolves each Provider and passes the results to the static helper, which calls the module
 * method and rejects a null result. Nothing is cached here, so each get() call asks every Provider
 * again and calls the module method again.
 */
package com.telmetia.pureaccess.devices.dagger;

import android.content.Context;

import com.telmetia.pureaccess.core.analytics.AnalyticsWrapper;
import com.telmetia.pureaccess.core.datarepository.BaseDataRepository;
import com.telmetia.pureaccess.core.mvvmfw.viewmodel.IViewModel;
import com.telmetia.pureaccess.core.network.WebApi;
import com.telmetia.pureaccess.core.network.api.Auth0Provider;
import com.telmetia.pureaccess.core.network.api.devices.DevicesApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.telmetia.pureaccess.core.dagger.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class FragmentModule_ProvidesDiscoveringDevicesViewModelFactory implements Factory<IViewModel> {
  /**
   * Receiver for the module method; get() passes it on every call, so one factory always builds
   * through the same module instance.
   */
  public final FragmentModule module;

  public final Provider<Context> contextProvider;

  public final Provider<BaseDataRepository> dataRepositoryProvider;

  public final Provider<DevicesApi> devicesApiProvider;

  public final Provider<WebApi> webApiProvider;

  public final Provider<AnalyticsWrapper> analyticsProvider;

  public final Provider<Auth0Provider> auth0Provider;

  /**
   * References are stored as given, with no null checks, so a null Provider fails only when get()
   * dereferences it. The parameter auth0ProvideProvider ends up in the field auth0Provider.
   */
  public FragmentModule_ProvidesDiscoveringDevicesViewModelFactory(FragmentModule module,
      Provider<Context> contextProvider, Provider<BaseDataRepository> dataRepositoryProvider,
      Provider<DevicesApi> devicesApiProvider, Provider<WebApi> webApiProvider,
      Provider<AnalyticsWrapper> analyticsProvider, Provider<Auth0Provider> auth0ProvideProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.devicesApiProvider = devicesApiProvider;
    this.webApiProvider = webApiProvider;
    this.analyticsProvider = analyticsProvider;
    this.auth0Provider = auth0ProvideProvider;
  }

  /**
   * Arguments are evaluated left to right: context, repository, devices API, web API, analytics,
   * then auth0. If one Provider throws, later Providers are not asked and the module method never
   * runs.
   */
  @Override
  public IViewModel get() {
    return providesDiscoveringDevicesViewModel(module, contextProvider.get(), dataRepositoryProvider.get(), devicesApiProvider.get(), webApiProvider.get(), analyticsProvider.get(), auth0Provider.get());
  }

  /**
   * Static equivalent of the constructor; it takes the same seven arguments in the same order.
   */
  public static FragmentModule_ProvidesDiscoveringDevicesViewModelFactory create(FragmentModule module,
      Provider<Context> contextProvider, Provider<BaseDataRepository> dataRepositoryProvider,
      Provider<DevicesApi> devicesApiProvider, Provider<WebApi> webApiProvider,
      Provider<AnalyticsWrapper> analyticsProvider, Provider<Auth0Provider> auth0ProvideProvider) {
    return new FragmentModule_ProvidesDiscoveringDevicesViewModelFactory(module, contextProvider, dataRepositoryProvider, devicesApiProvider, webApiProvider, analyticsProvider, auth0ProvideProvider);
  }

  /**
   * Lets a caller that already holds resolved dependencies get the view model without building a
   * factory or going through Providers.
   */
  public static IViewModel providesDiscoveringDevicesViewModel(FragmentModule instance,
      Context context, BaseDataRepository dataRepository, DevicesApi devicesApi, WebApi webApi,
      AnalyticsWrapper analytics, Auth0Provider auth0Provider) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers of this helper and of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesDiscoveringDevicesViewModel(context, dataRepository, devicesApi, webApi, analytics, auth0Provider));
  }
}
