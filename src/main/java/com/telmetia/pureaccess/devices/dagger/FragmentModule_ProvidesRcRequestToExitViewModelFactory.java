/*
 * Creates the request-to-exit IViewModel by calling
 * FragmentModule.providesRcRequestToExitViewModel with a Context and a BaseDataRepository. The
 * module instance and both providers are fixed at construction. get() resolves the providers and
 * routes them through the static helper, which null-checks what the module returns.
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

@ScopeMetadata("com.telmetia.pureaccess.core.dagger.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentModule_ProvidesRcRequestToExitViewModelFactory implements Factory<IViewModel> {
  public final FragmentModule module;

  public final Provider<Context> contextProvider;

  // The provider is kept rather than a repository instance, so the repository is fetched only when
  // get() runs.
  public final Provider<BaseDataRepository> dataRepositoryProvider;

  public FragmentModule_ProvidesRcRequestToExitViewModelFactory(FragmentModule module,
      Provider<Context> contextProvider, Provider<BaseDataRepository> dataRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public IViewModel get() {
    // The providers are read freshly on each invocation, and no result is remembered between
    // calls.
    return providesRcRequestToExitViewModel(module, contextProvider.get(), dataRepositoryProvider.get());
  }

  public static FragmentModule_ProvidesRcRequestToExitViewModelFactory create(FragmentModule module,
      Provider<Context> contextProvider, Provider<BaseDataRepository> dataRepositoryProvider) {
    // The arguments are passed to the constructor in the same order, so the parameter lists of the
    // two must stay aligned.
    return new FragmentModule_ProvidesRcRequestToExitViewModelFactory(module, contextProvider, dataRepositoryProvider);
  }

  public static IViewModel providesRcRequestToExitViewModel(FragmentModule instance, Context context,
      BaseDataRepository dataRepository) {
    // The module's return value must be non-null, or a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.providesRcRequestToExitViewModel(context, dataRepository));
  }
}
