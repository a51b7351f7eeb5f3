/*
 * View binding for the card_view_door layout, which holds the door name, serial-number text and
 * two status images. inflate creates the card without attaching, optionally adds it to the parent
 * itself, and then delegates to bind. bind checks each required child by id and builds the holder
 * only when all four children exist; otherwise it throws with the first missing resource name.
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

public final class CardViewDoorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView deviceInRangeImage;

  /**
   * This is the root view itself, because bind passes the same ConstraintLayout both here and as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout doorInfoLayout;

  @NonNull
  public final AppCompatTextView doorName;

  @NonNull
  public final AppCompatTextView doorSerialNum;

  @NonNull
  public final AppCompatImageView lockTypeImage;

  /**
   * Argument order differs from field order: the root comes fifth and doorInfoLayout comes last.
   */
  public CardViewDoorBinding(@NonNull AppCompatImageView deviceInRangeImage,
      @NonNull AppCompatImageView lockTypeImage, @NonNull AppCompatTextView doorName,
      @NonNull AppCompatTextView doorSerialNum, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout doorInfoLayout) {
    this.rootView = rootView;
    this.deviceInRangeImage = deviceInRangeImage;
    this.doorInfoLayout = doorInfoLayout;
    this.doorName = doorName;
    this.doorSerialNum = doorSerialNum;
    this.lockTypeImage = lockTypeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewDoorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card is returned detached and its root layout parameters are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the card rather than the parent, which bind needs. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.card_view_door, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewDoorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order device_in_range_image, door_name, door_serial_num, lock_type_image.
    // The first one that returns null breaks out with id pointing at it.
    missingId: {
      id = R.id.device_in_range_image;
      AppCompatImageView deviceInRangeImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceInRangeImage == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the card's root is not a ConstraintLayout.
      ConstraintLayout doorInfoLayout = (ConstraintLayout) rootView;

      id = R.id.door_name;
      AppCompatTextView doorName = ViewBindings.findChildViewById(rootView, id);
      if (doorName == null) {
        break missingId;
      }

      id = R.id.door_serial_num;
      AppCompatTextView doorSerialNum = ViewBindings.findChildViewById(rootView, id);
      if (doorSerialNum == null) {
        break missingId;
      }

      id = R.id.lock_type_image;
      AppCompatImageView lockTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (lockTypeImage == null) {
        break missingId;
      }

      return new CardViewDoorBinding(deviceInRangeImage, lockTypeImage, doorName, doorSerialNum,
          (ConstraintLayout) rootView, doorInfoLayout);
    }
    // The message carries the resource name of the first missing id, which ties the failure to a
    // specific element in card_view_door.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
