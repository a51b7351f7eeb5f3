/*
 * Typed entry point for the fragment_rc_request_to_exit layout, which has one layout variable, an
 * RcRequestToExitViewModel. The static inflate and bind methods all resolve to that layout
 * resource. The getter reads the protected field, while the abstract setter leaves storage and
 * rebinding to a subclass.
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
import com.telmetia.pureaccess.devices.viewmodel.rclock.RcRequestToExitViewModel;

public abstract class FragmentRcRequestToExitBinding extends ViewDataBinding {
  @Bindable
  protected RcRequestToExitViewModel mVmRex;

  public FragmentRcRequestToExitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value in mVmRex, because getVmRex reads only that field.
   */
  public abstract void setVmRex(@Nullable RcRequestToExitViewModel vmRex);

  @Nullable
  public RcRequestToExitViewModel getVmRex() {
    return mVmRex;
  }

  @NonNull
  public static FragmentRcRequestToExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component; attachToRoot decides whether the view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRcRequestToExitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is a detached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRcRequestToExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRcRequestToExitBinding>inflateInternal(inflater, R.layout.fragment_rc_request_to_exit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRcRequestToExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentRcRequestToExitBinding>inflateInternal(inflater, R.layout.fragment_rc_request_to_exit, null, false, component);
  }

  public static FragmentRcRequestToExitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRcRequestToExitBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding returned for this layout id to this type; the view should be this
    // layout's root.
    return (FragmentRcRequestToExitBinding)bind(component, view, R.layout.fragment_rc_request_to_exit);
  }
}
