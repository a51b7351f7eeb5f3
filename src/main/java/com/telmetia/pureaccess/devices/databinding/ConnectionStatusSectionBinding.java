/*
 * Data-binding contract for the connection_status_section layout. It exposes the icon and status
 * text views and one bindable ConnectionStatusUIState. The inflate and bind overloads reach the
 * library through the layout id, using the default component unless one is given. The setter is
 * abstract; the concrete subclass refreshes the views when the state changes.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmetia.pureaccess.devices.R;
import com.telmetia.pureaccess.devices.view.ConnectionStatusUIState;

public abstract class ConnectionStatusSectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView deviceBtIcon;

  @NonNull
  public final AppCompatTextView deviceConnectionStatus;

  /**
   * Current state, which is null until a value is set; the getter returns it unchanged.
   */
  @Bindable
  protected ConnectionStatusUIState mConnectionStatusUIState;

  public ConnectionStatusSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView deviceBtIcon,
      AppCompatTextView deviceConnectionStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceBtIcon = deviceBtIcon;
    this.deviceConnectionStatus = deviceConnectionStatus;
  }

  @Nullable
  public ConnectionStatusUIState getConnectionStatusUIState() {
    return mConnectionStatusUIState;
  }

  /**
   * The concrete subclass stores the value, marks it dirty and requests a rebind; null is accepted
   * and passed on to the adapters.
   */
  public abstract void setConnectionStatusUIState(
      @Nullable ConnectionStatusUIState connectionStatusUIState);

  @NonNull
  public static ConnectionStatusSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component with no parent, so the section is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConnectionStatusSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConnectionStatusSectionBinding>inflateInternal(inflater, R.layout.connection_status_section, null, false, component);
  }

  @NonNull
  public static ConnectionStatusSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated section.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConnectionStatusSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConnectionStatusSectionBinding>inflateInternal(inflater, R.layout.connection_status_section, root, attachToRoot, component);
  }

  public static ConnectionStatusSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConnectionStatusSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library result for this layout id is cast to this type, so the view must come from
    // connection_status_section.
    return (ConnectionStatusSectionBinding)bind(component, view, R.layout.connection_status_section);
  }
}
