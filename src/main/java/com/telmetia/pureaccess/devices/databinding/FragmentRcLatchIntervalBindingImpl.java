/*
 * Implements the latch interval fragment binding as a thin wrapper around the binding of one
 * included layout, include_latch_interval. setVmRcLatchInt observes the view model as local field
 * 0 and sets dirty bit 0, and invalidateAll sets bit 1. executeBindings clears both under the
 * object lock, pushes the view model into the child when either bit is set, and then runs the
 * child's bindings. The lifecycle owner, invalidation and the pending-bindings check reach the
 * child too.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telmetia.pureaccess.devices.BR;

public class FragmentRcLatchIntervalBindingImpl extends FragmentRcLatchIntervalBinding  {

    /**
     * Declares two view slots: the root at index 0, with its include tag producing the child
     * binding at index 1.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_latch_interval"},
            new int[] {1},
            new int[] {com.telmetia.pureaccess.devices.R.layout.include_latch_interval});
    }
    @Nullable
    public final com.telmetia.pureaccess.devices.databinding.IncludeLatchIntervalBinding mboundView0;

    public FragmentRcLatchIntervalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }
    private FragmentRcLatchIntervalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observed field for the view model, local id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.telmetia.pureaccess.devices.databinding.IncludeLatchIntervalBinding) bindings[1];
        // Links the included binding as a child so its rebinding follows this one.
        setContainedBinding(this.mboundView0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Overwrites the all-ones field initializer value with 0x2, so the first pass passes the
        // view model, null if unset, to the child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only bit set here, and it alone makes executeBindings pass the view
                // model on.
                mDirtyFlags = 0x2L;
        }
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
        // A child with pending work also makes this binding report pending work.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vmRcLatchInt == variableId) {
            setVmRcLatchInt((com.telmetia.pureaccess.devices.viewmodel.rclock.RcLatchIntervalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmRcLatchInt(@Nullable com.telmetia.pureaccess.devices.viewmodel.rclock.RcLatchIntervalViewModel VmRcLatchInt) {
        // Ties local field 0 to the new view model so its change notices arrive in onFieldChange.
        updateRegistration(0, VmRcLatchInt);
        this.mVmRcLatchInt = VmRcLatchInt;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vmRcLatchInt);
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
                // Only local id 0 is registered, so every other id falls through to false.
                return onChangeVmRcLatchInt((com.telmetia.pureaccess.devices.viewmodel.rclock.RcLatchIntervalViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRcLatchInt(com.telmetia.pureaccess.devices.viewmodel.rclock.RcLatchIntervalViewModel VmRcLatchInt, int fieldId) {
        // Property-specific notices return false and set no bit; only BR._all marks the view model
        // dirty.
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
        // Copying and clearing under the lock means changes made during this pass set bits for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmetia.pureaccess.devices.viewmodel.rclock.RcLatchIntervalViewModel vmRcLatchInt = mVmRcLatchInt;

        // After invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so the child receives
        // the current view model.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setVmRcLatchInt(vmRcLatchInt);
        }
        // The child's bindings run on every pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmRcLatchInt
        flag 1 (0x2L): null
    flag mapping end*/
}
