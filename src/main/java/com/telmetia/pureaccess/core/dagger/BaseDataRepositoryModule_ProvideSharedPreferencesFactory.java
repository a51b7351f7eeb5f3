/*
 * Exposes the SharedPreferences produced by BaseDataRepositoryModule, which the repository factory
 * takes as its first input. It has no dependencies, so get() only calls the module and checks the
 * result for null.
 */
package com.telmetia.pureaccess.core.dagger;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class BaseDataRepositoryModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  public final BaseDataRepositoryModule module;

  public BaseDataRepositoryModule_ProvideSharedPreferencesFactory(
      BaseDataRepositoryModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module);
  }

  public static BaseDataRepositoryModule_ProvideSharedPreferencesFactory create(
      BaseDataRepositoryModule module) {
    return new BaseDataRepositoryModule_ProvideSharedPreferencesFactory(module);
  }

  public static SharedPreferences provideSharedPreferences(BaseDataRepositoryModule instance) {
    // The module method is called on each invocation; any reuse of one preferences object comes
    // from the module or from a caching wrapper, not from here.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences());
  }
}
