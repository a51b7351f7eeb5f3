/*
 * Wires RcFirstPersonInViewModel into dependency injection through two stored providers, one for a
 * Context and one for a BaseDataRepository. These feed get(), which passes their current values to
 * newInstance. newInstance only calls the view model constructor, so the same two arguments can be
 * supplied by hand in the same order.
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
public final class RcFirstPersonInViewModel_Factory implements Factory<RcFirstPersonInViewModel> {
  // Set once in the constructor and read on every get(). The field is final, so the provider
  // cannot be swapped later.
  public final Provider<Context> contextProvider;

  public final Provider<BaseDataRepository> dataRepoProvider;

  public RcFirstPersonInViewModel_Factory(Provider<Context> contextProvider,
      Provider<BaseDataRepository> dataRepoProvider) {
    this.contextProvider = contextProvider;
    this.dataRepoProvider = dataRepoProvider;
  }

  @Override
  public RcFirstPersonInViewModel get() {
    return newInstance(contextProvider.get(), dataRepoProvider.get());
  }

  public static RcFirstPersonInViewModel_Factory create(Provider<Context> contextProvider,
      Provider<BaseDataRepository> dataRepoProvider) {
    return new RcFirstPersonInViewModel_Factory(contextProvider, dataRepoProvider);
  }

  public static RcFirstPersonInViewModel newInstance(Context context,
      BaseDataRepository dataRepo) {
    return new RcFirstPersonInViewModel(context, dataRepo);
  }
}
