/*
 * Holds typed references to the views of the include_lock_syncing layout: a ConstraintLayout root,
 * two text views and an image view. Callers either inflate the layout, which ends in bind, or call
 * bind on a view that is already inflated. bind finds each child by id and builds the binding, and
 * throws if any child is absent.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmetia.pureaccess.devices.R;

public final class IncludeLockSyncingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final ImageView imgSyncingDevice;

  public IncludeLockSyncingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatTextView appCompatTextView4,
      @NonNull ImageView imgSyncingDevice) {
    this.rootView = rootView;
    this.appCompatTextView3 = appCompatTextView3;
    this.appCompatTextView4 = appCompatTextView4;
    this.imgSyncingDevice = imgSyncingDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLockSyncingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLockSyncingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attachToParent is true, so the returned View is the
    // layout root rather than the parent. The parent only supplies layout params, and addView
    // attaches the view afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_lock_syncing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLockSyncingBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; on the first one missing, id names it.
    int id;
    missingId: {
      id = R.id.appCompatTextView3;
      AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView3 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView4;
      AppCompatTextView appCompatTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView4 == null) {
        break missingId;
      }

      id = R.id.img_syncing_device;
      ImageView imgSyncingDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgSyncingDevice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, and it runs only
      // after all three children were found.
      return new IncludeLockSyncingBinding((ConstraintLayout) rootView, appCompatTextView3,
          appCompatTextView4, imgSyncingDevice);
    }
    // Reached only through a break. For example, if both text views are found but
    // img_syncing_device is not, id still holds R.id.img_syncing_device here, and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
