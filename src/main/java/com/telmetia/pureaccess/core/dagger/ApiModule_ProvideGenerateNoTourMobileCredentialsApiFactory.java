/*
 * Provides the GenerateNoTourMobileCredentialsApi. get draws a BaseDataRepository, a WebApi and a
 * Context from their providers and passes all three, with the stored ApiModule, to
 * provideGenerateNoTourMobileCredentialsApi. The static method is also usable directly by code
 * that already holds the module and the three dependencies.
 */
package com.telmetia.pureaccess.core.dagger;

import android.content.Context;

import com.telmetia.pureaccess.core.datarepository.BaseDataRepository;
import com.telmetia.pureaccess.core.network.WebApi;
import com.telmetia.pureaccess.core.network.api.residential.GenerateNoTourMobileCredentialsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is metadata only. This factory keeps no result, so each get asks the module
 * to build a fresh API object.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_ProvideGenerateNoTourMobileCredentialsApiFactory implements Factory<GenerateNoTourMobileCredentialsApi> {
  public final ApiModule module;

  public final Provider<BaseDataRepository> dataRepositoryProvider;

  public final Provider<WebApi> webApiProvider;

  public final Provider<Context> contextProvider;

  public ApiModule_ProvideGenerateNoTourMobileCredentialsApiFactory(ApiModule module,
      Provider<BaseDataRepository> dataRepositoryProvider, Provider<WebApi> webApiProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.webApiProvider = webApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GenerateNoTourMobileCredentialsApi get() {
    // The repository, web API and context providers are queried in that order on every call, and
    // none of their results is kept.
    return provideGenerateNoTourMobileCredentialsApi(module, dataRepositoryProvider.get(), webApiProvider.get(), contextProvider.get());
  }

  public static ApiModule_ProvideGenerateNoTourMobileCredentialsApiFactory create(ApiModule module,
      Provider<BaseDataRepository> dataRepositoryProvider, Provider<WebApi> webApiProvider,
      Provider<Context> contextProvider) {
    return new ApiModule_ProvideGenerateNoTourMobileCredentialsApiFactory(module, dataRepositoryProvider, webApiProvider, contextProvider);
  }

  /**
   * This static form lets the module method be called without building a factory instance first,
   * with the same null guarantee as get.
   */
  public static GenerateNoTourMobileCredentialsApi provideGenerateNoTourMobileCredentialsApi(
      ApiModule instance, BaseDataRepository dataRepository, WebApi webApi, Context context) {
    // A null from the module triggers NullPointerException, so a successful return is always a
    // non-null API.
    return Preconditions.checkNotNullFromProvides(instance.provideGenerateNoTourMobileCredentialsApi(dataRepository, webApi, context));
  }
}
