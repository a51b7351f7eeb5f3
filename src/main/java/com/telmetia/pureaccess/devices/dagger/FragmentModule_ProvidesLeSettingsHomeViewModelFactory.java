/*
 * Supplies the IViewModel made by FragmentModule.providesLeSettingsHomeViewModel from a context, a
 * data repository and a WebApi. The factory keeps the module and three Providers. On get() it
 * resolves the Providers in parameter order and forwards them to the static helper, which calls
 * the module and rejects null. The factory holds no instance between calls, so repeated get()
 * calls each reach the module method.
 */
package com.telmetia.pureaccess.devices.dagger;

import android.content.Context;

import com.telmetia.pureaccess.core.datarepository.BaseDataRepository;
import com.telmetia.pureaccess.core.mvvmfw.viewmodel.IViewModel;
import com.telmetia.pureaccess.core.network.WebApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.telmetia.pureaccess.core.dagger.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class FragmentModule_ProvidesLeSettingsHomeViewModelFactory implements Factory<IViewModel> {
  /**
   * Receiver passed to the module method on every get() call.
   */
  public final FragmentModule module;

  public final Provider<Context> contextProvider;

  public final Provider<BaseDataRepository> dataRepositoryProvider;

  public final Provider<WebApi> webApiProvider;

  /**
   * Stores its arguments unchecked, so a null Provider surfaces later as a failure inside get().
   */
  public FragmentModule_ProvidesLeSettingsHomeViewModelFactory(FragmentModule module,
      Provider<Context> contextProvider, Provider<BaseDataRepository> dataRepositoryProvider,
      Provider<WebApi> webApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.webApiProvider = webApiProvider;
  }

  /**
   * Context, repository and web API are fetched left to right; a throwing Provider stops the call
   * before the module runs.
   */
  @Override
  public IViewModel get() {
    return providesLeSettingsHomeViewModel(module, contextProvider.get(), dataRepositoryProvider.get(), webApiProvider.get());
  }

  /**
   * Static equivalent of the constructor, same argument order.
   */
  public static FragmentModule_ProvidesLeSettingsHomeViewModelFactory create(FragmentModule module,
      Provider<Context> contextProvider, Provider<BaseDataRepository> dataRepositoryProvider,
      Provider<WebApi> webApiProvider) {
    return new FragmentModule_ProvidesLeSettingsHomeViewModelFactory(module, contextProvider, dataRepositoryProvider, webApiProvider);
  }

  /**
   * Builds through the module directly from already resolved dependencies, with no factory
   * instance needed.
   */
  public static IViewModel providesLeSettingsHomeViewModel(FragmentModule instance, Context context,
      BaseDataRepository baseDataRepository, WebApi webApi) {
    // A null from the module method is turned into a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.providesLeSettingsHomeViewModel(context, baseDataRepository, webApi));
  }
}
