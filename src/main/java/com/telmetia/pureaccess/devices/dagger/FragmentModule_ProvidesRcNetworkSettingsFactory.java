/*
 * Supplies the IViewModel for the network-settings screen by forwarding to
 * FragmentModule.providesRcNetworkSettings. The factory keeps the module and two providers. Each
 * get() pulls a Context and a BaseDataRepository from them and hands both to the static helper,
 * which calls the module and refuses a null result.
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
 * The scope and qualifier annotations are only metadata. This class keeps no instance, so
 * single-instance behaviour for ActivityScope has to come from whatever wraps this factory.
 */
@ScopeMetadata("com.telmetia.pureaccess.core.dagger.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentModule_ProvidesRcNetworkSettingsFactory implements Factory<IViewModel> {
  public final FragmentModule module;

  public final Provider<Context> contextProvider;

  public final Provider<BaseDataRepository> dataRepositoryProvider;

  public FragmentModule_ProvidesRcNetworkSettingsFactory(FragmentModule module,
      Provider<Context> contextProvider, Provider<BaseDataRepository> dataRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public IViewModel get() {
    // Both providers are queried again on every call, context first and repository second, because
    // Java evaluates arguments left to right.
    return providesRcNetworkSettings(module, contextProvider.get(), dataRepositoryProvider.get());
  }

  public static FragmentModule_ProvidesRcNetworkSettingsFactory create(FragmentModule module,
      Provider<Context> contextProvider, Provider<BaseDataRepository> dataRepositoryProvider) {
    // This static entry point does the same as the constructor, with the same argument order.
    return new FragmentModule_ProvidesRcNetworkSettingsFactory(module, contextProvider, dataRepositoryProvider);
  }

  public static IViewModel providesRcNetworkSettings(FragmentModule instance, Context context,
      BaseDataRepository dataRepository) {
    // If the module method returns null, this throws a NullPointerException, so a null never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesRcNetworkSettings(context, dataRepository));
  }
}
