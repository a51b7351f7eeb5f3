/*
 * Holds typed references to the views of the fragment_name_lock layout and to the
 * CommissioningViewModel bound to it. It is an abstract base: a concrete subclass pushes the view
 * model into the views. Callers get an instance from one of the static inflate or bind factories,
 * each of which ends in ViewDataBinding with the layout id R.layout.fragment_name_lock, and then
 * supply a view model through setViewModel. The view fields are final and assigned once in the
 * constructor, so they refer to the same view tree for the life of the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telmetia.pureaccess.devices.R;
import com.telmetia.pureaccess.devices.viewmodel.commission.CommissioningViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentNameLockBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addNewLockButton;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final RecyclerView lockList;

  @NonNull
  public final ConstraintLayout messageContainer;

  @NonNull
  public final ConstraintLayout nameLockFragmentLayout;

  @NonNull
  public final AppCompatImageView scanningImage;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; null until a view model
   * is set.
   */
  @Bindable
  protected CommissioningViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed variable slots the superclass keeps; the subclass
   * passes 1, used by the view model.
   */
  public FragmentNameLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addNewLockButton, AppCompatTextView headerText, RecyclerView lockList,
      ConstraintLayout messageContainer, ConstraintLayout nameLockFragmentLayout,
      AppCompatImageView scanningImage, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewLockButton = addNewLockButton;
    this.headerText = headerText;
    this.lockList = lockList;
    this.messageContainer = messageContainer;
    this.nameLockFragmentLayout = nameLockFragmentLayout;
    this.scanningImage = scanningImage;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * The subclass implementation also registers for the view model's change notifications and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable CommissioningViewModel viewModel);

  @Nullable
  public CommissioningViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNameLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, so any binding adapters that
    // component supplies are used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNameLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNameLockBinding>inflateInternal(inflater, R.layout.fragment_name_lock, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNameLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNameLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNameLockBinding>inflateInternal(inflater, R.layout.fragment_name_lock, null, false, component);
  }

  public static FragmentNameLockBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_name_lock; the lookup goes by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNameLockBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNameLockBinding)bind(component, view, R.layout.fragment_name_lock);
  }
}
