/*
 * Declares the binding for the first-person-in fragment layout, with static inflate and bind entry
 * points and a single view-model slot. Concrete subclasses fill that slot through
 * setVmFirstPersonIn. The short overloads pass DataBindingUtil's default component to the long
 * ones, which create or attach the binding using R.layout.fragment_rc_first_person_in.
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
import com.telmetia.pureaccess.devices.viewmodel.rclock.RcFirstPersonInViewModel;

public abstract class FragmentRcFirstPersonInBinding extends ViewDataBinding {
  @NonNull
  public static FragmentRcFirstPersonInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return FragmentRcFirstPersonInBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRcFirstPersonInBinding inflate(@NonNull LayoutInflater inflater) {
    return FragmentRcFirstPersonInBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRcFirstPersonInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; attachToRoot decides whether the new views join
    // root or only take its layout parameters.
    return ViewDataBinding.<FragmentRcFirstPersonInBinding>inflateInternal(inflater, R.layout.fragment_rc_first_person_in, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRcFirstPersonInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view itself.
    return ViewDataBinding.<FragmentRcFirstPersonInBinding>inflateInternal(inflater, R.layout.fragment_rc_first_person_in, null, false, component);
  }

  public static FragmentRcFirstPersonInBinding bind(@NonNull View view) {
    return FragmentRcFirstPersonInBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRcFirstPersonInBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to views that were already inflated from this layout.
    return (FragmentRcFirstPersonInBinding)bind(component, view, R.layout.fragment_rc_first_person_in);
  }

  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public RcFirstPersonInViewModel getVmFirstPersonIn() {
    return mVmFirstPersonIn;
  }

  /**
   * Left abstract so the implementing class can register the model for change tracking and
   * schedule a rebind.
   */
  public abstract void setVmFirstPersonIn(@Nullable RcFirstPersonInViewModel vmFirstPersonIn);

  /**
   * _localFieldCount tells the base class how many observed objects the subclass tracks.
   */
  public FragmentRcFirstPersonInBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Bindable
  protected RcFirstPersonInViewModel mVmFirstPersonIn;
}
