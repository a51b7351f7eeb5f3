/*
 * Supplies the IViewModel built by FragmentModule.providesLatchIntervalViewModel from a context
 * and a data repository. get() resolves both Providers and passes them, with the module, to the
 * static helper, which rejects a null result. Each call builds anew, because nothing is cached in
 * this class.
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
 * This metadata names a scope and a qualifier, but nothing in this class acts on either.
 */
@ScopeMetadata("com.telmetia.pureaccess.core.dagger.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class FragmentModule_ProvidesLatchIntervalViewModelFactory implements Factory<IViewModel> {
  /**
   * Same module instance on every get() call.
   */
  public final FragmentModule module;

  public final Provider<Context> contextProvider;

  public final Provider<BaseDataRepository> dataRepositoryProvider;

  /**
   * Stores the module and both Providers without null checks.
   */
  public FragmentModule_ProvidesLatchIntervalViewModelFactory(FragmentModule module,
      Provider<Context> contextProvider, Provider<BaseDataRepository> dataRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  /**
   * Context is resolved before the repository; if either Provider throws, the module method is not
   * called.
   */
  @Override
  public IViewModel get() {
    return providesLatchIntervalViewModel(module, contextProvider.get(), dataRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static FragmentModule_ProvidesLatchIntervalViewModelFactory create(FragmentModule module,
      Provider<Context> contextProvider, Provider<BaseDataRepository> dataRepositoryProvider) {
    return new FragmentModule_ProvidesLatchIntervalViewModelFactory(module, contextProvider, dataRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a context and repository build the view model without
   * Providers.
   */
  public static IViewModel providesLatchIntervalViewModel(FragmentModule instance, Context context,
      BaseDataRepository baseDataRepository) {
    // Throws NullPointerException if the module returns null, so a null view model never escapes.
    return Preconditions.checkNotNullFromProvides(instance.providesLatchIntervalViewModel(context, baseDataRepository));
  }
}
