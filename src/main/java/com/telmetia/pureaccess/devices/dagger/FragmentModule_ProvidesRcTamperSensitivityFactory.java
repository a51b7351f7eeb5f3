/*
 * Produces the tamper-sensitivity IViewModel by delegating to
 * FragmentModule.providesRcTamperSensitivity. The module and the Context and BaseDataRepository
 * providers are stored at construction. Each get() resolves both providers and passes them through
 * the static helper, which calls the module and refuses to return null.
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

/**
 * Although FragmentScope is recorded here, this class does not retain an instance, so each get()
 * yields whatever the module method returns afresh.
 */
@ScopeMetadata("com.telmetia.pureaccess.core.dagger.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentModule_ProvidesRcTamperSensitivityFactory implements Factory<IViewModel> {
  public final FragmentModule module;

  public final Provider<Context> contextProvider;

  public final Provider<BaseDataRepository> dataRepositoryProvider;

  public FragmentModule_ProvidesRcTamperSensitivityFactory(FragmentModule module,
      Provider<Context> contextProvider, Provider<BaseDataRepository> dataRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public IViewModel get() {
    // Nothing is cached here, so both providers are asked again on each invocation.
    return providesRcTamperSensitivity(module, contextProvider.get(), dataRepositoryProvider.get());
  }

  public static FragmentModule_ProvidesRcTamperSensitivityFactory create(FragmentModule module,
      Provider<Context> contextProvider, Provider<BaseDataRepository> dataRepositoryProvider) {
    // Builds the same factory as the constructor, and the argument order must match it.
    return new FragmentModule_ProvidesRcTamperSensitivityFactory(module, contextProvider, dataRepositoryProvider);
  }

  public static IViewModel providesRcTamperSensitivity(FragmentModule instance, Context context,
      BaseDataRepository dataRepository) {
    // A null from the module leads to a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesRcTamperSensitivity(context, dataRepository));
  }
}
