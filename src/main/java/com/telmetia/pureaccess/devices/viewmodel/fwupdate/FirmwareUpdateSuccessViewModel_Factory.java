/*
 * Supplies FirmwareUpdateSuccessViewModel instances to Dagger from a Context provider and a
 * BaseDataRepository provider. get() resolves the context first, then the repository, and passes
 * both to newInstance. Nothing is stored between calls, so each get() builds a new ViewModel.
 */
package com.telmetia.pureaccess.devices.viewmodel.fwupdate;

import android.content.Context;

import com.telmetia.pureaccess.core.datarepository.BaseDataRepository;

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
public final class FirmwareUpdateSuccessViewModel_Factory implements Factory<FirmwareUpdateSuccessViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<BaseDataRepository> dataRepositoryProvider;

  public FirmwareUpdateSuccessViewModel_Factory(Provider<Context> contextProvider,
      Provider<BaseDataRepository> dataRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public FirmwareUpdateSuccessViewModel get() {
    return newInstance(contextProvider.get(), dataRepositoryProvider.get());
  }

  // Static equivalent of the constructor. The providers are stored as passed, without null checks,
  // so a null one only surfaces when get() runs.
  public static FirmwareUpdateSuccessViewModel_Factory create(Provider<Context> contextProvider,
      Provider<BaseDataRepository> dataRepositoryProvider) {
    return new FirmwareUpdateSuccessViewModel_Factory(contextProvider, dataRepositoryProvider);
  }

  // Takes already-resolved values, so callers can build the ViewModel without providers.
  public static FirmwareUpdateSuccessViewModel newInstance(Context context,
      BaseDataRepository dataRepository) {
    return new FirmwareUpdateSuccessViewModel(context, dataRepository);
  }
}
