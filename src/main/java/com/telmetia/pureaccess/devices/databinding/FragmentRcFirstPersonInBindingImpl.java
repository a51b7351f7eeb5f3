/*
 * Binds a fragment's root layout to one view model and passes that view model down to the binding
 * of a single included layout, which handles the views. Setting the view model, or a whole-object
 * change on it, sets dirty bit 0, and invalidateAll sets bit 1. executeBindings takes and clears
 * both bits under the object lock, then gives the view model to the child binding and runs the
 * child's pending bindings. The lifecycle owner and invalidation are forwarded to the child so
 * both bindings refresh together.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telmetia.pureaccess.devices.BR;

public class FragmentRcFirstPersonInBindingImpl extends FragmentRcFirstPersonInBinding  {

    /**
     * Describes two view slots. Slot 0 is the root, and its include_first_person_in tag becomes a
     * separate binding stored in slot 1.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_first_person_in"},
            new int[] {1},
            new int[] {com.telmetia.pureaccess.devices.R.layout.include_first_person_in});
    }
    @Nullable
    public final com.telmetia.pureaccess.devices.databinding.IncludeFirstPersonInBinding mboundView0;

    public FragmentRcFirstPersonInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-entry array from the view tree using sIncludes. The private
        // constructor then reads the root from index 0 and the included binding from index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }
    private FragmentRcFirstPersonInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local field, the view model, which setVmFirstPersonIn registers under id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.telmetia.pureaccess.devices.databinding.IncludeFirstPersonInBinding) bindings[1];
        // Registers the included binding as a child so that its bindings run as part of this one.
        setContainedBinding(this.mboundView0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones. This call replaces that
        // with 0x2, so the first executeBindings still passes the view model (null if none is set
        // yet) to the child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Pending work in the included layout also counts, so a caller waiting on this binding
        // also waits for the child.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vmFirstPersonIn == variableId) {
            setVmFirstPersonIn((com.telmetia.pureaccess.devices.viewmodel.rclock.RcFirstPersonInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmFirstPersonIn(@Nullable com.telmetia.pureaccess.devices.viewmodel.rclock.RcFirstPersonInViewModel VmFirstPersonIn) {
        // Ties local field 0 to the new view model so its change notifications reach
        // onFieldChange.
        updateRegistration(0, VmFirstPersonIn);
        this.mVmFirstPersonIn = VmFirstPersonIn;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vmFirstPersonIn);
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
                return onChangeVmFirstPersonIn((com.telmetia.pureaccess.devices.viewmodel.rclock.RcFirstPersonInViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFirstPersonIn(com.telmetia.pureaccess.devices.viewmodel.rclock.RcFirstPersonInViewModel VmFirstPersonIn, int fieldId) {
        // Only a whole-object change notice marks the view model dirty. A notice for a single
        // property returns false and requests no rebind here.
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
        com.telmetia.pureaccess.devices.viewmodel.rclock.RcFirstPersonInViewModel vmFirstPersonIn = mVmFirstPersonIn;

        // 0x3 covers bit 0 (view model set or changed) and bit 1 (invalidateAll). After the
        // constructor the flags are 0x2, and 0x2 & 0x3 is nonzero, so the child receives the
        // current view model.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setVmFirstPersonIn(vmFirstPersonIn);
        }
        // Runs the child's bindings on every pass, even when this binding had no dirty bits.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmFirstPersonIn
        flag 1 (0x2L): null
    flag mapping end*/
}
