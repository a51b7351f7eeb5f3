/*
 * Builds BaseDataRepository objects for Dagger. The three providers are stored when the factory is
 * constructed. Each get() call then asks every provider for its value and passes the three values
 * to the repository constructor. The static create and newInstance methods let callers build the
 * factory, or a repository, without an existing factory instance.
 */
package com.telmetia.pureaccess.core.datarepository;

import android.content.Context;

import com.telmetia.pureaccess.core.database.AppDatabase;
import com.telmetia.pureaccess.core.utility.SharedPreferencesHelper;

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
public final class BaseDataRepository_Factory implements Factory<BaseDataRepository> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<Context> contextProvider;

  public BaseDataRepository_Factory(Provider<SharedPreferencesHelper> sharedPreferencesProvider,
      Provider<AppDatabase> databaseProvider, Provider<Context> contextProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.databaseProvider = databaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BaseDataRepository get() {
    // No instance is cached here, so each get() returns a new BaseDataRepository. The providers
    // are read in the constructor's argument order: preferences, database, then context.
    return newInstance(sharedPreferencesProvider.get(), databaseProvider.get(), contextProvider.get());
  }

  public static BaseDataRepository_Factory create(
      Provider<SharedPreferencesHelper> sharedPreferencesProvider,
      Provider<AppDatabase> databaseProvider, Provider<Context> contextProvider) {
    return new BaseDataRepository_Factory(sharedPreferencesProvider, databaseProvider, contextProvider);
  }

  // The arguments go straight to the constructor in the same order, and this method makes no null
  // checks of its own.
  public static BaseDataRepository newInstance(SharedPreferencesHelper sharedPreferencesHelper,
      AppDatabase database, Context context) {
    return new BaseDataRepository(sharedPreferencesHelper, database, context);
  }
}
