/*
 * Concrete binding for the BLE update status section. It maps the inflated views into eight slots
 * and keeps a bit set of dirty inputs. On a rebind it reads the BleUpdateStatusUIState once and
 * pushes the derived texts, drawables and flags into binding adapters and into the included
 * progress-step binding. Setters and change callbacks only set bits under the object lock and
 * request a rebind; executeBindings later takes and clears those bits and decides what to refresh.
 * The included binding follows this one for lifecycle owner, invalidation and pending state.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telmetia.pureaccess.core.R;
import com.telmetia.pureaccess.core.mvvmfw.BleUpdateStatusUIState;
import com.telmetia.pureaccess.devices.BR;

public class BleUpdateStatusSectionBindingImpl extends BleUpdateStatusSectionBinding {

  /**
   * Slot 1 (bleStatusContainer) holds one include, progress_step_section, whose binding lands in
   * slot 5; the 8 is the total slot count, the same one passed to mapBindings.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1, 
        new String[] {"progress_step_section"},
        new int[] {5},
        new int[] {R.layout.progress_step_section});
    // These views are located by resource id rather than by binding tag: headline_text goes to
    // slot 6 and sub_headline_text goes to slot 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telmetia.pureaccess.devices.R.id.headline_text, 6);
    sViewsWithIds.put(com.telmetia.pureaccess.devices.R.id.sub_headline_text, 7);
  }
  /**
   * This subtitle view in slot 2, and its twin in slot 4, have no public field in the parent
   * class. Both get the same state through the same adapter.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mboundView2;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mboundView4;

  public BleUpdateStatusSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree and fills an 8-element array using the include and id tables
    // above; the private constructor then unpacks that array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private BleUpdateStatusSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields, namely the include, tracked as local field 0.
    // Slot order differs from argument order: for example, bleInfoContainer comes from slot 3 and
    // bleStatusContainer comes from slot 1.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (com.telmetia.pureaccess.core.databinding.ProgressStepSectionBinding) bindings[5]
        );
    // The tags only served to locate views during mapBindings, so they are cleared once each view
    // is captured.
    this.bleContainer.setTag(null);
    this.bleInfoContainer.setTag(null);
    this.bleStatusContainer.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
    this.mboundView4.setTag(null);
    // Makes this binding the container of the included one, which ViewDataBinding uses to
    // coordinate their rebinds.
    setContainedBinding(this.syncProgressStepSection);
    setRootTag(root);
    // Starts with everything dirty, so the first executeBindings applies the current state even
    // when it is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidation bit. executeBindings tests the mask 0x6, so this bit forces
        // the state-driven block just as a state change (0x2) does. Plain assignment is enough
        // because 0x4 already covers everything.
        mDirtyFlags = 0x4L;
    }
    // The include is invalidated too, so a full refresh also reapplies its own bindings.
    syncProgressStepSection.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work that is pending only in the included binding still counts as pending for this one.
    if (syncProgressStepSection.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only this variable id is accepted. A value of another type throws ClassCastException at the
    // cast. Other ids return false and leave the state untouched.
    if (BR.bleUpdateUIState == variableId) {
      setBleUpdateUIState((BleUpdateStatusUIState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBleUpdateUIState(@Nullable BleUpdateStatusUIState BleUpdateUIState) {
    this.mBleUpdateUIState = BleUpdateUIState;
    synchronized(this) {
        // Bit 0x2 marks the state as changed. The field is written before the lock is taken, and
        // the next executeBindings reads whatever value is current at that moment.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.bleUpdateUIState);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so the included binding runs under the same lifecycle as this one.
    syncProgressStepSection.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSyncProgressStepSection((com.telmetia.pureaccess.core.databinding.ProgressStepSectionBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSyncProgressStepSection(com.telmetia.pureaccess.core.databinding.ProgressStepSectionBinding SyncProgressStepSection, int fieldId) {
    // Only a whole-object change of the include (BR._all) sets bit 0x1; other field ids are
    // reported as unhandled.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are taken and cleared in one locked step, so a setter that runs during the rest
      // of this method sets fresh bits and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telmetia.pureaccess.core.mvvmfw.BleUpdateStatusUIState bleUpdateUIState = mBleUpdateUIState;
    // These are the defaults when the state is null: false flags and null texts and drawables go
    // to the include, while the adapters still receive the null state itself.
    boolean bleUpdateUIStateIsSyncing = false;
    java.lang.String bleUpdateUIStateGetSyncHeadlineTextAndroidContent = null;
    android.graphics.drawable.Drawable bleUpdateUIStateGetSyncIconBackgroundAndroidContent = null;
    boolean bleUpdateUIStateIsSyncVisible = false;
    android.graphics.drawable.Drawable bleUpdateUIStateSyncViewBackgroundColorAndroidContent = null;
    java.lang.String bleUpdateUIStateGetSyncSubtitleAndroidContent = null;
    android.graphics.drawable.Drawable bleUpdateUIStateGetSyncIconDrawableAndroidContent = null;

    // Example: after setBleUpdateUIState the flags hold 0x2, and 0x2 & 0x6 is non-zero, so the
    // state is read. A change in the include alone leaves 0x1, and 0x1 & 0x6 is 0, so only
    // executeBindingsOn runs below.
    if ((dirtyFlags & 0x6L) != 0) {



                if (bleUpdateUIState != null) {
                    // read bleUpdateUIState.isSyncing
                    bleUpdateUIStateIsSyncing = bleUpdateUIState.isSyncing();
                    // read bleUpdateUIState.getSyncHeadlineText(androidContent)
                    bleUpdateUIStateGetSyncHeadlineTextAndroidContent = bleUpdateUIState.getSyncHeadlineText(getRoot().getContext());
                    // read bleUpdateUIState.getSyncIconBackground(androidContent)
                    bleUpdateUIStateGetSyncIconBackgroundAndroidContent = bleUpdateUIState.getSyncIconBackground(getRoot().getContext());
                    // read bleUpdateUIState.isSyncVisible
                    bleUpdateUIStateIsSyncVisible = bleUpdateUIState.isSyncVisible();
                    // read bleUpdateUIState.syncViewBackgroundColor(androidContent)
                    bleUpdateUIStateSyncViewBackgroundColorAndroidContent = bleUpdateUIState.syncViewBackgroundColor(getRoot().getContext());
                    // read bleUpdateUIState.getSyncSubtitle(androidContent)
                    bleUpdateUIStateGetSyncSubtitleAndroidContent = bleUpdateUIState.getSyncSubtitle(getRoot().getContext());
                    // read bleUpdateUIState.getSyncIconDrawable(androidContent)
                    bleUpdateUIStateGetSyncIconDrawableAndroidContent = bleUpdateUIState.getSyncIconDrawable(getRoot().getContext());
                }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        com.telmetia.pureaccess.devices.databinding.BindingAdaptersKt.bindBleInfoUIStateToContainer(this.bleInfoContainer, bleUpdateUIState);
        com.telmetia.pureaccess.devices.databinding.BindingAdaptersKt.bindBleUpdateStatusUIStateToContainer(this.bleStatusContainer, bleUpdateUIState);
        com.telmetia.pureaccess.devices.databinding.BindingAdaptersKt.bindBleUpdateStatusUIStateToSubtitle(this.mboundView2, bleUpdateUIState);
        com.telmetia.pureaccess.devices.databinding.BindingAdaptersKt.bindBleUpdateStatusUIStateToSubtitle(this.mboundView4, bleUpdateUIState);
        // These calls set the include's variables; they reach its views when executeBindingsOn
        // runs it below.
        this.syncProgressStepSection.setBackgroundColor(bleUpdateUIStateSyncViewBackgroundColorAndroidContent);
        this.syncProgressStepSection.setHeadlineText(bleUpdateUIStateGetSyncHeadlineTextAndroidContent);
        this.syncProgressStepSection.setIconBackground(bleUpdateUIStateGetSyncIconBackgroundAndroidContent);
        this.syncProgressStepSection.setProgressDrawable(bleUpdateUIStateGetSyncIconDrawableAndroidContent);
        this.syncProgressStepSection.setShowProgressBar(bleUpdateUIStateIsSyncing);
        this.syncProgressStepSection.setSubheadText(bleUpdateUIStateGetSyncSubtitleAndroidContent);
        this.syncProgressStepSection.setVisibility(bleUpdateUIStateIsSyncVisible);
    }
    // This runs on every pass, whatever this binding's bits are, and always after the include's
    // variables have been assigned.
    executeBindingsOn(syncProgressStepSection);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): syncProgressStepSection
      flag 1 (0x2L): bleUpdateUIState
      flag 2 (0x4L): null
    flag mapping end*/
}
