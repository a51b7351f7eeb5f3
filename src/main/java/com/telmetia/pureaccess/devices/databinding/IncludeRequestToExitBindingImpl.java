/*
 * Connects the request-to-exit include layout to an RcRequestToExitViewModel observed in slot 0.
 * Its notifications set one of three dirty bits. A requestToExit change redraws only the state
 * container and the switch, and a requestToExitMode change redraws only the two mode icons. A new
 * view model or a whole-object change redraws everything, listeners included. executeBindings
 * reads and clears the bits under the lock, computes every value first and only then applies them
 * to the views.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.telmetia.pureaccess.devices.BR;
import com.telmetia.pureaccess.devices.R;
import com.telmetia.pureaccess.devices.viewmodel.rclock.RcRequestToExitViewModel;

// Binding implementation for the request-to-exit include layout
public class IncludeRequestToExitBindingImpl extends IncludeRequestToExitBinding {

    /**
     * Every view below the root is found by its id; these slots must match the casts in the
     * private constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 12 are views with ids; slot 0 is the root, which makes the 13 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sw_request_to_exit_switch, 1);
        sViewsWithIds.put(R.id.cl_request_to_exit_state, 2);
        sViewsWithIds.put(R.id.tv_request_to_exit_admit, 3);
        sViewsWithIds.put(R.id.iv_request_to_exit_admit_state, 4);
        sViewsWithIds.put(R.id.tv_request_to_exit_report_only, 5);
        sViewsWithIds.put(R.id.iv_request_to_exit_report_only_state, 6);
        sViewsWithIds.put(R.id.cl_request_to_exit_instructions, 7);
        sViewsWithIds.put(R.id.iv_request_to_exit_door, 8);
        sViewsWithIds.put(R.id.tv_request_to_exit_note, 9);
        sViewsWithIds.put(R.id.cl_request_to_exit_toggle, 10);
        sViewsWithIds.put(R.id.tv_request_to_exit_switch_state, 11);
        sViewsWithIds.put(R.id.divider, 12);
    }
    // listeners
    public OnClickListenerImpl mVmRexOnClickAndroidViewViewOnClickListener;
    // dirty flags: bit 0 view model, bit 1 requestToExit, bit 2 requestToExitMode, bit 3 full rebind
    public long mDirtyFlags = -1L;

    public IncludeRequestToExitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private IncludeRequestToExitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 0, the view model, is observed.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[10]
                , (View) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (Switch) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        );
        // The switch and the two mode labels get the fixed tags the view model's listeners check.
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.swRequestToExitSwitch.setTag("RC_REX_SWITCH");
        this.tvRequestToExitAdmit.setTag("RC_REX_ADMIT");
        this.tvRequestToExitReportOnly.setTag("RC_REX_REPORT_ONLY");
        setRootTag(root);
        // The first pass fills every view even before a view model is set. With none, the state
        // container and both icons start invisible and the switch unchecked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone hits all three masks used later: 0xb, 0x9 and 0xd.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vmRex == variableId) {
            setVmRex((RcRequestToExitViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVmRex(@Nullable RcRequestToExitViewModel VmRex) {
        // Stops observing the previous view model and starts on this one in slot 0; null just ends
        // observation.
        updateRegistration(0, VmRex);
        this.mVmRex = VmRex;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vmRex);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmRex((RcRequestToExitViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmRex(RcRequestToExitViewModel VmRex, int fieldId) {
        // Bit 0x1 is in every mask of executeBindings, so all views and listeners are refreshed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.requestToExit) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.requestToExitMode) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other properties report no change, so no rebind follows.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the view model is null: requestToExit false,
        // mode null and no listeners.
        boolean androidBooleanRequestToExit = false;
        java.lang.String vmRexRequestToExitMode = null;
        com.telmetia.pureaccess.devices.viewmodel.rclock.RcRequestToExitViewModel vmRex = mVmRex;
        java.lang.Boolean vmRexRequestToExit = null;
        int clRequestToExitStateVisibility = 0;
        int ivRequestToExitAdmitStateVisibility = 0;
        int ivRequestToExitReportOnlyStateVisibility = 0;
        android.widget.CompoundButton.OnCheckedChangeListener vmRexOnCheckedChangedListener = null;
        android.view.View.OnClickListener vmRexOnClickViewOnClickListener = null;

        // 0xf is any of the four bits. For example, a requestToExit change leaves 0x2. Then 0x2 &
        // 0xb is nonzero, but 0x2 & 0x9 and 0x2 & 0xd are 0, so only the state container and the
        // switch are updated.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb covers the view model, requestToExit and full rebind.
            if ((dirtyFlags & 0xbL) != 0) {
                    // read vmRex.requestToExit
                    vmRexRequestToExit = ((vmRex) != null) ? vmRex.getRequestToExit() : null;
                    // read vmRex.requestToExit, null counts as false
                    androidBooleanRequestToExit = androidx.databinding.ViewDataBinding.safeUnbox(vmRexRequestToExit);
                    // read vmRex.requestToExit ? View.VISIBLE : View.INVISIBLE
                    clRequestToExitStateVisibility = ((androidBooleanRequestToExit) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x9 covers the view model and full rebind.
            if ((dirtyFlags & 0x9L) != 0) {
                // Without a view model both listener variables stay null, so the pass below
                // removes the switch and label listeners.
                if (vmRex != null) {
                    // read vmRex.getOnCheckedChangedListener()
                    vmRexOnCheckedChangedListener = vmRex.getOnCheckedChangedListener();
                    // Created once and then pointed at each new view model, instead of allocating
                    // a listener on every pass.
                    if (mVmRexOnClickAndroidViewViewOnClickListener == null) {
                        mVmRexOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // read vmRex::onClick
                    vmRexOnClickViewOnClickListener = ((mVmRexOnClickAndroidViewViewOnClickListener).setValue(vmRex));
                }
            }
            // 0xd covers the view model, requestToExitMode and full rebind.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read vmRex.requestToExitMode
                    vmRexRequestToExitMode = ((vmRex) != null) ? vmRex.getRequestToExitMode() : null;
                    // read vmRex.requestToExitMode == "Admit" ? View.VISIBLE : View.INVISIBLE
                    ivRequestToExitAdmitStateVisibility = (("Admit".equals(vmRexRequestToExitMode)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read vmRex.requestToExitMode == "Report" ? View.VISIBLE : View.INVISIBLE
                    ivRequestToExitReportOnlyStateVisibility = (("Report".equals(vmRexRequestToExitMode)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // "Admit" shows the admit icon and hides the report-only one, and "Report" does the
        // reverse. null or any other string hides both; INVISIBLE keeps their space in the layout.
        if ((dirtyFlags & 0xdL) != 0) {

            this.ivRequestToExitAdmitState.setVisibility(ivRequestToExitAdmitStateVisibility);
            this.ivRequestToExitReportOnlyState.setVisibility(ivRequestToExitReportOnlyStateVisibility);
        }
        // In a full pass the checked state is set before the new change listener is attached
        // below, so that listener does not hear the value it is being set to.
        if ((dirtyFlags & 0xbL) != 0) {

            this.clRequestToExitState.setVisibility(clRequestToExitStateVisibility);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swRequestToExitSwitch, androidBooleanRequestToExit);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.swRequestToExitSwitch.setOnCheckedChangeListener(vmRexOnCheckedChangedListener);
            this.tvRequestToExitAdmit.setOnClickListener(vmRexOnClickViewOnClickListener);
            this.tvRequestToExitReportOnly.setOnClickListener(vmRexOnClickViewOnClickListener);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The view model that clicks go to; it is replaced on every full or view-model pass.
         */
        public com.telmetia.pureaccess.devices.viewmodel.rclock.RcRequestToExitViewModel value;

        /**
         * Returning null for a null value leaves the labels with no click listener instead of one
         * with nothing behind it.
         */
        public OnClickListenerImpl setValue(com.telmetia.pureaccess.devices.viewmodel.rclock.RcRequestToExitViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view along, so one instance can serve both labels.
            this.value.onClick(arg0);
        }
    }
}
