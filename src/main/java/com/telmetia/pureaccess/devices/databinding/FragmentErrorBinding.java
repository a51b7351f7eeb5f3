/*
 * Gives typed access to the error layout. It holds references to its two containers, title and
 * message texts, image and return button, plus the assigned CommissioningViewModel. The static
 * inflate and bind methods tie instances to the fragment_error resource and leave view lookup to
 * ViewDataBinding. The subclass supplies the views and implements setViewModel.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmetia.pureaccess.devices.R;
import com.telmetia.pureaccess.devices.viewmodel.commission.CommissioningViewModel;

public abstract class FragmentErrorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout errorFragmentLayout;

  @NonNull
  public final AppCompatTextView errorMessage;

  @NonNull
  public final ConstraintLayout errorMessageLayout;

  @NonNull
  public final AppCompatTextView errorTitle;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatButton returnButton;

  /**
   * Written by the subclass when a model is assigned and returned by getViewModel; it is null
   * until then.
   */
  @Bindable
  protected CommissioningViewModel mViewModel;

  /**
   * Stores the view references handed over by the subclass after its view lookup.
   */
  public FragmentErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout errorFragmentLayout, AppCompatTextView errorMessage,
      ConstraintLayout errorMessageLayout, AppCompatTextView errorTitle,
      AppCompatImageView imageView, AppCompatButton returnButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorFragmentLayout = errorFragmentLayout;
    this.errorMessage = errorMessage;
    this.errorMessageLayout = errorMessageLayout;
    this.errorTitle = errorTitle;
    this.imageView = imageView;
    this.returnButton = returnButton;
  }

  /**
   * Implemented by the subclass, which here also observes the model and requests a rebind.
   */
  public abstract void setViewModel(@Nullable CommissioningViewModel viewModel);

  @Nullable
  public CommissioningViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to DataBindingUtil's default component, which may be null, and inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_error and returns the binding created for it.
    return ViewDataBinding.<FragmentErrorBinding>inflateInternal(inflater, R.layout.fragment_error, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is detached.
    return ViewDataBinding.<FragmentErrorBinding>inflateInternal(inflater, R.layout.fragment_error, null, false, component);
  }

  public static FragmentErrorBinding bind(@NonNull View view) {
    // Expects the root view of an inflated fragment_error layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (FragmentErrorBinding)bind(component, view, R.layout.fragment_error);
  }
}
