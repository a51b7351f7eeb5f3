/*
 * Builds LatchIntervalViewModel objects for Dagger from a Context provider and a
 * BaseDataRepository provider. create stores both. get() resolves them in that order and calls
 * newInstance, returning a new ViewModel each time because nothing is cached.
 */
package com.telmetia.pureaccess.devices.viewmodel.controllock;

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
public final class LatchIntervalViewModel_Factory implements Factory<LatchIntervalViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<BaseDataRepository> dataRepositoryProvider;

  // Providers are kept as given. A null one is not detected until get() dereferences it and throws
  // NullPointerException.
  public LatchIntervalViewModel_Factory(Provider<Context> contextProvider,
      Provider<BaseDataRepository> dataRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public LatchIntervalViewModel get() {
    return newInstance(contextProvider.get(), dataRepositoryProvider.get());
  }

  public static LatchIntervalViewModel_Factory create(Provider<Context> contextProvider,
      Provider<BaseDataRepository> dataRepositoryProvider) {
    return new LatchIntervalViewModel_Factory(contextProvider, dataRepositoryProvider);
  }

  // Usable without providers when both values are already at hand.
  public static LatchIntervalViewModel newInstance(Context context,
      BaseDataRepository dataRepository) {
    return new LatchIntervalViewModel(context, dataRepository);
  }
}
