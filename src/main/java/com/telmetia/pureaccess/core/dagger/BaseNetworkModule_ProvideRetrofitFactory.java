/*
 * Assembles Retrofit from the base URL String and the OkHttpClient via
 * BaseNetworkModule.provideRetrofit. It joins the two earlier network bindings, and its result is
 * what the WebApi factory reads. Inputs are resolved at get() time, URL before client.
 */
package com.telmetia.pureaccess.core.dagger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The Named qualifier metadata marks this Retrofit as a qualified binding, so a consumer needs the
 * same qualifier to receive it.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class BaseNetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  public final BaseNetworkModule module;

  public final Provider<String> baseUrlProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public BaseNetworkModule_ProvideRetrofitFactory(BaseNetworkModule module,
      Provider<String> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The base URL is fetched on every call, and its own binding is unscoped, so the URL string
    // itself is recomputed each time a Retrofit is requested here.
    return provideRetrofit(module, baseUrlProvider.get(), okHttpClientProvider.get());
  }

  public static BaseNetworkModule_ProvideRetrofitFactory create(BaseNetworkModule module,
      Provider<String> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new BaseNetworkModule_ProvideRetrofitFactory(module, baseUrlProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(BaseNetworkModule instance, String baseUrlString,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(baseUrlString, okHttpClient));
  }
}
