/*
 * Declares the typed data-binding holder for the include_first_person_in layout: five child view
 * fields, the RcFirstPersonInViewModel variable and factory methods. The variable's setter is
 * abstract, so writing values into views is done by the implementing subclass. Every inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with this layout's id. Overloads
 * without a component argument use DataBindingUtil's default component.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmetia.pureaccess.devices.R;
import com.telmetia.pureaccess.devices.viewmodel.rclock.RcFirstPersonInViewModel;

public abstract class IncludeFirstPersonInBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFirstPersonInInst;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final Switch switch1;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * Only the subclass setter writes this field, and it may hold null.
   */
  @Bindable
  protected RcFirstPersonInViewModel mVmFirstPersonIn;

  public IncludeFirstPersonInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFirstPersonInInst, AppCompatImageView imageView, Switch switch1,
      TextView textView, TextView textView2) {
    // _localFieldCount tells the base class how many observable slots to track for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clFirstPersonInInst = clFirstPersonInInst;
    this.imageView = imageView;
    this.switch1 = switch1;
    this.textView = textView;
    this.textView2 = textView2;
  }

  /**
   * Implementations store the model and schedule a rebind, and null is accepted.
   */
  public abstract void setVmFirstPersonIn(@Nullable RcFirstPersonInViewModel vmFirstPersonIn);

  @Nullable
  public RcFirstPersonInViewModel getVmFirstPersonIn() {
    return mVmFirstPersonIn;
  }

  @NonNull
  public static IncludeFirstPersonInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeFirstPersonInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated overload takes an explicit component, and the non-deprecated overload above
    // routes here with the default one.
    return ViewDataBinding.<IncludeFirstPersonInBinding>inflateInternal(inflater, R.layout.include_first_person_in, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeFirstPersonInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeFirstPersonInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attaching.
    return ViewDataBinding.<IncludeFirstPersonInBinding>inflateInternal(inflater, R.layout.include_first_person_in, null, false, component);
  }

  public static IncludeFirstPersonInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeFirstPersonInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from include_first_person_in, since the layout id
    // decides which binding type is returned.
    return (IncludeFirstPersonInBinding)bind(component, view, R.layout.include_first_person_in);
  }
}
