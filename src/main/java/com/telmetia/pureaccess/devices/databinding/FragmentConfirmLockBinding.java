/*
 * Holds the lock-confirmation layout's container, button and image, together with an optional
 * CommissioningViewModel reference. Static inflate and bind factories create the binding either by
 * inflating the layout or from a view already inflated from it. The short overloads supply
 * DataBindingUtil's default component and delegate to the deprecated ones, which call
 * ViewDataBinding with this layout's resource id. setViewModel is left to subclasses, and
 * getViewModel returns the stored field.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmetia.pureaccess.devices.R;
import com.telmetia.pureaccess.devices.viewmodel.commission.CommissioningViewModel;

/**
 * Binding for fragment_confirm_lock: container, lock illustration and the next button, which the
 * fragment drives itself.
 */
public abstract class FragmentConfirmLockBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ConstraintLayout confirmLockFragmentLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @Bindable
  protected CommissioningViewModel mViewModel;

  /**
   * The views arrive already found and cast by the subclass; this constructor only keeps them.
   */
  public FragmentConfirmLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, ConstraintLayout confirmLockFragmentLayout, AppCompatImageView
      imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.confirmLockFragmentLayout = confirmLockFragmentLayout;
    this.imageView = imageView;
  }

  public abstract void setViewModel(@Nullable CommissioningViewModel viewModel);

  @Nullable
  public CommissioningViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentConfirmLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConfirmLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentConfirmLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfirmLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmLockBinding>inflateInternal(inflater, R.layout.fragment_confirm_lock, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentConfirmLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmLockBinding>inflateInternal(inflater, R.layout.fragment_confirm_lock, null, false, component);
  }

  @Deprecated
  public static FragmentConfirmLockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to have been inflated from fragment_confirm_lock.
    return (FragmentConfirmLockBinding)bind(component, view, R.layout.fragment_confirm_lock);
  }
}
