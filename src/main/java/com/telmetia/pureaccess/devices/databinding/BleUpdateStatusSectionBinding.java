/*
 * Declares the data-binding contract for the ble_update_status_section layout. It holds references
 * to three containers, two headline texts and the included progress-step binding, plus one
 * bindable BleUpdateStatusUIState. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and each bind overload ends in ViewDataBinding.bind with it; the result is
 * cast to this type. Callers then pass the state to setBleUpdateUIState, which the concrete
 * subclass implements to mark the state dirty and schedule a view refresh.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmetia.pureaccess.core.databinding.ProgressStepSectionBinding;
import com.telmetia.pureaccess.core.mvvmfw.BleUpdateStatusUIState;
import com.telmetia.pureaccess.devices.R;

public abstract class BleUpdateStatusSectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bleContainer;

  @NonNull
  public final ConstraintLayout bleInfoContainer;

  @NonNull
  public final ConstraintLayout bleStatusContainer;

  @NonNull
  public final AppCompatTextView headlineText;

  @NonNull
  public final AppCompatTextView subHeadlineText;

  /**
   * This is the binding of the included progress-step layout, not a plain view, so its content is
   * driven through its own variable setters rather than by editing its views.
   */
  @NonNull
  public final ProgressStepSectionBinding syncProgressStepSection;

  @Bindable
  protected BleUpdateStatusUIState mBleUpdateUIState;

  public BleUpdateStatusSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bleContainer, ConstraintLayout bleInfoContainer,
      ConstraintLayout bleStatusContainer, AppCompatTextView headlineText,
      AppCompatTextView subHeadlineText, ProgressStepSectionBinding syncProgressStepSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bleContainer = bleContainer;
    this.bleInfoContainer = bleInfoContainer;
    this.bleStatusContainer = bleStatusContainer;
    this.headlineText = headlineText;
    this.subHeadlineText = subHeadlineText;
    this.syncProgressStepSection = syncProgressStepSection;
  }

  @Nullable
  public BleUpdateStatusUIState getBleUpdateUIState() {
    return mBleUpdateUIState;
  }

  /**
   * Left abstract so the concrete subclass can store the value, set its dirty bit and request a
   * rebind; null is allowed.
   */
  public abstract void setBleUpdateUIState(@Nullable BleUpdateStatusUIState bleUpdateUIState);

  @NonNull
  public static BleUpdateStatusSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component. No parent is passed and attachToRoot is
    // false, so the section comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BleUpdateStatusSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BleUpdateStatusSectionBinding>inflateInternal(inflater, R.layout.ble_update_status_section, null, false, component);
  }

  @NonNull
  public static BleUpdateStatusSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated section and, when attachToRoot is true,
    // also becomes its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BleUpdateStatusSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BleUpdateStatusSectionBinding>inflateInternal(inflater, R.layout.ble_update_status_section, root, attachToRoot, component);
  }

  public static BleUpdateStatusSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BleUpdateStatusSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the library result is cast to this type on the
    // assumption that the view came from ble_update_status_section.
    return (BleUpdateStatusSectionBinding)bind(component, view, R.layout.ble_update_status_section);
  }
}
