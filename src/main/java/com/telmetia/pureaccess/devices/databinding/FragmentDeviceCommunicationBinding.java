/*
 * Binding base for the device communication screen, holding its root ConstraintLayout, its
 * SwipeRefreshLayout and one bindable DeviceCommunicationViewModel.
 * FragmentDeviceCommunicationBindingImpl implements setViewModel: it stores mViewModel, marks the
 * binding dirty and requests a rebind, and getViewModel reads the stored value back. The factory
 * methods inflate or bind R.layout.fragment_device_communication and use DataBindingUtil's default
 * component when none is given.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telmetia.pureaccess.devices.R;
import com.telmetia.pureaccess.devices.viewmodel.DeviceCommunicationViewModel;

/**
 * Only views with ids appear here; the RecyclerView and the two action buttons are held by the
 * Impl subclass.
 */
public abstract class FragmentDeviceCommunicationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout deviceCommunicationFragmentLayout;

  /**
   * On every view-model change the Impl passes this view together with the view model to
   * bindViewModelForSwipeToRefresh.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Written only by the setter in the Impl; null until the first call.
   */
  @Bindable
  protected DeviceCommunicationViewModel mViewModel;

  /**
   * The Impl passes 1 as _localFieldCount, which reserves a slot for the observed isScrollingState
   * flow.
   */
  public FragmentDeviceCommunicationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout deviceCommunicationFragmentLayout,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceCommunicationFragmentLayout = deviceCommunicationFragmentLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable DeviceCommunicationViewModel viewModel);

  @Nullable
  public DeviceCommunicationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; attachToRoot adds the inflated root to root when true.
   */
  @NonNull
  public static FragmentDeviceCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceCommunicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fragment_device_communication layout.
   */
  @NonNull
  public static FragmentDeviceCommunicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceCommunicationBinding>inflateInternal(inflater, R.layout.fragment_device_communication, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is never attached to anything.
    return ViewDataBinding.<FragmentDeviceCommunicationBinding>inflateInternal(inflater, R.layout.fragment_device_communication, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceCommunicationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast from the general ViewDataBinding that the inherited bind returns.
    return (FragmentDeviceCommunicationBinding)bind(component, view, R.layout.fragment_device_communication);
  }
}
