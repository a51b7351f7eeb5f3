/*
 * Holds typed references to the views of the fragment_other_network layout, together with a bound
 * CommNetworkSettingsViewModel. The views include name, username and password text inputs, a
 * dropdown, a Wi-Fi enable switch and a save progress indicator. Unlike the plain view fields,
 * headerLayout is itself a nested binding for an included layout, so its views are reached through
 * that object. Instances come from the static inflate or bind factories, which resolve through
 * ViewDataBinding with this layout id. The view model is supplied afterwards through the abstract
 * setter, which a subclass implements.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmetia.pureaccess.devices.R;
import com.telmetia.pureaccess.devices.viewmodel.commission.CommNetworkSettingsViewModel;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentOtherNetworkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout editLockNameFragmentLayout;

  @NonNull
  public final SwitchCompat enableWifiSwitch;

  @NonNull
  public final AutoCompleteTextView filledExposedDropdown;

  /**
   * A nested binding for an included layout, not a view; the header's own views are reached
   * through its fields.
   */
  @NonNull
  public final IncludeBottomsheetHeaderBinding headerLayout;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputLayout secLayout;

  @NonNull
  public final TextInputEditText usernameEditTextPea;

  @NonNull
  public final TextInputLayout usernameLayout;

  @NonNull
  public final LinearLayout wifiInfoLayout;

  @NonNull
  public final CircularProgressIndicator wifiSaveProgress;

  @NonNull
  public final ConstraintLayout wifiSwitchLayout;

  /**
   * Written by the subclass's setVmNetworkSettings and returned by getVmNetworkSettings; null
   * until set.
   */
  @Bindable
  protected CommNetworkSettingsViewModel mVmNetworkSettings;

  /**
   * Takes the views in field order; the header arrives as a ready binding object, not as a raw
   * view.
   */
  public FragmentOtherNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout editLockNameFragmentLayout, SwitchCompat enableWifiSwitch,
      AutoCompleteTextView filledExposedDropdown, IncludeBottomsheetHeaderBinding headerLayout,
      TextInputEditText nameEditText, TextInputLayout nameLayout,
      TextInputEditText passwordEditText, TextInputLayout passwordLayout, TextInputLayout secLayout,
      TextInputEditText usernameEditTextPea, TextInputLayout usernameLayout,
      LinearLayout wifiInfoLayout, CircularProgressIndicator wifiSaveProgress,
      ConstraintLayout wifiSwitchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editLockNameFragmentLayout = editLockNameFragmentLayout;
    this.enableWifiSwitch = enableWifiSwitch;
    this.filledExposedDropdown = filledExposedDropdown;
    this.headerLayout = headerLayout;
    this.nameEditText = nameEditText;
    this.nameLayout = nameLayout;
    this.passwordEditText = passwordEditText;
    this.passwordLayout = passwordLayout;
    this.secLayout = secLayout;
    this.usernameEditTextPea = usernameEditTextPea;
    this.usernameLayout = usernameLayout;
    this.wifiInfoLayout = wifiInfoLayout;
    this.wifiSaveProgress = wifiSaveProgress;
    this.wifiSwitchLayout = wifiSwitchLayout;
  }

  /**
   * Implemented by a subclass; this base only exposes the stored value through the getter.
   */
  public abstract void setVmNetworkSettings(@Nullable CommNetworkSettingsViewModel vmNetworkSettings);

  @Nullable
  public CommNetworkSettingsViewModel getVmNetworkSettings() {
    return mVmNetworkSettings;
  }

  @NonNull
  public static FragmentOtherNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through with the default component, like an ordinary layout
    // inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOtherNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOtherNetworkBinding>inflateInternal(inflater, R.layout.fragment_other_network, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtherNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the view anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOtherNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOtherNetworkBinding>inflateInternal(inflater, R.layout.fragment_other_network, null, false, component);
  }

  public static FragmentOtherNetworkBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_other_network, using DataBindingUtil's default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtherNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for the view before the cast to this type.
    return (FragmentOtherNetworkBinding)bind(component, view, R.layout.fragment_other_network);
  }
}
