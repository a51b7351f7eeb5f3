/*
 * Builds the power-fail-mode IViewModel by delegating to FragmentModule.providesRcPowerFailMode.
 * The constructor or create() stores the module together with providers for Context and
 * BaseDataRepository. get() resolves both and passes them to the static helper, which invokes the
 * module and checks that the result is not null.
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
 * FragmentScope is recorded here for the dependency graph. Nothing in this class caches, so each
 * get() reaches the module again unless the factory is wrapped.
 */
@ScopeMetadata("com.telmetia.pureaccess.core.dagger.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentModule_ProvidesRcPowerFailModeFactory implements Factory<IViewModel> {
  public final FragmentModule module;

  public final Provider<Context> contextProvider;

  public final Provider<BaseDataRepository> dataRepositoryProvider;

  public FragmentModule_ProvidesRcPowerFailModeFactory(FragmentModule module,
      Provider<Context> contextProvider, Provider<BaseDataRepository> dataRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public IViewModel get() {
    // Dependencies are resolved per call rather than stored, so whatever each provider returns at
    // that moment is used.
    return providesRcPowerFailMode(module, contextProvider.get(), dataRepositoryProvider.get());
  }

  public static FragmentModule_ProvidesRcPowerFailModeFactory create(FragmentModule module,
      Provider<Context> contextProvider, Provider<BaseDataRepository> dataRepositoryProvider) {
    return new FragmentModule_ProvidesRcPowerFailModeFactory(module, contextProvider, dataRepositoryProvider);
  }

  public static IViewModel providesRcPowerFailMode(FragmentModule instance, Context context,
      BaseDataRepository dataRepository) {
    // A null from the module method raises a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.providesRcPowerFailMode(context, dataRepository));
  }
}
