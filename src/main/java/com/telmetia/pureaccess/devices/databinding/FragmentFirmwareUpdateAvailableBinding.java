/*
 * Defines the typed view holder for the firmware-update-available screen: it exposes the layout's
 * text views, progress bar and root layout as final fields, and holds the two bindable variables,
 * a view-tag constant holder and the firmware-update view model. The setters are abstract, so a
 * subclass decides how a new value reaches the views, while the getters here simply return the
 * stored fields. Every static inflate and bind helper ends up passing
 * R.layout.fragment_firmware_update_available to the ViewDataBinding base, so all of them build
 * the same layout.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmetia.pureaccess.core.utility.ViewTagConstants;
import com.telmetia.pureaccess.devices.R;
import com.telmetia.pureaccess.devices.viewmodel.fwupdate.FirmwareUpdateAvailableViewModel;

/**
 * Callers reach the views through these fields rather than through findViewById, and attach data
 * through setViewModel and setVTag.
 */
public abstract class FragmentFirmwareUpdateAvailableBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView deviceFirmwareFileSize;

  @NonNull
  public final AppCompatTextView deviceFirmwareStayNearLabel;

  @NonNull
  public final AppCompatTextView deviceFirmwareUpdateButton;

  @NonNull
  public final AppCompatTextView deviceFirmwareUpdateInstructionsTitle;

  @NonNull
  public final AppCompatTextView deviceFirmwareVersionNum;

  @NonNull
  public final ProgressBar deviceFirmwareVersionProgressBar;

  @NonNull
  public final ConstraintLayout deviceFwUpdateAvailableLayout;

  /**
   * Stored by the subclass's setVTag and returned unchanged by getVTag; null until set.
   */
  @Bindable
  protected ViewTagConstants mVTag;

  /**
   * Stored by the subclass's setViewModel; it is null until set, and a subclass must cope with
   * null when it reads from it.
   */
  @Bindable
  protected FirmwareUpdateAvailableViewModel mViewModel;

  /**
   * The view arguments arrive already resolved from the inflated hierarchy, and _localFieldCount
   * tells the base class how many observable slots to track.
   */
  public FragmentFirmwareUpdateAvailableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView deviceFirmwareFileSize,
      AppCompatTextView deviceFirmwareStayNearLabel, AppCompatTextView deviceFirmwareUpdateButton,
      AppCompatTextView deviceFirmwareUpdateInstructionsTitle,
      AppCompatTextView deviceFirmwareVersionNum, ProgressBar deviceFirmwareVersionProgressBar,
      ConstraintLayout deviceFwUpdateAvailableLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceFirmwareFileSize = deviceFirmwareFileSize;
    this.deviceFirmwareStayNearLabel = deviceFirmwareStayNearLabel;
    this.deviceFirmwareUpdateButton = deviceFirmwareUpdateButton;
    this.deviceFirmwareUpdateInstructionsTitle = deviceFirmwareUpdateInstructionsTitle;
    this.deviceFirmwareVersionNum = deviceFirmwareVersionNum;
    this.deviceFirmwareVersionProgressBar = deviceFirmwareVersionProgressBar;
    this.deviceFwUpdateAvailableLayout = deviceFwUpdateAvailableLayout;
  }

  /**
   * Abstract so that the subclass controls whether storing a new tag also marks the views for a
   * rebind.
   */
  public abstract void setVTag(@Nullable ViewTagConstants vTag);

  @Nullable
  public ViewTagConstants getVTag() {
    return mVTag;
  }

  public abstract void setViewModel(@Nullable FirmwareUpdateAvailableViewModel viewModel);

  @Nullable
  public FirmwareUpdateAvailableViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Convenience overload that supplies the default binding component and then follows the
   * four-argument path below.
   */
  @NonNull
  public static FragmentFirmwareUpdateAvailableBinding inflate(@NonNull
      LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFirmwareUpdateAvailableBinding inflate(@NonNull
      LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFirmwareUpdateAvailableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflating overloads end here or in the next method, passing this layout id to
   * inflateInternal; when attachToRoot is true the new view is added to root.
   */
  @Deprecated
  @NonNull
  public static FragmentFirmwareUpdateAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFirmwareUpdateAvailableBinding>inflateInternal(inflater, R.layout.fragment_firmware_update_available, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFirmwareUpdateAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller has to attach the returned
    // root view itself.
    return ViewDataBinding.<FragmentFirmwareUpdateAvailableBinding>inflateInternal(inflater, R.layout.fragment_firmware_update_available, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated; the static ViewDataBinding.bind looks up the
   * binding for this layout id, and the result is cast to this type.
   */
  @Deprecated
  public static FragmentFirmwareUpdateAvailableBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFirmwareUpdateAvailableBinding)bind(component, view, R.layout.fragment_firmware_update_available);
  }
}
