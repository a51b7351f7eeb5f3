/*
 * Holds the views of the device-type selection layout and the bound view model. Its static
 * factories create a binding either by inflating that layout or by attaching to a view already
 * inflated from it. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads. Those call ViewDataBinding's inflateInternal or bind with
 * this layout's resource id. Subclasses implement setViewModel, and getViewModel returns whatever
 * ends up in mViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telmetia.pureaccess.devices.R;
import com.telmetia.pureaccess.devices.viewmodel.commission.SelectDeviceTypeViewModel;

/**
 * Binding for fragment_commission_select_device_type: the list of device types, whose adapter comes
 * from the view model.
 */
public abstract class FragmentCommissionSelectDeviceTypeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView deviceTypeList;

  @NonNull
  public final ConstraintLayout selectDeviceTypeFragmentLayout;

  @Bindable
  protected SelectDeviceTypeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots a subclass tracks; the implementation passes
   * 1, for the view model.
   */
  public FragmentCommissionSelectDeviceTypeBinding(Object _bindingComponent, View _root, int
      _localFieldCount, RecyclerView deviceTypeList, ConstraintLayout
      selectDeviceTypeFragmentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceTypeList = deviceTypeList;
    this.selectDeviceTypeFragmentLayout = selectDeviceTypeFragmentLayout;
  }

  /**
   * Implementations must store the value in mViewModel, because getViewModel reads only that
   * field.
   */
  public abstract void setViewModel(@Nullable SelectDeviceTypeViewModel viewModel);

  @Nullable
  public SelectDeviceTypeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCommissionSelectDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommissionSelectDeviceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCommissionSelectDeviceTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommissionSelectDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommissionSelectDeviceTypeBinding>inflateInternal(inflater, R.layout.fragment_commission_select_device_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCommissionSelectDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommissionSelectDeviceTypeBinding>inflateInternal(inflater, R.layout.fragment_commission_select_device_type, null, false, component);
  }

  @Deprecated
  public static FragmentCommissionSelectDeviceTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from
    // fragment_commission_select_device_type.
    return (FragmentCommissionSelectDeviceTypeBinding)bind(component, view, R.layout.fragment_commission_select_device_type);
  }
}
