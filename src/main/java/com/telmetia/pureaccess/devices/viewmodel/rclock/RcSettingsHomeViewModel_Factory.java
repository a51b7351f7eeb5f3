/*
 * Builds RcSettingsHomeViewModel objects from five injected providers: a Context, a
 * BaseDataRepository, a WebApi, an Auth0Provider and an AnalyticsWrapper. The constructor and the
 * static create() both just store the providers. get() resolves all five on each call and passes
 * them to newInstance, which invokes the view model constructor with the same argument order.
 */
package com.telmetia.pureaccess.devices.viewmodel.rclock;

import android.content.Context;

import com.telmetia.pureaccess.core.analytics.AnalyticsWrapper;
import com.telmetia.pureaccess.core.datarepository.BaseDataRepository;
import com.telmetia.pureaccess.core.network.WebApi;
import com.telmetia.pureaccess.core.network.api.Auth0Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RcSettingsHomeViewModel_Factory implements Factory<RcSettingsHomeViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<BaseDataRepository> dataRepoProvider;

  public final Provider<WebApi> webApiProvider;

  // Despite its name, this field is a Provider of Auth0Provider objects, not an Auth0Provider
  // itself. get() unwraps it before construction.
  public final Provider<Auth0Provider> auth0Provider;

  public final Provider<AnalyticsWrapper> analyticsProvider;

  public RcSettingsHomeViewModel_Factory(Provider<Context> contextProvider,
      Provider<BaseDataRepository> dataRepoProvider, Provider<WebApi> webApiProvider,
      Provider<Auth0Provider> auth0Provider, Provider<AnalyticsWrapper> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.dataRepoProvider = dataRepoProvider;
    this.webApiProvider = webApiProvider;
    this.auth0Provider = auth0Provider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RcSettingsHomeViewModel get() {
    // Arguments are resolved left to right, from context to analytics. If any provider throws, the
    // ones after it are never queried and no view model is built.
    return newInstance(contextProvider.get(), dataRepoProvider.get(), webApiProvider.get(), auth0Provider.get(), analyticsProvider.get());
  }

  public static RcSettingsHomeViewModel_Factory create(Provider<Context> contextProvider,
      Provider<BaseDataRepository> dataRepoProvider, Provider<WebApi> webApiProvider,
      Provider<Auth0Provider> auth0Provider, Provider<AnalyticsWrapper> analyticsProvider) {
    return new RcSettingsHomeViewModel_Factory(contextProvider, dataRepoProvider, webApiProvider, auth0Provider, analyticsProvider);
  }

  public static RcSettingsHomeViewModel newInstance(Context context, BaseDataRepository dataRepo,
      WebApi api, Auth0Provider auth0Provider, AnalyticsWrapper analytics) {
    return new RcSettingsHomeViewModel(context, dataRepo, api, auth0Provider, analytics);
  }
}
