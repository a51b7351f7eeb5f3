/*
 * Declares the binding type for the network configure-mode layout. Besides the bound view model,
 * it exposes six views from that layout as final fields: one ConstraintLayout, two ImageViews, two
 * TextViews and one plain View. The constructor receives those views already located by the
 * concrete binding and stores them. The inflate and bind overloads fill in the default component
 * when none is given and pass the fixed layout resource fragment_rc_network_configure_mode to the
 * base class. The subclass implements setVmNetworkSettings and keeps the view model in the
 * protected field that the getter returns.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmetia.pureaccess.devices.R;
import com.telmetia.pureaccess.devices.viewmodel.rclock.RcNetworkSettingsViewModel;

public abstract class FragmentRcNetworkConfigureModeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clIpMode;

  @NonNull
  public final ImageView ivAutomaticSelected;

  @NonNull
  public final ImageView ivManualSelected;

  @NonNull
  public final TextView tvAutomaticIp;

  @NonNull
  public final TextView tvManualIp;

  @NonNull
  public final View vDivider1;

  public FragmentRcNetworkConfigureModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clIpMode, ImageView ivAutomaticSelected,
      ImageView ivManualSelected, TextView tvAutomaticIp, TextView tvManualIp, View vDivider1) {
    // The base class is set up first, then the located views are stored in the fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clIpMode = clIpMode;
    this.ivAutomaticSelected = ivAutomaticSelected;
    this.ivManualSelected = ivManualSelected;
    this.tvAutomaticIp = tvAutomaticIp;
    this.tvManualIp = tvManualIp;
    this.vDivider1 = vDivider1;
  }

  /**
   * The subclass implements this method to store the view model in mVmNetworkSettings.
   */
  public abstract void setVmNetworkSettings(@Nullable RcNetworkSettingsViewModel vmNetworkSettings);

  @Nullable
  public RcNetworkSettingsViewModel getVmNetworkSettings() {
    return mVmNetworkSettings;
  }

  @NonNull
  public static FragmentRcNetworkConfigureModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRcNetworkConfigureModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRcNetworkConfigureModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters and the new view tree is not
    // added to it.
    return ViewDataBinding.<FragmentRcNetworkConfigureModeBinding>inflateInternal(inflater, R.layout.fragment_rc_network_configure_mode, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRcNetworkConfigureModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<FragmentRcNetworkConfigureModeBinding>inflateInternal(inflater, R.layout.fragment_rc_network_configure_mode, null, false, component);
  }

  public static FragmentRcNetworkConfigureModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRcNetworkConfigureModeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_rc_network_configure_mode.
    return (FragmentRcNetworkConfigureModeBinding)bind(component, view, R.layout.fragment_rc_network_configure_mode);
  }

  @Bindable
  protected RcNetworkSettingsViewModel mVmNetworkSettings;
}
