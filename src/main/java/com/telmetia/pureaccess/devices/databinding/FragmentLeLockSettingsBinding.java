/*
 * Declares the binding for the fragment_le_lock_settings layout: final fields expose its divider,
 * heading, progress bar, list and save button, and two bindable variables hold a
 * LeLockSettingsFragment and a LeLockSettingsViewModel. Static inflate and bind methods create the
 * binding from a LayoutInflater or an existing view, filling in DataBindingUtil's default
 * component when none is given and passing this layout id to ViewDataBinding.
 * FragmentLeLockSettingsBindingImpl supplies the setters; the getters here return the last stored
 * values, or null before any set.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmetia.pureaccess.devices.R;
import com.telmetia.pureaccess.devices.view.ndelelock.LeLockSettingsFragment;
import com.telmetia.pureaccess.devices.viewmodel.ndelelock.LeLockSettingsViewModel;

public abstract class FragmentLeLockSettingsBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatTextView headingTextview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatButton saveButton;

  /**
   * Set only through the subclass, which stores it without scheduling a rebind.
   */
  @Bindable
  protected LeLockSettingsFragment mLeLockSettingsFragment;

  /**
   * The subclass observes this view model so its changesMade property can enable or disable the
   * save button.
   */
  @Bindable
  protected LeLockSettingsViewModel mViewModelLeLock;

  public FragmentLeLockSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerView, AppCompatTextView headingTextview,
      ProgressBar progressBar, RecyclerView recyclerView, AppCompatButton saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.headingTextview = headingTextview;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.saveButton = saveButton;
  }

  public abstract void setLeLockSettingsFragment(
      @Nullable LeLockSettingsFragment leLockSettingsFragment);

  @Nullable
  public LeLockSettingsFragment getLeLockSettingsFragment() {
    return mLeLockSettingsFragment;
  }

  public abstract void setViewModelLeLock(@Nullable LeLockSettingsViewModel viewModelLeLock);

  @Nullable
  public LeLockSettingsViewModel getViewModelLeLock() {
    return mViewModelLeLock;
  }

  @NonNull
  public static FragmentLeLockSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLeLockSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component; root and attachToRoot keep
    // their LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeLockSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLeLockSettingsBinding>inflateInternal(inflater, R.layout.fragment_le_lock_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLeLockSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentLeLockSettingsBinding>inflateInternal(inflater, R.layout.fragment_le_lock_settings, null, false, component);
  }

  public static FragmentLeLockSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLeLockSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by this layout id, so the view should be the root of a
    // fragment_le_lock_settings layout.
    return (FragmentLeLockSettingsBinding)bind(component, view, R.layout.fragment_le_lock_settings);
  }
}
