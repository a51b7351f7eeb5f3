/*
 * Keeps the switch in step with an RcFirstPersonInViewModel: its checked state follows the model's
 * firstPersonIn value, and its change listener comes from the model. Setting the model, or a
 * change reported for it, ORs bits into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those flags under the lock and writes only the parts whose bits are set. The
 * model is observed through local field slot 0, so its property changes arrive in onFieldChange.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmetia.pureaccess.devices.BR;
import com.telmetia.pureaccess.devices.R;

public class IncludeFirstPersonInBindingImpl extends IncludeFirstPersonInBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to the indexes of the bindings array that mapBindings fills. Slot 0, the
        // root, and slot 1, switch1, are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_first_person_in_inst, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.textView, 4);
        sViewsWithIds.put(R.id.textView2, 5);
    }

    public IncludeFirstPersonInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 to 5, cover the root and the five child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private IncludeFirstPersonInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single slot 0 used by
        // updateRegistration.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.Switch) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // After mapBindings has read the layout, the root's tag is cleared and then set by
        // setRootTag to this binding, and switch1's tag becomes a fixed string.
        this.switch1.setTag("RC_FIRST_PERS_IN_SWITCH");
        setRootTag(root);
        // Forces a first full bind, so with no model set the switch starts unchecked with no
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because both masks tested in executeBindings, 0x7 and 0x5,
                // include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the vmFirstPersonIn id. Any other id leaves the binding unchanged
        // and returns false.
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
        // Moves the slot-0 change listener to the new model before the field is stored.
        updateRegistration(0, VmFirstPersonIn);
        this.mVmFirstPersonIn = VmFirstPersonIn;
        synchronized(this) {
            // 0x1 reruns both the checked state and the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vmFirstPersonIn);
        super.requestRebind();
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
        // _all means any property may have changed, so it is treated like a new model (0x1).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.firstPersonIn) {
            synchronized(this) {
                    // Only the checked state depends on firstPersonIn. For example, flags of 0x2
                    // pass the 0x7 test but fail 0x5, so the listener is left as it was.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Returning false for other property ids means no rebind is requested.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive during
            // binding set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean javaLangBooleanVmFirstPersonInFirstPersonIn = null;
        com.telmetia.pureaccess.devices.viewmodel.rclock.RcFirstPersonInViewModel vmFirstPersonIn = mVmFirstPersonIn;
        boolean androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanVmFirstPersonInFirstPersonIn = false;
        android.widget.CompoundButton.OnCheckedChangeListener vmFirstPersonInOnCheckedChangedListener = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model the value stays null, and safeUnbox turns that null into
                // false, so the switch ends up unchecked.
                if (vmFirstPersonIn != null) {
                    // read vmFirstPersonIn.firstPersonIn
                    javaLangBooleanVmFirstPersonInFirstPersonIn = vmFirstPersonIn.getFirstPersonIn();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vmFirstPersonIn.firstPersonIn)
                androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanVmFirstPersonInFirstPersonIn = androidx.databinding.ViewDataBinding.safeUnbox(javaLangBooleanVmFirstPersonInFirstPersonIn);
        }
        // The checked state is written for any dirty bit.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch1, androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanVmFirstPersonInFirstPersonIn);
        }
        // The listener is rebound only for a new model or a full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {
                if (vmFirstPersonIn != null) {
                    // read vmFirstPersonIn.onCheckedChangedListener
                    vmFirstPersonInOnCheckedChangedListener = vmFirstPersonIn.getOnCheckedChangedListener();
                }


            // A null model sets a null listener, which replaces any earlier one.
            this.switch1.setOnCheckedChangeListener(vmFirstPersonInOnCheckedChangedListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vmFirstPersonIn
        0x2L: vmFirstPersonIn.firstPersonIn
        0x4L: invalidate all
    flag mapping end*/
}
