/*
 * Builds CommNetworkSettingsViewModel objects for Dagger from four dependency providers: context,
 * data repository, web API and analytics wrapper. The providers are stored once, through create or
 * the constructor. Each later get() asks every provider for a value and passes the results to
 * newInstance, which calls the ViewModel constructor. The factory keeps no instance, so every
 * get() returns a new ViewModel, and nothing in this class reads the ActivityScope recorded in the
 * scope metadata.
 */
package com.telmetia.pureaccess.devices.viewmodel.commission;

import android.content.Context;

import com.telmetia.pureaccess.core.analytics.AnalyticsWrapper;
import com.telmetia.pureaccess.core.datarepository.BaseDataRepository;
import com.telmetia.pureaccess.core.network.WebApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.telmetia.pureaccess.core.dagger.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommNetworkSettingsViewModel_Factory implements Factory<CommNetworkSettingsViewModel> {
  // All four fields are final and set once. A null provider is not rejected here and only fails
  // with NullPointerException when get() dereferences it.
  public final Provider<Context> contextProvider;

  public final Provider<BaseDataRepository> dataRepoProvider;

  public final Provider<WebApi> webApiProvider;

  public final Provider<AnalyticsWrapper> analyticsProvider;

  public CommNetworkSettingsViewModel_Factory(Provider<Context> contextProvider,
                                              Provider<BaseDataRepository> dataRepoProvider,
                                              Provider<WebApi> webApiProvider,
                                              Provider<AnalyticsWrapper> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.dataRepoProvider = dataRepoProvider;
    this.webApiProvider = webApiProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CommNetworkSettingsViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in the order context,
    // repository, web API, analytics. If one throws, the later ones are not called and no
    // ViewModel is built.
    return newInstance(contextProvider.get(), dataRepoProvider.get(), webApiProvider.get(), analyticsProvider.get());
  }

  public static CommNetworkSettingsViewModel_Factory create(Provider<Context> contextProvider,
                                                            Provider<BaseDataRepository> dataRepoProvider,
                                                            Provider<WebApi> webApiProvider,
                                                            Provider<AnalyticsWrapper> analyticsProvider) {
    return new CommNetworkSettingsViewModel_Factory(contextProvider, dataRepoProvider, webApiProvider, analyticsProvider);
  }

  public static CommNetworkSettingsViewModel newInstance(Context context,
                                                         BaseDataRepository dataRepo, WebApi webApi, AnalyticsWrapper analyticsProvider) {
    return new CommNetworkSettingsViewModel(context, dataRepo, webApi, analyticsProvider);
  }
}
