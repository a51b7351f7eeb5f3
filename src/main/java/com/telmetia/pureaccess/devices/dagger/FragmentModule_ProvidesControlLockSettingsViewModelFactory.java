/*
 * Supplies the IViewModel for the control lock settings binding by calling
 * FragmentModule.providesControlLockSettingsViewModel. It takes the same four inputs as the
 * communication settings factory: Context, BaseDataRepository, WebApi and AnalyticsWrapper. The
 * static create builds the factory from a module and four providers. get() resolves each provider
 * and hands the values to the static helper, which forwards them to the module and refuses a null
 * result.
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
 * The declared scope is only metadata for Dagger; the factory keeps no instance, so reuse depends
 * on how the enclosing component wraps it.
 */
@ScopeMetadata("com.telmetia.pureaccess.core.dagger.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentModule_ProvidesControlLockSettingsViewModelFactory implements Factory<IViewModel> {
  public final FragmentModule module;

  public final Provider<Context> contextProvider;

  public final Provider<BaseDataRepository> dataRepositoryProvider;

  public final Provider<WebApi> webApiProvider;

  // Stored as a Provider so that the analytics object is fetched at each get() and not at
  // construction time.
  public final Provider<AnalyticsWrapper> analyticsProvider;

  public FragmentModule_ProvidesControlLockSettingsViewModelFactory(FragmentModule module,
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
    // Every call resolves all four providers again and asks the module for a new value, with no
    // memo held here. The arguments are evaluated left to right, so a failure in an earlier
    // provider stops the later ones from being requested.
    return providesControlLockSettingsViewModel(module, contextProvider.get(), dataRepositoryProvider.get(), webApiProvider.get(), analyticsProvider.get());
  }

  public static FragmentModule_ProvidesControlLockSettingsViewModelFactory create(
      FragmentModule module, Provider<Context> contextProvider,
      Provider<BaseDataRepository> dataRepositoryProvider, Provider<WebApi> webApiProvider,
      Provider<AnalyticsWrapper> analyticsProvider) {
    return new FragmentModule_ProvidesControlLockSettingsViewModelFactory(module, contextProvider, dataRepositoryProvider, webApiProvider, analyticsProvider);
  }

  public static IViewModel providesControlLockSettingsViewModel(FragmentModule instance,
      Context context, BaseDataRepository baseDataRepository, WebApi webApi,
      AnalyticsWrapper analytics) {
    // checkNotNullFromProvides turns a null returned by the module method into a
    // NullPointerException, so callers never receive null from this binding.
    return Preconditions.checkNotNullFromProvides(instance.providesControlLockSettingsViewModel(context, baseDataRepository, webApi, analytics));
  }
}
