/*
 * Supplies the IViewModel for the firmware-up-to-date screen by resolving a context, data
 * repository and web API from their providers and calling
 * ActivityModule.providesFirmwareUpToDateViewModel. An instance comes from create, holding the
 * module and the three providers. Each get asks those providers for current values and checks that
 * the module's result is not null before returning it.
 */
package com.telmetia.pureaccess.devices.dagger;

import android.content.Context;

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
 * The class stores no built view model, so each get produces a new one from the module unless the
 * container caches it.
 */
@ScopeMetadata("com.telmetia.pureaccess.core.dagger.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ActivityModule_ProvidesFirmwareUpToDateViewModelFactory implements Factory<IViewModel> {
  public final ActivityModule module;

  public final Provider<Context> contextProvider;

  public final Provider<BaseDataRepository> dataRepositoryProvider;

  public final Provider<WebApi> webApiProvider;

  public ActivityModule_ProvidesFirmwareUpToDateViewModelFactory(ActivityModule module,
      Provider<Context> contextProvider, Provider<BaseDataRepository> dataRepositoryProvider,
      Provider<WebApi> webApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.webApiProvider = webApiProvider;
  }

  @Override
  public IViewModel get() {
    // Providers are called in argument order: context, then repository, then web API. A failure in
    // one stops the later ones from being asked.
    return providesFirmwareUpToDateViewModel(module, contextProvider.get(), dataRepositoryProvider.get(), webApiProvider.get());
  }

  public static ActivityModule_ProvidesFirmwareUpToDateViewModelFactory create(
      ActivityModule module, Provider<Context> contextProvider,
      Provider<BaseDataRepository> dataRepositoryProvider, Provider<WebApi> webApiProvider) {
    return new ActivityModule_ProvidesFirmwareUpToDateViewModelFactory(module, contextProvider, dataRepositoryProvider, webApiProvider);
  }

  public static IViewModel providesFirmwareUpToDateViewModel(ActivityModule instance,
      Context context, BaseDataRepository dataRepository, WebApi webApi) {
    // A null from the module method becomes a NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.providesFirmwareUpToDateViewModel(context, dataRepository, webApi));
  }
}
