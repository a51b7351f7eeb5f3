/*
 * Declares the binding for the beeper fragment layout, with static inflate and bind entry points
 * and a single view-model slot. Concrete subclasses fill that slot through setVmRcBeeper. The
 * short overloads add DataBindingUtil's default component and defer to the long ones, which use
 * R.layout.fragment_rc_beeper.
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
import com.telmetia.pureaccess.devices.viewmodel.rclock.RcBeeperViewModel;

public abstract class FragmentRcBeeperBinding extends ViewDataBinding {
  @NonNull
  public static FragmentRcBeeperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return FragmentRcBeeperBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRcBeeperBinding inflate(@NonNull LayoutInflater inflater) {
    return FragmentRcBeeperBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRcBeeperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRcBeeperBinding>inflateInternal(inflater, R.layout.fragment_rc_beeper, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRcBeeperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root is not in any view
    // hierarchy yet.
    return ViewDataBinding.<FragmentRcBeeperBinding>inflateInternal(inflater, R.layout.fragment_rc_beeper, null, false, component);
  }

  public static FragmentRcBeeperBinding bind(@NonNull View view) {
    return FragmentRcBeeperBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRcBeeperBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to views already inflated from the beeper layout, rather than inflating new ones.
    return (FragmentRcBeeperBinding)bind(component, view, R.layout.fragment_rc_beeper);
  }

  /**
   * Returns null until setVmRcBeeper has been called.
   */
  @Nullable
  public RcBeeperViewModel getVmRcBeeper() {
    return mVmRcBeeper;
  }

  /**
   * Left abstract so the implementing class can observe the model and request a rebind.
   */
  public abstract void setVmRcBeeper(@Nullable RcBeeperViewModel vmRcBeeper);

  public FragmentRcBeeperBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Bindable
  protected RcBeeperViewModel mVmRcBeeper;
}
