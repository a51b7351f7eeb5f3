/*
 * Creates SchlageRcSettingViewModel objects for injection. Two final provider fields, for a
 * Context and a BaseDataRepository, are filled by the constructor or by create(). get() reads them
 * and passes the values to newInstance, which builds the view model through its constructor.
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
public final class SchlageRcSettingViewModel_Factory implements Factory<SchlageRcSettingViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<BaseDataRepository> dataRepoProvider;

  public SchlageRcSettingViewModel_Factory(Provider<Context> contextProvider,
      Provider<BaseDataRepository> dataRepoProvider) {
    this.contextProvider = contextProvider;
    this.dataRepoProvider = dataRepoProvider;
  }

  @Override
  public SchlageRcSettingViewModel get() {
    return newInstance(contextProvider.get(), dataRepoProvider.get());
  }

  public static SchlageRcSettingViewModel_Factory create(Provider<Context> contextProvider,
      Provider<BaseDataRepository> dataRepoProvider) {
    return new SchlageRcSettingViewModel_Factory(contextProvider, dataRepoProvider);
  }

  public static SchlageRcSettingViewModel newInstance(Context context,
      BaseDataRepository dataRepo) {
    // Arguments go to the constructor in the order received, context then repository. No checks
    // are made here, so a null from a provider reaches the view model unchanged.
    return new SchlageRcSettingViewModel(context, dataRepo);
  }
}
