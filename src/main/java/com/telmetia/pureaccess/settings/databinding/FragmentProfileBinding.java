/*
 * Declares the typed view references and the ProfileViewModel variable for the fragment_profile
 * layout, plus static inflate and bind entry points. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.fragment_profile, and bind goes through
 * ViewDataBinding.bind. The runtime resolves both to FragmentProfileBindingImpl through
 * DataBinderMapperImpl when the root tag is layout/fragment_profile_0. The overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.telmetia.pureaccess.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmetia.pureaccess.settings.R;
import com.telmetia.pureaccess.settings.profile.ProfileViewModel;

/**
 * Abstract, so the subclass decides how setting the view model updates the views.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogOut;

  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final ConstraintLayout profileFragmentLayout;

  @NonNull
  public final ProgressBar progressBarCyclic;

  @NonNull
  public final AppCompatImageView refreshTenant;

  @NonNull
  public final AppCompatTextView selectedTenant;

  @NonNull
  public final View settingsDivider1;

  @NonNull
  public final AppCompatTextView txtUserProfileName;

  /**
   * Holds the last value passed to setViewModel; only the subclass writes it, and getViewModel
   * returns it, possibly null.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks; the profile subclass
   * passes 1, for the view model.
   */
  public FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogOut, AppCompatImageView imgProfile,
      ConstraintLayout profileFragmentLayout, ProgressBar progressBarCyclic,
      AppCompatImageView refreshTenant, AppCompatTextView selectedTenant, View settingsDivider1,
      AppCompatTextView txtUserProfileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogOut = btnLogOut;
    this.imgProfile = imgProfile;
    this.profileFragmentLayout = profileFragmentLayout;
    this.progressBarCyclic = progressBarCyclic;
    this.refreshTenant = refreshTenant;
    this.selectedTenant = selectedTenant;
    this.settingsDivider1 = settingsDivider1;
    this.txtUserProfileName = txtUserProfileName;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged, together with the fixed fragment_profile
    // layout id.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns FragmentProfileBindingImpl for this layout; the
    // mapper throws IllegalArgumentException for a view tagged other than
    // layout/fragment_profile_0 and RuntimeException for an untagged view.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
