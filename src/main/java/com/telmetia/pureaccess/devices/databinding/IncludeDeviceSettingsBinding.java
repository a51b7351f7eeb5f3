/*
 * Gives typed, final references to the views of the include_device_settings layout so callers
 * reach them without their own id lookups. Control runs inflate, then bind, then the constructor.
 * inflate builds the view tree from the layout resource and can add it to a parent. bind finds
 * each required child by id in a fixed order, and the constructor only stores what bind found.
 * bind throws at the first id it cannot find, so a binding returned by bind or inflate has every
 * field non-null. An instance holds nothing but view references, and getRoot hands back the
 * layout's top ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmetia.pureaccess.devices.R;

/**
 * Each of the 58 fields is set once in the constructor and never reassigned, so one instance stays
 * tied to one inflated view tree; a new tree needs a new bind call. Fields are sorted by name as
 * plain strings, which is why settingDivider10 comes before settingDivider2.
 */
public final class IncludeDeviceSettingsBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout; it is the root of the layout itself,
   * never a parent it was added to.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView4;

  /**
   * bind casts this and clPrimary to ConstraintLayout, so changing their element type in the
   * layout without changing these fields makes bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clMobileCredential;

  @NonNull
  public final ConstraintLayout clPrimary;

  /**
   * Ten chevron image views follow, one per *_chevron id, and bind looks them up in this same
   * order.
   */
  @NonNull
  public final AppCompatImageView ivAuxInputChevron;

  @NonNull
  public final AppCompatImageView ivBeeperChevron;

  @NonNull
  public final AppCompatImageView ivCommunicationRangeChevron;

  @NonNull
  public final AppCompatImageView ivFirstPersonInChevron;

  @NonNull
  public final AppCompatImageView ivKeypadBacklightChevron;

  @NonNull
  public final AppCompatImageView ivNtwkSettingsChevron;

  @NonNull
  public final AppCompatImageView ivPerformanceChevron;

  @NonNull
  public final AppCompatImageView ivPowerFailChevron;

  @NonNull
  public final AppCompatImageView ivReqToExitChevron;

  @NonNull
  public final AppCompatImageView ivTamperSenseChevron;

  /**
   * Twelve plain View dividers; since View is the widest type, any widget carrying these ids
   * passes the type check in bind.
   */
  @NonNull
  public final View settingDivider1;

  /**
   * Sorted as a string, divider10 to divider12 sit between divider1 and divider2, and the
   * constructor and bind keep that same order.
   */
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
   * Five android.widget.Switch fields; bind needs this class or a subclass for each of these ids,
   * or the assignment there throws ClassCastException.
   */
  @NonNull
  public final Switch switchAdvancedSecurityModule;

  @NonNull
  public final Switch switchDoorSense;

  @NonNull
  public final Switch switchKeypad;

  @NonNull
  public final Switch switchLockOnClose;

  @NonNull
  public final Switch switchMobileCredential;

  /**
   * The 25 AppCompatTextView fields start here, ordered by name, so the *State views,
   * tvMobileCredentialTitle and the numbered settings are interleaved.
   */
  @NonNull
  public final AppCompatTextView tvAuxInputState;

  @NonNull
  public final AppCompatTextView tvCommunicationRangeState;

  @NonNull
  public final AppCompatTextView tvFirstPersonInState;

  @NonNull
  public final AppCompatTextView tvLatchIntervalState;

  @NonNull
  public final AppCompatTextView tvMobileCredentialTitle;

  @NonNull
  public final AppCompatTextView tvMobileSetting1;

  @NonNull
  public final AppCompatTextView tvMobileSetting2;

  @NonNull
  public final AppCompatTextView tvMobileSetting3;

  @NonNull
  public final AppCompatTextView tvPerformanceState;

  @NonNull
  public final AppCompatTextView tvPwrFailModeState;

  @NonNull
  public final AppCompatTextView tvReqToExitState;

  /**
   * tvSetting1 to tvSetting13 follow string order as well: 1, 10, 11, 12, 13, then 2 through 9.
   */
  @NonNull
  public final AppCompatTextView tvSetting1;

  @NonNull
  public final AppCompatTextView tvSetting10;

  @NonNull
  public final AppCompatTextView tvSetting11;

  @NonNull
  public final AppCompatTextView tvSetting12;

  @NonNull
  public final AppCompatTextView tvSetting13;

  @NonNull
  public final AppCompatTextView tvSetting2;

  @NonNull
  public final AppCompatTextView tvSetting3;

  @NonNull
  public final AppCompatTextView tvSetting4;

  @NonNull
  public final AppCompatTextView tvSetting5;

  @NonNull
  public final AppCompatTextView tvSetting6;

  @NonNull
  public final AppCompatTextView tvSetting7;

  @NonNull
  public final AppCompatTextView tvSetting8;

  @NonNull
  public final AppCompatTextView tvSetting9;

  @NonNull
  public final AppCompatTextView tvTamperSensitivityState;

  /**
   * The two mobile dividers come last in name order, so they are also the final lookups in bind.
   */
  @NonNull
  public final View viewMobileSettingDivider1;

  @NonNull
  public final View viewMobileSettingDivider2;

  public IncludeDeviceSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView4,
      @NonNull ConstraintLayout clMobileCredential, @NonNull ConstraintLayout clPrimary,
      @NonNull AppCompatImageView ivAuxInputChevron, @NonNull AppCompatImageView ivBeeperChevron,
      @NonNull AppCompatImageView ivCommunicationRangeChevron,
      @NonNull AppCompatImageView ivFirstPersonInChevron,
      @NonNull AppCompatImageView ivKeypadBacklightChevron,
      @NonNull AppCompatImageView ivNtwkSettingsChevron,
      @NonNull AppCompatImageView ivPerformanceChevron,
      @NonNull AppCompatImageView ivPowerFailChevron,
      @NonNull AppCompatImageView ivReqToExitChevron,
      @NonNull AppCompatImageView ivTamperSenseChevron, @NonNull View settingDivider1,
      @NonNull View settingDivider10, @NonNull View settingDivider11,
      @NonNull View settingDivider12, @NonNull View settingDivider2, @NonNull View settingDivider3,
      @NonNull View settingDivider4, @NonNull View settingDivider5, @NonNull View settingDivider6,
      @NonNull View settingDivider7, @NonNull View settingDivider8, @NonNull View settingDivider9,
      @NonNull Switch switchAdvancedSecurityModule, @NonNull Switch switchDoorSense,
      @NonNull Switch switchKeypad, @NonNull Switch switchLockOnClose,
      @NonNull Switch switchMobileCredential, @NonNull AppCompatTextView tvAuxInputState,
      @NonNull AppCompatTextView tvCommunicationRangeState,
      @NonNull AppCompatTextView tvFirstPersonInState,
      @NonNull AppCompatTextView tvLatchIntervalState,
      @NonNull AppCompatTextView tvMobileCredentialTitle,
      @NonNull AppCompatTextView tvMobileSetting1, @NonNull AppCompatTextView tvMobileSetting2,
      @NonNull AppCompatTextView tvMobileSetting3, @NonNull AppCompatTextView tvPerformanceState,
      @NonNull AppCompatTextView tvPwrFailModeState, @NonNull AppCompatTextView tvReqToExitState,
      @NonNull AppCompatTextView tvSetting1, @NonNull AppCompatTextView tvSetting10,
      @NonNull AppCompatTextView tvSetting11, @NonNull AppCompatTextView tvSetting12,
      @NonNull AppCompatTextView tvSetting13, @NonNull AppCompatTextView tvSetting2,
      @NonNull AppCompatTextView tvSetting3, @NonNull AppCompatTextView tvSetting4,
      @NonNull AppCompatTextView tvSetting5, @NonNull AppCompatTextView tvSetting6,
      @NonNull AppCompatTextView tvSetting7, @NonNull AppCompatTextView tvSetting8,
      @NonNull AppCompatTextView tvSetting9, @NonNull AppCompatTextView tvTamperSensitivityState,
      @NonNull View viewMobileSettingDivider1, @NonNull View viewMobileSettingDivider2) {
    // Plain stores with no copies or checks; the views stay owned by their view tree, and this
    // object only keeps references to them.
    this.rootView = rootView;
    this.appCompatImageView4 = appCompatImageView4;
    this.clMobileCredential = clMobileCredential;
    this.clPrimary = clPrimary;
    this.ivAuxInputChevron = ivAuxInputChevron;
    this.ivBeeperChevron = ivBeeperChevron;
    this.ivCommunicationRangeChevron = ivCommunicationRangeChevron;
    this.ivFirstPersonInChevron = ivFirstPersonInChevron;
    this.ivKeypadBacklightChevron = ivKeypadBacklightChevron;
    this.ivNtwkSettingsChevron = ivNtwkSettingsChevron;
    this.ivPerformanceChevron = ivPerformanceChevron;
    this.ivPowerFailChevron = ivPowerFailChevron;
    this.ivReqToExitChevron = ivReqToExitChevron;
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
    this.switchMobileCredential = switchMobileCredential;
    this.tvAuxInputState = tvAuxInputState;
    this.tvCommunicationRangeState = tvCommunicationRangeState;
    this.tvFirstPersonInState = tvFirstPersonInState;
    this.tvLatchIntervalState = tvLatchIntervalState;
    this.tvMobileCredentialTitle = tvMobileCredentialTitle;
    this.tvMobileSetting1 = tvMobileSetting1;
    this.tvMobileSetting2 = tvMobileSetting2;
    this.tvMobileSetting3 = tvMobileSetting3;
    this.tvPerformanceState = tvPerformanceState;
    this.tvPwrFailModeState = tvPwrFailModeState;
    this.tvReqToExitState = tvReqToExitState;
    this.tvSetting1 = tvSetting1;
    this.tvSetting10 = tvSetting10;
    this.tvSetting11 = tvSetting11;
    this.tvSetting12 = tvSetting12;
    this.tvSetting13 = tvSetting13;
    this.tvSetting2 = tvSetting2;
    this.tvSetting3 = tvSetting3;
    this.tvSetting4 = tvSetting4;
    this.tvSetting5 = tvSetting5;
    this.tvSetting6 = tvSetting6;
    this.tvSetting7 = tvSetting7;
    this.tvSetting8 = tvSetting8;
    this.tvSetting9 = tvSetting9;
    this.tvTamperSensitivityState = tvTamperSensitivityState;
    this.viewMobileSettingDivider1 = viewMobileSettingDivider1;
    this.viewMobileSettingDivider2 = viewMobileSettingDivider2;
  }

  /**
   * Meets the ViewBinding contract by returning rootView with the narrower ConstraintLayout type,
   * so callers need no cast to use it as a ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach; with a null parent,
   * LayoutInflater builds no layout params from the root element's layout attributes, so the
   * caller must place the root itself.
   */
  @NonNull
  public static IncludeDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true needs a non-null parent, because parent.addView is called on
   * it directly and would throw NullPointerException on null.
   */
  @NonNull
  public static IncludeDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root; with true,
    // LayoutInflater would return the parent, and bind would then search from and cast the wrong
    // view. A non-null parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.include_device_settings, parent, false);
    // Adding the root by hand after inflation gives the same tree as attachToRoot true while root
    // keeps pointing at the layout itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and attaching come first, so when bind throws for a missing id the root is already
    // inside parent if attachToParent was true.
    return bind(root);
  }

  /**
   * Preconditions: rootView must be a ConstraintLayout, or the cast in the final return throws
   * ClassCastException, and all 57 child ids must resolve beneath it to views of the declared
   * types. ViewBindings.findChildViewById returns its generic type unchecked, so a view of the
   * wrong class fails with ClassCastException at the assignment, not with the missing-id error.
   * Nothing is cached, so each call repeats every lookup.
   */
  @NonNull
  public static IncludeDeviceSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    // The labeled block gives all lookups one shared failure exit: success returns from inside it,
    // so the code after the block runs only after a break. Only the first missing id in lookup
    // order is reported and later lookups are skipped, so supplying that view may expose the next
    // missing one.
    missingId: {
      // Setting id before the lookup keeps it in step; e.g. if appCompatImageView4 and
      // cl_mobile_credential are found but cl_primary is not, the break leaves id equal to
      // R.id.cl_primary.
      id = R.id.appCompatImageView4;
      AppCompatImageView appCompatImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView4 == null) {
        break missingId;
      }

      id = R.id.cl_mobile_credential;
      ConstraintLayout clMobileCredential = ViewBindings.findChildViewById(rootView, id);
      if (clMobileCredential == null) {
        break missingId;
      }

      id = R.id.cl_primary;
      ConstraintLayout clPrimary = ViewBindings.findChildViewById(rootView, id);
      if (clPrimary == null) {
        break missingId;
      }

      // The chevron lookups run in field order with the same find-then-break pattern; adding a
      // view means adding a block here, a field, a constructor parameter and an argument in the
      // final call, each at the matching position.
      id = R.id.iv_aux_input_chevron;
      AppCompatImageView ivAuxInputChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivAuxInputChevron == null) {
        break missingId;
      }

      id = R.id.iv_beeper_chevron;
      AppCompatImageView ivBeeperChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivBeeperChevron == null) {
        break missingId;
      }

      id = R.id.iv_communication_range_chevron;
      AppCompatImageView ivCommunicationRangeChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivCommunicationRangeChevron == null) {
        break missingId;
      }

      id = R.id.iv_first_person_in_chevron;
      AppCompatImageView ivFirstPersonInChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstPersonInChevron == null) {
        break missingId;
      }

      id = R.id.iv_keypad_backlight_chevron;
      AppCompatImageView ivKeypadBacklightChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivKeypadBacklightChevron == null) {
        break missingId;
      }

      id = R.id.iv_ntwk_settings_chevron;
      AppCompatImageView ivNtwkSettingsChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivNtwkSettingsChevron == null) {
        break missingId;
      }

      id = R.id.iv_performance_chevron;
      AppCompatImageView ivPerformanceChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivPerformanceChevron == null) {
        break missingId;
      }

      id = R.id.iv_power_fail_chevron;
      AppCompatImageView ivPowerFailChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivPowerFailChevron == null) {
        break missingId;
      }

      id = R.id.iv_req_to_exit_chevron;
      AppCompatImageView ivReqToExitChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivReqToExitChevron == null) {
        break missingId;
      }

      id = R.id.iv_tamper_sense_chevron;
      AppCompatImageView ivTamperSenseChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivTamperSenseChevron == null) {
        break missingId;
      }

      // Divider ids are searched in string order too: if both setting_divider2 and
      // setting_divider10 are absent, the error names setting_divider10, because its lookup runs
      // first.
      id = R.id.setting_divider1;
      View settingDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (settingDivider1 == null) {
        break missingId;
      }

      id = R.id.setting_divider10;
      View settingDivider10 = ViewBindings.findChildViewById(rootView, id);
      if (settingDivider10 == null) {
        break missingId;
      }

      id = R.id.setting_divider11;
      View settingDivider11 = ViewBindings.findChildViewById(rootView, id);
      if (settingDivider11 == null) {
        break missingId;
      }

      id = R.id.setting_divider12;
      View settingDivider12 = ViewBindings.findChildViewById(rootView, id);
      if (settingDivider12 == null) {
        break missingId;
      }

      id = R.id.setting_divider2;
      View settingDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (settingDivider2 == null) {
        break missingId;
      }

      id = R.id.setting_divider3;
      View settingDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (settingDivider3 == null) {
        break missingId;
      }

      id = R.id.setting_divider4;
      View settingDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (settingDivider4 == null) {
        break missingId;
      }

      id = R.id.setting_divider5;
      View settingDivider5 = ViewBindings.findChildViewById(rootView, id);
      if (settingDivider5 == null) {
        break missingId;
      }

      id = R.id.setting_divider6;
      View settingDivider6 = ViewBindings.findChildViewById(rootView, id);
      if (settingDivider6 == null) {
        break missingId;
      }

      id = R.id.setting_divider7;
      View settingDivider7 = ViewBindings.findChildViewById(rootView, id);
      if (settingDivider7 == null) {
        break missingId;
      }

      id = R.id.setting_divider8;
      View settingDivider8 = ViewBindings.findChildViewById(rootView, id);
      if (settingDivider8 == null) {
        break missingId;
      }

      id = R.id.setting_divider9;
      View settingDivider9 = ViewBindings.findChildViewById(rootView, id);
      if (settingDivider9 == null) {
        break missingId;
      }

      // The declared type here is android.widget.Switch, so a view of an unrelated class with this
      // id throws ClassCastException instead of the missing-view error.
      id = R.id.switch_advanced_security_module;
      Switch switchAdvancedSecurityModule = ViewBindings.findChildViewById(rootView, id);
      if (switchAdvancedSecurityModule == null) {
        break missingId;
      }

      id = R.id.switch_door_sense;
      Switch switchDoorSense = ViewBindings.findChildViewById(rootView, id);
      if (switchDoorSense == null) {
        break missingId;
      }

      id = R.id.switch_keypad;
      Switch switchKeypad = ViewBindings.findChildViewById(rootView, id);
      if (switchKeypad == null) {
        break missingId;
      }

      id = R.id.switch_lock_on_close;
      Switch switchLockOnClose = ViewBindings.findChildViewById(rootView, id);
      if (switchLockOnClose == null) {
        break missingId;
      }

      id = R.id.switch_mobile_credential;
      Switch switchMobileCredential = ViewBindings.findChildViewById(rootView, id);
      if (switchMobileCredential == null) {
        break missingId;
      }

      id = R.id.tv_aux_input_state;
      AppCompatTextView tvAuxInputState = ViewBindings.findChildViewById(rootView, id);
      if (tvAuxInputState == null) {
        break missingId;
      }

      id = R.id.tv_communication_range_state;
      AppCompatTextView tvCommunicationRangeState = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunicationRangeState == null) {
        break missingId;
      }

      id = R.id.tv_first_person_in_state;
      AppCompatTextView tvFirstPersonInState = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstPersonInState == null) {
        break missingId;
      }

      id = R.id.tv_latch_interval_state;
      AppCompatTextView tvLatchIntervalState = ViewBindings.findChildViewById(rootView, id);
      if (tvLatchIntervalState == null) {
        break missingId;
      }

      id = R.id.tv_mobile_credential_title;
      AppCompatTextView tvMobileCredentialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileCredentialTitle == null) {
        break missingId;
      }

      id = R.id.tv_mobile_setting1;
      AppCompatTextView tvMobileSetting1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileSetting1 == null) {
        break missingId;
      }

      id = R.id.tv_mobile_setting2;
      AppCompatTextView tvMobileSetting2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileSetting2 == null) {
        break missingId;
      }

      id = R.id.tv_mobile_setting3;
      AppCompatTextView tvMobileSetting3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileSetting3 == null) {
        break missingId;
      }

      id = R.id.tv_performance_state;
      AppCompatTextView tvPerformanceState = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformanceState == null) {
        break missingId;
      }

      id = R.id.tv_pwr_fail_mode_state;
      AppCompatTextView tvPwrFailModeState = ViewBindings.findChildViewById(rootView, id);
      if (tvPwrFailModeState == null) {
        break missingId;
      }

      id = R.id.tv_req_to_exit_state;
      AppCompatTextView tvReqToExitState = ViewBindings.findChildViewById(rootView, id);
      if (tvReqToExitState == null) {
        break missingId;
      }

      // tv_setting1 to tv_setting13 are searched as 1, 10, 11, 12, 13, 2 and on to 9, matching the
      // field order.
      id = R.id.tv_setting1;
      AppCompatTextView tvSetting1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting1 == null) {
        break missingId;
      }

      id = R.id.tv_setting10;
      AppCompatTextView tvSetting10 = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting10 == null) {
        break missingId;
      }

      id = R.id.tv_setting11;
      AppCompatTextView tvSetting11 = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting11 == null) {
        break missingId;
      }

      id = R.id.tv_setting12;
      AppCompatTextView tvSetting12 = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting12 == null) {
        break missingId;
      }

      id = R.id.tv_setting13;
      AppCompatTextView tvSetting13 = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting13 == null) {
        break missingId;
      }

      id = R.id.tv_setting2;
      AppCompatTextView tvSetting2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting2 == null) {
        break missingId;
      }

      id = R.id.tv_setting3;
      AppCompatTextView tvSetting3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting3 == null) {
        break missingId;
      }

      id = R.id.tv_setting4;
      AppCompatTextView tvSetting4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting4 == null) {
        break missingId;
      }

      id = R.id.tv_setting5;
      AppCompatTextView tvSetting5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting5 == null) {
        break missingId;
      }

      id = R.id.tv_setting6;
      AppCompatTextView tvSetting6 = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting6 == null) {
        break missingId;
      }

      id = R.id.tv_setting7;
      AppCompatTextView tvSetting7 = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting7 == null) {
        break missingId;
      }

      id = R.id.tv_setting8;
      AppCompatTextView tvSetting8 = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting8 == null) {
        break missingId;
      }

      id = R.id.tv_setting9;
      AppCompatTextView tvSetting9 = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting9 == null) {
        break missingId;
      }

      id = R.id.tv_tamper_sensitivity_state;
      AppCompatTextView tvTamperSensitivityState = ViewBindings.findChildViewById(rootView, id);
      if (tvTamperSensitivityState == null) {
        break missingId;
      }

      id = R.id.view_mobile_setting_divider1;
      View viewMobileSettingDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewMobileSettingDivider1 == null) {
        break missingId;
      }

      // This is the last check; reaching the return means all 57 children were found and are
      // non-null.
      id = R.id.view_mobile_setting_divider2;
      View viewMobileSettingDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewMobileSettingDivider2 == null) {
        break missingId;
      }

      // The cast of rootView is the only check on the root's type and runs after every lookup, so
      // a root of another class fails only once all children were found. The arguments must stay
      // in the constructor's parameter order.
      return new IncludeDeviceSettingsBinding((ConstraintLayout) rootView, appCompatImageView4,
          clMobileCredential, clPrimary, ivAuxInputChevron, ivBeeperChevron,
          ivCommunicationRangeChevron, ivFirstPersonInChevron, ivKeypadBacklightChevron,
          ivNtwkSettingsChevron, ivPerformanceChevron, ivPowerFailChevron, ivReqToExitChevron,
          ivTamperSenseChevron, settingDivider1, settingDivider10, settingDivider11,
          settingDivider12, settingDivider2, settingDivider3, settingDivider4, settingDivider5,
          settingDivider6, settingDivider7, settingDivider8, settingDivider9,
          switchAdvancedSecurityModule, switchDoorSense, switchKeypad, switchLockOnClose,
          switchMobileCredential, tvAuxInputState, tvCommunicationRangeState, tvFirstPersonInState,
          tvLatchIntervalState, tvMobileCredentialTitle, tvMobileSetting1, tvMobileSetting2,
          tvMobileSetting3, tvPerformanceState, tvPwrFailModeState, tvReqToExitState,
          tvSetting1, tvSetting10, tvSetting11, tvSetting12, tvSetting13, tvSetting2, tvSetting3,
          tvSetting4, tvSetting5, tvSetting6, tvSetting7, tvSetting8, tvSetting9,
          tvTamperSensitivityState, viewMobileSettingDivider1, viewMobileSettingDivider2);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows the
    // id as written in the layout, for example a name ending in id/tv_setting5, instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly filled binding;
    // the exception is unchecked, so inflate passes it straight up to its caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
