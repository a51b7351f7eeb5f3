/*
 * Provides the base URL String by asking BaseNetworkModule for it with the data repository as
 * input. The Retrofit factory takes a String provider as its base URL, so this value determines
 * where requests go.
 */
package com.telmetia.pureaccess.core.dagger;

import com.telmetia.pureaccess.core.datarepository.BaseDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The metadata records a javax.inject.Named qualifier, which keeps this String apart from other
 * String bindings, and an empty scope, so the module method runs again on each get().
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class BaseNetworkModule_ProvideBaseUrlStringFactory implements Factory<String> {
  public final BaseNetworkModule module;

  public final Provider<BaseDataRepository> dataRepositoryProvider;

  public BaseNetworkModule_ProvideBaseUrlStringFactory(BaseNetworkModule module,
      Provider<BaseDataRepository> dataRepositoryProvider) {
    this.module = module;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public String get() {
    return provideBaseUrlString(module, dataRepositoryProvider.get());
  }

  public static BaseNetworkModule_ProvideBaseUrlStringFactory create(BaseNetworkModule module,
      Provider<BaseDataRepository> dataRepositoryProvider) {
    return new BaseNetworkModule_ProvideBaseUrlStringFactory(module, dataRepositoryProvider);
  }

  public static String provideBaseUrlString(BaseNetworkModule instance,
      BaseDataRepository dataRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrlString(dataRepository));
  }
}
