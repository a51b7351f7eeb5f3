/*
 * Connects the control lock settings views to a ControlLockSettingsViewModel through a bitmask of
 * pending changes. Setting the view model, or a property change that the view model reports
 * through onFieldChange, sets bits in mDirtyFlags under the object lock and schedules a rebind.
 * executeBindings then takes and clears the mask and reads only the view-model values whose bits
 * are set. It pushes them into the switch's checked state, the latch interval text, the save
 * button's enabled state and a shared click listener. invalidateAll marks everything dirty, so the
 * first pass sets every view.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telmetia.pureaccess.devices.BR;
import com.telmetia.pureaccess.devices.R;

public class FragmentControlLockSettingsBindingImpl extends FragmentControlLockSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 6 to 8 of the bindings array; those views are found by id, while
        // slots 0 to 5 come from views carrying binding tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_primary, 6);
        sViewsWithIds.put(R.id.tv_setting1, 7);
        sViewsWithIds.put(R.id.setting_divider2, 8);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView5;
    // variables
    public OnClickListenerImpl mViewModelCtrlLockOnClickAndroidViewViewOnClickListener;

    /**
     * Collects 9 views from the inflated hierarchy into an array and hands it to the private
     * constructor.
     */
    public FragmentControlLockSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentControlLockSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed-object slots, and slot 0 holds the view model registered
        // in setViewModelCtrlLock. Array indices are matched to named views here, for example
        // index 1 to the switch and index 4 to swtLatchIntervalChevron.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.Switch) bindings[1]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Replaces the binding tags used during mapping with fixed string tags on the switch, save
        // button, latch chevron and tvSetting3, and with null on the root and
        // tvLatchIntervalState.
        this.ivBeeperChevron.setTag("BEEPER_SWITCH");
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The save button at index 5 is not exposed by the base class, so only this subclass keeps
        // a reference to it.
        this.mboundView5 = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.mboundView5.setTag("SAVE_DEVICE_SETTINGS");
        this.swtLatchIntervalChevron.setTag("LATCH_INTERVAL");
        this.tvLatchIntervalState.setTag(null);
        this.tvSetting3.setTag("LATCH_TEXT");
        // Links the root view to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Leaves mDirtyFlags at 0x20, so the first executeBindings fills every view even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x20 alone already passes every mask tested
                // in executeBindings (0x21, 0x25, 0x29, 0x31).
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Entry point keyed by BR ids; it returns false for any id this layout does not declare, so
     * the caller can tell the variable was ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.controlLockSettingsFragment == variableId) {
            setControlLockSettingsFragment((com.telmetia.pureaccess.devices.view.controllock.ControlLockSettingsFragment) variable);
        }
        else if (BR.viewModelCtrlLock == variableId) {
            setViewModelCtrlLock((com.telmetia.pureaccess.devices.viewmodel.controllock.ControlLockSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setControlLockSettingsFragment(@Nullable com.telmetia.pureaccess.devices.view.controllock.ControlLockSettingsFragment ControlLockSettingsFragment) {
        // Only stores the fragment: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        this.mControlLockSettingsFragment = ControlLockSettingsFragment;
    }
    public void setViewModelCtrlLock(@Nullable com.telmetia.pureaccess.devices.viewmodel.controllock.ControlLockSettingsViewModel ViewModelCtrlLock) {
        // Moves observation slot 0 to the new view model so its property change callbacks reach
        // onFieldChange; passing null just drops the previous observer.
        updateRegistration(0, ViewModelCtrlLock);
        this.mViewModelCtrlLock = ViewModelCtrlLock;
        synchronized(this) {
            // Bit 0x1 is part of all four masks in executeBindings, so a new view model refreshes
            // every bound value and the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModelCtrlLock);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot registered for the view model; returning true tells the
        // library to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCtrlLock((com.telmetia.pureaccess.devices.viewmodel.controllock.ControlLockSettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCtrlLock(com.telmetia.pureaccess.devices.viewmodel.controllock.ControlLockSettingsViewModel ViewModelCtrlLock, int fieldId) {
        // BR._all means every property may have changed, so it sets 0x1, just as replacing the
        // view model does. Any property id not handled here returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.beeperState) {
            synchronized(this) {
                    // Example: a beeperState change leaves mDirtyFlags at 0x4, which passes only
                    // the 0x25 mask, so only the switch's checked state is updated.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.currentLatchInterval) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.changesMade) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshotting and clearing the mask under the lock means changes that arrive during this
        // pass set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelCtrlLockBeeperStateGetValue = null;
        java.lang.String viewModelCtrlLockCurrentLatchIntervalGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCtrlLockChangesMade = false;
        java.lang.Boolean viewModelCtrlLockChangesMadeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCtrlLockBeeperState = false;
        java.lang.String viewModelCtrlLockCurrentLatchIntervalGetValueTvTvLatchIntervalStateAndroidStringLatchIntervalSecondsViewModelCtrlLockCurrentLatchIntervalGetValue = null;
        com.telmetia.pureaccess.devices.viewmodel.controllock.ControlLockSettingsViewModel viewModelCtrlLock = mViewModelCtrlLock;
        android.content.res.Resources viewModelCtrlLockCurrentLatchIntervalGetValueTvTvLatchIntervalStateAndroidR = null;
        OnClickListenerImpl viewModelCtrlLockOnClickListener = null;

        // 0x3d is the union of the flag bits 0x1, 0x4, 0x8, 0x10 and 0x20, so all reads below are
        // skipped when none of them is set.
        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x21L) != 0) {

                    // One OnClickListenerImpl is created on first use and then reused, with its
                    // target swapped to the current view model. With a null view model the local
                    // stays null, so the views' listeners are cleared.
                    if (viewModelCtrlLock != null) {
                        // read viewModelCtrlLock::onClick
                        viewModelCtrlLockOnClickListener = (((mViewModelCtrlLockOnClickAndroidViewViewOnClickListener == null) ? (mViewModelCtrlLockOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelCtrlLockOnClickAndroidViewViewOnClickListener).setValue(viewModelCtrlLock));
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {



                    if (viewModelCtrlLock != null) {
                        // read viewModelCtrlLock.currentLatchInterval.getValue()
                        viewModelCtrlLockCurrentLatchIntervalGetValue = viewModelCtrlLock.getCurrentLatchInterval();
                    }


                    // The latch interval is formatted through the latch_interval_seconds string
                    // resource using the text view's resources; this runs even when the view model
                    // is null, passing a null argument.
                    viewModelCtrlLockCurrentLatchIntervalGetValueTvTvLatchIntervalStateAndroidR = this.tvLatchIntervalState.getResources();
                    viewModelCtrlLockCurrentLatchIntervalGetValueTvTvLatchIntervalStateAndroidStringLatchIntervalSecondsViewModelCtrlLockCurrentLatchIntervalGetValue = viewModelCtrlLockCurrentLatchIntervalGetValueTvTvLatchIntervalStateAndroidR.getString(R.string.latch_interval_seconds, viewModelCtrlLockCurrentLatchIntervalGetValue);
            }
            // safeUnbox turns a null Boolean into false, so with no view model or no value yet the
            // save button is disabled.
            if ((dirtyFlags & 0x31L) != 0) {



                    if (viewModelCtrlLock != null) {
                        // read viewModelCtrlLock.changesMade.getValue()
                        viewModelCtrlLockChangesMadeGetValue = viewModelCtrlLock.getChangesMade();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelCtrlLock.changesMade.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCtrlLockChangesMade = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCtrlLockChangesMadeGetValue);
            }
            // As with changesMade, a null beeperState leaves the switch unchecked.
            if ((dirtyFlags & 0x25L) != 0) {


                    if (viewModelCtrlLock != null) {
                        // read viewModelCtrlLock.beeperState.getValue()
                        viewModelCtrlLockBeeperStateGetValue = viewModelCtrlLock.getBeeperState();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelCtrlLock.beeperState.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCtrlLockBeeperState = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCtrlLockBeeperStateGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x25L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ivBeeperChevron, androidxDatabindingViewDataBindingSafeUnboxViewModelCtrlLockBeeperState);
        }
        // All four clickable views share the same listener, so the view model's onClick receives
        // whichever view was clicked as its argument.
        if ((dirtyFlags & 0x21L) != 0) {
            // api target 1

            this.ivBeeperChevron.setOnClickListener(viewModelCtrlLockOnClickListener);
            this.mboundView5.setOnClickListener(viewModelCtrlLockOnClickListener);
            this.swtLatchIntervalChevron.setOnClickListener(viewModelCtrlLockOnClickListener);
            this.tvSetting3.setOnClickListener(viewModelCtrlLockOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            this.mboundView5.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelCtrlLockChangesMade);
        }
        // A latch interval change alone (0x8) reaches only this text update and the 0x29 read
        // block.
        if ((dirtyFlags & 0x29L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLatchIntervalState, viewModelCtrlLockCurrentLatchIntervalGetValueTvTvLatchIntervalStateAndroidStringLatchIntervalSecondsViewModelCtrlLockCurrentLatchIntervalGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; it is replaced on each rebind with bit 0x1
         * or 0x20 set.
         */
        public com.telmetia.pureaccess.devices.viewmodel.controllock.ControlLockSettingsViewModel value;
        public OnClickListenerImpl setValue(com.telmetia.pureaccess.devices.viewmodel.controllock.ControlLockSettingsViewModel value) {
            this.value = value;
            // Returning null for a null view model makes setOnClickListener clear the listener,
            // rather than install one that would call onClick on null.
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view unchanged to the view model.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModelCtrlLock
        0x4L: viewModelCtrlLock.beeperState
        0x8L: viewModelCtrlLock.currentLatchInterval
        0x10L: viewModelCtrlLock.changesMade
        0x20L: invalidateAll
    flag mapping end*/
}
