/*
 * Exposes the Application held by ApplicationModule as an injectable binding. There are no other
 * inputs; get() delegates to the module and rejects a null.
 */
package com.telmetia.pureaccess.core.dagger;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ApplicationModule_ProvidesApplicationFactory implements Factory<Application> {
  public final ApplicationModule module;

  public ApplicationModule_ProvidesApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return providesApplication(module);
  }

  public static ApplicationModule_ProvidesApplicationFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesApplicationFactory(module);
  }

  public static Application providesApplication(ApplicationModule instance) {
    // Throws a NullPointerException if providesApplication returns null, so injection sites never
    // receive a null Application.
    return Preconditions.checkNotNullFromProvides(instance.providesApplication());
  }
}
