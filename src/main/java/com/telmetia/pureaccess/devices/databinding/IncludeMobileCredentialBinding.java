/*
 * Binds the views of the include_mobile_credential layout to typed fields: a ConstraintLayout, a
 * Switch, two image views, six text views and two plain views. Unlike a binding that has its own
 * root, this layout is inflated straight into a container the caller supplies. That container then
 * serves as rootView, so every lookup in bind searches its children. bind checks the twelve ids in
 * a fixed order and reports the first one missing.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmetia.pureaccess.devices.R;

public final class IncludeMobileCredentialBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout clMobileCredential;

  @NonNull
  public final AppCompatImageView ivCommunicationRangeChevron;

  @NonNull
  public final AppCompatImageView ivPerformanceChevron;

  /**
   * A platform Switch, not an AppCompat one. The assignment in bind casts the found view to
   * Switch, so the layout must declare a compatible view under this id.
   */
  @NonNull
  public final Switch switchMobileCredential;

  @NonNull
  public final AppCompatTextView tvCommunicationRangeState;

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
  public final View viewMobileSettingDivider1;

  @NonNull
  public final View viewMobileSettingDivider2;

  /**
   * Stores the references without checking them; bind is the path that confirms each view exists
   * before calling this.
   */
  public IncludeMobileCredentialBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clMobileCredential,
      @NonNull AppCompatImageView ivCommunicationRangeChevron,
      @NonNull AppCompatImageView ivPerformanceChevron, @NonNull Switch switchMobileCredential,
      @NonNull AppCompatTextView tvCommunicationRangeState,
      @NonNull AppCompatTextView tvMobileCredentialTitle,
      @NonNull AppCompatTextView tvMobileSetting1, @NonNull AppCompatTextView tvMobileSetting2,
      @NonNull AppCompatTextView tvMobileSetting3, @NonNull AppCompatTextView tvPerformanceState,
      @NonNull View viewMobileSettingDivider1, @NonNull View viewMobileSettingDivider2) {
    this.rootView = rootView;
    this.clMobileCredential = clMobileCredential;
    this.ivCommunicationRangeChevron = ivCommunicationRangeChevron;
    this.ivPerformanceChevron = ivPerformanceChevron;
    this.switchMobileCredential = switchMobileCredential;
    this.tvCommunicationRangeState = tvCommunicationRangeState;
    this.tvMobileCredentialTitle = tvMobileCredentialTitle;
    this.tvMobileSetting1 = tvMobileSetting1;
    this.tvMobileSetting2 = tvMobileSetting2;
    this.tvMobileSetting3 = tvMobileSetting3;
    this.tvPerformanceState = tvPerformanceState;
    this.viewMobileSettingDivider1 = viewMobileSettingDivider1;
    this.viewMobileSettingDivider2 = viewMobileSettingDivider2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMobileCredentialBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime. This explicit check makes a null parent
    // fail here with the message "parent", before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so callers get no
    // attachToParent choice; the layout's views become children of parent.
    inflater.inflate(R.layout.include_mobile_credential, parent);
    // Binds against parent rather than the value inflate returns, so parent becomes rootView and
    // the lookups run over its children.
    return bind(parent);
  }

  @NonNull
  public static IncludeMobileCredentialBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; on the first one missing, id names it.
    int id;
    missingId: {
      // The lookup order decides only which id is reported when several views are missing; the
      // first absent id in this sequence is the one named.
      id = R.id.cl_mobile_credential;
      ConstraintLayout clMobileCredential = ViewBindings.findChildViewById(rootView, id);
      if (clMobileCredential == null) {
        break missingId;
      }

      id = R.id.iv_communication_range_chevron;
      AppCompatImageView ivCommunicationRangeChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivCommunicationRangeChevron == null) {
        break missingId;
      }

      id = R.id.iv_performance_chevron;
      AppCompatImageView ivPerformanceChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivPerformanceChevron == null) {
        break missingId;
      }

      id = R.id.switch_mobile_credential;
      Switch switchMobileCredential = ViewBindings.findChildViewById(rootView, id);
      if (switchMobileCredential == null) {
        break missingId;
      }

      id = R.id.tv_communication_range_state;
      AppCompatTextView tvCommunicationRangeState = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunicationRangeState == null) {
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

      id = R.id.view_mobile_setting_divider1;
      View viewMobileSettingDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewMobileSettingDivider1 == null) {
        break missingId;
      }

      id = R.id.view_mobile_setting_divider2;
      View viewMobileSettingDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewMobileSettingDivider2 == null) {
        break missingId;
      }

      // rootView is passed through unchanged, so getRoot returns the same container that inflate
      // received.
      return new IncludeMobileCredentialBinding(rootView, clMobileCredential,
          ivCommunicationRangeChevron, ivPerformanceChevron, switchMobileCredential,
          tvCommunicationRangeState, tvMobileCredentialTitle, tvMobileSetting1, tvMobileSetting2,
          tvMobileSetting3, tvPerformanceState, viewMobileSettingDivider1,
          viewMobileSettingDivider2);
    }
    // For example, if every view up to tv_mobile_setting2 is found but tv_mobile_setting3 is
    // absent, the ninth lookup breaks with id set to R.id.tv_mobile_setting3. That name is
    // reported, and the remaining three lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
