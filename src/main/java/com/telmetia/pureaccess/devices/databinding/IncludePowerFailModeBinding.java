/*
 * Declares a data-binding class for the include_power_fail_mode layout. It exposes seven child
 * views as fields and two bindable variables, a ViewTagConstants value and an
 * RcPowerFailModeViewModel. The class is abstract: the setters are left to a subclass, while the
 * getters only read protected fields. Every inflate overload routes to
 * ViewDataBinding.inflateInternal with this layout id. Both bind overloads go through
 * ViewDataBinding.bind, and DataBindingUtil's default component is used when none is given.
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

import com.telmetia.pureaccess.core.utility.ViewTagConstants;
import com.telmetia.pureaccess.devices.R;
import com.telmetia.pureaccess.devices.viewmodel.rclock.RcPowerFailModeViewModel;

public abstract class IncludePowerFailModeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final ConstraintLayout clPowerFailInstruction;

  @NonNull
  public final AppCompatImageView ivPowerFailLockedCheck;

  @NonNull
  public final AppCompatImageView ivPowerFailUnlockedCheck;

  @NonNull
  public final AppCompatTextView tvPassageUnlocked;

  @NonNull
  public final View viewPowerFailDivider1;

  /**
   * Stays null until a setVTag implementation stores a value; getVTag returns it as it is.
   */
  @Bindable
  protected ViewTagConstants mVTag;

  /**
   * Stays null until a setVmPowerFail implementation stores a view model; getVmPowerFail returns
   * this field directly.
   */
  @Bindable
  protected RcPowerFailModeViewModel mVmPowerFail;

  /**
   * Hands the binding component, root and local field count to ViewDataBinding, then stores the
   * child views; nothing here checks them for null.
   */
  public IncludePowerFailModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView,
      ConstraintLayout clPowerFailInstruction, AppCompatImageView ivPowerFailLockedCheck,
      AppCompatImageView ivPowerFailUnlockedCheck, AppCompatTextView tvPassageUnlocked,
      View viewPowerFailDivider1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.appCompatTextView = appCompatTextView;
    this.clPowerFailInstruction = clPowerFailInstruction;
    this.ivPowerFailLockedCheck = ivPowerFailLockedCheck;
    this.ivPowerFailUnlockedCheck = ivPowerFailUnlockedCheck;
    this.tvPassageUnlocked = tvPassageUnlocked;
    this.viewPowerFailDivider1 = viewPowerFailDivider1;
  }

  /**
   * Abstract, so each concrete binding decides how a new tag reaches mVTag and the views.
   */
  public abstract void setVTag(@Nullable ViewTagConstants vTag);

  @Nullable
  public ViewTagConstants getVTag() {
    return mVTag;
  }

  public abstract void setVmPowerFail(@Nullable RcPowerFailModeViewModel vmPowerFail);

  @Nullable
  public RcPowerFailModeViewModel getVmPowerFail() {
    return mVmPowerFail;
  }

  @NonNull
  public static IncludePowerFailModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, by way of the component overload with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludePowerFailModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludePowerFailModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads finish here, passing this layout id so the binding created matches
    // include_power_fail_mode.
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_power_fail_mode, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludePowerFailModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the call above with a null root and no attachment.
    return ViewDataBinding.<IncludePowerFailModeBinding>inflateInternal(inflater, R.layout.include_power_fail_mode, null, false, component);
  }

  public static IncludePowerFailModeBinding bind(@NonNull View view) {
    // Fills in the default component so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludePowerFailModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind is given this layout id, and its result is cast to this class.
    return (IncludePowerFailModeBinding)bind(component, view, R.layout.include_power_fail_mode);
  }
}
