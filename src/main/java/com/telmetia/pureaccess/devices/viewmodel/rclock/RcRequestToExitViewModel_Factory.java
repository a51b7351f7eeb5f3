/*
 * Makes RcRequestToExitViewModel objects available to injection. Providers for a Context and a
 * BaseDataRepository are stored at construction. get() resolves them on demand, and newInstance
 * builds the view model from the two resolved values.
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
public final class RcRequestToExitViewModel_Factory implements Factory<RcRequestToExitViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<BaseDataRepository> dataRepoProvider;

  public RcRequestToExitViewModel_Factory(Provider<Context> contextProvider,
      Provider<BaseDataRepository> dataRepoProvider) {
    this.contextProvider = contextProvider;
    this.dataRepoProvider = dataRepoProvider;
  }

  @Override
  public RcRequestToExitViewModel get() {
    // Resolution happens on each call, not at construction, so the stored providers are only asked
    // for values when a view model is needed. The repository is requested only after the context.
    return newInstance(contextProvider.get(), dataRepoProvider.get());
  }

  public static RcRequestToExitViewModel_Factory create(Provider<Context> contextProvider,
      Provider<BaseDataRepository> dataRepoProvider) {
    return new RcRequestToExitViewModel_Factory(contextProvider, dataRepoProvider);
  }

  public static RcRequestToExitViewModel newInstance(Context context,
      BaseDataRepository dataRepo) {
    return new RcRequestToExitViewModel(context, dataRepo);
  }
}
