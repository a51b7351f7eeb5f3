/*
 * Declares the binding for the fragment_sync layout. It holds two buttons, a ConstraintLayout, and
 * four nested bindings for included sections, plus two bindable variables: an access point and a
 * sync view model. Both setters are abstract, and the getters return the stored fields, which stay
 * null until set. The static inflate and bind overloads all resolve to the fragment_sync layout,
 * supplying the default component when none is given.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmetia.pureaccess.core.network.model.accesspoint.AccessPoint;
import com.telmetia.pureaccess.devices.R;
import com.telmetia.pureaccess.devices.viewmodel.SyncViewModel;

public abstract class FragmentSyncBinding extends ViewDataBinding {
  /**
   * The section fields are bindings of included layouts, not views, so their inner views are
   * reached through each binding's own fields.
   */
  @NonNull
  public final BleUpdateStatusSectionBinding bleUpdateStatusSection;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final ConnectionStatusSectionBinding connectionStatusSection;

  @NonNull
  public final DatabaseUpdateStatusSectionBinding databaseUpdateStatusSection;

  @NonNull
  public final AppCompatButton positiveButton;

  @NonNull
  public final ConstraintLayout syncFragmentLayout;

  @NonNull
  public final DeviceDetailTopSectionBinding topSection;

  /**
   * getAccessPoint returns null until a subclass's setAccessPoint stores a value.
   */
  @Bindable
  protected AccessPoint mAccessPoint;

  @Bindable
  protected SyncViewModel mViewModel;

  /**
   * The four section bindings are passed in beside the plain views and kept as final fields for
   * the binding's lifetime.
   */
  public FragmentSyncBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BleUpdateStatusSectionBinding bleUpdateStatusSection, AppCompatButton cancelButton,
      ConnectionStatusSectionBinding connectionStatusSection,
      DatabaseUpdateStatusSectionBinding databaseUpdateStatusSection,
      AppCompatButton positiveButton, ConstraintLayout syncFragmentLayout,
      DeviceDetailTopSectionBinding topSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bleUpdateStatusSection = bleUpdateStatusSection;
    this.cancelButton = cancelButton;
    this.connectionStatusSection = connectionStatusSection;
    this.databaseUpdateStatusSection = databaseUpdateStatusSection;
    this.positiveButton = positiveButton;
    this.syncFragmentLayout = syncFragmentLayout;
    this.topSection = topSection;
  }

  /**
   * Left to a subclass, which decides how the access point is observed and when it triggers a
   * rebind.
   */
  public abstract void setAccessPoint(@Nullable AccessPoint accessPoint);

  @Nullable
  public AccessPoint getAccessPoint() {
    return mAccessPoint;
  }

  /**
   * Independent of setAccessPoint; each variable has its own abstract setter.
   */
  public abstract void setViewModel(@Nullable SyncViewModel viewModel);

  @Nullable
  public SyncViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and without attaching, so the caller must place the returned
    // root.
    return (FragmentSyncBinding)inflateInternal(inflater, R.layout.fragment_sync, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast is unchecked; a mismatched layout mapping would throw ClassCastException here.
    return (FragmentSyncBinding)inflateInternal(inflater, R.layout.fragment_sync, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds an already inflated fragment_sync view instead of inflating a new one.
   */
  public static FragmentSyncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSyncBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Differs from the overload above only in taking an explicit binding component.
    return (FragmentSyncBinding)bind(bindingComponent, view, R.layout.fragment_sync);
  }
}
