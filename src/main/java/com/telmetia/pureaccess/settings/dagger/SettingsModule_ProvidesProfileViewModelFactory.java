/*
 * Supplies an IViewModel by calling SettingsModule.providesProfileViewModel with a Context, a
 * BaseDataRepository, a WebApi and an Auth0Provider taken from injected providers. create and the
 * constructor only store the module and the providers. Each get call then pulls current values
 * from all four providers and hands them to the static providesProfileViewModel, which rejects a
 * null result.
 */
package com.telmetia.pureaccess.settings.dagger;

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

@DaggerGenerated
@QualifierMetadata({"javax.inject.Named"})
@ScopeMetadata("com.telmetia.pureaccess.core.dagger.FragmentScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsModule_ProvidesProfileViewModelFactory implements Factory<IViewModel> {
  public final SettingsModule module;

  // The providers are read on each get and not at construction, so their values are resolved only
  // when a view model is requested.
  public final Provider<Context> contextProvider;

  public final Provider<BaseDataRepository> dataRepositoryProvider;

  public final Provider<WebApi> webApiProvider;

  public final Provider<Auth0Provider> auth0Provider;

  public SettingsModule_ProvidesProfileViewModelFactory(SettingsModule module,
      Provider<Context> contextProvider, Provider<BaseDataRepository> dataRepositoryProvider,
      Provider<WebApi> webApiProvider, Provider<Auth0Provider> auth0Provider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.webApiProvider = webApiProvider;
    this.auth0Provider = auth0Provider;
  }

  @Override
  public IViewModel get() {
    // The provider values must follow the parameter order of providesProfileViewModel: context,
    // repository, web API, then the Auth0 provider.
    return providesProfileViewModel(module, contextProvider.get(), dataRepositoryProvider.get(), webApiProvider.get(), auth0Provider.get());
  }

  public static SettingsModule_ProvidesProfileViewModelFactory create(SettingsModule module,
      Provider<Context> contextProvider, Provider<BaseDataRepository> dataRepositoryProvider,
      Provider<WebApi> webApiProvider, Provider<Auth0Provider> auth0Provider) {
    // Does the same as the constructor, behind a static entry point.
    return new SettingsModule_ProvidesProfileViewModelFactory(module, contextProvider, dataRepositoryProvider, webApiProvider, auth0Provider);
  }

  public static IViewModel providesProfileViewModel(SettingsModule instance, Context context,
      BaseDataRepository baseDataRepository, WebApi webApi, Auth0Provider auth0Provider) {
    // A null from the module method throws NullPointerException here, so get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesProfileViewModel(context, baseDataRepository, webApi, auth0Provider));
  }
}
