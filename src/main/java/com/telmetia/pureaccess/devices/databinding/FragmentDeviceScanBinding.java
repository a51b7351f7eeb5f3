/*
 * Binding base for the device scan screen, holding the root layout, a ProgressBar, an image, two
 * text views and one bindable DeviceScanViewModel. The setter for the view model is abstract and
 * left to a concrete subclass, and the getter returns the stored field. The factory methods
 * inflate or bind R.layout.fragment_device_scan and use DataBindingUtil's default component when
 * the caller gives none.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmetia.pureaccess.devices.R;
import com.telmetia.pureaccess.devices.viewmodel.DeviceScanViewModel;

public abstract class FragmentDeviceScanBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout deviceScanFragmentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView scanDevicesImage;

  @NonNull
  public final AppCompatTextView scanDevicesInfoText;

  @NonNull
  public final AppCompatTextView scanDevicesStatusText;

  @Bindable
  protected DeviceScanViewModel mViewModel;

  /**
   * Receives views the subclass has already located, in this exact parameter order, and forwards
   * _localFieldCount to ViewDataBinding.
   */
  public FragmentDeviceScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout deviceScanFragmentLayout, ProgressBar progressBar,
      AppCompatImageView scanDevicesImage, AppCompatTextView scanDevicesInfoText,
      AppCompatTextView scanDevicesStatusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceScanFragmentLayout = deviceScanFragmentLayout;
    this.progressBar = progressBar;
    this.scanDevicesImage = scanDevicesImage;
    this.scanDevicesInfoText = scanDevicesInfoText;
    this.scanDevicesStatusText = scanDevicesStatusText;
  }

  /**
   * Implemented by the subclass; null is accepted.
   */
  public abstract void setViewModel(@Nullable DeviceScanViewModel viewModel);

  @Nullable
  public DeviceScanViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; a null root is allowed when attachToRoot is false.
   */
  @NonNull
  public static FragmentDeviceScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of an inflated fragment_device_scan layout.
   */
  @NonNull
  public static FragmentDeviceScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceScanBinding>inflateInternal(inflater, R.layout.fragment_device_scan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentDeviceScanBinding>inflateInternal(inflater, R.layout.fragment_device_scan, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceScanBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the general ViewDataBinding that the inherited bind returns.
    return (FragmentDeviceScanBinding)bind(component, view, R.layout.fragment_device_scan);
  }
}
