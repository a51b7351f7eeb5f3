/*
 * Declares the typed view handles and the two bindable variables for the control lock settings
 * layout, plus the static entry points that create a binding for it. The inflate and bind
 * overloads without a component fill in DataBindingUtil's default component and defer to the
 * deprecated overloads. Those pass R.layout.fragment_control_lock_settings to ViewDataBinding,
 * which builds the concrete binding for that layout. A subclass supplies the two setters and all
 * rebinding logic, while the getters here only return the stored fields.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmetia.pureaccess.devices.R;
import com.telmetia.pureaccess.devices.view.controllock.ControlLockSettingsFragment;
import com.telmetia.pureaccess.devices.viewmodel.controllock.ControlLockSettingsViewModel;

public abstract class FragmentControlLockSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPrimary;

  @NonNull
  public final Switch ivBeeperChevron;

  @NonNull
  public final View settingDivider2;

  @NonNull
  public final AppCompatImageView swtLatchIntervalChevron;

  @NonNull
  public final AppCompatTextView tvLatchIntervalState;

  @NonNull
  public final AppCompatTextView tvSetting1;

  @NonNull
  public final AppCompatTextView tvSetting3;

  /**
   * Written only by the subclass setter; getControlLockSettingsFragment returns it and gives null
   * until a fragment has been set.
   */
  @Bindable
  protected ControlLockSettingsFragment mControlLockSettingsFragment;

  /**
   * Kept so the subclass can read the view model while rebinding; it stays null until
   * setViewModelCtrlLock is called.
   */
  @Bindable
  protected ControlLockSettingsViewModel mViewModelCtrlLock;

  /**
   * Receives views the subclass has already resolved from the inflated hierarchy; _localFieldCount
   * sizes the library's table of observed objects, with one slot per observed variable.
   */
  public FragmentControlLockSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPrimary, Switch ivBeeperChevron, View settingDivider2,
      AppCompatImageView swtLatchIntervalChevron, AppCompatTextView tvLatchIntervalState,
      AppCompatTextView tvSetting1, AppCompatTextView tvSetting3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPrimary = clPrimary;
    this.ivBeeperChevron = ivBeeperChevron;
    this.settingDivider2 = settingDivider2;
    this.swtLatchIntervalChevron = swtLatchIntervalChevron;
    this.tvLatchIntervalState = tvLatchIntervalState;
    this.tvSetting1 = tvSetting1;
    this.tvSetting3 = tvSetting3;
  }

  public abstract void setControlLockSettingsFragment(
      @Nullable ControlLockSettingsFragment controlLockSettingsFragment);

  public abstract void setViewModelCtrlLock(
      @Nullable ControlLockSettingsViewModel viewModelCtrlLock);

  @Nullable
  public ControlLockSettingsFragment getControlLockSettingsFragment() {
    return mControlLockSettingsFragment;
  }

  @Nullable
  public ControlLockSettingsViewModel getViewModelCtrlLock() {
    return mViewModelCtrlLock;
  }

  /**
   * root supplies layout params for the inflated root and becomes its parent only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentControlLockSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentControlLockSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a hierarchy already inflated from this layout instead of inflating a new one.
   */
  public static FragmentControlLockSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentControlLockSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentControlLockSettingsBinding>inflateInternal(inflater, R.layout.fragment_control_lock_settings, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentControlLockSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentControlLockSettingsBinding>inflateInternal(inflater, R.layout.fragment_control_lock_settings, null, false, component);
  }

  @Deprecated
  public static FragmentControlLockSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build, so the view must come from
    // fragment_control_lock_settings for the cast to hold.
    return (FragmentControlLockSettingsBinding)bind(component, view, R.layout.fragment_control_lock_settings);
  }
}
