/*
 * Declares the binding for the fragment_success layout. It holds final references to two buttons,
 * an image, five text views, a divider and two ConstraintLayouts, plus a bindable commissioning
 * view model. The setter is abstract, and the getter returns the stored field. Every static
 * inflate and bind overload resolves to the fragment_success layout, supplies the default binding
 * component when the caller gives none, and casts the result to this type.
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

public abstract class FragmentSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton commissionAnotherButton;

  @NonNull
  public final ConstraintLayout deviceDetailsSection;

  @NonNull
  public final AppCompatTextView deviceSerialLabel;

  @NonNull
  public final AppCompatTextView deviceSerialNumberValue;

  /**
   * Typed as a plain View, so only base View members are available without a cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatButton finishButton;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView nameLabel;

  @NonNull
  public final AppCompatTextView nameValue;

  @NonNull
  public final ConstraintLayout successFragmentLayout;

  @NonNull
  public final AppCompatTextView successSubtitle;

  @Bindable
  protected CommissioningViewModel mViewModel;

  /**
   * Several parameters share a type (five AppCompatTextView, two AppCompatButton, two
   * ConstraintLayout), so the compiler cannot catch a swapped argument; callers must keep this
   * exact order.
   */
  public FragmentSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton commissionAnotherButton, ConstraintLayout deviceDetailsSection,
      AppCompatTextView deviceSerialLabel, AppCompatTextView deviceSerialNumberValue,
      View dividerView, AppCompatButton finishButton, AppCompatImageView imageView,
      AppCompatTextView nameLabel, AppCompatTextView nameValue,
      ConstraintLayout successFragmentLayout, AppCompatTextView successSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commissionAnotherButton = commissionAnotherButton;
    this.deviceDetailsSection = deviceDetailsSection;
    this.deviceSerialLabel = deviceSerialLabel;
    this.deviceSerialNumberValue = deviceSerialNumberValue;
    this.dividerView = dividerView;
    this.finishButton = finishButton;
    this.imageView = imageView;
    this.nameLabel = nameLabel;
    this.nameValue = nameValue;
    this.successFragmentLayout = successFragmentLayout;
    this.successSubtitle = successSubtitle;
  }

  /**
   * The implementation in this package registers the view model as observed field 0, stores it and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable CommissioningViewModel viewModel);

  @Nullable
  public CommissioningViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root must be added by the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast is unchecked; a layout id mapped to a different binding class would throw
    // ClassCastException here.
    return (FragmentSuccessBinding)inflateInternal(inflater, R.layout.fragment_success, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Attaches to root only when attachToRoot is true; a null root leaves the view detached either
    // way.
    return (FragmentSuccessBinding)inflateInternal(inflater, R.layout.fragment_success, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds a view already inflated from fragment_success instead of inflating a new one.
   */
  public static FragmentSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuccessBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The deprecated overloads differ only in taking an explicit binding component.
    return (FragmentSuccessBinding)bind(bindingComponent, view, R.layout.fragment_success);
  }
}
