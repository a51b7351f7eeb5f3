/*
 * Builds the control-lock settings IViewModel by passing a context, data repository, web API and
 * analytics wrapper to ActivityModule.providesControlLockSettingsViewModel. A container makes an
 * instance through create and then calls get each time the binding is needed. Each get pulls
 * current values from the four providers and sends them through the static helper, which rejects a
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
 * The annotations record the activity scope and the Named qualifier kind for this binding. The
 * class itself keeps no view model between get calls, so every call runs the module method again.
 */
@ScopeMetadata("com.telmetia.pureaccess.core.dagger.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ActivityModule_ProvidesControlLockSettingsViewModelFactory implements Factory<IViewModel> {
  public final ActivityModule module;

  public final Provider<Context> contextProvider;

  public final Provider<BaseDataRepository> dataRepositoryProvider;

  public final Provider<WebApi> webApiProvider;

  public final Provider<AnalyticsWrapper> analyticsProvider;

  public ActivityModule_ProvidesControlLockSettingsViewModelFactory(ActivityModule module,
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
    // Java evaluates these arguments left to right, so the context provider is asked first and the
    // analytics provider last. An exception from any provider ends the call before the module
    // method runs.
    return providesControlLockSettingsViewModel(module, contextProvider.get(), dataRepositoryProvider.get(), webApiProvider.get(), analyticsProvider.get());
  }

  public static ActivityModule_ProvidesControlLockSettingsViewModelFactory create(
      ActivityModule module, Provider<Context> contextProvider,
      Provider<BaseDataRepository> dataRepositoryProvider, Provider<WebApi> webApiProvider,
      Provider<AnalyticsWrapper> analyticsProvider) {
    return new ActivityModule_ProvidesControlLockSettingsViewModelFactory(module, contextProvider, dataRepositoryProvider, webApiProvider, analyticsProvider);
  }

  public static IViewModel providesControlLockSettingsViewModel(ActivityModule instance,
      Context context, BaseDataRepository dataRepository, WebApi webApi,
      AnalyticsWrapper analytics) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.providesControlLockSettingsViewModel(context, dataRepository, webApi, analytics));
  }
}
