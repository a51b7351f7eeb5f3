/*
 * Builds RcNetworkSettingsViewModel objects from a Context provider and a BaseDataRepository
 * provider. get() resolves both, and newInstance calls the view model constructor with them.
 */
package com.telmetia.pureaccess.devices.viewmodel.rclock;

import android.content.Context;

import com.telmetia.pureaccess.core.datarepository.BaseDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unlike the other factories in this set, the scope metadata here names
 * com.telmetia.pureaccess.core.dagger.ActivityScope. get() still creates a new view model on every
 * call, so any per-activity reuse is not handled in this class.
 */
@ScopeMetadata("com.telmetia.pureaccess.core.dagger.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RcNetworkSettingsViewModel_Factory implements Factory<RcNetworkSettingsViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<BaseDataRepository> dataRepoProvider;

  public RcNetworkSettingsViewModel_Factory(Provider<Context> contextProvider,
      Provider<BaseDataRepository> dataRepoProvider) {
    this.contextProvider = contextProvider;
    this.dataRepoProvider = dataRepoProvider;
  }

  @Override
  public RcNetworkSettingsViewModel get() {
    // Providers are queried context first, then repository, and a throw from either stops
    // construction.
    return newInstance(contextProvider.get(), dataRepoProvider.get());
  }

  public static RcNetworkSettingsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<BaseDataRepository> dataRepoProvider) {
    return new RcNetworkSettingsViewModel_Factory(contextProvider, dataRepoProvider);
  }

  public static RcNetworkSettingsViewModel newInstance(Context context,
      BaseDataRepository dataRepo) {
    return new RcNetworkSettingsViewModel(context, dataRepo);
  }
}
