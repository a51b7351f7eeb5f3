/*
 * Builds EulaViewModel instances from five dependency providers: application, data repository,
 * auth provider, EULA API and user data API. get resolves each provider in constructor order and
 * hands the results to newInstance, which calls the constructor. create is a static way to build
 * the factory from the same providers. Nothing is cached here, so each get returns a new
 * EulaViewModel.
 */
package com.telmetia.pureaccess.mfr.viewmodel;

import android.app.Application;

import com.telmetia.pureaccess.core.datarepository.BaseDataRepository;
import com.telmetia.pureaccess.core.network.api.Auth0Provider;
import com.telmetia.pureaccess.core.network.api.EULAApi;
import com.telmetia.pureaccess.core.network.api.UserDataApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EulaViewModel_Factory implements Factory<EulaViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDataRepository> dataRepositoryProvider;

  public final Provider<Auth0Provider> auth0Provider;

  public final Provider<EULAApi> eulaApiProvider;

  public final Provider<UserDataApi> userDataApiProvider;

  public EulaViewModel_Factory(Provider<Application> applicationProvider,
      Provider<BaseDataRepository> dataRepositoryProvider, Provider<Auth0Provider> auth0Provider,
      Provider<EULAApi> eulaApiProvider, Provider<UserDataApi> userDataApiProvider) {
    this.applicationProvider = applicationProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.auth0Provider = auth0Provider;
    this.eulaApiProvider = eulaApiProvider;
    this.userDataApiProvider = userDataApiProvider;
  }

  @Override
  public EulaViewModel get() {
    // Providers are resolved left to right in the constructor's parameter order. An exception from
    // any of them stops construction before the view model is created.
    return newInstance(applicationProvider.get(), dataRepositoryProvider.get(), auth0Provider.get(), eulaApiProvider.get(), userDataApiProvider.get());
  }

  // Equivalent to calling the constructor; it keeps the providers as given without wrapping them.
  public static EulaViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<BaseDataRepository> dataRepositoryProvider, Provider<Auth0Provider> auth0Provider,
      Provider<EULAApi> eulaApiProvider, Provider<UserDataApi> userDataApiProvider) {
    return new EulaViewModel_Factory(applicationProvider, dataRepositoryProvider, auth0Provider, eulaApiProvider, userDataApiProvider);
  }

  // Builds the view model from ready instances with no provider lookup, for callers that already
  // hold every dependency.
  public static EulaViewModel newInstance(Application application,
      BaseDataRepository dataRepository, Auth0Provider auth0Provider, EULAApi eulaApi,
      UserDataApi userDataApi) {
    return new EulaViewModel(application, dataRepository, auth0Provider, eulaApi, userDataApi);
  }
}
