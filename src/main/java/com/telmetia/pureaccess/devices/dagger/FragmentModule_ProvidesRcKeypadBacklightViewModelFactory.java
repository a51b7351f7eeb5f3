/*
 * Supplies the IViewModel built by FragmentModule.providesRcKeypadBacklightViewModel from a
 * context and a data repository. get() resolves the two stored Providers and passes them, with the
 * module, to the static helper. The helper invokes the module and rejects null. Each get() call
 * builds again, because this class stores no result.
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
 * Scope and qualifier listed here are metadata; nothing in this class applies them.
 */
@ScopeMetadata("com.telmetia.pureaccess.core.dagger.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class FragmentModule_ProvidesRcKeypadBacklightViewModelFactory implements Factory<IViewModel> {
  /**
   * Receiver for the module method, reused on every call.
   */
  public final FragmentModule module;

  public final Provider<Context> contextProvider;

  public final Provider<BaseDataRepository> dataRepositoryProvider;

  /**
   * Keeps the module and Providers without null checks.
   */
  public FragmentModule_ProvidesRcKeypadBacklightViewModelFactory(FragmentModule module,
      Provider<Context> contextProvider, Provider<BaseDataRepository> dataRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  /**
   * Resolves context, then repository; a throwing Provider ends the call before the module runs.
   */
  @Override
  public IViewModel get() {
    return providesRcKeypadBacklightViewModel(module, contextProvider.get(), dataRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static FragmentModule_ProvidesRcKeypadBacklightViewModelFactory create(FragmentModule module,
      Provider<Context> contextProvider, Provider<BaseDataRepository> dataRepositoryProvider) {
    return new FragmentModule_ProvidesRcKeypadBacklightViewModelFactory(module, contextProvider, dataRepositoryProvider);
  }

  /**
   * Builds from already resolved dependencies without a factory instance.
   */
  public static IViewModel providesRcKeypadBacklightViewModel(FragmentModule instance, Context context,
      BaseDataRepository baseDataRepository) {
    // A null result from the module becomes a NullPointerException, so no null is returned.
    return Preconditions.checkNotNullFromProvides(instance.providesRcKeypadBacklightViewModel(context, baseDataRepository));
  }
}
