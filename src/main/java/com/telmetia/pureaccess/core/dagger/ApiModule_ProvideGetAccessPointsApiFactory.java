/*
 * Supplies a GetAccessPointsApi by passing a data repository, a WebApi and an Android Context to
 * ApiModule.provideGetAccessPointsApi. The three inputs are held as Providers and are resolved
 * only when get() runs, so building this factory touches none of them. The scope metadata marks
 * the binding as Singleton, but get() keeps no instance and calls the module again on every use.
 */
package com.telmetia.pureaccess.core.dagger;

import android.content.Context;

import com.telmetia.pureaccess.core.datarepository.BaseDataRepository;
import com.telmetia.pureaccess.core.network.WebApi;
import com.telmetia.pureaccess.core.network.api.devices.GetAccessPointsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ApiModule_ProvideGetAccessPointsApiFactory implements Factory<GetAccessPointsApi> {
  public final ApiModule module;

  public final Provider<BaseDataRepository> dataRepositoryProvider;

  public final Provider<WebApi> webApiProvider;

  public final Provider<Context> contextProvider;

  public ApiModule_ProvideGetAccessPointsApiFactory(ApiModule module,
      Provider<BaseDataRepository> dataRepositoryProvider, Provider<WebApi> webApiProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.webApiProvider = webApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetAccessPointsApi get() {
    // Java evaluates arguments left to right, so the repository is fetched first, then the WebApi,
    // then the Context; if one provider throws, the later ones are never asked.
    return provideGetAccessPointsApi(module, dataRepositoryProvider.get(), webApiProvider.get(), contextProvider.get());
  }

  public static ApiModule_ProvideGetAccessPointsApiFactory create(ApiModule module,
      Provider<BaseDataRepository> dataRepositoryProvider, Provider<WebApi> webApiProvider,
      Provider<Context> contextProvider) {
    return new ApiModule_ProvideGetAccessPointsApiFactory(module, dataRepositoryProvider, webApiProvider, contextProvider);
  }

  public static GetAccessPointsApi provideGetAccessPointsApi(ApiModule instance,
      BaseDataRepository dataRepository, WebApi webApi, Context context) {
    // A null from the module method becomes a NullPointerException here instead of being handed to
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideGetAccessPointsApi(dataRepository, webApi, context));
  }
}
