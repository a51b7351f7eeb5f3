/*
 * Provides the DeleteAccessPointApi from the ApiModule. Each get pulls a BaseDataRepository, a
 * WebApi and a Context from their providers and forwards them to provideDeleteAccessPointApi on
 * the held module. The result is checked for null before it is returned.
 */
package com.telmetia.pureaccess.core.dagger;

import android.content.Context;

import com.telmetia.pureaccess.core.datarepository.BaseDataRepository;
import com.telmetia.pureaccess.core.network.WebApi;
import com.telmetia.pureaccess.core.network.api.devices.DeleteAccessPointApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton appears only as recorded scope. get keeps no previous result, so calling it twice asks
 * the module twice and builds two APIs.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_ProvideDeleteAccessPointApiFactory implements Factory<DeleteAccessPointApi> {
  public final ApiModule module;

  public final Provider<BaseDataRepository> dataRepositoryProvider;

  public final Provider<WebApi> webApiProvider;

  public final Provider<Context> contextProvider;

  public ApiModule_ProvideDeleteAccessPointApiFactory(ApiModule module,
      Provider<BaseDataRepository> dataRepositoryProvider, Provider<WebApi> webApiProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.webApiProvider = webApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeleteAccessPointApi get() {
    // The repository, the web API and the context are fetched in that order, and each provider is
    // queried again on every get.
    return provideDeleteAccessPointApi(module, dataRepositoryProvider.get(), webApiProvider.get(), contextProvider.get());
  }

  public static ApiModule_ProvideDeleteAccessPointApiFactory create(ApiModule module,
      Provider<BaseDataRepository> dataRepositoryProvider, Provider<WebApi> webApiProvider,
      Provider<Context> contextProvider) {
    return new ApiModule_ProvideDeleteAccessPointApiFactory(module, dataRepositoryProvider, webApiProvider, contextProvider);
  }

  /**
   * This is a static route to the module method for callers that already hold all four arguments.
   * It applies the same null check as get.
   */
  public static DeleteAccessPointApi provideDeleteAccessPointApi(ApiModule instance,
      BaseDataRepository dataRepository, WebApi webApi, Context context) {
    // If the module returns null, NullPointerException is thrown rather than a null value being
    // passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteAccessPointApi(dataRepository, webApi, context));
  }
}
