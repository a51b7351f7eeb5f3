/*
 * Supplies the IViewModel made by FragmentModule.providesNdeSettingsHomeViewModel from a context,
 * a data repository and a WebApi. get() resolves the three stored Providers in order and passes
 * them, with the module, to the static helper. The helper invokes the module and refuses a null
 * result. No result is cached, so every get() call constructs through the module again.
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

/**
 * Recorded scope and qualifier are metadata; nothing here enforces them.
 */
@ScopeMetadata("com.telmetia.pureaccess.core.dagger.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class FragmentModule_ProvidesNdeSettingsHomeViewModelFactory implements Factory<IViewModel> {
  /**
   * Module instance reused as the receiver for every construction.
   */
  public final FragmentModule module;

  public final Provider<Context> contextProvider;

  public final Provider<BaseDataRepository> dataRepositoryProvider;

  public final Provider<WebApi> webApiProvider;

  /**
   * Keeps the references exactly as passed; no argument is checked for null.
   */
  public FragmentModule_ProvidesNdeSettingsHomeViewModelFactory(FragmentModule module,
      Provider<Context> contextProvider, Provider<BaseDataRepository> dataRepositoryProvider,
      Provider<WebApi> webApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.webApiProvider = webApiProvider;
  }

  /**
   * Providers are asked in the order context, repository, web API. If one throws, the remaining
   * ones and the module method are skipped.
   */
  @Override
  public IViewModel get() {
    return providesNdeSettingsHomeViewModel(module, contextProvider.get(), dataRepositoryProvider.get(), webApiProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static FragmentModule_ProvidesNdeSettingsHomeViewModelFactory create(FragmentModule module,
      Provider<Context> contextProvider, Provider<BaseDataRepository> dataRepositoryProvider,
      Provider<WebApi> webApiProvider) {
    return new FragmentModule_ProvidesNdeSettingsHomeViewModelFactory(module, contextProvider, dataRepositoryProvider, webApiProvider);
  }

  /**
   * Needs no factory instance; it takes dependencies that are already resolved.
   */
  public static IViewModel providesNdeSettingsHomeViewModel(FragmentModule instance, Context context,
      BaseDataRepository baseDataRepository, WebApi webApi) {
    // Turns a null module result into a NullPointerException, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesNdeSettingsHomeViewModel(context, baseDataRepository, webApi));
  }
}
