/*
 * Produces RcPowerFailModeViewModel instances for injection from a Context provider and a
 * BaseDataRepository provider kept in final fields. Each get() call reads one value from each
 * provider and hands them to newInstance. newInstance does nothing beyond invoking the view model
 * constructor, so code outside injection can build the view model with newInstance and the same
 * two arguments.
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
public final class RcPowerFailModeViewModel_Factory implements Factory<RcPowerFailModeViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<BaseDataRepository> dataRepositoryProvider;

  public RcPowerFailModeViewModel_Factory(Provider<Context> contextProvider,
      Provider<BaseDataRepository> dataRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public RcPowerFailModeViewModel get() {
    // Returns a fresh object each time. A throwing provider aborts the call before construction.
    return newInstance(contextProvider.get(), dataRepositoryProvider.get());
  }

  public static RcPowerFailModeViewModel_Factory create(Provider<Context> contextProvider,
      Provider<BaseDataRepository> dataRepositoryProvider) {
    return new RcPowerFailModeViewModel_Factory(contextProvider, dataRepositoryProvider);
  }

  public static RcPowerFailModeViewModel newInstance(Context context,
      BaseDataRepository dataRepository) {
    return new RcPowerFailModeViewModel(context, dataRepository);
  }
}
