/*
 * Provides the WebApi, the end of the network chain, by passing Retrofit to
 * BaseNetworkModule.provideWebApi. Both API factories in this package take the WebApi as input.
 * Retrofit is resolved only inside get().
 */
package com.telmetia.pureaccess.core.dagger;

import com.telmetia.pureaccess.core.network.WebApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class BaseNetworkModule_ProvideWebApiFactory implements Factory<WebApi> {
  public final BaseNetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public BaseNetworkModule_ProvideWebApiFactory(BaseNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WebApi get() {
    // Each call pulls Retrofit again and asks the module for a WebApi; a null result throws in the
    // static helper.
    return provideWebApi(module, retrofitProvider.get());
  }

  public static BaseNetworkModule_ProvideWebApiFactory create(BaseNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BaseNetworkModule_ProvideWebApiFactory(module, retrofitProvider);
  }

  public static WebApi provideWebApi(BaseNetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideWebApi(retrofit));
  }
}
