/*
 * Produces a DeviceCommunicationViewModel from
 * FragmentModule.providesDeviceCommunicationViewModel, giving it an Application, a
 * BaseDataRepository and an AnalyticsWrapper. A caller obtains the factory through create with the
 * module and three providers. Each get() then resolves the providers and calls the static helper,
 * which invokes the module and rejects a null result. No network API is among its inputs, unlike
 * the device and scan factories.
 */
package com.telmetia.pureaccess.devices.dagger;

import android.app.Application;

import com.telmetia.pureaccess.core.analytics.AnalyticsWrapper;
import com.telmetia.pureaccess.core.datarepository.BaseDataRepository;
import com.telmetia.pureaccess.devices.viewmodel.DeviceCommunicationViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.telmetia.pureaccess.core.dagger.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentModule_ProvidesDeviceCommunicationViewModelFactory implements Factory<DeviceCommunicationViewModel> {
  public final FragmentModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDataRepository> dataRepositoryProvider;

  public final Provider<AnalyticsWrapper> analyticsProvider;

  public FragmentModule_ProvidesDeviceCommunicationViewModelFactory(FragmentModule module,
      Provider<Application> applicationProvider,
      Provider<BaseDataRepository> dataRepositoryProvider,
      Provider<AnalyticsWrapper> analyticsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DeviceCommunicationViewModel get() {
    // Asks each provider again on every call, in Application, repository, analytics order, so the
    // module receives whatever those providers return at that moment.
    return providesDeviceCommunicationViewModel(module, applicationProvider.get(), dataRepositoryProvider.get(), analyticsProvider.get());
  }

  public static FragmentModule_ProvidesDeviceCommunicationViewModelFactory create(
      FragmentModule module, Provider<Application> applicationProvider,
      Provider<BaseDataRepository> dataRepositoryProvider,
      Provider<AnalyticsWrapper> analyticsProvider) {
    return new FragmentModule_ProvidesDeviceCommunicationViewModelFactory(module, applicationProvider, dataRepositoryProvider, analyticsProvider);
  }

  // Static entry point for callers that already hold the three dependencies.
  // checkNotNullFromProvides raises a NullPointerException when the module yields null.
  public static DeviceCommunicationViewModel providesDeviceCommunicationViewModel(
      FragmentModule instance, Application application, BaseDataRepository baseDataRepository,
      AnalyticsWrapper analytics) {
    return Preconditions.checkNotNullFromProvides(instance.providesDeviceCommunicationViewModel(application, baseDataRepository, analytics));
  }
}
