package com.telmetia.pureaccess.devices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmetia.pureaccess.devices.BR;
import com.telmetia.pureaccess.devices.R;

/**
 * This is the data binding layout implementation for the ../include_tamper_sensitivity.xml file
 *
 */
public class IncludeTamperSensitivityBindingImpl extends IncludeTamperSensitivityBinding {

    /**
     * Lets mapBindings place the five views that have ids but no binding expression at slots 7 to
     * 11.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_tamper_instructions, 7);
        sViewsWithIds.put(R.id.iv_tamper_sensitivity_lock, 8);
        sViewsWithIds.put(R.id.tv_tamper_sensitivity_instructions, 9);
        sViewsWithIds.put(R.id.v_divider1, 10);
        sViewsWithIds.put(R.id.v_divider2, 11);
    }
    // OnClickListener
    public OnClickListenerImpl mVmTamperSenseOnClickAndroidViewViewOnClickListener;
    // 0x1: vmTamperSense, 0x2: vmTamperSense.tamperSensitivity, 0x4: invalidateAll
    public long mDirtyFlags = -1L;

    /**
     * Gathers all twelve views with mapBindings. Slot 0 is the root layout, and slots 1 to 6 are
     * the views this class updates.
     */
    public IncludeTamperSensitivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private IncludeTamperSensitivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class that one field is observed: the model in slot 0. Every cast
        // depends on slot order, so the indices and the layout have to change together.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[11]
        );

        // The tags are fixed here rather than in executeBindings, so they hold from construction
        // on and invalidateAll never rewrites them. The text views share tag values with the
        // images: tvConfigureIp and ivHighSelected both carry RC_HIGH, tvIpAddress and
        // ivMediumSelected carry RC_MEDIUM, and tvSubnetMask and ivLowSelected carry RC_LOW.
        this.ivHighSelected.setTag("RC_HIGH");
        this.ivLowSelected.setTag("RC_LOW");
        this.ivMediumSelected.setTag("RC_MEDIUM");
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvConfigureIp.setTag("RC_HIGH");
        this.tvIpAddress.setTag("RC_MEDIUM");
        this.tvSubnetMask.setTag("RC_LOW");
        // Links the root view to this binding.
        setRootTag(root);
        // Queues the first full bind. With no model yet, all three images end up INVISIBLE and the
        // text views get no click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with 0x4 alone. Every branch in executeBindings tests a mask
            // that includes 0x4 (0x7 or 0x5), so this refreshes every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean executeBindings has not yet run for the latest change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only vmTamperSense is accepted; any other id returns false, reporting that this layout
        // has no such variable.
        boolean variableSet = true;
        if (BR.vmTamperSense == variableId) {
            setVmTamperSense((com.telmetia.pureaccess.devices.viewmodel.rclock.RcTamperSensitivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmTamperSense(@Nullable com.telmetia.pureaccess.devices.viewmodel.rclock.RcTamperSensitivityViewModel VmTamperSense) {
        // Moves the observation in slot 0 to the new model, so its property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, VmTamperSense);
        this.mVmTamperSense = VmTamperSense;
        synchronized(this) {
            // Bit 0x1 recomputes both the image visibilities and the click listener.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change to anything observing this binding, then queues the view update.
        notifyPropertyChanged(BR.vmTamperSense);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; other ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTamperSense((com.telmetia.pureaccess.devices.viewmodel.rclock.RcTamperSensitivityViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmTamperSense(com.telmetia.pureaccess.devices.viewmodel.rclock.RcTamperSensitivityViewModel VmTamperSense, int fieldId) {
        // BR._all sets 0x1 and so also refreshes the listener. A tamperSensitivity change sets
        // only 0x2, which updates the images; it fails the 0x5 test, so the listeners stay as they
        // are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.tamperSensitivity) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Changes to other properties of the model are ignored; false means no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a change during this pass sets
            // new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmTamperSenseTamperSensitivityMedViewVISIBLEViewINVISIBLE = 0;
        // A single read of the field keeps the whole pass consistent if the setter runs
        // concurrently.
        com.telmetia.pureaccess.devices.viewmodel.rclock.RcTamperSensitivityViewModel VmTamperSense = mVmTamperSense;
        int vmTamperSenseTamperSensitivityLowViewVISIBLEViewINVISIBLE = 0;
        int vmTamperSenseTamperSensitivityHighViewVISIBLEViewINVISIBLE = 0;
        android.view.View.OnClickListener vmTamperSenseOnClickAndroidViewViewOnClickListener = null;
        java.lang.String vmTamperSenseTamperSensitivity = null;
        boolean vmTamperSenseTamperSensitivityMed = false;
        boolean vmTamperSenseTamperSensitivityLow = false;
        boolean vmTamperSenseTamperSensitivityHigh = false;

        // 0x7 covers all three causes, so the sensitivity string is read again whenever any dirty
        // bit is set.
        if ((dirtyFlags & 0x7L) != 0) {



            // A null model leaves the string null, which matches none of the levels compared below
            // without throwing.
            if (VmTamperSense != null) {
                // read vmTamperSense::tamperSensitivity
                vmTamperSenseTamperSensitivity = VmTamperSense.getTamperSensitivity();
            }


                // read vmTamperSense.tamperSensitivity == "med"
                vmTamperSenseTamperSensitivityMed = "med".equals(vmTamperSenseTamperSensitivity);
                // read vmTamperSense.tamperSensitivity == "low"
                vmTamperSenseTamperSensitivityLow = "low".equals(vmTamperSenseTamperSensitivity);
                // read vmTamperSense.tamperSensitivity == "high"
                vmTamperSenseTamperSensitivityHigh = "high".equals(vmTamperSenseTamperSensitivity);
            if((dirtyFlags & 0x7L) != 0) {
                if(vmTamperSenseTamperSensitivityMed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmTamperSenseTamperSensitivityLow) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmTamperSenseTamperSensitivityHigh) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read vmTamperSense.tamperSensitivity == "med" ? View.VISIBLE : View.INVISIBLE
            vmTamperSenseTamperSensitivityMedViewVISIBLEViewINVISIBLE = ((vmTamperSenseTamperSensitivityMed) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read vmTamperSense.tamperSensitivity == "low" ? View.VISIBLE : View.INVISIBLE
            vmTamperSenseTamperSensitivityLowViewVISIBLEViewINVISIBLE = ((vmTamperSenseTamperSensitivityLow) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read vmTamperSense.tamperSensitivity == "high" ? View.VISIBLE : View.INVISIBLE
            vmTamperSenseTamperSensitivityHighViewVISIBLEViewINVISIBLE = ((vmTamperSenseTamperSensitivityHigh) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            if ((dirtyFlags & 0x5L) != 0) {
                // Reuses one cached listener across rebinds and points it at the current model; a
                // null model leaves the listener null.
                if (VmTamperSense != null) {
                    // read vmTamperSense::onClick
                    vmTamperSenseOnClickAndroidViewViewOnClickListener = (((mVmTamperSenseOnClickAndroidViewViewOnClickListener == null) ? (mVmTamperSenseOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmTamperSenseOnClickAndroidViewViewOnClickListener).setValue(VmTamperSense));
                }
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Worked case: getTamperSensitivity returns "low", so only the low check is true.
            // ivLowSelected becomes VISIBLE while the high and medium images become INVISIBLE. The
            // match is exact and case-sensitive, and the medium level is spelled "med", so "Low",
            // "medium" or null leave all three INVISIBLE.
            this.ivHighSelected.setVisibility(vmTamperSenseTamperSensitivityHighViewVISIBLEViewINVISIBLE);
            this.ivLowSelected.setVisibility(vmTamperSenseTamperSensitivityLowViewVISIBLEViewINVISIBLE);
            this.ivMediumSelected.setVisibility(vmTamperSenseTamperSensitivityMedViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // One listener serves all three text views. The tapped view, carrying the tag set in
            // the constructor, is what reaches the model's onClick.
            this.tvConfigureIp.setOnClickListener(vmTamperSenseOnClickAndroidViewViewOnClickListener);
            this.tvIpAddress.setOnClickListener(vmTamperSenseOnClickAndroidViewViewOnClickListener);
            this.tvSubnetMask.setOnClickListener(vmTamperSenseOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; it is reassigned on each rebind that sets 0x1 or
         * 0x4.
         */
        public com.telmetia.pureaccess.devices.viewmodel.rclock.RcTamperSensitivityViewModel value;
        public OnClickListenerImpl setValue(com.telmetia.pureaccess.devices.viewmodel.rclock.RcTamperSensitivityViewModel value) {
            this.value = value;
            // A null result lets executeBindings remove the listeners instead of setting one that
            // has no model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the tapped view straight to the model.
            this.value.onClick(view); 
        }
    }

}
