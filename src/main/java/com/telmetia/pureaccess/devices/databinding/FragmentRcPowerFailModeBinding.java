/*
 * Typed entry point for the fragment_rc_power_fail_mode layout. Its static inflate and bind
 * methods turn a LayoutInflater or an existing view into a binding for that one layout. The
 * binding carries two layout variables, a ViewTagConstants and an RcPowerFailModeViewModel. The
 * getters read the protected fields directly, while the setters are abstract, so a subclass
 * decides how a new value is stored and scheduled for rebinding.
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

import com.telmetia.pureaccess.core.utility.ViewTagConstants;
import com.telmetia.pureaccess.devices.R;
import com.telmetia.pureaccess.devices.viewmodel.rclock.RcPowerFailModeViewModel;

public abstract class FragmentRcPowerFailModeBinding extends ViewDataBinding {
  @Bindable
  protected ViewTagConstants mVTag;

  @Bindable
  protected RcPowerFailModeViewModel mVmPowerFail;

  /**
   * _localFieldCount is the number of observation slots the base class sets aside for change
   * tracking; it is passed through unchanged.
   */
  public FragmentRcPowerFailModeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the subclass chooses how the tag is stored; getVTag reads only mVTag, so an
   * implementation has to write that field.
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
  public static FragmentRcPowerFailModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true the new view is added to root,
    // and a non-null root also supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRcPowerFailModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRcPowerFailModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here, in the next overload and in bind must all name the same resource, or the
    // returned binding would not match its views.
    return ViewDataBinding.<FragmentRcPowerFailModeBinding>inflateInternal(inflater, R.layout.fragment_rc_power_fail_mode, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRcPowerFailModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRcPowerFailModeBinding>inflateInternal(inflater, R.layout.fragment_rc_power_fail_mode, null, false, component);
  }

  public static FragmentRcPowerFailModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRcPowerFailModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind, keyed by this layout id, returns a general binding, which is cast to this
    // type; the view is expected to come from this layout.
    return (FragmentRcPowerFailModeBinding)bind(component, view, R.layout.fragment_rc_power_fail_mode);
  }
}
