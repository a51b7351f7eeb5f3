/*
 * Defines the typed view holder for the firmware-update success screen: it exposes the two text
 * views, the lock image and the root layout as final fields, and holds one bindable
 * firmware-update success view model. setViewModel is abstract and left to a subclass, while
 * getViewModel returns the stored field. Every static helper builds or wraps the
 * R.layout.fragment_firmware_update_success layout through the ViewDataBinding base.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmetia.pureaccess.devices.R;
import com.telmetia.pureaccess.devices.viewmodel.fwupdate.FirmwareUpdateSuccessViewModel;

/**
 * Callers use the fields to reach the views directly and supply data through setViewModel.
 */
public abstract class FragmentFirmwareUpdateSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView deviceFirmwareSuccessLongMsg;

  @NonNull
  public final AppCompatTextView deviceFirmwareSuccessTitle;

  @NonNull
  public final AppCompatImageView deviceFwUpdateFirmwareLockImage;

  @NonNull
  public final ConstraintLayout deviceFwUpdateSuccessLayout;

  /**
   * Null until the subclass's setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected FirmwareUpdateSuccessViewModel mViewModel;

  /**
   * Receives views already resolved from the inflated hierarchy; _localFieldCount sets how many
   * observable slots the base class tracks.
   */
  public FragmentFirmwareUpdateSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView deviceFirmwareSuccessLongMsg,
      AppCompatTextView deviceFirmwareSuccessTitle,
      AppCompatImageView deviceFwUpdateFirmwareLockImage,
      ConstraintLayout deviceFwUpdateSuccessLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceFirmwareSuccessLongMsg = deviceFirmwareSuccessLongMsg;
    this.deviceFirmwareSuccessTitle = deviceFirmwareSuccessTitle;
    this.deviceFwUpdateFirmwareLockImage = deviceFwUpdateFirmwareLockImage;
    this.deviceFwUpdateSuccessLayout = deviceFwUpdateSuccessLayout;
  }

  public abstract void setViewModel(@Nullable FirmwareUpdateSuccessViewModel viewModel);

  @Nullable
  public FirmwareUpdateSuccessViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Fills in the default binding component and then follows the deprecated four-argument overload,
   * which inflates this layout into root when attachToRoot is true.
   */
  @NonNull
  public static FragmentFirmwareUpdateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFirmwareUpdateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFirmwareUpdateSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFirmwareUpdateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFirmwareUpdateSuccessBinding>inflateInternal(inflater, R.layout.fragment_firmware_update_success, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFirmwareUpdateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<FragmentFirmwareUpdateSuccessBinding>inflateInternal(inflater, R.layout.fragment_firmware_update_success, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the static ViewDataBinding.bind resolves it for this
   * layout id, and the result is cast to this type.
   */
  @Deprecated
  public static FragmentFirmwareUpdateSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFirmwareUpdateSuccessBinding)bind(component, view, R.layout.fragment_firmware_update_success);
  }
}
