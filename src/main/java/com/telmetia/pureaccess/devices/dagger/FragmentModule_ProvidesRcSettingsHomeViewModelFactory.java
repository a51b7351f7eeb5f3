/*
 * Supplies the settings-home IViewModel, the only factory here with five dependencies: Context,
 * BaseDataRepository, WebApi, Auth0Provider and AnalyticsWrapper. The constructor stores the
 * module and all five providers. get() resolves each provider once per call and passes the values
 * to the static helper, which forwards them to FragmentModule.providesRcSettingsHomeViewModel and
 * rejects a null result.
 */
package com.telmetia.pureaccess.devices.dagger;

import android.content.Context;

import com.telmetia.pureaccess.core.analytics.AnalyticsWrapper;
import com.telmetia.pureaccess.core.datarepository.BaseDataRepository;
import com.telmetia.pureaccess.core.mvvmfw.viewmodel.IViewModel;
import com.telmetia.pureaccess.core.network.WebApi;
import com.telmetia.pureaccess.core.network.api.Auth0Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope annotation is metadata only. Caching, if any, lives outside this class.
 */
@ScopeMetadata("com.telmetia.pureaccess.core.dagger.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentModule_ProvidesRcSettingsHomeViewModelFactory implements Factory<IViewModel> {
  public final FragmentModule module;

  public final Provider<Context> contextProvider;

  public final Provider<BaseDataRepository> dataRepositoryProvider;

  public final Provider<WebApi> webApiProvider;

  // Despite its name, this field is a Provider of Auth0Provider, not the Auth0Provider itself.
  public final Provider<Auth0Provider> auth0Provider;

  public final Provider<AnalyticsWrapper> analyticsProvider;

  // Parameter order (context, repository, webApi, auth0, analytics) matches create() and the
  // helper. Reordering one without the others would bind values to the wrong slots only where the
  // types coincide, but it would still break the calls.
  public FragmentModule_ProvidesRcSettingsHomeViewModelFactory(FragmentModule module,
      Provider<Context> contextProvider, Provider<BaseDataRepository> dataRepositoryProvider,
      Provider<WebApi> webApiProvider, Provider<Auth0Provider> auth0Provider,
      Provider<AnalyticsWrapper> analyticsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.webApiProvider = webApiProvider;
    this.auth0Provider = auth0Provider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public IViewModel get() {
    // Arguments are evaluated left to right, so the providers are hit in the order context,
    // repository, webApi, auth0, analytics on every call.
    return providesRcSettingsHomeViewModel(module, contextProvider.get(), dataRepositoryProvider.get(), webApiProvider.get(), auth0Provider.get(), analyticsProvider.get());
  }

  public static FragmentModule_ProvidesRcSettingsHomeViewModelFactory create(FragmentModule module,
      Provider<Context> contextProvider, Provider<BaseDataRepository> dataRepositoryProvider,
      Provider<WebApi> webApiProvider, Provider<Auth0Provider> auth0Provider,
      Provider<AnalyticsWrapper> analyticsProvider) {
    // This static counterpart of the constructor takes the same six arguments in the same
    // sequence.
    return new FragmentModule_ProvidesRcSettingsHomeViewModelFactory(module, contextProvider, dataRepositoryProvider, webApiProvider, auth0Provider, analyticsProvider);
  }

  public static IViewModel providesRcSettingsHomeViewModel(FragmentModule instance, Context context,
      BaseDataRepository dataRepository, WebApi webApi, Auth0Provider auth0Provider,
      AnalyticsWrapper analyticsWrapper) {
    // The module method's result is checked, and a null causes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesRcSettingsHomeViewModel(context, dataRepository, webApi, auth0Provider, analyticsWrapper));
  }
}
