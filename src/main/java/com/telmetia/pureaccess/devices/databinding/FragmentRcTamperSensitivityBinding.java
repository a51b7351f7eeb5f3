/*
 * Abstract binding for the tamper-sensitivity layout. It holds the bindable
 * RcTamperSensitivityViewModel field and offers static inflate and bind factories that all end in
 * ViewDataBinding with R.layout.fragment_rc_tamper_sensitivity. A concrete subclass supplies
 * setVmTamperSense and the view updates.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmetia.pureaccess.devices.R;
import com.telmetia.pureaccess.devices.viewmodel.rclock.RcTamperSensitivityViewModel;

public abstract class FragmentRcTamperSensitivityBinding extends ViewDataBinding {
  @Bindable
  protected RcTamperSensitivityViewModel mVmTamperSense;

  protected FragmentRcTamperSensitivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVmTamperSense(@Nullable RcTamperSensitivityViewModel vmTamperSense);

  @Nullable
  public RcTamperSensitivityViewModel getVmTamperSense() {
    return mVmTamperSense;
  }

  @NonNull
  public static FragmentRcTamperSensitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRcTamperSensitivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no parent layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRcTamperSensitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRcTamperSensitivityBinding>inflateInternal(inflater, R.layout.fragment_rc_tamper_sensitivity, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRcTamperSensitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot are passed through unchanged to the layout inflation.
    return ViewDataBinding.<FragmentRcTamperSensitivityBinding>inflateInternal(inflater, R.layout.fragment_rc_tamper_sensitivity, root, attachToRoot, component);
  }

  public static FragmentRcTamperSensitivityBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRcTamperSensitivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base-class result to this binding type.
    return (FragmentRcTamperSensitivityBinding)bind(component, view, R.layout.fragment_rc_tamper_sensitivity);
  }
}
