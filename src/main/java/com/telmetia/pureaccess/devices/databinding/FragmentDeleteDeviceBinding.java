/*
 * Declares the view handles and the single bindable view-model variable for the delete device
 * layout, plus static factories. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which inflate or bind R.layout.fragment_delete_device
 * through ViewDataBinding. The setter is left to a subclass, and getViewModel only returns what
 * that setter stored.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmetia.pureaccess.devices.R;
import com.telmetia.pureaccess.devices.viewmodel.DeleteDeviceViewModel;

public abstract class FragmentDeleteDeviceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView deleteDeviceDeletingMessage;

  @NonNull
  public final AppCompatTextView deleteDeviceDeletingTitle;

  @NonNull
  public final ConstraintLayout deleteDeviceFragmentLayout;

  /**
   * Null until setViewModel is called; nothing in this class reads it apart from the getter.
   */
  @Bindable
  protected DeleteDeviceViewModel mViewModel;

  /**
   * Views arrive already resolved by the subclass; _localFieldCount is the number of
   * observed-object slots the subclass needs.
   */
  public FragmentDeleteDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView deleteDeviceDeletingMessage, AppCompatTextView deleteDeviceDeletingTitle,
      ConstraintLayout deleteDeviceFragmentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteDeviceDeletingMessage = deleteDeviceDeletingMessage;
    this.deleteDeviceDeletingTitle = deleteDeviceDeletingTitle;
    this.deleteDeviceFragmentLayout = deleteDeviceFragmentLayout;
  }

  public abstract void setViewModel(@Nullable DeleteDeviceViewModel viewModel);

  @Nullable
  public DeleteDeviceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout params for the inflated root and becomes its parent only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentDeleteDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeleteDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a hierarchy already inflated from fragment_delete_device rather than inflating a new
   * one.
   */
  public static FragmentDeleteDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeleteDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeleteDeviceBinding>inflateInternal(inflater, R.layout.fragment_delete_device, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDeleteDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentDeleteDeviceBinding>inflateInternal(inflater, R.layout.fragment_delete_device, null, false, component);
  }

  @Deprecated
  public static FragmentDeleteDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view.
    return (FragmentDeleteDeviceBinding)bind(component, view, R.layout.fragment_delete_device);
  }
}
