/*
 * Supplies the Auth0Provider by passing the data repository to
 * BaseNetworkModule.provideAuthProvider. The HTTP client factory in this package takes an
 * Auth0Provider, so this binding sits between the repository and the network stack. The repository
 * is resolved only when get() runs, and each call asks the module for a result again.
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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class BaseNetworkModule_ProvideAuthProviderFactory implements Factory<Auth0Provider> {
  public final BaseNetworkModule module;

  public final Provider<BaseDataRepository> dataRepositoryProvider;

  public BaseNetworkModule_ProvideAuthProviderFactory(BaseNetworkModule module,
      Provider<BaseDataRepository> dataRepositoryProvider) {
    this.module = module;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public Auth0Provider get() {
    // Resolving the repository here means a repository failure is raised from the auth binding's
    // get(), not when the factory is created.
    return provideAuthProvider(module, dataRepositoryProvider.get());
  }

  public static BaseNetworkModule_ProvideAuthProviderFactory create(BaseNetworkModule module,
      Provider<BaseDataRepository> dataRepositoryProvider) {
    return new BaseNetworkModule_ProvideAuthProviderFactory(module, dataRepositoryProvider);
  }

  public static Auth0Provider provideAuthProvider(BaseNetworkModule instance,
      BaseDataRepository dataRepository) {
    // Rejects a null Auth0Provider with an exception so the HTTP client is never built around a
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthProvider(dataRepository));
  }
}
