/*
 * Holds typed references to the views of the fragment_nde_lock_settings layout plus two bound
 * variables: the owning NdeLockSettingsFragment and an NdeLockSettingsViewModel. It is an abstract
 * base whose subclass writes those variables into the views. Instances come from the static
 * inflate or bind factories, all of which resolve through ViewDataBinding with this layout id.
 * Callers then supply both variables through the abstract setters.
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
import com.telmetia.pureaccess.devices.view.ndelelock.NdeLockSettingsFragment;
import com.telmetia.pureaccess.devices.viewmodel.ndelelock.NdeLockSettingsViewModel;

public abstract class FragmentNdeLockSettingsBinding extends ViewDataBinding {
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
   * Only stored by the subclass's setter, which schedules no rebind for it; null until set.
   */
  @Bindable
  protected NdeLockSettingsFragment mNdeLockSettingsFragment;

  /**
   * The subclass observes this view model and reads its changesMade value to set the save button's
   * state.
   */
  @Bindable
  protected NdeLockSettingsViewModel mViewModelNdeLock;

  /**
   * _localFieldCount arrives as 1 from the subclass: one observed slot, used by the view model.
   */
  public FragmentNdeLockSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerView, AppCompatTextView headingTextview,
      ProgressBar progressBar, RecyclerView recyclerView, AppCompatButton saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.headingTextview = headingTextview;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.saveButton = saveButton;
  }

  public abstract void setNdeLockSettingsFragment(@Nullable NdeLockSettingsFragment ndeLockSettingsFragment);

  @Nullable
  public NdeLockSettingsFragment getNdeLockSettingsFragment() {
    return mNdeLockSettingsFragment;
  }

  /**
   * Unlike the fragment setter, the subclass implementation registers for the view model's change
   * notifications and requests a rebind.
   */
  public abstract void setViewModelNdeLock(@Nullable NdeLockSettingsViewModel viewModelNdeLock);

  @Nullable
  public NdeLockSettingsViewModel getViewModelNdeLock() {
    return mViewModelNdeLock;
  }

  @NonNull
  public static FragmentNdeLockSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so binding adapters it supplies are
    // used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNdeLockSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNdeLockSettingsBinding>inflateInternal(inflater, R.layout.fragment_nde_lock_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNdeLockSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view takes no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNdeLockSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentNdeLockSettingsBinding>inflateInternal(inflater, R.layout.fragment_nde_lock_settings, null, false, component);
  }

  public static FragmentNdeLockSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNdeLockSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_nde_lock_settings; the layout id picks the binding
    // built for it before the cast.
    return (FragmentNdeLockSettingsBinding)bind(component, view, R.layout.fragment_nde_lock_settings);
  }
}
