/*
 * Supplies RcTamperSensitivityViewModel instances from a Context provider and a BaseDataRepository
 * provider. get() pulls a value from each, context first, and passes both to the static
 * newInstance, which calls the view model constructor. create() is a static shortcut for the
 * constructor.
 */
package com.telmetia.pureaccess.devices.viewmodel.rclock;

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
public final class RcTamperSensitivityViewModel_Factory implements Factory<RcTamperSensitivityViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<BaseDataRepository> dataRepoProvider;

  public RcTamperSensitivityViewModel_Factory(Provider<Context> contextProvider,
      Provider<BaseDataRepository> dataRepoProvider) {
    this.contextProvider = contextProvider;
    this.dataRepoProvider = dataRepoProvider;
  }

  @Override
  public RcTamperSensitivityViewModel get() {
    // No instance is kept, so every call constructs a separate view model from whatever the
    // providers return at that moment.
    return newInstance(contextProvider.get(), dataRepoProvider.get());
  }

  public static RcTamperSensitivityViewModel_Factory create(Provider<Context> contextProvider,
      Provider<BaseDataRepository> dataRepoProvider) {
    return new RcTamperSensitivityViewModel_Factory(contextProvider, dataRepoProvider);
  }

  public static RcTamperSensitivityViewModel newInstance(Context context,
      BaseDataRepository dataRepo) {
    return new RcTamperSensitivityViewModel(context, dataRepo);
  }
}
