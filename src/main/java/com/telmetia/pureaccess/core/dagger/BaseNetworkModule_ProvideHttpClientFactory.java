/*
 * Builds the OkHttpClient from the data repository and the Auth0Provider through
 * BaseNetworkModule.provideHttpClient. It is the middle step of the network chain: the auth
 * binding feeds in, and the Retrofit factory consumes its output. Both inputs are read only on
 * get(), repository first, and the module is asked for a new client on every call.
 */
package com.telmetia.pureaccess.core.dagger;

import com.telmetia.pureaccess.core.datarepository.BaseDataRepository;
import com.telmetia.pureaccess.core.network.api.Auth0Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class BaseNetworkModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  public final BaseNetworkModule module;

  public final Provider<BaseDataRepository> dataRepositoryProvider;

  /**
   * Holds the provider for the Auth0Provider binding; the field name ends in "Provider" like the
   * type, but it is a Provider of an Auth0Provider.
   */
  public final Provider<Auth0Provider> auth0Provider;

  public BaseNetworkModule_ProvideHttpClientFactory(BaseNetworkModule module,
      Provider<BaseDataRepository> dataRepositoryProvider,
      Provider<Auth0Provider> auth0Provider) {
    this.module = module;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.auth0Provider = auth0Provider;
  }

  @Override
  public OkHttpClient get() {
    // Two lookups happen per call, and if the repository provider throws, the Auth0Provider is not
    // requested.
    return provideHttpClient(module, dataRepositoryProvider.get(), auth0Provider.get());
  }

  public static BaseNetworkModule_ProvideHttpClientFactory create(BaseNetworkModule module,
      Provider<BaseDataRepository> dataRepositoryProvider,
      Provider<Auth0Provider> auth0Provider) {
    return new BaseNetworkModule_ProvideHttpClientFactory(module, dataRepositoryProvider, auth0Provider);
  }

  public static OkHttpClient provideHttpClient(BaseNetworkModule instance,
      BaseDataRepository dataRepository, Auth0Provider auth0Provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient(dataRepository, auth0Provider));
  }
}
