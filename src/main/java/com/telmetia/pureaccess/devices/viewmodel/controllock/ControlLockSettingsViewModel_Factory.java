/*
 * Supplies ControlLockSettingsViewModel instances to Dagger. The four providers given to create
 * are stored in final fields. Each get() pulls a context, data repository, web API and analytics
 * wrapper from them and forwards them to newInstance, which calls the ViewModel constructor with
 * the same four values in the same order. Nothing is cached, so a caller that needs one shared
 * ViewModel has to reuse the returned object itself.
 */
package com.telmetia.pureaccess.devices.viewmodel.controllock;

import android.content.Context;

import com.telmetia.pureaccess.core.analytics.AnalyticsWrapper;
import com.telmetia.pureaccess.core.datarepository.BaseDataRepository;
import com.telmetia.pureaccess.core.network.WebApi;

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
public final class ControlLockSettingsViewModel_Factory implements Factory<ControlLockSettingsViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<BaseDataRepository> dataRepositoryProvider;

  public final Provider<WebApi> webApiProvider;

  public final Provider<AnalyticsWrapper> analyticsProvider;

  public ControlLockSettingsViewModel_Factory(Provider<Context> contextProvider,
      Provider<BaseDataRepository> dataRepositoryProvider, Provider<WebApi> webApiProvider,
      Provider<AnalyticsWrapper> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.webApiProvider = webApiProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ControlLockSettingsViewModel get() {
    // Left-to-right evaluation fixes the order in which the providers are queried. If one throws,
    // no ViewModel is built and the later providers are not called.
    return newInstance(contextProvider.get(), dataRepositoryProvider.get(), webApiProvider.get(), analyticsProvider.get());
  }

  public static ControlLockSettingsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<BaseDataRepository> dataRepositoryProvider, Provider<WebApi> webApiProvider,
      Provider<AnalyticsWrapper> analyticsProvider) {
    return new ControlLockSettingsViewModel_Factory(contextProvider, dataRepositoryProvider, webApiProvider, analyticsProvider);
  }

  // The analyticsProvider parameter is an already-resolved AnalyticsWrapper value, not a Provider.
  public static ControlLockSettingsViewModel newInstance(Context context,
      BaseDataRepository dataRepository, WebApi webApi, AnalyticsWrapper analyticsProvider) {
    return new ControlLockSettingsViewModel(context, dataRepository, webApi, analyticsProvider);
  }
}
