/*
 * Provides the firmware-update-success IViewModel from only a context and a data repository,
 * passing both to ActivityModule.providesFirmwareUpdateSuccessViewModel. The container calls
 * create once and then get whenever it needs the binding. get resolves both providers and
 * delegates to the static helper, which enforces a non-null result.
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
public final class ActivityModule_ProvidesFirmwareUpdateSuccessViewModelFactory implements Factory<IViewModel> {
  public final ActivityModule module;

  public final Provider<Context> contextProvider;

  public final Provider<BaseDataRepository> dataRepositoryProvider;

  /**
   * The fields are final and set only here, so one factory always uses the same module and
   * providers.
   */
  public ActivityModule_ProvidesFirmwareUpdateSuccessViewModelFactory(ActivityModule module,
      Provider<Context> contextProvider, Provider<BaseDataRepository> dataRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public IViewModel get() {
    // The context is resolved before the repository because Java evaluates arguments left to
    // right.
    return providesFirmwareUpdateSuccessViewModel(module, contextProvider.get(), dataRepositoryProvider.get());
  }

  public static ActivityModule_ProvidesFirmwareUpdateSuccessViewModelFactory create(
      ActivityModule module, Provider<Context> contextProvider,
      Provider<BaseDataRepository> dataRepositoryProvider) {
    return new ActivityModule_ProvidesFirmwareUpdateSuccessViewModelFactory(module, contextProvider, dataRepositoryProvider);
  }

  public static IViewModel providesFirmwareUpdateSuccessViewModel(ActivityModule instance,
      Context context, BaseDataRepository dataRepository) {
    // A null from the module method makes this throw, so get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesFirmwareUpdateSuccessViewModel(context, dataRepository));
  }
}
