/*
 * Implements the keypad backlight fragment binding by delegating all view work to the binding of
 * one included layout, include_keypad_backlight. The view model given to setVmKeypadBacklight is
 * observed as local field 0 and marks dirty bit 0, and invalidateAll marks bit 1. executeBindings
 * reads and clears these bits under the object lock, then pushes the view model into the child and
 * runs the child's bindings. Invalidation, pending-state checks and the lifecycle owner all reach
 * the child as well.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telmetia.pureaccess.devices.BR;

public class FragmentRcKeypadBacklightBindingImpl extends FragmentRcKeypadBacklightBinding  {

    /**
     * Slot 0 is the root layout, and its include tag maps to slot 1, which holds the included
     * layout's binding.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_keypad_backlight"},
            new int[] {1},
            new int[] {com.telmetia.pureaccess.devices.R.layout.include_keypad_backlight});
    }
    @Nullable
    public final com.telmetia.pureaccess.devices.databinding.IncludeKeypadBacklightBinding mboundView0;

    public FragmentRcKeypadBacklightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }
    private FragmentRcKeypadBacklightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observed field, used by the view model at local id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.telmetia.pureaccess.devices.databinding.IncludeKeypadBacklightBinding) bindings[1];
        // Makes the included binding a child of this one, so it rebinds as part of this binding's
        // pass.
        setContainedBinding(this.mboundView0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with 0x2, so the first pass hands
        // the view model, possibly still null, to the child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending bit 0 is dropped. That is harmless because
                // bit 1 alone already passes the view model in executeBindings.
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vmKeypadBacklight == variableId) {
            // A value of another type makes this cast throw ClassCastException instead of
            // returning false.
            setVmKeypadBacklight((com.telmetia.pureaccess.devices.viewmodel.rclock.RcKeypadBacklightViewModel) variable);
        }
        else {
            // Unknown variable ids are reported back as not handled rather than ignored silently.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmKeypadBacklight(@Nullable com.telmetia.pureaccess.devices.viewmodel.rclock.RcKeypadBacklightViewModel VmKeypadBacklight) {
        // Registers the new view model as local field 0 so that its change notices reach
        // onFieldChange.
        updateRegistration(0, VmKeypadBacklight);
        this.mVmKeypadBacklight = VmKeypadBacklight;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vmKeypadBacklight);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child needs the same owner to observe lifecycle-aware data in its own views.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmKeypadBacklight((com.telmetia.pureaccess.devices.viewmodel.rclock.RcKeypadBacklightViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmKeypadBacklight(com.telmetia.pureaccess.devices.viewmodel.rclock.RcKeypadBacklightViewModel VmKeypadBacklight, int fieldId) {
        // A single-property change notice returns false and leaves the flags alone; only BR._all
        // forces a rebind.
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
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmetia.pureaccess.devices.viewmodel.rclock.RcKeypadBacklightViewModel vmKeypadBacklight = mVmKeypadBacklight;

        // 0x3 matches bit 0 or bit 1. A fresh view model gives flags 0x1, 0x1 & 0x3 = 1, so the
        // child receives it.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setVmKeypadBacklight(vmKeypadBacklight);
        }
        // Runs the child's bindings on each pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmKeypadBacklight
        flag 1 (0x2L): null
    flag mapping end*/
}
