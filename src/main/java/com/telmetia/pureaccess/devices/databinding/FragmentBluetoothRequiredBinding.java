/*
 * Typed binding for the Bluetooth-required fragment layout. It holds the root ConstraintLayout and
 * the view model. Its inflate and bind entry points all end in ViewDataBinding calls carrying
 * R.layout.fragment_bluetooth_required. The public overloads fill in the default
 * DataBindingComponent, while the deprecated ones take a component explicitly. setViewModel is
 * abstract and left to the concrete subclass.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmetia.pureaccess.devices.R;
import com.telmetia.pureaccess.devices.viewmodel.BluetoothRequiredViewModel;

/**
 * Typed view holder for R.layout.fragment_bluetooth_required. The view model is held for the
 * fragment; no view is bound to it.
 */
public abstract class FragmentBluetoothRequiredBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bluetoothRequiredFragmentLayout;

  @Bindable
  protected BluetoothRequiredViewModel mViewModel;

  public FragmentBluetoothRequiredBinding(Object _bindingComponent, View _root, int
      _localFieldCount, ConstraintLayout bluetoothRequiredFragmentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bluetoothRequiredFragmentLayout = bluetoothRequiredFragmentLayout;
  }

  /**
   * The concrete subclass only stores the model; it schedules no rebind.
   */
  public abstract void setViewModel(@Nullable BluetoothRequiredViewModel viewModel);

  @Nullable
  public BluetoothRequiredViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBluetoothRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on with the default component. The layout id given in the four-argument overload
    // decides which binding class is created.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBluetoothRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBluetoothRequiredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBluetoothRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. attachToRoot has the usual
    // LayoutInflater meaning, and root may be null when attachToRoot is false.
    return ViewDataBinding.<FragmentBluetoothRequiredBinding>inflateInternal(inflater, R.layout.fragment_bluetooth_required, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBluetoothRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBluetoothRequiredBinding>inflateInternal(inflater, R.layout.fragment_bluetooth_required, null, false, component);
  }

  @Deprecated
  public static FragmentBluetoothRequiredBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated. The view is expected to be the root of
    // fragment_bluetooth_required so that the resulting binding is this type.
    return (FragmentBluetoothRequiredBinding)bind(component, view, R.layout.fragment_bluetooth_required);
  }
}
