/*
 * Concrete binding for the connection status section. Four tagged views are captured into slots,
 * and the single state variable drives one adapter call per bound view. Two dirty bits, one for
 * the state and one for a full invalidation, are set under the lock and consumed by
 * executeBindings. executeBindings forwards the state, which may be null, to the adapters.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telmetia.pureaccess.devices.BR;

public class ConnectionStatusSectionBindingImpl extends ConnectionStatusSectionBinding {

  /**
   * This progress bar in slot 3 has no public field in the parent class; it is bound alongside the
   * icon and the text.
   */
  @NonNull
  public final android.widget.ProgressBar mboundView3;

  public ConnectionStatusSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots and no include or id tables, so every bound view is found by its binding tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }
  private ConnectionStatusSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // With 0 observed local fields, onFieldChange never has work to do. Slot 2 is the icon and
    // slot 1 is the status text; slot 0 is the root, which only has its tag cleared.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.deviceBtIcon.setTag(null);
    this.deviceConnectionStatus.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView3 = (android.widget.ProgressBar) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidation bit; together with the state bit 0x1 it forms the mask 0x3
        // that executeBindings tests.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.connectionStatusUIState == variableId) {
      // Any other id returns false, and a value of the wrong type throws at the cast.
      setConnectionStatusUIState((com.telmetia.pureaccess.devices.view.ConnectionStatusUIState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setConnectionStatusUIState(@Nullable com.telmetia.pureaccess.devices.view.ConnectionStatusUIState ConnectionStatusUIState) {
    this.mConnectionStatusUIState = ConnectionStatusUIState;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.connectionStatusUIState);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so every change callback is ignored.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and clear happen under the lock, so a setter that runs meanwhile triggers
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telmetia.pureaccess.devices.view.ConnectionStatusUIState connectionStatusUIState = mConnectionStatusUIState;
    // Example: after the setter the flags hold 0x1, and 0x1 & 0x3 is non-zero, so all three views
    // are refreshed, even when the state is null.
    if ((dirtyFlags & 0x3L) != 0) {

        // The same adapter name is used for all three views; Java picks the overload that matches
        // each view's static type.
        com.telmetia.pureaccess.devices.databinding.BindingAdaptersKt.bindConnectionStatus(this.deviceBtIcon, connectionStatusUIState);
        com.telmetia.pureaccess.devices.databinding.BindingAdaptersKt.bindConnectionStatus(this.deviceConnectionStatus, connectionStatusUIState);
        com.telmetia.pureaccess.devices.databinding.BindingAdaptersKt.bindConnectionStatus(this.mboundView3, connectionStatusUIState);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): connectionStatusUIState
      flag 1 (0x2L): null
    flag mapping end*/
}
