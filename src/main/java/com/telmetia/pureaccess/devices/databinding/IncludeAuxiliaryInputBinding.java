/*
 * Abstract binding for the auxiliary input layout: it holds references to that layout's eleven
 * views, all marked non-null, and a bindable RcAuxiliaryInputViewModel whose setter is left to
 * subclasses. All the static inflate and bind helpers resolve to the same layout resource; they
 * differ only in parent, attach flag and binding component, and the overloads without a component
 * pass the default one.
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
import com.telmetia.pureaccess.devices.viewmodel.rclock.RcAuxiliaryInputViewModel;

public abstract class IncludeAuxiliaryInputBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAuxInputDescription;

  @NonNull
  public final ConstraintLayout clAuxInputSwitch;

  @NonNull
  public final AppCompatImageView imgAdmitSelected;

  @NonNull
  public final AppCompatImageView imgReportOnlySelected;

  @NonNull
  public final AppCompatImageView ivAuxIcon;

  @NonNull
  public final Switch switchAuxInputState;

  @NonNull
  public final AppCompatTextView tvAdmit;

  @NonNull
  public final AppCompatTextView tvAuxInputDescription;

  @NonNull
  public final AppCompatTextView tvAuxInputStatus;

  @NonNull
  public final AppCompatTextView tvReportOnly;

  @NonNull
  public final View viewAuxDivider;

  @Bindable
  protected RcAuxiliaryInputViewModel mVmAuxInput;

  /**
   * Stores the view references handed in by a concrete binding; _localFieldCount goes unchanged to
   * the base class.
   */
  public IncludeAuxiliaryInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAuxInputDescription, ConstraintLayout clAuxInputSwitch,
      AppCompatImageView imgAdmitSelected, AppCompatImageView imgReportOnlySelected,
      AppCompatImageView ivAuxIcon, Switch switchAuxInputState, AppCompatTextView tvAdmit,
      AppCompatTextView tvAuxInputDescription, AppCompatTextView tvAuxInputStatus,
      AppCompatTextView tvReportOnly, View viewAuxDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAuxInputDescription = clAuxInputDescription;
    this.clAuxInputSwitch = clAuxInputSwitch;
    this.imgAdmitSelected = imgAdmitSelected;
    this.imgReportOnlySelected = imgReportOnlySelected;
    this.ivAuxIcon = ivAuxIcon;
    this.switchAuxInputState = switchAuxInputState;
    this.tvAdmit = tvAdmit;
    this.tvAuxInputDescription = tvAuxInputDescription;
    this.tvAuxInputStatus = tvAuxInputStatus;
    this.tvReportOnly = tvReportOnly;
    this.viewAuxDivider = viewAuxDivider;
  }

  @Nullable
  public RcAuxiliaryInputViewModel getVmAuxInput() {
    return mVmAuxInput;
  }

  public abstract void setVmAuxInput(@Nullable RcAuxiliaryInputViewModel vmAuxInput);

  @NonNull
  public static IncludeAuxiliaryInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static IncludeAuxiliaryInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeAuxiliaryInputBinding>inflateInternal(inflater, R.layout.include_auxiliary_input, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeAuxiliaryInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static IncludeAuxiliaryInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeAuxiliaryInputBinding>inflateInternal(inflater, R.layout.include_auxiliary_input, null, false, component);
  }

  /**
   * For a view already inflated from include_auxiliary_input; uses the default component.
   */
  public static IncludeAuxiliaryInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static IncludeAuxiliaryInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeAuxiliaryInputBinding)bind(component, view, R.layout.include_auxiliary_input);
  }
}
