/*
 * Keeps a power-fail panel in step with an RcPowerFailModeViewModel. The model's powerFailMode
 * flag decides which of two check images is visible, and its onClick handler receives taps on the
 * two labels. Setters and observable change callbacks only record bits in mDirtyFlags and ask for
 * a rebind. executeBindings later takes and clears those bits under the object lock and updates
 * only the views whose inputs changed. A full invalidation also stamps fixed string tags on the
 * two labels.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmetia.pureaccess.devices.BR;
import com.telmetia.pureaccess.devices.R;

public class IncludePowerFailModeBindingImpl extends IncludePowerFailModeBinding {

    /**
     * Maps layout view ids to slots in the bindings array, so mapBindings can place views that
     * have an id but no binding expression at indices 5 to 7.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_power_fail_instruction, 5);
        sViewsWithIds.put(R.id.appCompatImageView, 6);
        sViewsWithIds.put(R.id.view_power_fail_divider1, 7);
    }
    // OnClickListener
    public OnClickListenerImpl mVmPowerFailOnClickAndroidViewViewOnClickListener;
    // 0x1: vmPowerFail, 0x4: vmPowerFail.powerFailMode, 0x8: invalidateAll
    public long mDirtyFlags = -1L;

    /**
     * Collects the layout's views into an eight-slot array with mapBindings and hands it to the
     * private constructor; slot 0 is the root layout.
     */
    public IncludePowerFailModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private IncludePowerFailModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: slot 0, the view model registered in
        // setVmPowerFail. Each cast depends on the array order produced by mapBindings.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.view.View) bindings[7]
        );

        // Resets these tags to null; the two labels get their string tags only later, in the first
        // executeBindings run after invalidateAll.
        this.appCompatTextView.setTag(null);
        this.ivPowerFailLockedCheck.setTag(null);
        this.ivPowerFailUnlockedCheck.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvPassageUnlocked.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // Queues the first full bind, so the views reflect the model (or its null defaults)
        // without any setter being called first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x8 alone is enough: every view-updating branch in
            // executeBindings tests a mask that includes 0x8 (0x8, 0x9 or 0xd).
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still pending; executeBindings zeroes the field when it
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than vmPowerFail and vTag returns false, reporting that this layout has no
        // such variable.
        boolean variableSet = true;
        if (BR.vmPowerFail == variableId) {
            setVmPowerFail((com.telmetia.pureaccess.devices.viewmodel.rclock.RcPowerFailModeViewModel) variable);
        }
        else if (BR.vTag == variableId) {
            setVTag((com.telmetia.pureaccess.core.utility.ViewTagConstants) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmPowerFail(@Nullable com.telmetia.pureaccess.devices.viewmodel.rclock.RcPowerFailModeViewModel VmPowerFail) {
        // Moves the observation in slot 0 to the new model, so its property changes arrive at
        // onFieldChange with localFieldId 0.
        updateRegistration(0, VmPowerFail);
        this.mVmPowerFail = VmPowerFail;
        synchronized(this) {
            // Bit 0x1 makes executeBindings recompute both the click listener and the check
            // visibilities.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself; the view update is queued separately on the
        // next line.
        notifyPropertyChanged(BR.vmPowerFail);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, so any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPowerFail((com.telmetia.pureaccess.devices.viewmodel.rclock.RcPowerFailModeViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmPowerFail(com.telmetia.pureaccess.devices.viewmodel.rclock.RcPowerFailModeViewModel VmPowerFail, int fieldId) {
        // BR._all sets 0x1, which also rebuilds the click listener. A powerFailMode change sets
        // only 0x4, which refreshes the check images and leaves the listener alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.powerFailMode) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setVTag(@Nullable com.telmetia.pureaccess.core.utility.ViewTagConstants VTag) {
        // Stores the value without setting a dirty bit or queuing a rebind.
        this.mVTag = VTag;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together under the lock means a change that arrives
            // during this pass sets fresh bits and triggers another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass uses the same model even if a setter runs
        // meanwhile.
        com.telmetia.pureaccess.devices.viewmodel.rclock.RcPowerFailModeViewModel VmPowerFail = mVmPowerFail;
        int vmPowerFailPowerFailModeViewVISIBLEViewINVISIBLE = 0;
        int vmPowerFailPowerFailModeViewINVISIBLEViewVISIBLE = 0;
        android.view.View.OnClickListener vmPowerFailOnClickAndroidViewViewOnClickListener = null;

        // 0xd is 0x1 | 0x4 | 0x8: a new model, a powerFailMode change, or a full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {



                // read vmPowerFail
                boolean vmPowerFailPowerFailMode = false;
                if ((dirtyFlags & 0x9L) != 0) {
                    // Reuses one cached OnClickListenerImpl and points it at the current model.
                    // With a null model the listener stays null, so the labels lose their click
                    // handler.
                    if (VmPowerFail != null) {
                        // read vmPowerFail::onClick
                        vmPowerFailOnClickAndroidViewViewOnClickListener = (((mVmPowerFailOnClickAndroidViewViewOnClickListener == null) ? (mVmPowerFailOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmPowerFailOnClickAndroidViewViewOnClickListener).setValue(VmPowerFail));
                    }
                }
            // A null model leaves the mode at its default of false.
            if (VmPowerFail != null) {
                // read vmPowerFail::powerFailMode
                vmPowerFailPowerFailMode = VmPowerFail.getPowerFailMode();
            }


                if((dirtyFlags & 0xdL) != 0) {
                    if(vmPowerFailPowerFailMode) {
                            dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                    }
                }
                // read vmPowerFail.powerFailMode ? View.VISIBLE : View.INVISIBLE
                vmPowerFailPowerFailModeViewVISIBLEViewINVISIBLE = ((vmPowerFailPowerFailMode) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read vmPowerFail.powerFailMode ? View.INVISIBLE : View.VISIBLE
                vmPowerFailPowerFailModeViewINVISIBLEViewVISIBLE = ((vmPowerFailPowerFailMode) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Only a full invalidation sets these tags, so they are applied after construction and
            // again on each invalidateAll.
            this.appCompatTextView.setTag("RC_POWER_FAIL_LOCKED");
            this.tvPassageUnlocked.setTag("RC_POWER_FAIL_UNLOCKED");
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // One listener object serves both labels and passes the tapped View on to the model's
            // onClick.
            this.appCompatTextView.setOnClickListener(vmPowerFailOnClickAndroidViewViewOnClickListener);
            this.tvPassageUnlocked.setOnClickListener(vmPowerFailOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Worked case: powerFailMode true makes the locked check VISIBLE and the unlocked
            // check INVISIBLE; false, or a null model, gives the reverse. INVISIBLE keeps the
            // view's space, so the layout does not shift.
            this.ivPowerFailLockedCheck.setVisibility(vmPowerFailPowerFailModeViewVISIBLEViewINVISIBLE);
            this.ivPowerFailUnlockedCheck.setVisibility(vmPowerFailPowerFailModeViewINVISIBLEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.telmetia.pureaccess.devices.viewmodel.rclock.RcPowerFailModeViewModel value;
        public OnClickListenerImpl setValue(com.telmetia.pureaccess.devices.viewmodel.rclock.RcPowerFailModeViewModel value) {
            this.value = value;
            // Returning null for a null value lets executeBindings clear the labels' listener
            // instead of attaching one with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view); 
        }
    }

}
