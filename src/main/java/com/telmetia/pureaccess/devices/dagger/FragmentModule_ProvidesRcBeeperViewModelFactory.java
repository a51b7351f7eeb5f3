/*
 * Supplies the IViewModel returned by FragmentModule.providesRcBeeperViewModel for a context and a
 * data repository. get() resolves the two stored Providers and hands them, with the module, to the
 * static helper. The helper calls the module and rejects null. Each call reaches the module again.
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
 * Scope and qualifier metadata only; no caching or qualifier lookup happens in this class.
 */
@ScopeMetadata("com.telmetia.pureaccess.core.dagger.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class FragmentModule_ProvidesRcBeeperViewModelFactory implements Factory<IViewModel> {
  /**
   * Module used as the receiver for every build.
   */
  public final FragmentModule module;

  public final Provider<Context> contextProvider;

  public final Provider<BaseDataRepository> dataRepositoryProvider;

  /**
   * No null checks; a null Provider fails only when get() runs.
   */
  public FragmentModule_ProvidesRcBeeperViewModelFactory(FragmentModule module,
      Provider<Context> contextProvider, Provider<BaseDataRepository> dataRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  /**
   * Both Providers are resolved, context first, before the module is called; an exception from
   * either aborts the build.
   */
  @Override
  public IViewModel get() {
    return providesRcBeeperViewModel(module, contextProvider.get(), dataRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static FragmentModule_ProvidesRcBeeperViewModelFactory create(FragmentModule module,
      Provider<Context> contextProvider, Provider<BaseDataRepository> dataRepositoryProvider) {
    return new FragmentModule_ProvidesRcBeeperViewModelFactory(module, contextProvider, dataRepositoryProvider);
  }

  /**
   * Usable with already resolved dependencies and no factory instance.
   */
  public static IViewModel providesRcBeeperViewModel(FragmentModule instance, Context context,
      BaseDataRepository baseDataRepository) {
    // A null view model from the module is reported as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesRcBeeperViewModel(context, baseDataRepository));
  }
}
