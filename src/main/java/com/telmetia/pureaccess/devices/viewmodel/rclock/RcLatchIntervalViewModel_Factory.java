/*
 * Supplies RcLatchIntervalViewModel objects by pairing a Context provider with a
 * BaseDataRepository provider. Both are fixed at construction, either through the constructor or
 * the equivalent static create(). Each get() resolves them and passes the values through
 * newInstance to the view model constructor.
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
public final class RcLatchIntervalViewModel_Factory implements Factory<RcLatchIntervalViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<BaseDataRepository> dataRepoProvider;

  public RcLatchIntervalViewModel_Factory(Provider<Context> contextProvider,
      Provider<BaseDataRepository> dataRepoProvider) {
    this.contextProvider = contextProvider;
    this.dataRepoProvider = dataRepoProvider;
  }

  @Override
  public RcLatchIntervalViewModel get() {
    return newInstance(contextProvider.get(), dataRepoProvider.get());
  }

  public static RcLatchIntervalViewModel_Factory create(Provider<Context> contextProvider,
      Provider<BaseDataRepository> dataRepoProvider) {
    return new RcLatchIntervalViewModel_Factory(contextProvider, dataRepoProvider);
  }

  // Static, so it needs no factory or providers. Callers pass the Context and repository directly
  // and get a new view model back.
  public static RcLatchIntervalViewModel newInstance(Context context,
      BaseDataRepository dataRepo) {
    return new RcLatchIntervalViewModel(context, dataRepo);
  }
}
