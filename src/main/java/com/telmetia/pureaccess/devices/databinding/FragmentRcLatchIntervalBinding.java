/*
 * Declares the binding type for the latch interval fragment layout. It holds the bound view model
 * in a protected field read by getVmRcLatchInt and written by the subclass's setter. The factory
 * overloads without a component argument fill in the default component and delegate to the ones
 * that take it. Those pass the fixed layout resource fragment_rc_latch_interval to the base class
 * for inflating or attaching.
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
import com.telmetia.pureaccess.devices.viewmodel.rclock.RcLatchIntervalViewModel;

public abstract class FragmentRcLatchIntervalBinding extends ViewDataBinding {
  /**
   * _localFieldCount tells the base class how many observed objects to track; the latch interval
   * implementation passes 1.
   */
  public FragmentRcLatchIntervalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVmRcLatchInt(@Nullable RcLatchIntervalViewModel vmRcLatchInt);

  @Nullable
  public RcLatchIntervalViewModel getVmRcLatchInt() {
    return mVmRcLatchInt;
  }

  @NonNull
  public static FragmentRcLatchIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRcLatchIntervalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRcLatchIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root as well as bound.
    return ViewDataBinding.<FragmentRcLatchIntervalBinding>inflateInternal(inflater, R.layout.fragment_rc_latch_interval, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRcLatchIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and has no parent-derived layout
    // parameters.
    return ViewDataBinding.<FragmentRcLatchIntervalBinding>inflateInternal(inflater, R.layout.fragment_rc_latch_interval, null, false, component);
  }

  public static FragmentRcLatchIntervalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRcLatchIntervalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_rc_latch_interval.
    return (FragmentRcLatchIntervalBinding)bind(component, view, R.layout.fragment_rc_latch_interval);
  }

  @Bindable
  protected RcLatchIntervalViewModel mVmRcLatchInt;
}
