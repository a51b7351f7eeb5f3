/*
 * Declares the typed binding for fragment_create_mobile_credentials. It holds four non-null view
 * fields fixed in the constructor, a bindable CreateMobileAccessCredentialsViewModel slot that a
 * subclass fills through setViewModel, and static factories. The short inflate and bind overloads
 * add DataBindingUtil.getDefaultComponent and delegate to deprecated overloads that take a
 * component. Those call ViewDataBinding with R.layout.fragment_create_mobile_credentials, so every
 * path resolves to that one layout.
 */
package com.telmetia.pureaccess.myaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmetia.pureaccess.myaccess.R;
import com.telmetia.pureaccess.myaccess.viewmodel.CreateMobileAccessCredentialsViewModel;

/**
 * Binding for fragment_create_mobile_credentials: title, description, progress spinner and the
 * activate button, driven by the view model.
 */
public abstract class FragmentCreateMobileCredentialsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnActivateMobileAccess;

  @NonNull
  public final ConstraintLayout createMobileCredentialsFragmentLayout;

  @NonNull
  public final AppCompatTextView mobileAccessTitle;

  @NonNull
  public final AppCompatTextView mobileAccessUsingYourPhone;

  /**
   * getViewModel returns this as it is, null included, so callers must check for null before using
   * it.
   */
  @Bindable
  protected CreateMobileAccessCredentialsViewModel mViewModel;

  /**
   * The view parameters follow this declaration order. A subclass passing its mapped views must
   * put the button first and the two text views last, with mobileAccessTitle before
   * mobileAccessUsingYourPhone.
   */
  public FragmentCreateMobileCredentialsBinding(Object _bindingComponent, View _root, int
      _localFieldCount, AppCompatButton btnActivateMobileAccess, ConstraintLayout
      createMobileCredentialsFragmentLayout, AppCompatTextView mobileAccessTitle,
      AppCompatTextView mobileAccessUsingYourPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivateMobileAccess = btnActivateMobileAccess;
    this.createMobileCredentialsFragmentLayout = createMobileCredentialsFragmentLayout;
    this.mobileAccessTitle = mobileAccessTitle;
    this.mobileAccessUsingYourPhone = mobileAccessUsingYourPhone;
  }

  public abstract void setViewModel(@Nullable CreateMobileAccessCredentialsViewModel viewModel);

  @Nullable
  public CreateMobileAccessCredentialsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreateMobileCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root. A non-null root still
    // supplies layout parameters even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreateMobileCredentialsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is returned detached and without container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCreateMobileCredentialsBinding bind(@NonNull View view) {
    // This is only valid for a view inflated from this layout, because the two-argument overload
    // casts the result of ViewDataBinding.bind to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateMobileCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateMobileCredentialsBinding>inflateInternal(inflater, R.layout.fragment_create_mobile_credentials, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCreateMobileCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateMobileCredentialsBinding>inflateInternal(inflater, R.layout.fragment_create_mobile_credentials, null, false, component);
  }

  @Deprecated
  public static FragmentCreateMobileCredentialsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to this layout. A view from another
    // layout would yield a binding of a different class.
    return (FragmentCreateMobileCredentialsBinding)bind(component, view, R.layout.fragment_create_mobile_credentials);
  }
}
