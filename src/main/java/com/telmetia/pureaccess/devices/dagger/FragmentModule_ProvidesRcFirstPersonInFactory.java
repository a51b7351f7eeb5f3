/*
 * Supplies the IViewModel returned by FragmentModule.providesRcFirstPersonIn for a context and a
 * data repository. The factory holds the module and two Providers. get() resolves both and
 * forwards them through the static helper, which calls the module and rejects a null result.
 * Nothing is kept between calls.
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
 * The recorded scope and qualifier are metadata; this class does not enforce either.
 */
@ScopeMetadata("com.telmetia.pureaccess.core.dagger.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class FragmentModule_ProvidesRcFirstPersonInFactory implements Factory<IViewModel> {
  /**
   * Same module instance is the receiver on every get() call.
   */
  public final FragmentModule module;

  public final Provider<Context> contextProvider;

  public final Provider<BaseDataRepository> dataRepositoryProvider;

  /**
   * Stores its three arguments as given, unchecked.
   */
  public FragmentModule_ProvidesRcFirstPersonInFactory(FragmentModule module,
      Provider<Context> contextProvider, Provider<BaseDataRepository> dataRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  /**
   * The context Provider is asked before the repository Provider; if either throws, the module is
   * never invoked.
   */
  @Override
  public IViewModel get() {
    return providesRcFirstPersonIn(module, contextProvider.get(), dataRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static FragmentModule_ProvidesRcFirstPersonInFactory create(FragmentModule module,
      Provider<Context> contextProvider, Provider<BaseDataRepository> dataRepositoryProvider) {
    return new FragmentModule_ProvidesRcFirstPersonInFactory(module, contextProvider, dataRepositoryProvider);
  }

  /**
   * Calls the module directly with dependencies the caller already holds.
   */
  public static IViewModel providesRcFirstPersonIn(FragmentModule instance, Context context,
      BaseDataRepository baseDataRepository) {
    // Throws NullPointerException rather than returning a null from the module.
    return Preconditions.checkNotNullFromProvides(instance.providesRcFirstPersonIn(context, baseDataRepository));
  }
}
