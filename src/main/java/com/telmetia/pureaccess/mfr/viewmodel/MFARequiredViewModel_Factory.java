/*
 * Builds MFARequiredViewModel instances from five dependency providers: application, data
 * repository, auth provider, EULA API and user data API. get resolves each provider in constructor
 * order and passes the results to newInstance, which calls the constructor. create is a static way
 * to build the factory from the same providers. No instance is kept, so every get returns a new
 * view model.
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
public final class MFARequiredViewModel_Factory implements Factory<MFARequiredViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDataRepository> dataRepositoryProvider;

  public final Provider<Auth0Provider> auth0Provider;

  public final Provider<EULAApi> eulaApiProvider;

  public final Provider<UserDataApi> userDataApiProvider;

  public MFARequiredViewModel_Factory(Provider<Application> applicationProvider,
      Provider<BaseDataRepository> dataRepositoryProvider, Provider<Auth0Provider> auth0Provider,
      Provider<EULAApi> eulaApiProvider, Provider<UserDataApi> userDataApiProvider) {
    this.applicationProvider = applicationProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.auth0Provider = auth0Provider;
    this.eulaApiProvider = eulaApiProvider;
    this.userDataApiProvider = userDataApiProvider;
  }

  @Override
  public MFARequiredViewModel get() {
    // Providers are resolved left to right, once per call. If one throws, construction stops and
    // no view model is returned.
    return newInstance(applicationProvider.get(), dataRepositoryProvider.get(), auth0Provider.get(), eulaApiProvider.get(), userDataApiProvider.get());
  }

  // Same as calling the constructor; it stores the providers as given.
  public static MFARequiredViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<BaseDataRepository> dataRepositoryProvider, Provider<Auth0Provider> auth0Provider,
      Provider<EULAApi> eulaApiProvider, Provider<UserDataApi> userDataApiProvider) {
    return new MFARequiredViewModel_Factory(applicationProvider, dataRepositoryProvider, auth0Provider, eulaApiProvider, userDataApiProvider);
  }

  // Builds the view model straight from ready instances, skipping provider lookup, for callers
  // that already have each dependency.
  public static MFARequiredViewModel newInstance(Application application,
      BaseDataRepository dataRepository, Auth0Provider auth0Provider, EULAApi eulaApi,
      UserDataApi userDataApi) {
    return new MFARequiredViewModel(application, dataRepository, auth0Provider, eulaApi, userDataApi);
  }
}
