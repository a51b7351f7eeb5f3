/*
 * Supplies the IViewModel for the RC settings screen by resolving a context and data repository
 * and passing them to ActivityModule.providesSchlageRcSettingsViewModel. create builds the factory
 * around the module and both providers. Each get fetches fresh provider values and returns the
 * module's result after a null check.
 */
package com.telmetia.pureaccess.devices.dagger;

import android.content.Context;

import com.telmetia.pureaccess.core.datarepository.BaseDataRepository;
import com.telmetia.pureaccess.core.mvvmfw.viewmodel.IViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.telmetia.pureaccess.core.dagger.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ActivityModule_ProvidesSchlageRcSettingsViewModelFactory implements Factory<IViewModel> {
  public final ActivityModule module;

  public final Provider<Context> contextProvider;

  public final Provider<BaseDataRepository> dataRepositoryProvider;

  public ActivityModule_ProvidesSchlageRcSettingsViewModelFactory(ActivityModule module,
      Provider<Context> contextProvider, Provider<BaseDataRepository> dataRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public IViewModel get() {
    // Nothing is cached here, so repeated get calls ask the module for a new view model each time.
    return providesSchlageRcSettingsViewModel(module, contextProvider.get(), dataRepositoryProvider.get());
  }

  public static ActivityModule_ProvidesSchlageRcSettingsViewModelFactory create(
      ActivityModule module, Provider<Context> contextProvider,
      Provider<BaseDataRepository> dataRepositoryProvider) {
    return new ActivityModule_ProvidesSchlageRcSettingsViewModelFactory(module, contextProvider, dataRepositoryProvider);
  }

  /**
   * The static helper lets callers that already hold the module and dependencies build the view
   * model without a factory instance. It throws NullPointerException if the module returns null.
   */
  public static IViewModel providesSchlageRcSettingsViewModel(ActivityModule instance,
      Context context, BaseDataRepository dataRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesSchlageRcSettingsViewModel(context, dataRepository));
  }
}
