/*
 * Creates SelectDeviceTypeViewModel objects for Dagger from a Context provider and an
 * AnalyticsWrapper provider. get() resolves both, in that order, and passes them to newInstance.
 * No result is kept, so each call builds a new ViewModel.
 */
package com.telmetia.pureaccess.devices.viewmodel.commission;

import android.content.Context;

import com.telmetia.pureaccess.core.analytics.AnalyticsWrapper;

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
public final class SelectDeviceTypeViewModel_Factory implements Factory<SelectDeviceTypeViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<AnalyticsWrapper> analyticsProvider;

  public SelectDeviceTypeViewModel_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsWrapper> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SelectDeviceTypeViewModel get() {
    return newInstance(contextProvider.get(), analyticsProvider.get());
  }

  public static SelectDeviceTypeViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsWrapper> analyticsProvider) {
    return new SelectDeviceTypeViewModel_Factory(contextProvider, analyticsProvider);
  }

  // Builds the ViewModel directly from already-resolved values; get() uses this same path after
  // querying its providers. The arguments are not checked for null here.
  public static SelectDeviceTypeViewModel newInstance(Context context,
      AnalyticsWrapper analyticsWrapper) {
    return new SelectDeviceTypeViewModel(context, analyticsWrapper);
  }
}
