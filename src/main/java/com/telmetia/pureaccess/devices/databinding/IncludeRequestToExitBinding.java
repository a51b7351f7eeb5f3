/*
 * Holds typed references to the views of the request-to-exit layout and the
 * RcRequestToExitViewModel bound to it. Static factories either inflate that layout or attach to a
 * view already inflated from it. Every factory ends in the data binding library's inflateInternal
 * or bind with R.layout.include_request_to_exit, and the library builds the concrete binding. The
 * model setter is abstract, so storing the model and refreshing the views is left to the
 * implementing class.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmetia.pureaccess.devices.R;
import com.telmetia.pureaccess.devices.viewmodel.rclock.RcRequestToExitViewModel;

public abstract class IncludeRequestToExitBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRequestToExitInstructions;

  @NonNull
  public final ConstraintLayout clRequestToExitState;

  @NonNull
  public final ConstraintLayout clRequestToExitToggle;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivRequestToExitAdmitState;

  @NonNull
  public final AppCompatImageView ivRequestToExitDoor;

  @NonNull
  public final AppCompatImageView ivRequestToExitReportOnlyState;

  @NonNull
  public final Switch swRequestToExitSwitch;

  @NonNull
  public final AppCompatTextView tvRequestToExitAdmit;

  @NonNull
  public final AppCompatTextView tvRequestToExitNote;

  @NonNull
  public final AppCompatTextView tvRequestToExitReportOnly;

  @NonNull
  public final AppCompatTextView tvRequestToExitSwitchState;

  /**
   * Nothing in this class assigns it, so getVmRex returns whatever a setVmRex implementation
   * stored, or null before that.
   */
  @Bindable
  protected RcRequestToExitViewModel mVmRex;

  /**
   * _localFieldCount goes to the base class as the number of observed fields; each view argument
   * is stored exactly as given.
   */
  public IncludeRequestToExitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRequestToExitInstructions,
      ConstraintLayout clRequestToExitState, ConstraintLayout clRequestToExitToggle, View divider,
      AppCompatImageView ivRequestToExitAdmitState, AppCompatImageView ivRequestToExitDoor,
      AppCompatImageView ivRequestToExitReportOnlyState, Switch swRequestToExitSwitch,
      AppCompatTextView tvRequestToExitAdmit, AppCompatTextView tvRequestToExitNote,
      AppCompatTextView tvRequestToExitReportOnly, AppCompatTextView tvRequestToExitSwitchState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRequestToExitInstructions = clRequestToExitInstructions;
    this.clRequestToExitState = clRequestToExitState;
    this.clRequestToExitToggle = clRequestToExitToggle;
    this.divider = divider;
    this.ivRequestToExitAdmitState = ivRequestToExitAdmitState;
    this.ivRequestToExitDoor = ivRequestToExitDoor;
    this.ivRequestToExitReportOnlyState = ivRequestToExitReportOnlyState;
    this.swRequestToExitSwitch = swRequestToExitSwitch;
    this.tvRequestToExitAdmit = tvRequestToExitAdmit;
    this.tvRequestToExitNote = tvRequestToExitNote;
    this.tvRequestToExitReportOnly = tvRequestToExitReportOnly;
    this.tvRequestToExitSwitchState = tvRequestToExitSwitchState;
  }

  /**
   * Abstract, so each concrete binding decides how a new model reaches the views.
   */
  public abstract void setVmRex(@Nullable RcRequestToExitViewModel vmRex);

  @Nullable
  public RcRequestToExitViewModel getVmRex() {
    return mVmRex;
  }

  @NonNull
  public static IncludeRequestToExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil; with attachToRoot true, the
    // inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeRequestToExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRequestToExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; the type argument must be the binding class
    // for that layout.
    return ViewDataBinding.<IncludeRequestToExitBinding>inflateInternal(inflater, R.layout.include_request_to_exit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeRequestToExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeRequestToExitBinding>inflateInternal(inflater, R.layout.include_request_to_exit, null, false, component);
  }

  /**
   * For a view already inflated from include_request_to_exit: no new views are created, and the
   * existing views are bound.
   */
  public static IncludeRequestToExitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeRequestToExitBinding bind(@NonNull View view, @Nullable Object component) {
    // The library finds or creates the binding for this view and layout id; the cast holds only
    // when the view came from this layout.
    return (IncludeRequestToExitBinding)bind(component, view, R.layout.include_request_to_exit);
  }
}
