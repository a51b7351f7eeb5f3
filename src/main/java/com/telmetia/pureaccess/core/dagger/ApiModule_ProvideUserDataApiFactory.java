/*
 * Supplies a UserDataApi from ApiModule.provideUserDataApi, fed by the same three inputs as the
 * access-points factory: a data repository, a WebApi and a Context. Nothing is resolved at
 * construction; get() pulls one value from each provider and asks the module for a new result each
 * time, leaving any single-instance caching to whoever wraps this factory.
 */
package com.telmetia.pureaccess.core.dagger;

import android.content.Context;

import com.telmetia.pureaccess.core.datarepository.BaseDataRepository;
import com.telmetia.pureaccess.core.network.WebApi;
import com.telmetia.pureaccess.core.network.api.UserDataApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ApiModule_ProvideUserDataApiFactory implements Factory<UserDataApi> {
  public final ApiModule module;

  public final Provider<BaseDataRepository> dataRepositoryProvider;

  public final Provider<WebApi> webApiProvider;

  public final Provider<Context> contextProvider;

  public ApiModule_ProvideUserDataApiFactory(ApiModule module,
      Provider<BaseDataRepository> dataRepositoryProvider, Provider<WebApi> webApiProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.webApiProvider = webApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserDataApi get() {
    // Each call asks all three providers again, so whether the repository or WebApi is shared
    // depends on how those providers were built.
    return provideUserDataApi(module, dataRepositoryProvider.get(), webApiProvider.get(), contextProvider.get());
  }

  public static ApiModule_ProvideUserDataApiFactory create(ApiModule module,
      Provider<BaseDataRepository> dataRepositoryProvider, Provider<WebApi> webApiProvider,
      Provider<Context> contextProvider) {
    return new ApiModule_ProvideUserDataApiFactory(module, dataRepositoryProvider, webApiProvider, contextProvider);
  }

  public static UserDataApi provideUserDataApi(ApiModule instance,
      BaseDataRepository dataRepository, WebApi webApi, Context context) {
    // Callers that already hold the three instances can use this static method and skip the
    // providers; a null result throws.
    return Preconditions.checkNotNullFromProvides(instance.provideUserDataApi(dataRepository, webApi, context));
  }
}
