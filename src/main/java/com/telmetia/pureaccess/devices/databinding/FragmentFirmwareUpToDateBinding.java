/*
 * Gives typed access to the firmware-up-to-date layout. It holds references to two containers, a
 * description text and the firmware version text, plus the assigned FirmwareUpToDateViewModel. The
 * static inflate and bind methods tie instances to the fragment_firmware_up_to_date resource. The
 * subclass finds the views and implements setViewModel.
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
import com.telmetia.pureaccess.devices.viewmodel.fwupdate.FirmwareUpToDateViewModel;

public abstract class FragmentFirmwareUpToDateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPrimary;

  @NonNull
  public final AppCompatTextView deviceFwUptoDateDesc;

  @NonNull
  public final AppCompatTextView deviceFwUptoDateFirmwareVersion;

  @NonNull
  public final ConstraintLayout deviceFwUptoDateLayout;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it is null until a model
   * is assigned.
   */
  @Bindable
  protected FirmwareUpToDateViewModel mViewModel;

  /**
   * Only stores the references supplied after the subclass's view lookup.
   */
  public FragmentFirmwareUpToDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPrimary, AppCompatTextView deviceFwUptoDateDesc,
      AppCompatTextView deviceFwUptoDateFirmwareVersion,
      ConstraintLayout deviceFwUptoDateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPrimary = clPrimary;
    this.deviceFwUptoDateDesc = deviceFwUptoDateDesc;
    this.deviceFwUptoDateFirmwareVersion = deviceFwUptoDateFirmwareVersion;
    this.deviceFwUptoDateLayout = deviceFwUptoDateLayout;
  }

  /**
   * The subclass observes the model here and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable FirmwareUpToDateViewModel viewModel);

  @Nullable
  public FirmwareUpToDateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFirmwareUpToDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, possibly null, and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFirmwareUpToDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the new views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFirmwareUpToDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_firmware_up_to_date and returns its binding.
    return ViewDataBinding.<FragmentFirmwareUpToDateBinding>inflateInternal(inflater, R.layout.fragment_firmware_up_to_date, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFirmwareUpToDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is detached.
    return ViewDataBinding.<FragmentFirmwareUpToDateBinding>inflateInternal(inflater, R.layout.fragment_firmware_up_to_date, null, false, component);
  }

  public static FragmentFirmwareUpToDateBinding bind(@NonNull View view) {
    // Expects the root of an inflated fragment_firmware_up_to_date layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFirmwareUpToDateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding found for this layout id being of this type.
    return (FragmentFirmwareUpToDateBinding)bind(component, view, R.layout.fragment_firmware_up_to_date);
  }
}
