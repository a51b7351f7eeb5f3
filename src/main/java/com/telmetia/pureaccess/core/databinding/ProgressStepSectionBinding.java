/*
 * Abstract view binding for the progress_step_section layout: it holds the five views found in
 * that layout and the seven bindable values that drive them, while a subclass implements the
 * setters that push those values into the views. Each getter returns the last value stored by its
 * setter, or null before any call. The static inflate and bind entry points all resolve the same
 * layout resource. They differ only in whether the result is attached to a parent and which
 * binding component is used; the shorter overloads fill in the default component.
 */
package com.telmetia.pureaccess.core.databinding;

import android.graphics.drawable.Drawable;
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

import com.telmetia.pureaccess.core.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ProgressStepSectionBinding extends ViewDataBinding {
  /**
   * The view references are final and non-null, supplied once by the subclass constructor from the
   * mapped layout.
   */
  @NonNull
  public final AppCompatTextView headlineText;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final ConstraintLayout progressStepContainer;

  @NonNull
  public final AppCompatTextView supportText;

  /**
   * Backing fields for the layout variables; they are protected so the subclass setters can write
   * them, and the getters below read them back.
   */
  @Bindable
  protected Drawable mBackgroundColor;

  @Bindable
  protected String mHeadlineText;

  @Bindable
  protected Drawable mIconBackground;

  @Bindable
  protected Drawable mProgressDrawable;

  /**
   * Boxed so it can be null; the subclass treats null as false when it binds.
   */
  @Bindable
  protected Boolean mShowProgressBar;

  @Bindable
  protected String mSubheadText;

  @Bindable
  protected Boolean mVisibility;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, passed straight to the
   * base class.
   */
  public ProgressStepSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView headlineText, AppCompatImageView icon,
      CircularProgressIndicator progressBar, ConstraintLayout progressStepContainer,
      AppCompatTextView supportText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headlineText = headlineText;
    this.icon = icon;
    this.progressBar = progressBar;
    this.progressStepContainer = progressStepContainer;
    this.supportText = supportText;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind instead of updating the
   * views at once.
   */
  public abstract void setBackgroundColor(@Nullable Drawable backgroundColor);

  @Nullable
  public Drawable getBackgroundColor() {
    return mBackgroundColor;
  }

  public abstract void setHeadlineText(@Nullable String headlineText);

  @Nullable
  public String getHeadlineText() {
    return mHeadlineText;
  }

  public abstract void setIconBackground(@Nullable Drawable iconBackground);

  @Nullable
  public Drawable getIconBackground() {
    return mIconBackground;
  }

  public abstract void setProgressDrawable(@Nullable Drawable progressDrawable);

  @Nullable
  public Drawable getProgressDrawable() {
    return mProgressDrawable;
  }

  public abstract void setShowProgressBar(@Nullable Boolean showProgressBar);

  @Nullable
  public Boolean getShowProgressBar() {
    return mShowProgressBar;
  }

  public abstract void setSubheadText(@Nullable String subheadText);

  @Nullable
  public String getSubheadText() {
    return mSubheadText;
  }

  public abstract void setVisibility(@Nullable Boolean visibility);

  @Nullable
  public Boolean getVisibility() {
    return mVisibility;
  }

  /**
   * Inflates without a parent using the default component; the caller must add the returned root
   * view to a container itself.
   */
  @NonNull
  public static ProgressStepSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProgressStepSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressStepSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding; attachToRoot decides whether
    // root becomes the parent or only supplies layout params.
    return ViewDataBinding.<ProgressStepSectionBinding>inflateInternal(inflater, R.layout.progress_step_section, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProgressStepSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProgressStepSectionBinding>inflateInternal(inflater, R.layout.progress_step_section, null, false, component);
  }

  /**
   * Binds a view that was already inflated from progress_step_section, using the default
   * component.
   */
  public static ProgressStepSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressStepSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view for the progress_step_section layout and casts the result to this binding
    // type.
    return (ProgressStepSectionBinding)bind(component, view, R.layout.progress_step_section);
  }
}
