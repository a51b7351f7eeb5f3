/*
 * Declares the binding for the fragment_latch_interval layout. Public final fields hold the views
 * the layout defines, two bindable variables carry a ControlLockLatchIntervalFragment and a
 * LatchIntervalViewModel, and static factories create instances. The inflate and bind overloads
 * that take no component fetch DataBindingUtil's default component and fall through to the
 * deprecated overloads, which pass this layout id to ViewDataBinding.
 * FragmentLatchIntervalBindingImpl implements the setters and decides which of them trigger a
 * rebind; the getters here only return what was last stored, so they give null before the first
 * set.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmetia.pureaccess.devices.R;
import com.telmetia.pureaccess.devices.view.controllock.ControlLockLatchIntervalFragment;
import com.telmetia.pureaccess.devices.viewmodel.controllock.LatchIntervalViewModel;

public abstract class FragmentLatchIntervalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBeeperEnableTextGroup;

  @NonNull
  public final ConstraintLayout clIntervalTimeSet;

  @NonNull
  public final ConstraintLayout clLatchParent;

  @NonNull
  public final AppCompatImageView ivBeeperVolume;

  @NonNull
  public final NumberPicker npLatchIntervalTime;

  @NonNull
  public final AppCompatTextView tvBeeperDisableText;

  @NonNull
  public final AppCompatTextView txtIntervalTime;

  /**
   * Holds the fragment passed to setLatchIntervalFragment; the subclass stores it without
   * scheduling a rebind.
   */
  @Bindable
  protected ControlLockLatchIntervalFragment mLatchIntervalFragment;

  /**
   * Holds the view model; in the subclass, setting it registers an observer so later property
   * changes mark views dirty.
   */
  @Bindable
  protected LatchIntervalViewModel mVmLatchInterval;

  public FragmentLatchIntervalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBeeperEnableTextGroup, ConstraintLayout clIntervalTimeSet,
      ConstraintLayout clLatchParent, AppCompatImageView ivBeeperVolume,
      NumberPicker npLatchIntervalTime, AppCompatTextView tvBeeperDisableText,
      AppCompatTextView txtIntervalTime) {
    // _localFieldCount is the number of observable slots the superclass keeps;
    // FragmentLatchIntervalBindingImpl passes 1 for the view model, which it registers as slot 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBeeperEnableTextGroup = clBeeperEnableTextGroup;
    this.clIntervalTimeSet = clIntervalTimeSet;
    this.clLatchParent = clLatchParent;
    this.ivBeeperVolume = ivBeeperVolume;
    this.npLatchIntervalTime = npLatchIntervalTime;
    this.tvBeeperDisableText = tvBeeperDisableText;
    this.txtIntervalTime = txtIntervalTime;
  }

  public abstract void setLatchIntervalFragment(
      @Nullable ControlLockLatchIntervalFragment latchIntervalFragment);

  @Nullable
  public ControlLockLatchIntervalFragment getLatchIntervalFragment() {
    return mLatchIntervalFragment;
  }

  public abstract void setVmLatchInterval(@Nullable LatchIntervalViewModel vmLatchInterval);

  @Nullable
  public LatchIntervalViewModel getVmLatchInterval() {
    return mVmLatchInterval;
  }

  @NonNull
  public static FragmentLatchIntervalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLatchIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLatchIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLatchIntervalBinding>inflateInternal(inflater, R.layout.fragment_latch_interval, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLatchIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated detached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<FragmentLatchIntervalBinding>inflateInternal(inflater, R.layout.fragment_latch_interval, null, false, component);
  }

  public static FragmentLatchIntervalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLatchIntervalBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by this layout id, so the view passed in should be the root of a
    // fragment_latch_interval layout.
    return (FragmentLatchIntervalBinding)bind(component, view, R.layout.fragment_latch_interval);
  }
}
