/*
 * Binds a fragment layout whose root is a ConstraintLayout that wraps one included
 * tamper-sensitivity layout, and forwards a single view model to that include. Setting the view
 * model registers it as observed field 0, sets dirty bit 0x1 and asks for a rebind, while
 * invalidateAll sets bit 0x2 and also invalidates the include. executeBindings takes and clears
 * the flags under the lock, passes the view model to the include, and runs the include's pending
 * bindings in the same pass. hasPendingBindings stays true while either this binding or the
 * include has dirty flags.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telmetia.pureaccess.devices.BR;
import com.telmetia.pureaccess.devices.R;

public class FragmentRcTamperSensitivityBindingImpl extends FragmentRcTamperSensitivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // The include table has 2 binding slots: slot 0, the root, holds the include in slot 1,
        // which is inflated from include_tamper_sensitivity.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_tamper_sensitivity"},
            new int[] {1},
            new int[] {R.layout.include_tamper_sensitivity});
    }
    @Nullable
    public final com.telmetia.pureaccess.devices.databinding.IncludeTamperSensitivityBinding mboundView0;
    /**
     * Bit 0x1 means the view model was replaced or wholly changed, and bit 0x2 means a full
     * invalidate. The value -1 sets every bit until the constructor's invalidateAll replaces it
     * with 0x2.
     */
    public long mDirtyFlags = -1L;

    public FragmentRcTamperSensitivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-element array: index 0 is the root ConstraintLayout and index 1 is
        // the include's binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }
    private FragmentRcTamperSensitivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable registration, which is slot 0 used by setVmTamperSense.
        super(bindingComponent, root, 1
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView0 = (com.telmetia.pureaccess.devices.databinding.IncludeTamperSensitivityBinding) bindings[1];
        // Marking the include as contained routes its rebind requests through this binding.
        setContainedBinding(this.mboundView0);
        setRootTag(root);
        // Runs before any view model is set, so the first pass binds a null view model into the
        // include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped, which is harmless
                // because executeBindings treats 0x1 and 0x2 alike through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        // The include's views are bound by its own executeBindings, so it must be dirtied
        // separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent can still have a dirty include, for example after the include was
        // invalidated on its own.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only vmTamperSense is accepted; any other id returns false and nothing is stored.
        if (BR.vmTamperSense == variableId) {
            setVmTamperSense((com.telmetia.pureaccess.devices.viewmodel.rclock.RcTamperSensitivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVmTamperSense(@Nullable com.telmetia.pureaccess.devices.viewmodel.rclock.RcTamperSensitivityViewModel VmTamperSense) {
        // Moves the observer in slot 0 from the old view model to the new one; null just stops
        // observing.
        updateRegistration(0, VmTamperSense);
        this.mVmTamperSense = VmTamperSense;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vmTamperSense);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTamperSense((com.telmetia.pureaccess.devices.viewmodel.rclock.RcTamperSensitivityViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmTamperSense(com.telmetia.pureaccess.devices.viewmodel.rclock.RcTamperSensitivityViewModel VmTamperSense, int fieldId) {
        // Only a whole-object change (BR._all) dirties the binding; any single-property change
        // returns false and schedules nothing.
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
        // Copying and zeroing under the lock lets changes that arrive mid-pass set fresh bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmetia.pureaccess.devices.viewmodel.rclock.RcTamperSensitivityViewModel vmTamperSense = mVmTamperSense;

        // With flags 0x2 right after construction, 0x2 & 0x3 = 2, so the include receives the
        // current view model even if it is null.
        if ((dirtyFlags & 0x3L) != 0) {
                mboundView0.setVmTamperSense(vmTamperSense);
        }
        // Flushes the include now, so its views update in this pass rather than on its own later
        // rebind.
        executeBindingsOn(mboundView0);
    }
}
