/*
 * Holds direct references to the child views of the include_control_lock_settings layout, so
 * callers can reach them without repeated lookups. Callers either use inflate, which builds the
 * layout and hands its root to bind, or pass an existing view tree straight to bind. bind finds
 * each of the seven children by id and builds the immutable holder, or throws on the first child
 * it cannot find. The root passed in must itself be a ConstraintLayout.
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

public final class IncludeControlLockSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPrimary;

  @NonNull
  public final Switch ivBeeperChevron;

  @NonNull
  public final View settingDivider2;

  @NonNull
  public final AppCompatImageView swtLatchIntervalChevron;

  @NonNull
  public final AppCompatTextView tvLatchIntervalState;

  @NonNull
  public final AppCompatTextView tvSetting1;

  @NonNull
  public final AppCompatTextView tvSetting3;

  public IncludeControlLockSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPrimary, @NonNull Switch ivBeeperChevron,
      @NonNull View settingDivider2, @NonNull AppCompatImageView swtLatchIntervalChevron,
      @NonNull AppCompatTextView tvLatchIntervalState, @NonNull AppCompatTextView tvSetting1,
      @NonNull AppCompatTextView tvSetting3) {
    this.rootView = rootView;
    this.clPrimary = clPrimary;
    this.ivBeeperChevron = ivBeeperChevron;
    this.settingDivider2 = settingDivider2;
    this.swtLatchIntervalChevron = swtLatchIntervalChevron;
    this.tvLatchIntervalState = tvLatchIntervalState;
    this.tvSetting1 = tvSetting1;
    this.tvSetting3 = tvSetting3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outer ConstraintLayout, which is the same view that bind received.
    return rootView;
  }

  @NonNull
  public static IncludeControlLockSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeControlLockSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false here even when attachToParent is true, because with true the
    // inflater returns the parent instead of the layout root, and bind needs the layout root.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.include_control_lock_settings, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeControlLockSettingsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Each step stores its id before the lookup, so after a break id names the missing view. For
    // example, if tv_setting1 is absent, the first five finds succeed and id holds
    // R.id.tv_setting1 for the message.
    missingId: {
      id = R.id.cl_primary;
      ConstraintLayout clPrimary = ViewBindings.findChildViewById(rootView, id);
      if (clPrimary == null) {
        break missingId;
      }

      id = R.id.iv_beeper_chevron;
      Switch ivBeeperChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivBeeperChevron == null) {
        break missingId;
      }

      id = R.id.setting_divider2;
      View settingDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (settingDivider2 == null) {
        break missingId;
      }

      id = R.id.swt_latch_interval_chevron;
      AppCompatImageView swtLatchIntervalChevron = ViewBindings.findChildViewById(rootView, id);
      if (swtLatchIntervalChevron == null) {
        break missingId;
      }

      id = R.id.tv_latch_interval_state;
      AppCompatTextView tvLatchIntervalState = ViewBindings.findChildViewById(rootView, id);
      if (tvLatchIntervalState == null) {
        break missingId;
      }

      id = R.id.tv_setting1;
      AppCompatTextView tvSetting1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting1 == null) {
        break missingId;
      }

      id = R.id.tv_setting3;
      AppCompatTextView tvSetting3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting3 == null) {
        break missingId;
      }

      // This line is reached only when all seven finds returned non-null. The cast requires the
      // root passed to bind to be a ConstraintLayout, otherwise a ClassCastException is thrown.
      return new IncludeControlLockSettingsBinding((ConstraintLayout) rootView, clPrimary,
          ivBeeperChevron, settingDivider2, swtLatchIntervalChevron, tvLatchIntervalState,
          tvSetting1, tvSetting3);
    }
    // getResourceName gives the full package:type/entry name of the id, so the message points at
    // the exact entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
