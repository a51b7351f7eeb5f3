/*
 * Provides the EULAApi from the ApiModule. get resolves a BaseDataRepository, a WebApi and a
 * Context from their providers, then calls provideEULAApi on the held module and checks the result
 * for null. No instance is kept between calls.
 */
package com.telmetia.pureaccess.core.dagger;

import android.content.Context;

import com.telmetia.pureaccess.core.datarepository.BaseDataRepository;
import com.telmetia.pureaccess.core.network.WebApi;
import com.telmetia.pureaccess.core.network.api.EULAApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is declared as scope metadata only, and nothing in this class enforces a single
 * instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_ProvideEULAApiFactory implements Factory<EULAApi> {
  public final ApiModule module;

  public final Provider<BaseDataRepository> dataRepositoryProvider;

  public final Provider<WebApi> webApiProvider;

  public final Provider<Context> contextProvider;

  public ApiModule_ProvideEULAApiFactory(ApiModule module,
      Provider<BaseDataRepository> dataRepositoryProvider, Provider<WebApi> webApiProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.webApiProvider = webApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public EULAApi get() {
    // The provider calls run in argument order, so an exception from the repository provider stops
    // the web API and context from being fetched.
    return provideEULAApi(module, dataRepositoryProvider.get(), webApiProvider.get(), contextProvider.get());
  }

  public static ApiModule_ProvideEULAApiFactory create(ApiModule module,
      Provider<BaseDataRepository> dataRepositoryProvider, Provider<WebApi> webApiProvider,
      Provider<Context> contextProvider) {
    return new ApiModule_ProvideEULAApiFactory(module, dataRepositoryProvider, webApiProvider, contextProvider);
  }

  public static EULAApi provideEULAApi(ApiModule instance, BaseDataRepository dataRepository,
      WebApi webApi, Context context) {
    // A null EULAApi from the module becomes a NullPointerException at this point, not later at
    // the place it is used.
    return Preconditions.checkNotNullFromProvides(instance.provideEULAApi(dataRepository, webApi, context));
  }
}
