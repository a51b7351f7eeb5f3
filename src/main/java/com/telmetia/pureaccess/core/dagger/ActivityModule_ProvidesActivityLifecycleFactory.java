/*
 * Supplies the activity Lifecycle by calling providesActivityLifecycle on the ActivityModule fixed
 * at construction. checkNotNullFromProvides turns a null result into a NullPointerException, so no
 * injection site receives a null Lifecycle.
 */
package com.telmetia.pureaccess.core.dagger;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityModule_ProvidesActivityLifecycleFactory implements Factory<Lifecycle> {
  public final ActivityModule module;

  public ActivityModule_ProvidesActivityLifecycleFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Lifecycle get() {
    // Nothing is cached, so each call asks the module again.
    return providesActivityLifecycle(module);
  }

  public static ActivityModule_ProvidesActivityLifecycleFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesActivityLifecycleFactory(module);
  }

  public static Lifecycle providesActivityLifecycle(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesActivityLifecycle());
  }
}
