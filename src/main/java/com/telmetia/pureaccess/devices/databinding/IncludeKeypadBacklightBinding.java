/*
 * Declares the typed data-binding holder for the include_keypad_backlight layout: ten view fields,
 * among them a Switch and a NumberPicker, plus the RcKeypadBacklightViewModel variable. The fields
 * are assigned once in the constructor from the views passed to it. The abstract
 * setVmKeypadBacklight leaves storing the model and writing the views to an implementing subclass.
 * Each inflate and bind overload resolves to inflateInternal or the base bind with this layout's
 * id, using DataBindingUtil's default component when none is given.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmetia.pureaccess.devices.R;
import com.telmetia.pureaccess.devices.viewmodel.rclock.RcKeypadBacklightViewModel;

public abstract class IncludeKeypadBacklightBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clKeypadBacklightDescription;

  @NonNull
  public final ConstraintLayout clKeypadBacklightStatus;

  @NonNull
  public final ConstraintLayout clKeypadBacklightTime;

  @NonNull
  public final ImageView imgKeypadBulb;

  @NonNull
  public final NumberPicker numPkrSeconds;

  @NonNull
  public final Switch switchKeypadBacklight;

  @NonNull
  public final TextView txtKeypadBacklight;

  @NonNull
  public final TextView txtKeypadBacklightDesc;

  @NonNull
  public final TextView txtKeypadBacklightInterval;

  @NonNull
  public final TextView txtKeypadBacklightTime;

  /**
   * getVmKeypadBacklight reads this field, which stays null until a model is set.
   */
  @Bindable
  protected RcKeypadBacklightViewModel mVmKeypadBacklight;

  public IncludeKeypadBacklightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clKeypadBacklightDescription,
      ConstraintLayout clKeypadBacklightStatus, ConstraintLayout clKeypadBacklightTime,
      ImageView imgKeypadBulb, NumberPicker numPkrSeconds, Switch switchKeypadBacklight,
      TextView txtKeypadBacklight, TextView txtKeypadBacklightDesc,
      TextView txtKeypadBacklightInterval, TextView txtKeypadBacklightTime) {
    // _localFieldCount is the number of observable slots the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clKeypadBacklightDescription = clKeypadBacklightDescription;
    this.clKeypadBacklightStatus = clKeypadBacklightStatus;
    this.clKeypadBacklightTime = clKeypadBacklightTime;
    this.imgKeypadBulb = imgKeypadBulb;
    this.numPkrSeconds = numPkrSeconds;
    this.switchKeypadBacklight = switchKeypadBacklight;
    this.txtKeypadBacklight = txtKeypadBacklight;
    this.txtKeypadBacklightDesc = txtKeypadBacklightDesc;
    this.txtKeypadBacklightInterval = txtKeypadBacklightInterval;
    this.txtKeypadBacklightTime = txtKeypadBacklightTime;
  }

  /**
   * The getter returns only mVmKeypadBacklight, so implementations must store the model there.
   * Null is accepted.
   */
  public abstract void setVmKeypadBacklight(@Nullable RcKeypadBacklightViewModel vmKeypadBacklight);

  @Nullable
  public RcKeypadBacklightViewModel getVmKeypadBacklight() {
    return mVmKeypadBacklight;
  }

  @NonNull
  public static IncludeKeypadBacklightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, and attachToRoot is passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeKeypadBacklightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated form takes an explicit component, and the layout id passed here decides
    // which binding type inflateInternal produces.
    return ViewDataBinding.<IncludeKeypadBacklightBinding>inflateInternal(inflater, R.layout.include_keypad_backlight, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeKeypadBacklightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeKeypadBacklightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null root and attachToRoot false.
    return ViewDataBinding.<IncludeKeypadBacklightBinding>inflateInternal(inflater, R.layout.include_keypad_backlight, null, false, component);
  }

  public static IncludeKeypadBacklightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeKeypadBacklightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from include_keypad_backlight.
    return (IncludeKeypadBacklightBinding)bind(component, view, R.layout.include_keypad_backlight);
  }
}
