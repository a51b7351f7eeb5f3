/*
 * Builds LeLockSettingsViewModel objects from three injected Provider sources: a Context, a
 * BaseDataRepository and a WebApi. The constructor, or the static create(), stores the providers.
 * Each get() call pulls one value from each provider, in that order, and hands them to
 * newInstance. newInstance calls the view model constructor directly.
 */
package com.telmetia.pureaccess.devices.viewmodel.ndelelock;

import android.content.Context;

import com.telmetia.pureaccess.core.datarepository.BaseDataRepository;
import com.telmetia.pureaccess.core.network.WebApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LeLockSettingsViewModel_Factory implements Factory<LeLockSettingsViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<BaseDataRepository> dataRepositoryProvider;

  public final Provider<WebApi> webApiProvider;

  public LeLockSettingsViewModel_Factory(Provider<Context> contextProvider,
      Provider<BaseDataRepository> dataRepositoryProvider, Provider<WebApi> webApiProvider) {
    this.contextProvider = contextProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.webApiProvider = webApiProvider;
  }

  @Override
  public LeLockSettingsViewModel get() {
    // Java evaluates arguments left to right, so the context is fetched first. If a provider
    // throws, the later providers are not queried and no view model is made. Each successful call
    // yields a new object.
    return newInstance(contextProvider.get(), dataRepositoryProvider.get(), webApiProvider.get());
  }

  public static LeLockSettingsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<BaseDataRepository> dataRepositoryProvider, Provider<WebApi> webApiProvider) {
    return new LeLockSettingsViewModel_Factory(contextProvider, dataRepositoryProvider, webApiProvider);
  }

  public static LeLockSettingsViewModel newInstance(Context context,
      BaseDataRepository dataRepository, WebApi webApi) {
    return new LeLockSettingsViewModel(context, dataRepository, webApi);
  }
}
