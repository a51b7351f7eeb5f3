/*
 * Typed holder for the fragment_rc_settings_home layout. The constructor receives each view with
 * an id and keeps it in a public final field, so callers reach the save button, switches, chevron
 * images, dividers and text views without lookups. Two layout variables, a ViewTagConstants and an
 * RcSettingsHomeViewModel, sit in protected fields that the getters read, while the abstract
 * setters leave storage and rebinding to a subclass. The static inflate and bind methods all
 * target the same layout resource and return this type.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmetia.pureaccess.core.utility.ViewTagConstants;
import com.telmetia.pureaccess.devices.R;
import com.telmetia.pureaccess.devices.viewmodel.rclock.RcSettingsHomeViewModel;

public abstract class FragmentRcSettingsHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRcSaveChanges;

  /**
   * Typed as ConstraintLayout, so callers can use constraint APIs on it without a cast.
   */
  @NonNull
  public final ConstraintLayout clPrimary;

  /**
   * Nine chevron fields follow, all AppCompatImageView; the img and iv prefixes differ only in
   * name, not in type.
   */
  @NonNull
  public final AppCompatImageView imgAuxChevron;

  @NonNull
  public final AppCompatImageView imgFirstPerChevron;

  @NonNull
  public final AppCompatImageView imgKeypadBacChevron;

  @NonNull
  public final AppCompatImageView imgLatchIntChevron;

  @NonNull
  public final AppCompatImageView imgNetworkChevron;

  @NonNull
  public final AppCompatImageView imgPowerFailChevron;

  @NonNull
  public final AppCompatImageView imgRexChevron;

  @NonNull
  public final AppCompatImageView ivBeeperChevron;

  @NonNull
  public final AppCompatImageView ivTamperSenseChevron;

  /**
   * Twelve divider fields typed as plain View, declared and passed in string order, so
   * settingDivider10 through settingDivider12 come before settingDivider2.
   */
  @NonNull
  public final View settingDivider1;

  @NonNull
  public final View settingDivider10;

  @NonNull
  public final View settingDivider11;

  @NonNull
  public final View settingDivider12;

  @NonNull
  public final View settingDivider2;

  @NonNull
  public final View settingDivider3;

  @NonNull
  public final View settingDivider4;

  @NonNull
  public final View settingDivider5;

  @NonNull
  public final View settingDivider6;

  @NonNull
  public final View settingDivider7;

  @NonNull
  public final View settingDivider8;

  @NonNull
  public final View settingDivider9;

  /**
   * Four Switch fields use the platform android.widget.Switch, not an AppCompat widget.
   */
  @NonNull
  public final Switch switchAdvancedSecurityModule;

  @NonNull
  public final Switch switchDoorSense;

  @NonNull
  public final Switch switchKeypad;

  @NonNull
  public final Switch switchLockOnClose;

  /**
   * Nineteen AppCompatTextView fields follow: six ending in State and thirteen named
   * txtRc...Setting, all in the same sorted order as the constructor parameters.
   */
  @NonNull
  public final AppCompatTextView txtAuxInputState;

  @NonNull
  public final AppCompatTextView txtFirstPersonInState;

  @NonNull
  public final AppCompatTextView txtLatchIntervalState;

  @NonNull
  public final AppCompatTextView txtPwrFailModeState;

  @NonNull
  public final AppCompatTextView txtRcAdvSecSetting;

  @NonNull
  public final AppCompatTextView txtRcAuxSetting;

  @NonNull
  public final AppCompatTextView txtRcBeeperSetting;

  @NonNull
  public final AppCompatTextView txtRcDoorSenSetting;

  @NonNull
  public final AppCompatTextView txtRcFirstPerSetting;

  @NonNull
  public final AppCompatTextView txtRcKeypadBacSetting;

  @NonNull
  public final AppCompatTextView txtRcKeypadSetting;

  @NonNull
  public final AppCompatTextView txtRcLatchIntSetting;

  @NonNull
  public final AppCompatTextView txtRcLockCloseSetting;

  @NonNull
  public final AppCompatTextView txtRcNetworkSetting;

  @NonNull
  public final AppCompatTextView txtRcPwrFailSetting;

  @NonNull
  public final AppCompatTextView txtRcRexSetting;

  @NonNull
  public final AppCompatTextView txtRcTamperSenSetting;

  @NonNull
  public final AppCompatTextView txtRexState;

  @NonNull
  public final AppCompatTextView txtTamperSensitivityState;

  @Bindable
  protected ViewTagConstants mVTag;

  @Bindable
  protected RcSettingsHomeViewModel mVmRcSettingsHome;

  /**
   * Parameters are positional and match the fields one for one. Swapping two arguments of the same
   * type, such as two AppCompatTextView or two View values, still compiles, so the order has to be
   * kept by hand.
   */
  public FragmentRcSettingsHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnRcSaveChanges, ConstraintLayout clPrimary,
      AppCompatImageView imgAuxChevron, AppCompatImageView imgFirstPerChevron,
      AppCompatImageView imgKeypadBacChevron, AppCompatImageView imgLatchIntChevron,
      AppCompatImageView imgNetworkChevron, AppCompatImageView imgPowerFailChevron,
      AppCompatImageView imgRexChevron, AppCompatImageView ivBeeperChevron,
      AppCompatImageView ivTamperSenseChevron, View settingDivider1, View settingDivider10,
      View settingDivider11, View settingDivider12, View settingDivider2, View settingDivider3,
      View settingDivider4, View settingDivider5, View settingDivider6, View settingDivider7,
      View settingDivider8, View settingDivider9, Switch switchAdvancedSecurityModule,
      Switch switchDoorSense, Switch switchKeypad, Switch switchLockOnClose,
      AppCompatTextView txtAuxInputState, AppCompatTextView txtFirstPersonInState,
      AppCompatTextView txtLatchIntervalState, AppCompatTextView txtPwrFailModeState,
      AppCompatTextView txtRcAdvSecSetting, AppCompatTextView txtRcAuxSetting,
      AppCompatTextView txtRcBeeperSetting, AppCompatTextView txtRcDoorSenSetting,
      AppCompatTextView txtRcFirstPerSetting, AppCompatTextView txtRcKeypadBacSetting,
      AppCompatTextView txtRcKeypadSetting, AppCompatTextView txtRcLatchIntSetting,
      AppCompatTextView txtRcLockCloseSetting, AppCompatTextView txtRcNetworkSetting,
      AppCompatTextView txtRcPwrFailSetting, AppCompatTextView txtRcRexSetting,
      AppCompatTextView txtRcTamperSenSetting, AppCompatTextView txtRexState,
      AppCompatTextView txtTamperSensitivityState) {
    // _localFieldCount sizes the base class's observation slots before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRcSaveChanges = btnRcSaveChanges;
    this.clPrimary = clPrimary;
    this.imgAuxChevron = imgAuxChevron;
    this.imgFirstPerChevron = imgFirstPerChevron;
    this.imgKeypadBacChevron = imgKeypadBacChevron;
    this.imgLatchIntChevron = imgLatchIntChevron;
    this.imgNetworkChevron = imgNetworkChevron;
    this.imgPowerFailChevron = imgPowerFailChevron;
    this.imgRexChevron = imgRexChevron;
    this.ivBeeperChevron = ivBeeperChevron;
    this.ivTamperSenseChevron = ivTamperSenseChevron;
    this.settingDivider1 = settingDivider1;
    this.settingDivider10 = settingDivider10;
    this.settingDivider11 = settingDivider11;
    this.settingDivider12 = settingDivider12;
    this.settingDivider2 = settingDivider2;
    this.settingDivider3 = settingDivider3;
    this.settingDivider4 = settingDivider4;
    this.settingDivider5 = settingDivider5;
    this.settingDivider6 = settingDivider6;
    this.settingDivider7 = settingDivider7;
    this.settingDivider8 = settingDivider8;
    this.settingDivider9 = settingDivider9;
    this.switchAdvancedSecurityModule = switchAdvancedSecurityModule;
    this.switchDoorSense = switchDoorSense;
    this.switchKeypad = switchKeypad;
    this.switchLockOnClose = switchLockOnClose;
    this.txtAuxInputState = txtAuxInputState;
    this.txtFirstPersonInState = txtFirstPersonInState;
    this.txtLatchIntervalState = txtLatchIntervalState;
    this.txtPwrFailModeState = txtPwrFailModeState;
    this.txtRcAdvSecSetting = txtRcAdvSecSetting;
    this.txtRcAuxSetting = txtRcAuxSetting;
    this.txtRcBeeperSetting = txtRcBeeperSetting;
    this.txtRcDoorSenSetting = txtRcDoorSenSetting;
    this.txtRcFirstPerSetting = txtRcFirstPerSetting;
    this.txtRcKeypadBacSetting = txtRcKeypadBacSetting;
    this.txtRcKeypadSetting = txtRcKeypadSetting;
    this.txtRcLatchIntSetting = txtRcLatchIntSetting;
    this.txtRcLockCloseSetting = txtRcLockCloseSetting;
    this.txtRcNetworkSetting = txtRcNetworkSetting;
    this.txtRcPwrFailSetting = txtRcPwrFailSetting;
    this.txtRcRexSetting = txtRcRexSetting;
    this.txtRcTamperSenSetting = txtRcTamperSenSetting;
    this.txtRexState = txtRexState;
    this.txtTamperSensitivityState = txtTamperSensitivityState;
  }

  /**
   * Setters are abstract; getVTag and getVmRcSettingsHome return only the protected fields, so an
   * implementation must write the value there.
   */
  public abstract void setVTag(@Nullable ViewTagConstants vTag);

  @Nullable
  public ViewTagConstants getVTag() {
    return mVTag;
  }

  public abstract void setVmRcSettingsHome(@Nullable RcSettingsHomeViewModel vmRcSettingsHome);

  @Nullable
  public RcSettingsHomeViewModel getVmRcSettingsHome() {
    return mVmRcSettingsHome;
  }

  @NonNull
  public static FragmentRcSettingsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; a null root leaves the view
    // detached whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRcSettingsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRcSettingsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is an Object here and is handed to inflateInternal unchanged, together with
    // the layout id fragment_rc_settings_home.
    return ViewDataBinding.<FragmentRcSettingsHomeBinding>inflateInternal(inflater, R.layout.fragment_rc_settings_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRcSettingsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentRcSettingsHomeBinding>inflateInternal(inflater, R.layout.fragment_rc_settings_home, null, false, component);
  }

  public static FragmentRcSettingsHomeBinding bind(@NonNull View view) {
    // Binds views already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRcSettingsHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by the layout id and returns a general binding, which is cast here to
    // this type.
    return (FragmentRcSettingsHomeBinding)bind(component, view, R.layout.fragment_rc_settings_home);
  }
}
