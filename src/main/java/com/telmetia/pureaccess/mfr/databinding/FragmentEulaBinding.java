/*
 * Gives typed, non-null access to the nine views of the fragment_eula layout, among them a
 * WebView, a checkbox, text views and an accept button, along with the layouts that hold them. An
 * EulaViewModel is kept in mViewModel: a subclass sets it through the abstract setViewModel, and
 * getViewModel reads it. The inflate and bind factories that take no component supply
 * DataBindingUtil's default component and delegate to the deprecated overloads, which inflate or
 * bind R.layout.fragment_eula.
 */
package com.telmetia.pureaccess.mfr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmetia.pureaccess.mfr.R;
import com.telmetia.pureaccess.mfr.viewmodel.EulaViewModel;

public abstract class FragmentEulaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton acceptBtn;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout checkboxContainer;

  @NonNull
  public final ConstraintLayout eulaLayout;

  @NonNull
  public final TextView gdprTextview;

  @NonNull
  public final TextView iHaveReviewedLabel;

  @NonNull
  public final TextView termsAndConditionsTextview;

  @NonNull
  public final WebView webView;

  /**
   * Stays null until setViewModel is called; getViewModel returns it as is.
   */
  @Bindable
  protected EulaViewModel mViewModel;

  /**
   * The views are taken in parameter order, which follows the field names alphabetically. Several
   * parameters share a type, so swapped arguments would still compile and would bind the wrong
   * views.
   */
  public FragmentEulaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton acceptBtn, ConstraintLayout bottom, CheckBox checkbox,
      ConstraintLayout checkboxContainer, ConstraintLayout eulaLayout, TextView gdprTextview,
      TextView iHaveReviewedLabel, TextView termsAndConditionsTextview, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptBtn = acceptBtn;
    this.bottom = bottom;
    this.checkbox = checkbox;
    this.checkboxContainer = checkboxContainer;
    this.eulaLayout = eulaLayout;
    this.gdprTextview = gdprTextview;
    this.iHaveReviewedLabel = iHaveReviewedLabel;
    this.termsAndConditionsTextview = termsAndConditionsTextview;
    this.webView = webView;
  }

  /**
   * The implementation decides whether storing the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable EulaViewModel viewModel);

  @Nullable
  public EulaViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree joins root; with a null root it stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEulaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEulaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEulaBinding>inflateInternal(inflater, R.layout.fragment_eula, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params the XML gives the root view are not applied; the caller
    // adds the view later.
    return ViewDataBinding.<FragmentEulaBinding>inflateInternal(inflater, R.layout.fragment_eula, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEulaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_eula.
    return (FragmentEulaBinding)bind(component, view, R.layout.fragment_eula);
  }
}
