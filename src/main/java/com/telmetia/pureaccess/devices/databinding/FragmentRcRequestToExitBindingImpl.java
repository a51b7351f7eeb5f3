/*
 * Concrete binding for the request-to-exit screen. It wraps the included include_request_to_exit
 * layout and passes the view model down to it. A dirty-bit word records what has changed: setters
 * and change callbacks set bits under the lock, and executeBindings takes a snapshot, clears the
 * word and acts on the bits. Invalidation, pending checks and the lifecycle owner are forwarded to
 * the included binding.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telmetia.pureaccess.devices.BR;
import com.telmetia.pureaccess.devices.R;
import com.telmetia.pureaccess.devices.viewmodel.rclock.RcRequestToExitViewModel;

public class FragmentRcRequestToExitBindingImpl extends FragmentRcRequestToExitBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Slot 0 is the root ConstraintLayout; slot 1 holds the included binding, which
        // setIncludes places under it.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_request_to_exit"},
            new int[] {1},
            new int[] {R.layout.include_request_to_exit});
    }
    @Nullable
    public final IncludeRequestToExitBinding mboundView0;

    public FragmentRcRequestToExitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }
    private FragmentRcRequestToExitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observation slot, which is used for the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (IncludeRequestToExitBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the include receives the model on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit is 0x2 here. executeBindings tests 0x3 (0x1 | 0x2), so 0x2
                // & 0x3 = 0x2 and the model is passed down.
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
        // A pending included binding also makes this report true.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vmRex == variableId) {
            setVmRex((RcRequestToExitViewModel) variable);
        }
        else {
            // Any id other than vmRex is rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmRex(@Nullable RcRequestToExitViewModel VmRex) {
        // Observation slot 0 follows the new model, and its change events come back through
        // onFieldChange.
        updateRegistration(0, VmRex);
        this.mVmRex = VmRex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that vmRex changed; the rebind is scheduled just after.
        notifyPropertyChanged(BR.vmRex);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner so its lifecycle-aware bindings follow this
        // screen.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmRex((RcRequestToExitViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRex(RcRequestToExitViewModel VmRex, int fieldId) {
        // Only BR._all marks the model dirty; any single-property event is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so bits set during this pass wait for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RcRequestToExitViewModel vmRex = mVmRex;

        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setVmRex(vmRex);
        }
        // Flushes the include's pending bindings within this pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmRex
        flag 1 (0x2L): null
    flag mapping end*/
}
