/*
 * Declares the binding for the auxiliary-input fragment layout, with static inflate and bind entry
 * points and a single view-model slot. Concrete subclasses fill that slot through setVmAuxInput.
 * The short inflate and bind overloads pass DataBindingUtil's default component to the long ones,
 * which create or attach the binding with R.layout.fragment_rc_auxiliary_input.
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
import com.telmetia.pureaccess.devices.viewmodel.rclock.RcAuxiliaryInputViewModel;

public abstract class FragmentRcAuxiliaryInputBinding extends ViewDataBinding {
  @NonNull
  public static FragmentRcAuxiliaryInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return FragmentRcAuxiliaryInputBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRcAuxiliaryInputBinding inflate(@NonNull LayoutInflater inflater) {
    return FragmentRcAuxiliaryInputBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRcAuxiliaryInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; attachToRoot decides whether the new views are
    // added to root or only take its layout parameters.
    return ViewDataBinding.<FragmentRcAuxiliaryInputBinding>inflateInternal(inflater, R.layout.fragment_rc_auxiliary_input, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRcAuxiliaryInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentRcAuxiliaryInputBinding>inflateInternal(inflater, R.layout.fragment_rc_auxiliary_input, null, false, component);
  }

  public static FragmentRcAuxiliaryInputBinding bind(@NonNull View view) {
    return FragmentRcAuxiliaryInputBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRcAuxiliaryInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRcAuxiliaryInputBinding)bind(component, view, R.layout.fragment_rc_auxiliary_input);
  }

  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public RcAuxiliaryInputViewModel getVmAuxInput() {
    return mVmAuxInput;
  }

  /**
   * Left abstract so the implementing class can observe the model and schedule a rebind when it is
   * set.
   */
  public abstract void setVmAuxInput(@Nullable RcAuxiliaryInputViewModel vmAuxInput);

  /**
   * _localFieldCount is the number of objects the subclass observes for changes.
   */
  public FragmentRcAuxiliaryInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Bindable
  protected RcAuxiliaryInputViewModel mVmAuxInput;
}
