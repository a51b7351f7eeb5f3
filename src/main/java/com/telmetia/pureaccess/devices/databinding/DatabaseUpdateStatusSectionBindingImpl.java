/*
 * Concrete binding that pushes a DatabaseUpdateStatusUIState into the container, the subtitle and
 * two included progress-step sections. Each change is recorded as a bit in mDirtyFlags under the
 * instance lock, and the state setter, the observed included bindings and invalidateAll each set
 * their own bit. executeBindings then takes and clears those bits in one step and reads each
 * display value from the state using the root view's context. It passes those values to binding
 * adapters and to the included bindings' setters, then runs the included bindings so they apply
 * the values in the same pass.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telmetia.pureaccess.core.R;
import com.telmetia.pureaccess.core.databinding.ProgressStepSectionBinding;
import com.telmetia.pureaccess.core.mvvmfw.DatabaseUpdateStatusUIState;
import com.telmetia.pureaccess.devices.BR;

public class DatabaseUpdateStatusSectionBindingImpl extends DatabaseUpdateStatusSectionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 1 (the container) holds two progress_step_section includes from the core module's
        // R, placed in slots 3 and 4 of a 5-slot table; the constructor casts slot 3 to the wifi
        // section and slot 4 to the sync section.
        sIncludes.setIncludes(1, 
            new String[] {"progress_step_section", "progress_step_section"},
            new int[] {3, 4},
            new int[] {R.layout.progress_step_section, R.layout.progress_step_section});
    }

    /**
     * Bit 0x1 means the sync section changed, 0x2 the wifi section changed, 0x4 the state was set
     * and 0x8 a full invalidation. The field starts with every bit set, but the constructor's
     * invalidateAll replaces that with 0x8 before any pass runs.
     */
    public long mDirtyFlags = -1L;

    public DatabaseUpdateStatusSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }
    private DatabaseUpdateStatusSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, slot 1 the container and slot 2 the subtitle. The 2 is the number of
        // observed local fields, matching ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (ProgressStepSectionBinding) bindings[4]
            , (ProgressStepSectionBinding) bindings[3]
            );
        // mapBindings has already located these views, so their lookup tags are cleared.
        this.databaseStatusContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitle.setTag(null);
        // Registers both included bindings as children of this one; the methods below then
        // invalidate, observe and execute them together with it.
        setContainedBinding(this.syncProgressStepSection);
        setContainedBinding(this.wifiProgressStepSection);
        // Stores this binding on the root view so that a later bind on the same view finds it.
        setRootTag(root);
        // Queues the first pass, which draws every view even though no state has been set yet.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock; the included bindings are asked afterwards,
        // outside it, so a pending change in either section also counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (wifiProgressStepSection.hasPendingBindings()) {
            return true;
        }
        if (syncProgressStepSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any bits already set are replaced by 0x8,
                // which still makes the next pass run every setter, including the fixed wifi
                // visibility.
                mDirtyFlags = 8L;
        }
        wifiProgressStepSection.invalidateAll();
        syncProgressStepSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the state variable is known here; any other id returns false and changes nothing. A
        // value of the wrong type fails at the cast with ClassCastException.
        if (BR.databaseUpdateUIState == variableId) {
            setDatabaseUpdateUIState((DatabaseUpdateStatusUIState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDatabaseUpdateUIState(@Nullable DatabaseUpdateStatusUIState DatabaseUpdateUIState) {
        // The field is written before the lock is taken, and the 0x4 bit is what makes
        // executeBindings read it again. Null is accepted, and the values read from it then keep
        // their null and false defaults.
        this.mDatabaseUpdateUIState = DatabaseUpdateUIState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.databaseUpdateUIState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that both included bindings use the same lifecycle owner as this one.
        this.wifiProgressStepSection.setLifecycleOwner(lifecycleOwner);
        this.syncProgressStepSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the sync section and 1 is the wifi section; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeSyncProgressStepSection((com.telmetia.pureaccess.core.databinding.ProgressStepSectionBinding) object, fieldId);
            case 1 :
                return onChangeWifiProgressStepSection((com.telmetia.pureaccess.core.databinding.ProgressStepSectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSyncProgressStepSection(com.telmetia.pureaccess.core.databinding.ProgressStepSectionBinding SyncProgressStepSection, int fieldId) {
        // Only a change to all fields (BR._all) marks the section dirty; a change to a single
        // field returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWifiProgressStepSection(com.telmetia.pureaccess.core.databinding.ProgressStepSectionBinding WifiProgressStepSection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means that a change made during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean databaseUpdateUIStateIsSyncing = false;
        android.graphics.drawable.Drawable databaseUpdateUIStateWifiViewBackgroundColor = null;
        android.graphics.drawable.Drawable databaseUpdateUIStateGetSyncIconBackground = null;
        android.graphics.drawable.Drawable databaseUpdateUIStateSyncViewBackgroundColor = null;
        java.lang.String databaseUpdateUIStateGetSyncHeadlineText = null;
        android.graphics.drawable.Drawable databaseUpdateUIStateGetWifiIconBackground = null;
        android.graphics.drawable.Drawable databaseUpdateUIStateGetWifiIconDrawable = null;
        java.lang.String databaseUpdateUIStateGetWifiHeadlineText = null;
        java.lang.String databaseUpdateUIStateGetSyncSubtitle = null;
        boolean databaseUpdateUIStateIsWifiConnecting = false;
        boolean databaseUpdateUIStateIsSyncVisible = false;
        android.graphics.drawable.Drawable databaseUpdateUIStateGetSyncIconDrawable = null;
        com.telmetia.pureaccess.core.mvvmfw.DatabaseUpdateStatusUIState databaseUpdateUIState = mDatabaseUpdateUIState;

        // 0xc covers state set (0x4) or full invalidation (0x8). For example, a setter call alone
        // leaves 0x4, and 0x4 & 0xc = 4, so every value is read again.
        if ((dirtyFlags & 0xcL) != 0) {



                if (databaseUpdateUIState != null) {
                    // read databaseUpdateUIState.wifiViewBackgroundColor(context)
                    databaseUpdateUIStateWifiViewBackgroundColor = databaseUpdateUIState.wifiViewBackgroundColor(getRoot().getContext());
                    // read databaseUpdateUIState.getSyncIconBackground(context)
                    databaseUpdateUIStateGetSyncIconBackground = databaseUpdateUIState.getSyncIconBackground(getRoot().getContext());
                    // read databaseUpdateUIState.syncViewBackgroundColor(context)
                    databaseUpdateUIStateSyncViewBackgroundColor = databaseUpdateUIState.syncViewBackgroundColor(getRoot().getContext());
                    // read databaseUpdateUIState.getSyncHeadlineText(context)
                    databaseUpdateUIStateGetSyncHeadlineText = databaseUpdateUIState.getSyncHeadlineText(getRoot().getContext());
                    // read databaseUpdateUIState.getWifiIconBackground(context)
                    databaseUpdateUIStateGetWifiIconBackground = databaseUpdateUIState.getWifiIconBackground(getRoot().getContext());
                    // read databaseUpdateUIState.getWifiIconDrawable(context)
                    databaseUpdateUIStateGetWifiIconDrawable = databaseUpdateUIState.getWifiIconDrawable(getRoot().getContext());
                    // read databaseUpdateUIState.isSyncing
                    databaseUpdateUIStateIsSyncing = databaseUpdateUIState.isSyncing();
                    // read databaseUpdateUIState.getWifiHeadlineText(context)
                    databaseUpdateUIStateGetWifiHeadlineText = databaseUpdateUIState.getWifiHeadlineText(getRoot().getContext());
                    // read databaseUpdateUIState.getSyncSubtitle(context)
                    databaseUpdateUIStateGetSyncSubtitle = databaseUpdateUIState.getSyncSubtitle(getRoot().getContext());
                    // read databaseUpdateUIState.isWifiConnecting
                    databaseUpdateUIStateIsWifiConnecting = databaseUpdateUIState.isWifiConnecting();
                    // read databaseUpdateUIState.isSyncVisible
                    databaseUpdateUIStateIsSyncVisible = databaseUpdateUIState.isSyncVisible();
                    // read databaseUpdateUIState.getSyncIconDrawable(context)
                    databaseUpdateUIStateGetSyncIconDrawable = databaseUpdateUIState.getSyncIconDrawable(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The container and subtitle adapters receive the whole state object, while the
            // sections get individual values; only the sync section has its visibility and subhead
            // bound from the state.
            com.telmetia.pureaccess.devices.databinding.BindingAdaptersKt.bindDatabaseUpdateStatusUIStateToContainer(this.databaseStatusContainer, databaseUpdateUIState);
            com.telmetia.pureaccess.devices.databinding.BindingAdaptersKt.bindDatabaseUpdateStatusUIStateToSubtitle(this.subtitle, databaseUpdateUIState);
            this.syncProgressStepSection.setVisibility(databaseUpdateUIStateIsSyncVisible);
            this.syncProgressStepSection.setBackgroundColor(databaseUpdateUIStateSyncViewBackgroundColor);
            this.syncProgressStepSection.setProgressDrawable(databaseUpdateUIStateGetSyncIconDrawable);
            this.syncProgressStepSection.setHeadlineText(databaseUpdateUIStateGetSyncHeadlineText);
            this.syncProgressStepSection.setSubheadText(databaseUpdateUIStateGetSyncSubtitle);
            this.syncProgressStepSection.setShowProgressBar(databaseUpdateUIStateIsSyncing);
            this.syncProgressStepSection.setIconBackground(databaseUpdateUIStateGetSyncIconBackground);
            this.wifiProgressStepSection.setBackgroundColor(databaseUpdateUIStateWifiViewBackgroundColor);
            this.wifiProgressStepSection.setProgressDrawable(databaseUpdateUIStateGetWifiIconDrawable);
            this.wifiProgressStepSection.setHeadlineText(databaseUpdateUIStateGetWifiHeadlineText);
            this.wifiProgressStepSection.setShowProgressBar(databaseUpdateUIStateIsWifiConnecting);
            this.wifiProgressStepSection.setIconBackground(databaseUpdateUIStateGetWifiIconBackground);
        }
        // The wifi section is made visible only on a full invalidation. After construction the
        // flags are 0x8, so this runs, while a plain state change (0x4) skips it.
        if ((dirtyFlags & 0x8L) != 0) {
            this.wifiProgressStepSection.setVisibility(Boolean.TRUE);
        }
        // Runs the included bindings now, whatever flags were set, so the values just given to
        // them reach their views in this pass.
        executeBindingsOn(wifiProgressStepSection);
        executeBindingsOn(syncProgressStepSection);
    }
}
