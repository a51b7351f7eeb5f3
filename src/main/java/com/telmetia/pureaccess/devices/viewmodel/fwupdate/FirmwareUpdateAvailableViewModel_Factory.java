/*
 * Produces FirmwareUpdateAvailableViewModel instances for Dagger from four providers: context,
 * data repository, web API and Auth0Provider. The providers are stored once at construction. Every
 * get() resolves all four in declaration order and hands them to newInstance, which calls the
 * ViewModel constructor. No ViewModel is cached, so each get() returns a new one.
 */
package com.telmetia.pureaccess.devices.viewmodel.fwupdate;

import android.content.Context;

import com.telmetia.pureaccess.core.datarepository.BaseDataRepository;
import com.telmetia.pureaccess.core.network.WebApi;
import com.telmetia.pureaccess.core.network.api.Auth0Provider;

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
public final class FirmwareUpdateAvailableViewModel_Factory implements Factory<FirmwareUpdateAvailableViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<BaseDataRepository> dataRepositoryProvider;

  public final Provider<WebApi> webApiProvider;

  // The field's type is Provider<Auth0Provider>, so its get() yields the Auth0Provider object that
  // is passed on to the ViewModel.
  public final Provider<Auth0Provider> auth0Provider;

  public FirmwareUpdateAvailableViewModel_Factory(Provider<Context> contextProvider,
      Provider<BaseDataRepository> dataRepositoryProvider, Provider<WebApi> webApiProvider,
      Provider<Auth0Provider> auth0Provider) {
    this.contextProvider = contextProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.webApiProvider = webApiProvider;
    this.auth0Provider = auth0Provider;
  }

  @Override
  public FirmwareUpdateAvailableViewModel get() {
    // If any provider throws, evaluation stops there and the providers after it are not queried.
    return newInstance(contextProvider.get(), dataRepositoryProvider.get(), webApiProvider.get(), auth0Provider.get());
  }

  public static FirmwareUpdateAvailableViewModel_Factory create(Provider<Context> contextProvider,
      Provider<BaseDataRepository> dataRepositoryProvider, Provider<WebApi> webApiProvider,
      Provider<Auth0Provider> auth0Provider) {
    return new FirmwareUpdateAvailableViewModel_Factory(contextProvider, dataRepositoryProvider, webApiProvider, auth0Provider);
  }

  // Direct construction path for callers that already hold resolved values. No null checks are
  // made here.
  public static FirmwareUpdateAvailableViewModel newInstance(Context context,
      BaseDataRepository dataRepository, WebApi webApi, Auth0Provider auth0Provider) {
    return new FirmwareUpdateAvailableViewModel(context, dataRepository, webApi, auth0Provider);
  }
}
