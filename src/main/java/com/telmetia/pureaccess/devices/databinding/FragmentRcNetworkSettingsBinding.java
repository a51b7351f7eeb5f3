/*
 * Declares the view fields and the view model slot for the binding of the
 * fragment_rc_network_settings layout, plus the static entry points that create it. Every inflate
 * and bind overload ends in ViewDataBinding's inflateInternal or bind with that layout id, so the
 * data binding runtime picks the concrete subclass. Setting the view model is left abstract; the
 * subclass stores the value into mVmNetworkSettings and schedules the rebind.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmetia.pureaccess.devices.R;
import com.telmetia.pureaccess.devices.viewmodel.rclock.RcNetworkSettingsViewModel;

public abstract class FragmentRcNetworkSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clConfigDns;

  @NonNull
  public final ConstraintLayout clConfigIp;

  @NonNull
  public final ConstraintLayout clConfigMode;

  @NonNull
  public final AppCompatImageView imgIpConfigChevron;

  @NonNull
  public final TextView tvAlternateDnsAddress;

  @NonNull
  public final TextView tvConfigureIp;

  @NonNull
  public final TextView tvDnsServers;

  @NonNull
  public final TextView tvIpAddress;

  @NonNull
  public final TextView tvIpDnsAddress;

  @NonNull
  public final TextView tvIpInformation;

  @NonNull
  public final TextView tvRouter;

  @NonNull
  public final TextView tvSubnetMask;

  @NonNull
  public final EditText txtAlternateDnsAddressState;

  @NonNull
  public final EditText txtIpAddressState;

  @NonNull
  public final AppCompatTextView txtIpConfigState;

  @NonNull
  public final EditText txtIpDnsAddressState;

  @NonNull
  public final EditText txtRouterState;

  @NonNull
  public final EditText txtSubnetMaskState;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDivider3;

  @NonNull
  public final View vDivider4;

  @Bindable
  protected RcNetworkSettingsViewModel mVmNetworkSettings;

  /**
   * Takes each view the subclass has already located and keeps it in a final field;
   * _localFieldCount tells the base class how many observable fields to track.
   */
  public FragmentRcNetworkSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clConfigDns, ConstraintLayout clConfigIp,
      ConstraintLayout clConfigMode, AppCompatImageView imgIpConfigChevron,
      TextView tvAlternateDnsAddress, TextView tvConfigureIp, TextView tvDnsServers,
      TextView tvIpAddress, TextView tvIpDnsAddress, TextView tvIpInformation, TextView tvRouter,
      TextView tvSubnetMask, EditText txtAlternateDnsAddressState, EditText txtIpAddressState,
      AppCompatTextView txtIpConfigState, EditText txtIpDnsAddressState, EditText txtRouterState,
      EditText txtSubnetMaskState, View vDivider2, View vDivider3, View vDivider4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clConfigDns = clConfigDns;
    this.clConfigIp = clConfigIp;
    this.clConfigMode = clConfigMode;
    this.imgIpConfigChevron = imgIpConfigChevron;
    this.tvAlternateDnsAddress = tvAlternateDnsAddress;
    this.tvConfigureIp = tvConfigureIp;
    this.tvDnsServers = tvDnsServers;
    this.tvIpAddress = tvIpAddress;
    this.tvIpDnsAddress = tvIpDnsAddress;
    this.tvIpInformation = tvIpInformation;
    this.tvRouter = tvRouter;
    this.tvSubnetMask = tvSubnetMask;
    this.txtAlternateDnsAddressState = txtAlternateDnsAddressState;
    this.txtIpAddressState = txtIpAddressState;
    this.txtIpConfigState = txtIpConfigState;
    this.txtIpDnsAddressState = txtIpDnsAddressState;
    this.txtRouterState = txtRouterState;
    this.txtSubnetMaskState = txtSubnetMaskState;
    this.vDivider2 = vDivider2;
    this.vDivider3 = vDivider3;
    this.vDivider4 = vDivider4;
  }

  /**
   * Implementations must also register the view model for change callbacks and schedule a rebind,
   * as the Impl class does.
   */
  public abstract void setVmNetworkSettings(@Nullable RcNetworkSettingsViewModel vmNetworkSettings);

  @Nullable
  public RcNetworkSettingsViewModel getVmNetworkSettings() {
    return mVmNetworkSettings;
  }

  /**
   * Uses the app-wide default DataBindingComponent, which is null when none has been set.
   */
  @NonNull
  public static FragmentRcNetworkSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentRcNetworkSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRcNetworkSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRcNetworkSettingsBinding>inflateInternal(inflater, R.layout.fragment_rc_network_settings, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRcNetworkSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root before the binding is returned.
    return ViewDataBinding.<FragmentRcNetworkSettingsBinding>inflateInternal(inflater, R.layout.fragment_rc_network_settings, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an already inflated fragment_rc_network_settings layout for the
   * result to be this binding type.
   */
  public static FragmentRcNetworkSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRcNetworkSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the runtime mapping this layout id to a subclass of this type.
    return (FragmentRcNetworkSettingsBinding)bind(component, view, R.layout.fragment_rc_network_settings);
  }
}
