/*
 * Supplies the IViewModel built by FragmentModule.providesRcLatchIntervalViewModel from a context
 * and a data repository. The factory stores the module and two Providers. get() resolves both in
 * order and calls the static helper, which invokes the module and rejects a null result. No view
 * model is cached, so each call reaches the module.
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
 * Metadata for scope and qualifier only; this class neither caches per scope nor reads the name.
 */
@ScopeMetadata("com.telmetia.pureaccess.core.dagger.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class FragmentModule_ProvidesRcLatchIntervalViewModelFactory implements Factory<IViewModel> {
  /**
   * Module instance used as receiver on every build.
   */
  public final FragmentModule module;

  public final Provider<Context> contextProvider;

  public final Provider<BaseDataRepository> dataRepositoryProvider;

  /**
   * Stores its arguments without checking them for null.
   */
  public FragmentModule_ProvidesRcLatchIntervalViewModelFactory(FragmentModule module,
      Provider<Context> contextProvider, Provider<BaseDataRepository> dataRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  /**
   * Context is fetched before the repository; an exception from either Provider skips the module
   * call.
   */
  @Override
  public IViewModel get() {
    return providesRcLatchIntervalViewModel(module, contextProvider.get(), dataRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static FragmentModule_ProvidesRcLatchIntervalViewModelFactory create(FragmentModule module,
      Provider<Context> contextProvider, Provider<BaseDataRepository> dataRepositoryProvider) {
    return new FragmentModule_ProvidesRcLatchIntervalViewModelFactory(module, contextProvider, dataRepositoryProvider);
  }

  /**
   * Builds directly from dependencies already resolved by the caller.
   */
  public static IViewModel providesRcLatchIntervalViewModel(FragmentModule instance, Context context,
      BaseDataRepository baseDataRepository) {
    // Throws NullPointerException if the module returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesRcLatchIntervalViewModel(context, baseDataRepository));
  }
}
