/*
 * Creates the select-device-type IViewModel from a Context and an AnalyticsWrapper, with no data
 * repository involved. The module and both providers are kept from construction. get() resolves
 * them per call, and the static helper forwards them to
 * FragmentModule.providesSelectDeviceTypeViewModel and null-checks the result.
 */
package com.telmetia.pureaccess.devices.dagger;

import android.content.Context;

import com.telmetia.pureaccess.core.analytics.AnalyticsWrapper;
import com.telmetia.pureaccess.core.mvvmfw.viewmodel.IViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This is scope metadata for the graph only, and the factory does no caching itself.
 */
@ScopeMetadata("com.telmetia.pureaccess.core.dagger.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentModule_ProvidesSelectDeviceTypeViewModelFactory implements Factory<IViewModel> {
  public final FragmentModule module;

  public final Provider<Context> contextProvider;

  // The analytics provider takes the place held by the repository provider in the sibling
  // factories.
  public final Provider<AnalyticsWrapper> analyticsProvider;

  public FragmentModule_ProvidesSelectDeviceTypeViewModelFactory(FragmentModule module,
      Provider<Context> contextProvider, Provider<AnalyticsWrapper> analyticsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public IViewModel get() {
    // The context is resolved before analytics, following left-to-right argument evaluation, and
    // both are fetched on every call.
    return providesSelectDeviceTypeViewModel(module, contextProvider.get(), analyticsProvider.get());
  }

  public static FragmentModule_ProvidesSelectDeviceTypeViewModelFactory create(
      FragmentModule module, Provider<Context> contextProvider,
      Provider<AnalyticsWrapper> analyticsProvider) {
    return new FragmentModule_ProvidesSelectDeviceTypeViewModelFactory(module, contextProvider, analyticsProvider);
  }

  public static IViewModel providesSelectDeviceTypeViewModel(FragmentModule instance, Context context,
      AnalyticsWrapper analyticsWrapper) {
    // The module must return a non-null view model, otherwise a NullPointerException is raised.
    return Preconditions.checkNotNullFromProvides(instance.providesSelectDeviceTypeViewModel(context, analyticsWrapper));
  }
}
