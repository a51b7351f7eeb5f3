/*
 * Builds the settings dependency graph from a BaseComponent and uses it to give ProfileFragment a
 * fresh ProfileViewModel. builder() returns a Builder, which must receive baseComponent before
 * build() is called. The SettingsComponentImpl that build() returns keeps that component and reads
 * four dependencies from it on every inject call.
 */
package com.telmetia.pureaccess.settings.dagger;

import com.telmetia.pureaccess.core.dagger.BaseComponent;
import com.telmetia.pureaccess.settings.profile.ProfileFragment;
import com.telmetia.pureaccess.settings.profile.ProfileFragment_MembersInjector;
import com.telmetia.pureaccess.settings.profile.ProfileViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSettingsComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public BaseComponent baseComponent;

    public Builder baseComponent(BaseComponent baseComponent) {
      // Rejects null at once with NullPointerException, so the failure shows here and not later at
      // build.
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    @Deprecated
    public Builder settingsModule(SettingsModule settingsModule) {
      Preconditions.checkNotNull(settingsModule);
      return this;
    }

    public SettingsComponent build() {
      // Throws IllegalStateException if baseComponent was never set.
      Preconditions.checkBuilderRequirement(baseComponent, BaseComponent.class);
      return new SettingsComponentImpl(baseComponent);
    }
  }

  public static final class SettingsComponentImpl implements SettingsComponent {
    public final BaseComponent baseComponent;

    public SettingsComponentImpl(BaseComponent baseComponentParam) {
      this.baseComponent = baseComponentParam;
    }

    @Override
    public final void inject(ProfileFragment fragment) {
      // Each call constructs a new ProfileViewModel; if any of the four getters returns null, a
      // NullPointerException is thrown before the fragment is touched.
      ProfileFragment_MembersInjector.injectProfileViewModel(fragment, new ProfileViewModel(Preconditions.checkNotNullFromComponent(baseComponent.getContext()), Preconditions.checkNotNullFromComponent(baseComponent.getBaseDataRepository()), Preconditions.checkNotNullFromComponent(baseComponent.getWebApi()), Preconditions.checkNotNullFromComponent(baseComponent.getAuth0Provider())));
    }
  }
}
