/*
 * Concrete binding for the power-fail screen. It wraps one included layout,
 * include_power_fail_mode, and forwards the view model to that included binding. Setting the model
 * sets a dirty bit and requests a rebind; executeBindings later reads and clears the bits under
 * the object's lock and pushes the model down when a bit calls for it. Invalidation,
 * pending-binding checks and the lifecycle owner are passed on to the included binding so the two
 * stay in step.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telmetia.pureaccess.core.utility.ViewTagConstants;
import com.telmetia.pureaccess.devices.BR;
import com.telmetia.pureaccess.devices.R;
import com.telmetia.pureaccess.devices.viewmodel.rclock.RcPowerFailModeViewModel;

public class FragmentRcPowerFailModeBindingImpl extends FragmentRcPowerFailModeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Two view slots: index 0 is the root ConstraintLayout, and index 1 receives the included
        // binding, which setIncludes attaches under view 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_power_fail_mode"},
            new int[] {1},
            new int[] {R.layout.include_power_fail_mode});
    }
    @Nullable
    public final IncludePowerFailModeBinding mboundView0;

    public FragmentRcPowerFailModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a two-element array in the slot order set up
        // by sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }
    private FragmentRcPowerFailModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, id 0, is reserved for watching the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (IncludePowerFailModeBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass pushes the view model down to the include, even
        // while the model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces the all-ones start value. 0x4 is the
                // full-refresh bit, and executeBindings tests mask 0x5 (0x1 | 0x4), so after this
                // call 0x4 & 0x5 = 0x4 and the include gets the current model.
                mDirtyFlags = 0x4L;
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
        // Pending work in the included layout also counts, so callers that wait for a settled view
        // see both levels.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vmPowerFail == variableId) {
            setVmPowerFail((RcPowerFailModeViewModel) variable);
        }
        else if (BR.vTag == variableId) {
            setVTag((ViewTagConstants) variable);
        }
        else {
            // Unknown ids return false so the caller can tell that the variable is not part of
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVTag(@Nullable ViewTagConstants VTag) {
        // The tag is only stored: no dirty bit is set and no rebind is requested.
        this.mVTag = VTag;
    }

    @Override
    public void setVmPowerFail(@Nullable RcPowerFailModeViewModel VmPowerFail) {
        // Points observation slot 0 at the new model, so its change events arrive in onFieldChange
        // with localFieldId 0.
        updateRegistration(0, VmPowerFail);
        this.mVmPowerFail = VmPowerFail;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; the OR keeps any full-refresh bit that is
            // already set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vmPowerFail);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included layout's lifecycle-aware bindings follow the same
        // owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmPowerFail((RcPowerFailModeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPowerFail(RcPowerFailModeViewModel VmPowerFail, int fieldId) {
        // Only a whole-object change (BR._all) dirties this binding; events for single properties
        // return false and trigger nothing here.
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
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding sets bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RcPowerFailModeViewModel vmPowerFail = mVmPowerFail;

        // Mask 0x5 covers both a new model (0x1) and a full refresh (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setVmPowerFail(vmPowerFail);
        }
        // Runs the included binding's pending work right away, inside this pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmPowerFail
        flag 2 (0x4L): null
    flag mapping end*/
}
