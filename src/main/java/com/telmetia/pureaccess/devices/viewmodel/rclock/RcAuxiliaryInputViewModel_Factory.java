/*
 * Supplies RcAuxiliaryInputViewModel instances for injection from two providers, one for a Context
 * and one for a BaseDataRepository. get() resolves both providers on each call and passes the
 * results to the static newInstance, which constructs the view model. newInstance can also be
 * called directly when the two values are already at hand.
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
public final class RcAuxiliaryInputViewModel_Factory implements Factory<RcAuxiliaryInputViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<BaseDataRepository> dataRepoProvider;

  public RcAuxiliaryInputViewModel_Factory(Provider<Context> contextProvider,
      Provider<BaseDataRepository> dataRepoProvider) {
    this.contextProvider = contextProvider;
    this.dataRepoProvider = dataRepoProvider;
  }

  @Override
  public RcAuxiliaryInputViewModel get() {
    // A fresh view model comes back on every call, because this class keeps no cached instance.
    return newInstance(contextProvider.get(), dataRepoProvider.get());
  }

  public static RcAuxiliaryInputViewModel_Factory create(Provider<Context> contextProvider,
      Provider<BaseDataRepository> dataRepoProvider) {
    return new RcAuxiliaryInputViewModel_Factory(contextProvider, dataRepoProvider);
  }

  public static RcAuxiliaryInputViewModel newInstance(Context context,
      BaseDataRepository dataRepo) {
    return new RcAuxiliaryInputViewModel(context, dataRepo);
  }
}
