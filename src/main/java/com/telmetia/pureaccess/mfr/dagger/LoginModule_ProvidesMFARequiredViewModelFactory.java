/*
 * Builds MFARequiredViewModel instances from a LoginModule plus one provider for each of five
 * services: each get() resolves all five and passes them to the module's
 * providesMFARequiredViewModel in a fixed order. No instance is cached, so each get() yields
 * whatever the module returns for that call. create() and the constructor take the same arguments
 * in the same order, and the static helper can be called directly with already-resolved services.
 */
package com.telmetia.pureaccess.mfr.dagger;

import android.app.Application;

import com.telmetia.pureaccess.core.datarepository.BaseDataRepository;
import com.telmetia.pureaccess.core.network.api.Auth0Provider;
import com.telmetia.pureaccess.core.network.api.EULAApi;
import com.telmetia.pureaccess.core.network.api.UserDataApi;
import com.telmetia.pureaccess.mfr.viewmodel.MFARequiredViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginModule_ProvidesMFARequiredViewModelFactory implements Factory<MFARequiredViewModel> {
  // Does the actual construction; it is passed as the receiver to the static helper.
  public final LoginModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDataRepository> baseDataRepositoryProvider;

  // Supplies the Auth0Provider service; get() is called on it once per view model built.
  public final Provider<Auth0Provider> auth0Provider;

  public final Provider<EULAApi> eulaApiProvider;

  public final Provider<UserDataApi> userDataApiProvider;

  public LoginModule_ProvidesMFARequiredViewModelFactory(LoginModule module,
      Provider<Application> applicationProvider,
      Provider<BaseDataRepository> baseDataRepositoryProvider,
      Provider<Auth0Provider> auth0Provider, Provider<EULAApi> eulaApiProvider,
      Provider<UserDataApi> userDataApiProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.baseDataRepositoryProvider = baseDataRepositoryProvider;
    this.auth0Provider = auth0Provider;
    this.eulaApiProvider = eulaApiProvider;
    this.userDataApiProvider = userDataApiProvider;
  }

  @Override
  public MFARequiredViewModel get() {
    // Java evaluates these arguments left to right before the module call, so if an earlier
    // provider throws, the later ones are never queried.
    return providesMFARequiredViewModel(module, applicationProvider.get(), baseDataRepositoryProvider.get(), auth0Provider.get(), eulaApiProvider.get(), userDataApiProvider.get());
  }

  public static LoginModule_ProvidesMFARequiredViewModelFactory create(LoginModule module,
      Provider<Application> applicationProvider,
      Provider<BaseDataRepository> baseDataRepositoryProvider,
      Provider<Auth0Provider> auth0Provider, Provider<EULAApi> eulaApiProvider,
      Provider<UserDataApi> userDataApiProvider) {
    return new LoginModule_ProvidesMFARequiredViewModelFactory(module, applicationProvider, baseDataRepositoryProvider, auth0Provider, eulaApiProvider, userDataApiProvider);
  }

  public static MFARequiredViewModel providesMFARequiredViewModel(LoginModule instance,
      Application application, BaseDataRepository baseDataRepository, Auth0Provider auth0Provider,
      EULAApi eulaApi, UserDataApi userDataApi) {
    // Throws a NullPointerException if the module returns null, so callers never receive a null
    // view model. The arguments must stay in the order of the module method's parameters.
    return Preconditions.checkNotNullFromProvides(instance.providesMFARequiredViewModel(application, baseDataRepository, auth0Provider, eulaApi, userDataApi));
  }
}
