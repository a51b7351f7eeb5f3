/*
 * Provides the Auth0ConfigApi. get resolves a BaseDataRepository, a WebApi and a Context from
 * their providers and passes them, with the held ApiModule, to the module's provideAuth0ConfigApi.
 * The static helpers let the same call be made without first building a factory.
 */
package com.telmetia.pureaccess.core.dagger;

import android.content.Context;

import com.telmetia.pureaccess.core.datarepository.BaseDataRepository;
import com.telmetia.pureaccess.core.network.WebApi;
import com.telmetia.pureaccess.core.network.api.auth.Auth0ConfigApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded as metadata. This class caches nothing itself, so any
 * single-instance reuse has to come from whatever holds the factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_ProvideAuth0ConfigApiFactory implements Factory<Auth0ConfigApi> {
  public final ApiModule module;

  public final Provider<BaseDataRepository> dataRepositoryProvider;

  public final Provider<WebApi> webApiProvider;

  public final Provider<Context> contextProvider;

  public ApiModule_ProvideAuth0ConfigApiFactory(ApiModule module,
      Provider<BaseDataRepository> dataRepositoryProvider, Provider<WebApi> webApiProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.webApiProvider = webApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Auth0ConfigApi get() {
    // The providers are resolved left to right before the module method runs, so if any of them
    // throws, the module is never called.
    return provideAuth0ConfigApi(module, dataRepositoryProvider.get(), webApiProvider.get(), contextProvider.get());
  }

  public static ApiModule_ProvideAuth0ConfigApiFactory create(ApiModule module,
      Provider<BaseDataRepository> dataRepositoryProvider, Provider<WebApi> webApiProvider,
      Provider<Context> contextProvider) {
    return new ApiModule_ProvideAuth0ConfigApiFactory(module, dataRepositoryProvider, webApiProvider, contextProvider);
  }

  public static Auth0ConfigApi provideAuth0ConfigApi(ApiModule instance,
      BaseDataRepository dataRepository, WebApi webApi, Context context) {
    // A null from the module becomes a NullPointerException here and is never handed to an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAuth0ConfigApi(dataRepository, webApi, context));
  }
}
