/*
 * Supplies the IViewModel built by FragmentModule.providesFirmwareUpdateAvailableViewModel from a
 * context, a data repository, a WebApi and an Auth0Provider. get() pulls one value from each
 * stored Provider and hands them, with the module, to the static helper. The helper calls the
 * module and rejects a null result. The factory holds no view model of its own, so each get() call
 * constructs through the module again.
 */
package com.telmetia.pureaccess.devices.dagger;

import android.content.Context;

import com.telmetia.pureaccess.core.datarepository.BaseDataRepository;
import com.telmetia.pureaccess.core.mvvmfw.viewmodel.IViewModel;
import com.telmetia.pureaccess.core.network.WebApi;
import com.telmetia.pureaccess.core.network.api.Auth0Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Scope and qualifier are recorded for the framework only; no code in this class checks or applies
 * them.
 */
@ScopeMetadata("com.telmetia.pureaccess.core.dagger.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class FragmentModule_ProvidesFirmwareUpdateAvailableViewModelFactory implements Factory<IViewModel> {
  /**
   * Module whose provides method does the construction; the same instance is passed on every get()
   * call.
   */
  public final FragmentModule module;

  public final Provider<Context> contextProvider;

  public final Provider<BaseDataRepository> dataRepositoryProvider;

  public final Provider<WebApi> webApiProvider;

  public final Provider<Auth0Provider> auth0Provider;

  /**
   * The fourth Provider is stored under the field name auth0Provider even though the parameter is
   * called auth0ProvideProvider. Nothing is validated here.
   */
  public FragmentModule_ProvidesFirmwareUpdateAvailableViewModelFactory(FragmentModule module,
      Provider<Context> contextProvider, Provider<BaseDataRepository> dataRepositoryProvider,
      Provider<WebApi> webApiProvider, Provider<Auth0Provider> auth0ProvideProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.webApiProvider = webApiProvider;
    this.auth0Provider = auth0ProvideProvider;
  }

  /**
   * Providers are resolved in the order context, repository, web API, auth0 before the module is
   * called. An exception from any of them stops the call before the module runs.
   */
  @Override
  public IViewModel get() {
    return providesFirmwareUpdateAvailableViewModel(module, contextProvider.get(), dataRepositoryProvider.get(), webApiProvider.get(), auth0Provider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same arguments in the same order.
   */
  public static FragmentModule_ProvidesFirmwareUpdateAvailableViewModelFactory create(
      FragmentModule module, Provider<Context> contextProvider,
      Provider<BaseDataRepository> dataRepositoryProvider, Provider<WebApi> webApiProvider,
      Provider<Auth0Provider> auth0ProvideProvider) {
    return new FragmentModule_ProvidesFirmwareUpdateAvailableViewModelFactory(module, contextProvider, dataRepositoryProvider, webApiProvider, auth0ProvideProvider);
  }

  /**
   * Works without a factory instance when the four dependencies are already resolved.
   */
  public static IViewModel providesFirmwareUpdateAvailableViewModel(FragmentModule instance,
      Context context, BaseDataRepository baseDataRepository, WebApi webApi,
      Auth0Provider auth0Provider) {
    // A null from the module method becomes a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesFirmwareUpdateAvailableViewModel(context, baseDataRepository, webApi, auth0Provider));
  }
}
