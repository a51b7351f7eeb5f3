/*
 * Creates RcKeypadBacklightViewModel instances for injection. The class holds providers for a
 * Context and a BaseDataRepository. get() draws a value from each, context first, and newInstance
 * passes them to the view model constructor in that order. create() returns a factory wired to the
 * same providers the public constructor would use.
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
public final class RcKeypadBacklightViewModel_Factory implements Factory<RcKeypadBacklightViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<BaseDataRepository> dataRepoProvider;

  public RcKeypadBacklightViewModel_Factory(Provider<Context> contextProvider,
      Provider<BaseDataRepository> dataRepoProvider) {
    this.contextProvider = contextProvider;
    this.dataRepoProvider = dataRepoProvider;
  }

  @Override
  public RcKeypadBacklightViewModel get() {
    // Nothing is cached between calls, so two calls to get() return two distinct view models.
    return newInstance(contextProvider.get(), dataRepoProvider.get());
  }

  public static RcKeypadBacklightViewModel_Factory create(Provider<Context> contextProvider,
      Provider<BaseDataRepository> dataRepoProvider) {
    return new RcKeypadBacklightViewModel_Factory(contextProvider, dataRepoProvider);
  }

  public static RcKeypadBacklightViewModel newInstance(Context context,
      BaseDataRepository dataRepo) {
    return new RcKeypadBacklightViewModel(context, dataRepo);
  }
}
