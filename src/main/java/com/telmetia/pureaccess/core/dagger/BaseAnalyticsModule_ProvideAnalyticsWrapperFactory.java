/*
 * Builds the AnalyticsWrapper by giving BaseAnalyticsModule.provideAnalyticsWrapper a data
 * repository. The repository stays behind a Provider until get() is called, so the analytics
 * binding and the repository can be wired in any order before first use. Each get() asks the
 * module again and returns whatever it produces, as long as it is not null.
 */
package com.telmetia.pureaccess.core.dagger;

import com.telmetia.pureaccess.core.analytics.AnalyticsWrapper;
import com.telmetia.pureaccess.core.datarepository.BaseDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class BaseAnalyticsModule_ProvideAnalyticsWrapperFactory implements Factory<AnalyticsWrapper> {
  public final BaseAnalyticsModule module;

  public final Provider<BaseDataRepository> dataRepositoryProvider;

  public BaseAnalyticsModule_ProvideAnalyticsWrapperFactory(BaseAnalyticsModule module,
      Provider<BaseDataRepository> dataRepositoryProvider) {
    this.module = module;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public AnalyticsWrapper get() {
    // The repository is looked up on each call rather than stored, so a change in the repository
    // binding is seen on the next call.
    return provideAnalyticsWrapper(module, dataRepositoryProvider.get());
  }

  public static BaseAnalyticsModule_ProvideAnalyticsWrapperFactory create(
      BaseAnalyticsModule module, Provider<BaseDataRepository> dataRepositoryProvider) {
    return new BaseAnalyticsModule_ProvideAnalyticsWrapperFactory(module, dataRepositoryProvider);
  }

  public static AnalyticsWrapper provideAnalyticsWrapper(BaseAnalyticsModule instance,
      BaseDataRepository dataRepository) {
    // A null wrapper from the module is rejected with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsWrapper(dataRepository));
  }
}
