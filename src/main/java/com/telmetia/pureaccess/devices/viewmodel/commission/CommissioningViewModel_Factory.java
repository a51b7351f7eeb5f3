/*
 * Supplies CommissioningViewModel instances to Dagger from six dependency providers: context, data
 * repository, devices API, web API, analytics wrapper and Auth0Provider. The providers are wrapped
 * once at construction. Each get() resolves all six and passes them by position through
 * newInstance to the ViewModel constructor. No instance is cached and the scope metadata is empty,
 * so each get() yields a new ViewModel.
 */
package com.telmetia.pureaccess.devices.viewmodel.commission;

import android.content.Context;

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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommissioningViewModel_Factory implements Factory<CommissioningViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<BaseDataRepository> dataRepositoryProvider;

  public final Provider<DevicesApi> devicesApiProvider;

  public final Provider<WebApi> webApiProvider;

  public final Provider<AnalyticsWrapper> analyticsProvider;

  public final Provider<Auth0Provider> auth0Provider;

  // The parameters must stay in the same order as the fields and as newInstance's parameters. All
  // six types are distinct, so a mismatch fails to compile rather than silently swapping values.
  public CommissioningViewModel_Factory(Provider<Context> contextProvider,
                                        Provider<BaseDataRepository> dataRepositoryProvider,
                                        Provider<DevicesApi> devicesApiProvider,
                                        Provider<WebApi> webApiProvider,
                                        Provider<AnalyticsWrapper> analyticsProvider,
                                        Provider<Auth0Provider> auth0Provider) {
    this.contextProvider = contextProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.devicesApiProvider = devicesApiProvider;
    this.webApiProvider = webApiProvider;
    this.analyticsProvider = analyticsProvider;
    this.auth0Provider = auth0Provider;
  }

  @Override
  public CommissioningViewModel get() {
    // Every call resolves all six providers left to right. A provider that creates a new object
    // per call therefore gives each ViewModel its own instance. A provider that throws aborts
    // construction before the later providers run.
    return newInstance(contextProvider.get(), dataRepositoryProvider.get(), devicesApiProvider.get(), webApiProvider.get(), analyticsProvider.get(), auth0Provider.get());
  }

  public static CommissioningViewModel_Factory create(Provider<Context> contextProvider,
                                                      Provider<BaseDataRepository> dataRepositoryProvider,
                                                      Provider<DevicesApi> devicesApiProvider,
                                                      Provider<WebApi> webApiProvider,
                                                      Provider<AnalyticsWrapper> analyticsProvider,
                                                      Provider<Auth0Provider> auth0Provider) {
    return new CommissioningViewModel_Factory(contextProvider, dataRepositoryProvider, devicesApiProvider, webApiProvider, analyticsProvider, auth0Provider);
  }

  // Lets a caller that already holds the six dependencies build the ViewModel without any
  // Provider. The parameter named analyticsProvider is an AnalyticsWrapper instance, not a
  // Provider.
  public static CommissioningViewModel newInstance(Context context,
                                                   BaseDataRepository dataRepository, DevicesApi devicesApi, WebApi webApi, AnalyticsWrapper analyticsProvider, Auth0Provider auth0Provider) {
    return new CommissioningViewModel(context, dataRepository, devicesApi, webApi, analyticsProvider, auth0Provider);
  }
}
