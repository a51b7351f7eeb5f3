/*
 * Supplies FirmwareUpToDateViewModel instances to Dagger from three providers: context, data
 * repository and web API. The constructor, or create, stores them once. Each get() resolves all
 * three left to right and passes them to newInstance, which invokes the ViewModel constructor.
 */
package com.telmetia.pureaccess.devices.viewmodel.fwupdate;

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
public final class FirmwareUpToDateViewModel_Factory implements Factory<FirmwareUpToDateViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<BaseDataRepository> dataRepositoryProvider;

  public final Provider<WebApi> webApiProvider;

  public FirmwareUpToDateViewModel_Factory(Provider<Context> contextProvider,
      Provider<BaseDataRepository> dataRepositoryProvider, Provider<WebApi> webApiProvider) {
    this.contextProvider = contextProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.webApiProvider = webApiProvider;
  }

  @Override
  public FirmwareUpToDateViewModel get() {
    // No instance is held, so two calls return two distinct ViewModels, each built from whatever
    // the providers hand out at that moment.
    return newInstance(contextProvider.get(), dataRepositoryProvider.get(), webApiProvider.get());
  }

  public static FirmwareUpToDateViewModel_Factory create(Provider<Context> contextProvider,
      Provider<BaseDataRepository> dataRepositoryProvider, Provider<WebApi> webApiProvider) {
    return new FirmwareUpToDateViewModel_Factory(contextProvider, dataRepositoryProvider, webApiProvider);
  }

  // Parameter order matches the ViewModel constructor. Because the three types differ, a call with
  // the arguments out of order does not compile.
  public static FirmwareUpToDateViewModel newInstance(Context context,
      BaseDataRepository dataRepository, WebApi webApi) {
    return new FirmwareUpToDateViewModel(context, dataRepository, webApi);
  }
}
