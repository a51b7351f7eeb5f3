/*
 * Declares the binding for the fragment_select_network layout. It holds final references to a
 * floating add button, a coordinator root, an inner ConstraintLayout, a RecyclerView and two text
 * views, plus a bindable network-settings view model. The setter is abstract, and the getter only
 * returns the stored field. Every static inflate and bind overload ends in inflateInternal or bind
 * with the fragment_select_network id, supplies the default component when the caller gives none,
 * and casts the result to this type.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmetia.pureaccess.devices.R;
import com.telmetia.pureaccess.devices.viewmodel.commission.CommNetworkSettingsViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentSelectNetworkBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addNewNetworkButton;

  @NonNull
  public final CoordinatorLayout constraintLayoutView;

  @NonNull
  public final ConstraintLayout networkFragmentLayout;

  @NonNull
  public final RecyclerView networkList;

  @NonNull
  public final TextView textviewNoSavedNetwork;

  @NonNull
  public final TextView tvSavedNetworks;

  @Bindable
  protected CommNetworkSettingsViewModel mVmNetworkSettings;

  /**
   * _localFieldCount tells the base class how many observable registrations to reserve; the views
   * arrive already cast from the mapped bindings array.
   */
  public FragmentSelectNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addNewNetworkButton, CoordinatorLayout constraintLayoutView,
      ConstraintLayout networkFragmentLayout, RecyclerView networkList,
      TextView textviewNoSavedNetwork, TextView tvSavedNetworks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewNetworkButton = addNewNetworkButton;
    this.constraintLayoutView = constraintLayoutView;
    this.networkFragmentLayout = networkFragmentLayout;
    this.networkList = networkList;
    this.textviewNoSavedNetwork = textviewNoSavedNetwork;
    this.tvSavedNetworks = tvSavedNetworks;
  }

  /**
   * The implementation in this package registers the view model for change tracking, stores it and
   * schedules a rebind.
   */
  public abstract void setVmNetworkSettings(
      @Nullable CommNetworkSettingsViewModel vmNetworkSettings);

  @Nullable
  public CommNetworkSettingsViewModel getVmNetworkSettings() {
    return mVmNetworkSettings;
  }

  @NonNull
  public static FragmentSelectNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, so both non-deprecated paths share one inflate call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the returned
    // root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast is unchecked; if the layout id were mapped to another binding class, it would fail
    // here with a ClassCastException.
    return (FragmentSelectNetworkBinding)inflateInternal(inflater, R.layout.fragment_select_network, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentSelectNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentSelectNetworkBinding)inflateInternal(inflater, R.layout.fragment_select_network, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds a view that was already inflated from fragment_select_network instead of inflating a new
   * one.
   */
  public static FragmentSelectNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectNetworkBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The deprecated overloads differ from the others only in taking an explicit binding
    // component.
    return (FragmentSelectNetworkBinding)bind(bindingComponent, view, R.layout.fragment_select_network);
  }
}
