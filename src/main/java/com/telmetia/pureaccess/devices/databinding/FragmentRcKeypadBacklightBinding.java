/*
 * Declares the binding type for the keypad backlight fragment layout. It holds the bound view
 * model and offers factory methods that inflate or attach that layout. Each overload without a
 * component argument fills in the default component and delegates to the overload that takes one.
 * That overload hands the fixed layout resource fragment_rc_keypad_backlight to the base class. A
 * concrete subclass implements setVmKeypadBacklight and stores the view model in the protected
 * field that the getter reads.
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
import com.telmetia.pureaccess.devices.viewmodel.rclock.RcKeypadBacklightViewModel;

public abstract class FragmentRcKeypadBacklightBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed objects the subclass tracks; the keypad backlight
   * implementation passes 1.
   */
  public FragmentRcKeypadBacklightBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVmKeypadBacklight(@Nullable RcKeypadBacklightViewModel vmKeypadBacklight);

  @Nullable
  public RcKeypadBacklightViewModel getVmKeypadBacklight() {
    return mVmKeypadBacklight;
  }

  @NonNull
  public static FragmentRcKeypadBacklightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRcKeypadBacklightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRcKeypadBacklightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is only used for layout parameters and the new view tree is
    // not added to it.
    return ViewDataBinding.<FragmentRcKeypadBacklightBinding>inflateInternal(inflater, R.layout.fragment_rc_keypad_backlight, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRcKeypadBacklightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container and
    // stays detached.
    return ViewDataBinding.<FragmentRcKeypadBacklightBinding>inflateInternal(inflater, R.layout.fragment_rc_keypad_backlight, null, false, component);
  }

  public static FragmentRcKeypadBacklightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRcKeypadBacklightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_rc_keypad_backlight.
    return (FragmentRcKeypadBacklightBinding)bind(component, view, R.layout.fragment_rc_keypad_backlight);
  }

  @Bindable
  protected RcKeypadBacklightViewModel mVmKeypadBacklight;
}
