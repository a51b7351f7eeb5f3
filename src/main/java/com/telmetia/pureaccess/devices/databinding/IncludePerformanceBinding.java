/*
 * Binds eight child views of the include_performance layout to typed fields under a
 * ConstraintLayout root: a ConstraintLayout, a divider view, three image views and three text
 * views. Inflation always produces a fresh, detached root, which is attached afterwards only if
 * the caller asks. bind is the single place where views are found and checked, and both inflate
 * overloads end there.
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

public final class IncludePerformanceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPerformanceDescription;

  @NonNull
  public final View divPerformance;

  @NonNull
  public final AppCompatImageView imgMaxState;

  @NonNull
  public final AppCompatImageView imgNormalState;

  @NonNull
  public final AppCompatImageView imgPerformanceScanner;

  @NonNull
  public final AppCompatTextView txtMaxState;

  @NonNull
  public final AppCompatTextView txtNormalState;

  @NonNull
  public final AppCompatTextView txtPerformanceDescription;

  /**
   * Assigns the references as given; bind checks that each one is non-null before calling this.
   */
  public IncludePerformanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPerformanceDescription, @NonNull View divPerformance,
      @NonNull AppCompatImageView imgMaxState, @NonNull AppCompatImageView imgNormalState,
      @NonNull AppCompatImageView imgPerformanceScanner, @NonNull AppCompatTextView txtMaxState,
      @NonNull AppCompatTextView txtNormalState,
      @NonNull AppCompatTextView txtPerformanceDescription) {
    this.rootView = rootView;
    this.clPerformanceDescription = clPerformanceDescription;
    this.divPerformance = divPerformance;
    this.imgMaxState = imgMaxState;
    this.imgNormalState = imgNormalState;
    this.imgPerformanceScanner = imgPerformanceScanner;
    this.txtMaxState = txtMaxState;
    this.txtNormalState = txtNormalState;
    this.txtPerformanceDescription = txtPerformanceDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the root then receives no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot whatever attachToParent says, so the returned View is the
    // layout root itself rather than the parent. bind needs that root to cast and search.
    View root = inflater.inflate(R.layout.include_performance, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with true and a null parent, this
      // call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePerformanceBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; on the first one missing, id names it.
    int id;
    missingId: {
      // Each lookup searches below rootView, so these ids must belong to children of the layout
      // root, not to the root itself.
      id = R.id.cl_performance_description;
      ConstraintLayout clPerformanceDescription = ViewBindings.findChildViewById(rootView, id);
      if (clPerformanceDescription == null) {
        break missingId;
      }

      id = R.id.div_performance;
      View divPerformance = ViewBindings.findChildViewById(rootView, id);
      if (divPerformance == null) {
        break missingId;
      }

      id = R.id.img_max_state;
      AppCompatImageView imgMaxState = ViewBindings.findChildViewById(rootView, id);
      if (imgMaxState == null) {
        break missingId;
      }

      id = R.id.img_normal_state;
      AppCompatImageView imgNormalState = ViewBindings.findChildViewById(rootView, id);
      if (imgNormalState == null) {
        break missingId;
      }

      id = R.id.img_performance_scanner;
      AppCompatImageView imgPerformanceScanner = ViewBindings.findChildViewById(rootView, id);
      if (imgPerformanceScanner == null) {
        break missingId;
      }

      id = R.id.txt_max_state;
      AppCompatTextView txtMaxState = ViewBindings.findChildViewById(rootView, id);
      if (txtMaxState == null) {
        break missingId;
      }

      id = R.id.txt_normal_state;
      AppCompatTextView txtNormalState = ViewBindings.findChildViewById(rootView, id);
      if (txtNormalState == null) {
        break missingId;
      }

      id = R.id.txt_performance_description;
      AppCompatTextView txtPerformanceDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtPerformanceDescription == null) {
        break missingId;
      }

      // The cast is checked only at runtime. A root of another type fails here with
      // ClassCastException, after all eight children were found.
      return new IncludePerformanceBinding((ConstraintLayout) rootView, clPerformanceDescription,
          divPerformance, imgMaxState, imgNormalState, imgPerformanceScanner, txtMaxState,
          txtNormalState, txtPerformanceDescription);
    }
    // For example, if img_normal_state is absent while the first three views exist, id holds
    // R.id.img_normal_state, so the exception names it and the last four lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
