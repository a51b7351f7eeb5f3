/*
 * Declares the typed binding for the resident door card layout. It holds six non-null view
 * references set once by the constructor, a bindable MyAccessSharedViewModel slot, and static
 * factories. Each inflate or bind overload without a component fills in
 * DataBindingUtil.getDefaultComponent and falls through to a deprecated overload that calls
 * ViewDataBinding with R.layout.card_view_resident_door, so every factory path ends on that single
 * layout id. The concrete subclass supplies setViewModel and the view casts.
 */
package com.telmetia.pureaccess.myaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmetia.pureaccess.myaccess.R;
import com.telmetia.pureaccess.myaccess.viewmodel.MyAccessSharedViewModel;

/**
 * Typed view holder for one door row of R.layout.card_view_resident_door. The adapter fills the
 * views itself.
 */
public abstract class CardViewResidentDoorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout doorInfoLayout;

  @NonNull
  public final AppCompatImageView lockTypeImage;

  @NonNull
  public final ProgressBar pbSendingCredential;

  @NonNull
  public final AppCompatImageView pbSendingCredentialComplete;

  @NonNull
  public final AppCompatTextView residentDoorName;

  @NonNull
  public final TextView txtSendingStatus;

  /**
   * The subclass's setViewModel writes this value and getViewModel returns it unchanged. It stays
   * null until a view model is set.
   */
  @Bindable
  protected MyAccessSharedViewModel mViewModel;

  /**
   * The view arguments arrive in the order declared here, not in the layout's slot order, so a
   * subclass must pass each cast view to the matching parameter.
   */
  public CardViewResidentDoorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout doorInfoLayout, AppCompatImageView lockTypeImage, ProgressBar
      pbSendingCredential, AppCompatImageView pbSendingCredentialComplete, AppCompatTextView
      residentDoorName, TextView txtSendingStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doorInfoLayout = doorInfoLayout;
    this.lockTypeImage = lockTypeImage;
    this.pbSendingCredential = pbSendingCredential;
    this.pbSendingCredentialComplete = pbSendingCredentialComplete;
    this.residentDoorName = residentDoorName;
    this.txtSendingStatus = txtSendingStatus;
  }

  public abstract void setViewModel(@Nullable MyAccessSharedViewModel viewModel);

  @Nullable
  public MyAccessSharedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardViewResidentDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot false together with a parent lets the inflater size the row from the
    // parent's layout parameters without adding the row to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardViewResidentDoorBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CardViewResidentDoorBinding bind(@NonNull View view) {
    // Expects a view already inflated from card_view_resident_door, because the two-argument bind
    // casts its result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardViewResidentDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardViewResidentDoorBinding>inflateInternal(inflater, R.layout.card_view_resident_door, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardViewResidentDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardViewResidentDoorBinding>inflateInternal(inflater, R.layout.card_view_resident_door, null, false, component);
  }

  @Deprecated
  public static CardViewResidentDoorBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardViewResidentDoorBinding)bind(component, view, R.layout.card_view_resident_door);
  }
}
