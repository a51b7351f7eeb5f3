/*
 * Declares the tamper-sensitivity layout's views: an instruction block, three selection images, a
 * lock image, three text views and two dividers. It also holds the RcTamperSensitivityViewModel
 * those views show. Instances come only from the static inflate and bind methods, which pass
 * R.layout.include_tamper_sensitivity to the data binding library. Binding the model is left to
 * the abstract setVmTamperSense.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmetia.pureaccess.devices.R;
import com.telmetia.pureaccess.devices.viewmodel.rclock.RcTamperSensitivityViewModel;

public abstract class IncludeTamperSensitivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTamperInstructions;

  @NonNull
  public final ImageView ivHighSelected;

  @NonNull
  public final ImageView ivLowSelected;

  @NonNull
  public final ImageView ivMediumSelected;

  @NonNull
  public final AppCompatImageView ivTamperSensitivityLock;

  @NonNull
  public final TextView tvConfigureIp;

  @NonNull
  public final TextView tvIpAddress;

  @NonNull
  public final TextView tvSubnetMask;

  @NonNull
  public final TextView tvTamperSensitivityInstructions;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  /**
   * Null until a setVmTamperSense implementation stores a model; getVmTamperSense returns it
   * unchanged.
   */
  @Bindable
  protected RcTamperSensitivityViewModel mVmTamperSense;

  /**
   * Passes the observed-field count to ViewDataBinding and keeps each view reference for direct
   * access by callers.
   */
  public IncludeTamperSensitivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTamperInstructions, ImageView ivHighSelected,
      ImageView ivLowSelected, ImageView ivMediumSelected,
      AppCompatImageView ivTamperSensitivityLock, TextView tvConfigureIp, TextView tvIpAddress,
      TextView tvSubnetMask, TextView tvTamperSensitivityInstructions, View vDivider1,
      View vDivider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTamperInstructions = clTamperInstructions;
    this.ivHighSelected = ivHighSelected;
    this.ivLowSelected = ivLowSelected;
    this.ivMediumSelected = ivMediumSelected;
    this.ivTamperSensitivityLock = ivTamperSensitivityLock;
    this.tvConfigureIp = tvConfigureIp;
    this.tvIpAddress = tvIpAddress;
    this.tvSubnetMask = tvSubnetMask;
    this.tvTamperSensitivityInstructions = tvTamperSensitivityInstructions;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
  }

  public abstract void setVmTamperSense(@Nullable RcTamperSensitivityViewModel vmTamperSense);

  @Nullable
  public RcTamperSensitivityViewModel getVmTamperSense() {
    return mVmTamperSense;
  }

  @NonNull
  public static IncludeTamperSensitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up the default component set on DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeTamperSensitivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached binding; its root must be added to a parent by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTamperSensitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Names the layout for inflation; the three-argument overload reaches inflateInternal through
    // here, the single-argument one through the next method.
    return ViewDataBinding.<IncludeTamperSensitivityBinding>inflateInternal(inflater, R.layout.include_tamper_sensitivity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeTamperSensitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeTamperSensitivityBinding>inflateInternal(inflater, R.layout.include_tamper_sensitivity, null, false, component);
  }

  /**
   * Binds an existing view tree instead of inflating a new one.
   */
  public static IncludeTamperSensitivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTamperSensitivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from include_tamper_sensitivity.
    return (IncludeTamperSensitivityBinding)bind(component, view, R.layout.include_tamper_sensitivity);
  }
}
