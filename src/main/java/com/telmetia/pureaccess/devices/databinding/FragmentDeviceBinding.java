/*
 * Holds typed references to the views of the device detail layout, plus two bindable variables: a
 * DeviceViewModel and an AccessPoint. Callers get an instance through inflate or bind, which pass
 * the fixed layout R.layout.fragment_device to ViewDataBinding. The overloads without a component
 * argument fill in DataBindingUtil's default component. The setters for both variables are
 * abstract and left to a concrete subclass, while the getters just read back the protected fields
 * that those setters fill.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmetia.pureaccess.core.network.model.accesspoint.AccessPoint;
import com.telmetia.pureaccess.devices.R;
import com.telmetia.pureaccess.devices.viewmodel.DeviceViewModel;

/**
 * Abstract so that a concrete subclass can supply the variable setters and the code that copies
 * variable values into these views.
 */
public abstract class FragmentDeviceBinding extends ViewDataBinding {
  @NonNull
  public final View cardDivider1;

  @NonNull
  public final View cardDivider2;

  @NonNull
  public final View cardDivider3;

  @NonNull
  public final AppCompatImageView chevronRight;

  /**
   * A nested binding for an included section rather than a plain view; the views inside that
   * section are reached through its own fields.
   */
  @NonNull
  public final ConnectionStatusSectionBinding connectionStatusSection;

  @NonNull
  public final AppCompatTextView deviceBatteryLabel;

  @NonNull
  public final AppCompatTextView deviceFirmwareCanBeUpdated;

  @NonNull
  public final AppCompatTextView deviceFirmwareLabel;

  @NonNull
  public final AppCompatImageView deviceFirmwareNavigation;

  @NonNull
  public final AppCompatTextView deviceFirmwareUpdate;

  @NonNull
  public final ConstraintLayout deviceFragmentLayout;

  @NonNull
  public final AppCompatTextView deviceModelLabel;

  @NonNull
  public final AppCompatTextView deviceSerialLabel;

  @NonNull
  public final AppCompatTextView deviceSerialNumberValue;

  @NonNull
  public final ConstraintLayout deviceSettingsCard1;

  @NonNull
  public final ConstraintLayout deviceSettingsCard2;

  @NonNull
  public final ConstraintLayout deviceSettingsCard3;

  @NonNull
  public final ConstraintLayout deviceSettingsLayout;

  @NonNull
  public final ConstraintLayout deviceWifiSettingsLayout;

  @NonNull
  public final ConstraintLayout firmwareContainer;

  /**
   * Also a nested binding, for the included top section of the layout.
   */
  @NonNull
  public final DeviceDetailTopSectionBinding topSection;

  @NonNull
  public final AppCompatTextView tvBatteryValue;

  @Bindable
  protected DeviceViewModel mViewModel;

  /**
   * Same pattern as mViewModel, with a BR id for accessPoint; stays null until setAccessPoint is
   * called with a value.
   */
  @Bindable
  protected AccessPoint mAccessPoint;

  /**
   * Receives views already looked up by the subclass from the inflated root, so the argument order
   * must match that call exactly. _localFieldCount is handed to ViewDataBinding as the number of
   * observable fields the subclass tracks.
   */
  public FragmentDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cardDivider1, View cardDivider2, View cardDivider3, AppCompatImageView chevronRight,
      ConnectionStatusSectionBinding connectionStatusSection,
      AppCompatTextView deviceBatteryLabel, AppCompatTextView deviceFirmwareCanBeUpdated,
      AppCompatTextView deviceFirmwareLabel, AppCompatImageView deviceFirmwareNavigation,
      AppCompatTextView deviceFirmwareUpdate, ConstraintLayout deviceFragmentLayout,
      AppCompatTextView deviceModelLabel, AppCompatTextView deviceSerialLabel,
      AppCompatTextView deviceSerialNumberValue, ConstraintLayout deviceSettingsCard1,
      ConstraintLayout deviceSettingsCard2, ConstraintLayout deviceSettingsCard3,
      ConstraintLayout deviceSettingsLayout, ConstraintLayout deviceWifiSettingsLayout,
      ConstraintLayout firmwareContainer, DeviceDetailTopSectionBinding topSection,
      AppCompatTextView tvBatteryValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDivider1 = cardDivider1;
    this.cardDivider2 = cardDivider2;
    this.cardDivider3 = cardDivider3;
    this.chevronRight = chevronRight;
    this.connectionStatusSection = connectionStatusSection;
    this.deviceBatteryLabel = deviceBatteryLabel;
    this.deviceFirmwareCanBeUpdated = deviceFirmwareCanBeUpdated;
    this.deviceFirmwareLabel = deviceFirmwareLabel;
    this.deviceFirmwareNavigation = deviceFirmwareNavigation;
    this.deviceFirmwareUpdate = deviceFirmwareUpdate;
    this.deviceFragmentLayout = deviceFragmentLayout;
    this.deviceModelLabel = deviceModelLabel;
    this.deviceSerialLabel = deviceSerialLabel;
    this.deviceSerialNumberValue = deviceSerialNumberValue;
    this.deviceSettingsCard1 = deviceSettingsCard1;
    this.deviceSettingsCard2 = deviceSettingsCard2;
    this.deviceSettingsCard3 = deviceSettingsCard3;
    this.deviceSettingsLayout = deviceSettingsLayout;
    this.deviceWifiSettingsLayout = deviceWifiSettingsLayout;
    this.firmwareContainer = firmwareContainer;
    this.topSection = topSection;
    this.tvBatteryValue = tvBatteryValue;
  }

  /**
   * Implemented by the subclass, which decides how the new value reaches the views; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable DeviceViewModel viewModel);

  @Nullable
  public DeviceViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAccessPoint(@Nullable AccessPoint accessPoint);

  @Nullable
  public AccessPoint getAccessPoint() {
    return mAccessPoint;
  }

  /**
   * Inflates into an optional parent; with attachToRoot true the new root view is added to root,
   * and root may be null when nothing is attached.
   */
  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the deprecated two-argument overload, which inflates with no parent and without
   * attaching.
   */
  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view; the view is expected to be the root of a fragment_device
   * layout.
   */
  @NonNull
  public static FragmentDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here, with the layout id fixed so a caller cannot pair this binding
    // with another layout.
    return ViewDataBinding.<FragmentDeviceBinding>inflateInternal(inflater, R.layout.fragment_device, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceBinding>inflateInternal(inflater, R.layout.fragment_device, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the general ViewDataBinding type.
    return (FragmentDeviceBinding)bind(component, view, R.layout.fragment_device);
  }
}
