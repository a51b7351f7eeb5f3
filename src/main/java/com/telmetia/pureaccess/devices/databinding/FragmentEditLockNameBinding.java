/*
 * Gives typed access to the edit-lock-name layout. It holds final references to six of its views
 * and to a nested binding for its included header, plus the CommissioningViewModel most recently
 * assigned. Callers get an instance through the static inflate or bind methods, which supply this
 * layout's resource id and leave the view lookup to ViewDataBinding. The concrete subclass passes
 * in the view references and decides what assigning a model does.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmetia.pureaccess.devices.R;
import com.telmetia.pureaccess.devices.viewmodel.commission.CommissioningViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentEditLockNameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView characterLimitTextview;

  @NonNull
  public final ConstraintLayout editLockNameFragmentLayout;

  @NonNull
  public final TextInputLayout editNameSection;

  @NonNull
  public final IncludeBottomsheetHeaderBinding headerLayout;

  @NonNull
  public final ConstraintLayout messageContainer;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final AppCompatImageView scanningImage;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel; it is null until a model is
   * assigned.
   */
  @Bindable
  protected CommissioningViewModel mViewModel;

  /**
   * Only stores the given references. The local field count tells ViewDataBinding how many
   * observed objects the subclass tracks.
   */
  public FragmentEditLockNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView characterLimitTextview, ConstraintLayout editLockNameFragmentLayout,
      TextInputLayout editNameSection, IncludeBottomsheetHeaderBinding headerLayout,
      ConstraintLayout messageContainer, TextInputEditText nameEditText,
      AppCompatImageView scanningImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.characterLimitTextview = characterLimitTextview;
    this.editLockNameFragmentLayout = editLockNameFragmentLayout;
    this.editNameSection = editNameSection;
    this.headerLayout = headerLayout;
    this.messageContainer = messageContainer;
    this.nameEditText = nameEditText;
    this.scanningImage = scanningImage;
  }

  /**
   * Abstract, so each subclass chooses whether assigning a model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable CommissioningViewModel viewModel);

  @Nullable
  public CommissioningViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEditLockNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever component DataBindingUtil currently holds as its default, which may be null,
    // and inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditLockNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: when attachToRoot is true and root is non-null, the inflated
    // tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditLockNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_edit_lock_name and returns the binding created for it,
    // typed to this class.
    return ViewDataBinding.<FragmentEditLockNameBinding>inflateInternal(inflater, R.layout.fragment_edit_lock_name, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEditLockNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<FragmentEditLockNameBinding>inflateInternal(inflater, R.layout.fragment_edit_lock_name, null, false, component);
  }

  public static FragmentEditLockNameBinding bind(@NonNull View view) {
    // The view should be the root of a fragment_edit_lock_name layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditLockNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding produced for this layout id being of this type.
    return (FragmentEditLockNameBinding)bind(component, view, R.layout.fragment_edit_lock_name);
  }
}
