/*
 * Provides the DevicesApi. get collects a BaseDataRepository, a WebApi and a Context from their
 * providers and passes them to provideDevicesApi on the ApiModule supplied at construction. create
 * and the constructor do the same thing, and the static provideDevicesApi applies the shared null
 * check.
 */
package com.telmetia.pureaccess.core.dagger;

import android.content.Context;

import com.telmetia.pureaccess.core.datarepository.BaseDataRepository;
import com.telmetia.pureaccess.core.network.WebApi;
import com.telmetia.pureaccess.core.network.api.devices.DevicesApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only noted here. The factory stores no DevicesApi, so reuse depends on
 * how the factory is held.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_ProvideDevicesApiFactory implements Factory<DevicesApi> {
  public final ApiModule module;

  public final Provider<BaseDataRepository> dataRepositoryProvider;

  public final Provider<WebApi> webApiProvider;

  public final Provider<Context> contextProvider;

  public ApiModule_ProvideDevicesApiFactory(ApiModule module,
      Provider<BaseDataRepository> dataRepositoryProvider, Provider<WebApi> webApiProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.webApiProvider = webApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DevicesApi get() {
    // All three dependencies are resolved anew on each call, before the module is invoked.
    return provideDevicesApi(module, dataRepositoryProvider.get(), webApiProvider.get(), contextProvider.get());
  }

  public static ApiModule_ProvideDevicesApiFactory create(ApiModule module,
      Provider<BaseDataRepository> dataRepositoryProvider, Provider<WebApi> webApiProvider,
      Provider<Context> contextProvider) {
    return new ApiModule_ProvideDevicesApiFactory(module, dataRepositoryProvider, webApiProvider, contextProvider);
  }

  public static DevicesApi provideDevicesApi(ApiModule instance,
      BaseDataRepository dataRepository, WebApi webApi, Context context) {
    // checkNotNullFromProvides throws NullPointerException when the module hands back null, so
    // callers never receive a missing DevicesApi.
    return Preconditions.checkNotNullFromProvides(instance.provideDevicesApi(dataRepository, webApi, context));
  }
}
