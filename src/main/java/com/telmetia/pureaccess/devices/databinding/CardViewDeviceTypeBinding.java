/*
 * View binding for the card_view_device_type layout, without data binding or observable state.
 * inflate always inflates without attaching, attaches to the parent by hand when asked, and then
 * hands off to bind. bind resolves the four required child views by id and wraps them, together
 * with the root, in one immutable holder; a missing child ends in an exception that names it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmetia.pureaccess.devices.R;

public final class CardViewDeviceTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView deviceInRangeImage;

  /**
   * This is the same object as rootView, because bind stores the root itself in both fields.
   */
  @NonNull
  public final ConstraintLayout deviceTypeLayout;

  @NonNull
  public final AppCompatImageView lockTypeImage;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView subtitle;

  public CardViewDeviceTypeBinding(@NonNull AppCompatImageView deviceInRangeImage,
      @NonNull AppCompatImageView lockTypeImage, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView subtitle, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout deviceTypeLayout) {
    this.rootView = rootView;
    this.deviceInRangeImage = deviceInRangeImage;
    this.deviceTypeLayout = deviceTypeLayout;
    this.lockTypeImage = lockTypeImage;
    this.name = name;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewDeviceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the card itself rather than the parent, which bind
    // needs, while the parent still supplies layout parameters. Passing true with a null parent
    // fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.card_view_device_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewDeviceTypeBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block, each failed lookup leaves id set to the missing view and breaks out
    // to the error path. Lookups run in the order shown, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.device_in_range_image;
      AppCompatImageView deviceInRangeImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceInRangeImage == null) {
        break missingId;
      }

      // The root doubles as deviceTypeLayout; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout deviceTypeLayout = (ConstraintLayout) rootView;

      id = R.id.lock_type_image;
      AppCompatImageView lockTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (lockTypeImage == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      return new CardViewDeviceTypeBinding(deviceInRangeImage, lockTypeImage, name, subtitle,
          (ConstraintLayout) rootView, deviceTypeLayout);
    }
    // getResourceName returns the full package:id/name form of the missing id, so the message
    // points at the exact layout element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
