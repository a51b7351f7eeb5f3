/*
 * Builds NdeLockSettingsViewModel objects from providers of a Context, a BaseDataRepository and a
 * WebApi, which are held in final fields. get() resolves the three providers on every call and
 * passes the values to the static newInstance. newInstance only invokes the view model
 * constructor, so code outside injection can build the same object by passing those three
 * arguments in the same order.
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
public final class NdeLockSettingsViewModel_Factory implements Factory<NdeLockSettingsViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<BaseDataRepository> dataRepositoryProvider;

  public final Provider<WebApi> webApiProvider;

  public NdeLockSettingsViewModel_Factory(Provider<Context> contextProvider,
      Provider<BaseDataRepository> dataRepositoryProvider, Provider<WebApi> webApiProvider) {
    this.contextProvider = contextProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.webApiProvider = webApiProvider;
  }

  @Override
  public NdeLockSettingsViewModel get() {
    // Providers are asked in the order context, repository, web API. A throw from any of them
    // stops the call before construction. No instance is cached between calls.
    return newInstance(contextProvider.get(), dataRepositoryProvider.get(), webApiProvider.get());
  }

  public static NdeLockSettingsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<BaseDataRepository> dataRepositoryProvider, Provider<WebApi> webApiProvider) {
    return new NdeLockSettingsViewModel_Factory(contextProvider, dataRepositoryProvider, webApiProvider);
  }

  public static NdeLockSettingsViewModel newInstance(Context context,
      BaseDataRepository dataRepository, WebApi webApi) {
    return new NdeLockSettingsViewModel(context, dataRepository, webApi);
  }
}
