/*
 * Creates the BaseDataRepository from three inputs: SharedPreferences, the AppDatabase and a
 * Context, all passed to BaseDataRepositoryModule.provideBaseRepository. The repository is the
 * input that the analytics, auth, base URL, HTTP client and API factories all take, so a failure
 * here stops each of them. Inputs sit behind Providers and are read only inside get(), in argument
 * order. The scope metadata names Singleton, though this class itself stores no built repository.
 */
package com.telmetia.pureaccess.core.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import com.telmetia.pureaccess.core.database.AppDatabase;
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
public final class BaseDataRepositoryModule_ProvideBaseRepositoryFactory implements Factory<BaseDataRepository> {
  public final BaseDataRepositoryModule module;

  /**
   * Filled in practice by the SharedPreferences factory of the same module; any Provider of
   * SharedPreferences is accepted.
   */
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<AppDatabase> databaseProvider;

  public final Provider<Context> contextProvider;

  public BaseDataRepositoryModule_ProvideBaseRepositoryFactory(BaseDataRepositoryModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppDatabase> databaseProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.databaseProvider = databaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BaseDataRepository get() {
    // Preferences are read first, then the database, then the Context; an exception from an
    // earlier provider leaves the later ones untouched.
    return provideBaseRepository(module, sharedPreferencesProvider.get(), databaseProvider.get(), contextProvider.get());
  }

  public static BaseDataRepositoryModule_ProvideBaseRepositoryFactory create(
      BaseDataRepositoryModule module, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppDatabase> databaseProvider, Provider<Context> contextProvider) {
    return new BaseDataRepositoryModule_ProvideBaseRepositoryFactory(module, sharedPreferencesProvider, databaseProvider, contextProvider);
  }

  public static BaseDataRepository provideBaseRepository(BaseDataRepositoryModule instance,
      SharedPreferences sharedPreferences, AppDatabase database, Context context) {
    // Static entry point for callers holding ready instances; a null repository throws instead of
    // returning.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseRepository(sharedPreferences, database, context));
  }
}
