/*
 * Produces RcBeeperViewModel objects from a Context provider and a BaseDataRepository provider
 * held in final fields. create() is a static wrapper around the constructor. get() asks each
 * provider for a value, and newInstance turns the pair into a view model with the plain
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
public final class RcBeeperViewModel_Factory implements Factory<RcBeeperViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<BaseDataRepository> dataRepoProvider;

  public RcBeeperViewModel_Factory(Provider<Context> contextProvider,
      Provider<BaseDataRepository> dataRepoProvider) {
    this.contextProvider = contextProvider;
    this.dataRepoProvider = dataRepoProvider;
  }

  @Override
  public RcBeeperViewModel get() {
    // The context provider is queried before the repository provider. A throw from either one
    // stops construction, so no view model is returned.
    return newInstance(contextProvider.get(), dataRepoProvider.get());
  }

  public static RcBeeperViewModel_Factory create(Provider<Context> contextProvider,
      Provider<BaseDataRepository> dataRepoProvider) {
    return new RcBeeperViewModel_Factory(contextProvider, dataRepoProvider);
  }

  public static RcBeeperViewModel newInstance(Context context, BaseDataRepository dataRepo) {
    return new RcBeeperViewModel(context, dataRepo);
  }
}
