/*
 * Creates DeviceCommComponent instances through a builder, which must be given a BaseComponent
 * before build() is called. The builder rejects a null argument at once. build() fails if
 * baseComponent was never set, and otherwise returns a component object that takes no arguments.
 */
package com.telmetia.pureaccess.device_comm_dynamic_feature.dagger;

import com.telmetia.pureaccess.core.dagger.BaseComponent;
import com.telmetia.pureaccess.device_comm_dynamic_feature.DeviceCommActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerDeviceCommComponent {
  private DaggerDeviceCommComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private BaseComponent baseComponent;

    private Builder() {
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      // A null BaseComponent fails here, at the setter, rather than later in build().
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    public DeviceCommComponent build() {
      // Throws IllegalStateException if baseComponent() was never called, so build() cannot go
      // ahead without it.
      Preconditions.checkBuilderRequirement(baseComponent, BaseComponent.class);
      return new DeviceCommComponentImpl();
    }
  }

  private static final class DeviceCommComponentImpl implements DeviceCommComponent {
    private DeviceCommComponentImpl() {

    }

    @Override
    public void inject(DeviceCommActivity activity) {
    }
  }
}
