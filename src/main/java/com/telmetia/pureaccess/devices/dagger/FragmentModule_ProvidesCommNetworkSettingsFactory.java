/*
 * Supplies an IViewModel for the communication network settings binding by delegating to
 * FragmentModule.providesCommNetworkSettings. A caller builds it through create with one module
 * and four providers. Each get() pulls a Context, BaseDataRepository, WebApi and AnalyticsWrapper
 * in that order and passes them to the module method through the static helper, which rejects a
 * null result.
 */
package com.telmetia.pureaccess.devices.dagger;

import android.content.Context;

import com.telmetia.pureaccess.core.analytics.AnalyticsWrapper;
import com.telmetia.pureaccess.core.datarepository.BaseDataRepository;
import com.telmetia.pureaccess.core.mvvmfw.viewmodel.IViewModel;
import com.telmetia.pureaccess.core.network.WebApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope and qualifier annotations are only metadata for Dagger's wiring; this factory stores
 * no instance, so any scoping comes from whatever wraps it.
 */
@ScopeMetadata("com.telmetia.pureaccess.core.dagger.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentModule_ProvidesCommNetworkSettingsFactory implements Factory<IViewModel> {
  public final FragmentModule module;

  public final Provider<Context> contextProvider;

  public final Provider<BaseDataRepository> dataRepositoryProvider;

  public final Provider<WebApi> webApiProvider;

  public final Provider<AnalyticsWrapper> analyticsProvider;

  public FragmentModule_ProvidesCommNetworkSettingsFactory(FragmentModule module,
      Provider<Context> contextProvider, Provider<BaseDataRepository> dataRepositoryProvider,
      Provider<WebApi> webApiProvider, Provider<AnalyticsWrapper> analyticsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.webApiProvider = webApiProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public IViewModel get() {
    // Nothing is cached here: every call asks all four providers again and runs the module method
    // again. Java evaluates the arguments left to right, so if the context provider throws, the
    // other three are never asked.
    return providesCommNetworkSettings(module, contextProvider.get(), dataRepositoryProvider.get(), webApiProvider.get(), analyticsProvider.get());
  }

  public static FragmentModule_ProvidesCommNetworkSettingsFactory create(FragmentModule module,
      Provider<Context> contextProvider, Provider<BaseDataRepository> dataRepositoryProvider,
      Provider<WebApi> webApiProvider, Provider<AnalyticsWrapper> analyticsProvider) {
    return new FragmentModule_ProvidesCommNetworkSettingsFactory(module, contextProvider, dataRepositoryProvider, webApiProvider, analyticsProvider);
  }

  // Static so that code already holding the four dependencies can skip the providers.
  // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
  public static IViewModel providesCommNetworkSettings(FragmentModule instance, Context context,
      BaseDataRepository baseDataRepository, WebApi webApi, AnalyticsWrapper analytics) {
    return Preconditions.checkNotNullFromProvides(instance.providesCommNetworkSettings(context, baseDataRepository, webApi, analytics));
  }
}
