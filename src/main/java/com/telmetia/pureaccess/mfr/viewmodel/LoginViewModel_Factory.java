/*
 * Builds LoginViewModel instances from six dependency providers. Compared with the other view
 * model factories, this one adds an auth config API between the auth provider and the EULA API.
 * get resolves every provider and passes the results to newInstance in constructor order. The
 * ActivityScope scope is only recorded as metadata; the factory does no caching itself, so each
 * get returns a new LoginViewModel.
 */
package com.telmetia.pureaccess.mfr.viewmodel;

import android.app.Application;

import com.telmetia.pureaccess.core.datarepository.BaseDataRepository;
import com.telmetia.pureaccess.core.network.api.Auth0Provider;
import com.telmetia.pureaccess.core.network.api.EULAApi;
import com.telmetia.pureaccess.core.network.api.UserDataApi;
import com.telmetia.pureaccess.core.network.api.auth.Auth0ConfigApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the scope name for the dependency graph. It changes nothing in this class's behavior.
 */
@ScopeMetadata("com.telmetia.pureaccess.core.dagger.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDataRepository> dataRepositoryProvider;

  public final Provider<Auth0Provider> auth0Provider;

  // Sits fourth in the argument order, between the auth provider and the EULA API; keep this order
  // in get, create and newInstance so they still match the LoginViewModel constructor.
  public final Provider<Auth0ConfigApi> auth0ConfigApiProvider;

  public final Provider<EULAApi> eulaApiProvider;

  public final Provider<UserDataApi> userDataApiProvider;

  public LoginViewModel_Factory(Provider<Application> applicationProvider,
      Provider<BaseDataRepository> dataRepositoryProvider, Provider<Auth0Provider> auth0Provider,
      Provider<Auth0ConfigApi> auth0ConfigApiProvider, Provider<EULAApi> eulaApiProvider,
      Provider<UserDataApi> userDataApiProvider) {
    this.applicationProvider = applicationProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.auth0Provider = auth0Provider;
    this.auth0ConfigApiProvider = auth0ConfigApiProvider;
    this.eulaApiProvider = eulaApiProvider;
    this.userDataApiProvider = userDataApiProvider;
  }

  @Override
  public LoginViewModel get() {
    // Each provider is called once per get, left to right. If one throws, no view model is built
    // and the later providers are not called.
    return newInstance(applicationProvider.get(), dataRepositoryProvider.get(), auth0Provider.get(), auth0ConfigApiProvider.get(), eulaApiProvider.get(), userDataApiProvider.get());
  }

  // Behaves the same as the constructor; the providers are stored unchanged.
  public static LoginViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<BaseDataRepository> dataRepositoryProvider, Provider<Auth0Provider> auth0Provider,
      Provider<Auth0ConfigApi> auth0ConfigApiProvider, Provider<EULAApi> eulaApiProvider,
      Provider<UserDataApi> userDataApiProvider) {
    return new LoginViewModel_Factory(applicationProvider, dataRepositoryProvider, auth0Provider, auth0ConfigApiProvider, eulaApiProvider, userDataApiProvider);
  }

  // Builds the view model from ready instances with no provider lookup, for callers that already
  // hold all six dependencies.
  public static LoginViewModel newInstance(Application application,
      BaseDataRepository dataRepository, Auth0Provider auth0Provider,
      Auth0ConfigApi auth0ConfigApi, EULAApi eulaApi, UserDataApi userDataApi) {
    return new LoginViewModel(application, dataRepository, auth0Provider, auth0ConfigApi, eulaApi, userDataApi);
  }
}
