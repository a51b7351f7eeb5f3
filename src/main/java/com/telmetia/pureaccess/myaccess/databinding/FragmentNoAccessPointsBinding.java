/*
 * Declares the typed handle for the no-access-points layout: three view references and a nullable
 * NoAccessPointsViewModel slot that a concrete subclass fills in through setViewModel. Callers get
 * an instance by inflating R.layout.fragment_no_access_points through one of the inflate
 * overloads, or by attaching to an existing view with bind. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated ones, which do the work.
 */
package com.telmetia.pureaccess.myaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmetia.pureaccess.myaccess.R;
import com.telmetia.pureaccess.myaccess.viewmodel.NoAccessPointsViewModel;

public abstract class FragmentNoAccessPointsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView noAccessPointsImage;

  @NonNull
  public final AppCompatTextView noAccessPointsLabel;

  @NonNull
  public final AppCompatTextView noAccessPointsNoPermissionGranted;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel, so it stays null until a
   * model is set.
   */
  @Bindable
  protected NoAccessPointsViewModel mViewModel;

  /**
   * The views arrive already resolved and are only stored; _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  public FragmentNoAccessPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView noAccessPointsImage, AppCompatTextView noAccessPointsLabel,
      AppCompatTextView noAccessPointsNoPermissionGranted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noAccessPointsImage = noAccessPointsImage;
    this.noAccessPointsLabel = noAccessPointsLabel;
    this.noAccessPointsNoPermissionGranted = noAccessPointsNoPermissionGranted;
  }

  public abstract void setViewModel(@Nullable NoAccessPointsViewModel viewModel);

  @Nullable
  public NoAccessPointsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNoAccessPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNoAccessPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNoAccessPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentNoAccessPointsBinding>inflateInternal(inflater, R.layout.fragment_no_access_points, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNoAccessPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNoAccessPointsBinding>inflateInternal(inflater, R.layout.fragment_no_access_points, root, attachToRoot, component);
  }

  public static FragmentNoAccessPointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoAccessPointsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds by this layout's id, so the view passed must be the root of an inflated
    // fragment_no_access_points layout.
    return (FragmentNoAccessPointsBinding)bind(component, view, R.layout.fragment_no_access_points);
  }
}
