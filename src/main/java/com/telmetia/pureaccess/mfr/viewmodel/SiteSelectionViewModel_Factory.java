/*
 * Builds SiteSelectionViewModel instances from five dependency providers: application, data
 * repository, auth provider, EULA API and user data API. get resolves every provider in
 * constructor order and passes the results to newInstance, which calls the constructor. create is
 * a static way to build the factory from the same providers. No instance is retained, so each get
 * returns a new SiteSelectionViewModel.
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
public final class SiteSelectionViewModel_Factory implements Factory<SiteSelectionViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDataRepository> dataRepositoryProvider;

  public final Provider<Auth0Provider> auth0Provider;

  public final Provider<EULAApi> eulaApiProvider;

  public final Provider<UserDataApi> userDataApiProvider;

  public SiteSelectionViewModel_Factory(Provider<Application> applicationProvider,
      Provider<BaseDataRepository> dataRepositoryProvider, Provider<Auth0Provider> auth0Provider,
      Provider<EULAApi> eulaApiProvider, Provider<UserDataApi> userDataApiProvider) {
    this.applicationProvider = applicationProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.auth0Provider = auth0Provider;
    this.eulaApiProvider = eulaApiProvider;
    this.userDataApiProvider = userDataApiProvider;
  }

  @Override
  public SiteSelectionViewModel get() {
    // Each provider is called once per get, left to right. An exception from any of them stops
    // construction before the view model exists.
    return newInstance(applicationProvider.get(), dataRepositoryProvider.get(), auth0Provider.get(), eulaApiProvider.get(), userDataApiProvider.get());
  }

  // Same result as the constructor; the providers are kept exactly as passed.
  public static SiteSelectionViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<BaseDataRepository> dataRepositoryProvider, Provider<Auth0Provider> auth0Provider,
      Provider<EULAApi> eulaApiProvider, Provider<UserDataApi> userDataApiProvider) {
    return new SiteSelectionViewModel_Factory(applicationProvider, dataRepositoryProvider, auth0Provider, eulaApiProvider, userDataApiProvider);
  }

  // Builds the view model from ready instances without touching any provider, for callers that
  // already hold all five dependencies.
  public static SiteSelectionViewModel newInstance(Application application,
      BaseDataRepository dataRepository, Auth0Provider auth0Provider, EULAApi eulaApi,
      UserDataApi userDataApi) {
    return new SiteSelectionViewModel(application, dataRepository, auth0Provider, eulaApi, userDataApi);
  }
}
