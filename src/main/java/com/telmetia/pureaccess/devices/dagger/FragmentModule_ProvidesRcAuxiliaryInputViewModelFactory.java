/*
 * Supplies the IViewModel built by FragmentModule.providesRcAuxiliaryInputViewModel from a context
 * and a data repository. The factory stores the module and two Providers. get() resolves both and
 * calls the static helper, which invokes the module and rejects null. Each get() call builds
 * again, since this class keeps no result.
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
 * Metadata naming a scope and a qualifier; this class does not act on them.
 */
@ScopeMetadata("com.telmetia.pureaccess.core.dagger.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class FragmentModule_ProvidesRcAuxiliaryInputViewModelFactory implements Factory<IViewModel> {
  /**
   * Receiver for the module method, the same on every call.
   */
  public final FragmentModule module;

  public final Provider<Context> contextProvider;

  public final Provider<BaseDataRepository> dataRepositoryProvider;

  /**
   * Stores the module and Providers without validating them.
   */
  public FragmentModule_ProvidesRcAuxiliaryInputViewModelFactory(FragmentModule module,
      Provider<Context> contextProvider, Provider<BaseDataRepository> dataRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  /**
   * The context is resolved first, then the repository; a throwing Provider prevents the module
   * call.
   */
  @Override
  public IViewModel get() {
    return providesRcAuxiliaryInputViewModel(module, contextProvider.get(), dataRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static FragmentModule_ProvidesRcAuxiliaryInputViewModelFactory create(
      FragmentModule module, Provider<Context> contextProvider,
      Provider<BaseDataRepository> dataRepositoryProvider) {
    return new FragmentModule_ProvidesRcAuxiliaryInputViewModelFactory(module, contextProvider, dataRepositoryProvider);
  }

  /**
   * Builds directly from already resolved dependencies, bypassing Providers.
   */
  public static IViewModel providesRcAuxiliaryInputViewModel(FragmentModule instance, Context context,
      BaseDataRepository baseDataRepository) {
    // Throws NullPointerException when the module returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.providesRcAuxiliaryInputViewModel(context, baseDataRepository));
  }
}
