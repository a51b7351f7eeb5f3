/*
 * Exposes the Context held by ApplicationModule as an injectable binding. It needs no other
 * dependency, so get() is a direct call to the module, with a null result rejected.
 */
package com.telmetia.pureaccess.core.dagger;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ApplicationModule_ProvidesApplicationContextFactory implements Factory<Context> {
  public final ApplicationModule module;

  public ApplicationModule_ProvidesApplicationContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesApplicationContext(module);
  }

  public static ApplicationModule_ProvidesApplicationContextFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvidesApplicationContextFactory(module);
  }

  public static Context providesApplicationContext(ApplicationModule instance) {
    // Because the module is the only input, every Context returned comes from that one
    // ApplicationModule instance.
    return Preconditions.checkNotNullFromProvides(instance.providesApplicationContext());
  }
}
