/*
 * Declares the view fields and the view-model slot of the my-access layout binding, which holds
 * three text views. inflate creates the layout from fragment_myaccess, and bind wraps a view
 * already inflated from it. The overloads without a component supply DataBindingUtil's default
 * component and delegate to the deprecated overloads that take one. Subclasses implement
 * setViewModel to store the model in mViewModel.
 */
package com.telmetia.pureaccess.myaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmetia.pureaccess.myaccess.R;
import com.telmetia.pureaccess.myaccess.viewmodel.MyAccessSharedViewModel;

public abstract class FragmentMyaccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView mobileAccessScanning;

  @NonNull
  public final AppCompatTextView mobileAccessSearching;

  /**
   * In FragmentMyaccessBindingImpl this view is found by its id and receives no value from the
   * model.
   */
  @NonNull
  public final AppCompatTextView myAccessScanBadge;

  /**
   * Null until setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected MyAccessSharedViewModel mViewModel;

  public FragmentMyaccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView mobileAccessScanning, AppCompatTextView mobileAccessSearching,
      AppCompatTextView myAccessScanBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mobileAccessScanning = mobileAccessScanning;
    this.mobileAccessSearching = mobileAccessSearching;
    this.myAccessScanBadge = myAccessScanBadge;
  }

  public abstract void setViewModel(@Nullable MyAccessSharedViewModel viewModel);

  @Nullable
  public MyAccessSharedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyaccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyaccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the layout detached, so the caller must attach
    // the returned root itself.
    return ViewDataBinding.<FragmentMyaccessBinding>inflateInternal(inflater, R.layout.fragment_myaccess, null, false, component);
  }

  @NonNull
  public static FragmentMyaccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyaccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyaccessBinding>inflateInternal(inflater, R.layout.fragment_myaccess, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyaccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyaccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind choose the binding for that layout; the view must come from
    // fragment_myaccess for the cast to succeed.
    return (FragmentMyaccessBinding)bind(component, view, R.layout.fragment_myaccess);
  }
}
