/*
 * Binds the beeper fragment by handing its view model to one included layout, kept in mboundView0,
 * and writes no views of its own. Bit 0 of mDirtyFlags records a new or wholly changed model, and
 * bit 1 records invalidateAll. A pass with either bit calls setVmRcBeeper on the included binding,
 * then always lets it apply its own pending changes. Invalidation, the pending check and the
 * lifecycle owner are all forwarded to the included binding as well.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmetia.pureaccess.devices.BR;

public class FragmentRcBeeperBindingImpl extends FragmentRcBeeperBinding  {

    /**
     * The include tagged include_beeper sits in the root (index 0) and maps to slot 1, built from
     * the include_beeper layout.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_beeper"},
            new int[] {1},
            new int[] {com.telmetia.pureaccess.devices.R.layout.include_beeper});
    }
    @Nullable
    public final com.telmetia.pureaccess.devices.databinding.IncludeBeeperBinding mboundView0;

    public FragmentRcBeeperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 of the two-slot array is the root ConstraintLayout and slot 1 is the included
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }
    private FragmentRcBeeperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.telmetia.pureaccess.devices.databinding.IncludeBeeperBinding) bindings[1];
        // Makes the included binding a child of this one, so its updates run within this binding's
        // passes.
        setContainedBinding(this.mboundView0);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child too makes a full refresh reach the included views, not only the
        // model hand-off.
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
        // Reports pending work when the child alone has unapplied changes.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vmRcBeeper == variableId) {
            setVmRcBeeper((com.telmetia.pureaccess.devices.viewmodel.rclock.RcBeeperViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Observes the model as field 0 and sets bit 0, so the next pass passes the new model down.
     */
    @Override
    public void setVmRcBeeper(@Nullable com.telmetia.pureaccess.devices.viewmodel.rclock.RcBeeperViewModel VmRcBeeper) {
        updateRegistration(0, VmRcBeeper);
        this.mVmRcBeeper = VmRcBeeper;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vmRcBeeper);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmRcBeeper((com.telmetia.pureaccess.devices.viewmodel.rclock.RcBeeperViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0; a single-property id returns false,
     * because nothing here depends on individual properties.
     */
    private boolean onChangeVmRcBeeper(com.telmetia.pureaccess.devices.viewmodel.rclock.RcBeeperViewModel VmRcBeeper, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmetia.pureaccess.devices.viewmodel.rclock.RcBeeperViewModel vmRcBeeper = mVmRcBeeper;

        // 0x3 matches bit 0 or bit 1, so the child is given the model, possibly null, on the first
        // pass and after each replacement.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setVmRcBeeper(vmRcBeeper);
        }
        // Called on every pass so the child's own dirty changes are applied even when this
        // binding's bits were clear.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmRcBeeper
        flag 1 (0x2L): null
    flag mapping end*/
}
