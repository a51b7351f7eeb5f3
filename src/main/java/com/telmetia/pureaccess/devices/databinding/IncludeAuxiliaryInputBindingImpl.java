/*
 * Keeps an auxiliary-input panel in step with an RcAuxiliaryInputViewModel. The model is observed
 * as local field 0, and its property callbacks set bits in mDirtyFlags. executeBindings later
 * takes and clears those bits and rewrites only the views whose inputs changed. Setting the model
 * or calling invalidateAll only marks bits and requests a rebind, so views update on the next
 * executeBindings pass. auxiliaryInput drives mboundView2's visibility and the switch state,
 * auxiliaryInputMode drives the two selection images, and the model supplies the switch and click
 * listeners.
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
import com.telmetia.pureaccess.devices.viewmodel.rclock.RcAuxiliaryInputViewModel;

// Binding implementation for the auxiliary input include layout
public class IncludeAuxiliaryInputBindingImpl extends IncludeAuxiliaryInputBinding {

    /**
     * Maps the layout ids of views reached only by id to fixed indices 7 to 12 in the array that
     * mapBindings fills. The private constructor casts those same indices, so an entry changed
     * here must change there too.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_aux_input_description, 7);
        sViewsWithIds.put(R.id.iv_aux_icon, 8);
        sViewsWithIds.put(R.id.tv_aux_input_description, 9);
        sViewsWithIds.put(R.id.cl_aux_input_switch, 10);
        sViewsWithIds.put(R.id.tv_aux_input_status, 11);
        sViewsWithIds.put(R.id.view_aux_divider, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // listeners
    public OnClickListenerImpl mVmAuxInputOnClickAndroidViewViewOnClickListener;
    // dirty flags: bit 0 view model, bit 1 auxiliaryInput, bit 2 auxiliaryInputMode, bit 3 full rebind
    public long mDirtyFlags = -1L;

    public IncludeAuxiliaryInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of that array, covering indices 0 to 12, which are the indices the
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private IncludeAuxiliaryInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class that there is one observed field, the view model registered
        // as slot 0. Each index is cast to the view type expected at that position, so a layout
        // whose view type differs fails here with ClassCastException.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (Switch) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (View) bindings[12]
        );
        // The mapped views have their tags reset to null, while the switch and the two text views
        // below get fixed string tags instead.
        this.imgAdmitSelected.setTag(null);
        this.imgReportOnlySelected.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.switchAuxInputState.setTag("RC_AUX_INPUT_SWITCH");
        this.tvAdmit.setTag("RC_AUX_ADMIT");
        this.tvReportOnly.setTag("RC_AUX_REPORT_ONLY");
        // invalidateAll runs last, after every view field is set, so the first executeBindings
        // pass can write to all of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than OR-ed. Bit 3 alone appears in every mask
            // executeBindings tests (0xb, 0x9, 0xd), so 0x8 makes every read and every view write
            // run; for example, 0x8 & 0x9 = 0x8.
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
        // Only vmAuxInput is accepted, and any other id returns false without touching state. A
        // value of another type for this id fails at the cast.
        if (BR.vmAuxInput == variableId) {
            setVmAuxInput((RcAuxiliaryInputViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVmAuxInput(@Nullable RcAuxiliaryInputViewModel VmAuxInput) {
        // Moves observation to the new view model as local field 0 and drops the previous one;
        // passing null just stops observing.
        updateRegistration(0, VmAuxInput);
        this.mVmAuxInput = VmAuxInput;
        synchronized (this) {
            // Bit 0 appears in all three masks, so a new view model re-reads every value and
            // rewires the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vmAuxInput);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmAuxInput((RcAuxiliaryInputViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmAuxInput(RcAuxiliaryInputViewModel VmAuxInput, int fieldId) {
        // BR._all means every property may have changed, so it sets bit 0 just as binding a new
        // model does. A field id not listed here returns false and leaves the views alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.auxiliaryInput) {
            synchronized (this) {
                // Bit 1 (0x2) falls only within mask 0xb, so a change to auxiliaryInput refreshes
                // only mboundView2's visibility and the switch state.
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.auxiliaryInputMode) {
            synchronized (this) {
                // Bit 2 (0x4) falls only within mask 0xd, so only the two selection images are
                // updated.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change that arrives while
            // views are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidBooleanAuxiliaryInput = false;
        java.lang.String vmAuxInputAuxiliaryInputMode = null;
        boolean androidBooleanAuxiliaryInputModeJavaLangObjectNull = false;
        boolean androidBooleanAuxiliaryInputModeMobileNavigationAdmitMode = false;
        // Read once so that every group in this pass works on the same view model, even if
        // setVmAuxInput runs meanwhile.
        com.telmetia.pureaccess.devices.viewmodel.rclock.RcAuxiliaryInputViewModel vmAuxInput = mVmAuxInput;
        java.lang.Boolean androidBooleanAuxiliaryInputJavaLangObjectNull1 = null;
        int tvAdmitMobileNavigationAdmitModeViewVISIBLE = 0;
        int mboundView2AndroidIntegerVmAuxInputAuxiliaryInputVISIBLEViewINVISIBLE1 = 0;
        android.widget.CompoundButton.OnCheckedChangeListener vmOnCheckedChangedListenerAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        android.view.View.OnClickListener vmAuxInputOnClickViewOnClickListener = null;
        int tvReportOnlyIntegerVmAuxInputAuxiliaryInputModeMobileNavigationReportModeViewVISIBLE1ViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is bits 0, 1 and 3. A null view model or a null Boolean unboxes to false, which
            // gives INVISIBLE and an unchecked switch. For example, dirtyFlags 0x2 enters here but
            // skips the 0x9 and 0xd blocks.
            if ((dirtyFlags & 0xbL) != 0) {

                    // read vmAuxInput.auxiliaryInput
                    androidBooleanAuxiliaryInputJavaLangObjectNull1 = ((vmAuxInput) != null) ? vmAuxInput.getAuxiliaryInput() : null;
                    // read vmAuxInput.auxiliaryInput, null counts as false
                    androidBooleanAuxiliaryInput = androidx.databinding.ViewDataBinding.safeUnbox(androidBooleanAuxiliaryInputJavaLangObjectNull1);
                if((dirtyFlags & 0xbL) != 0) {
                    if(androidBooleanAuxiliaryInput) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read vmAuxInput.auxiliaryInput ? View.VISIBLE : View.INVISIBLE
                    mboundView2AndroidIntegerVmAuxInputAuxiliaryInputVISIBLEViewINVISIBLE1 = ((androidBooleanAuxiliaryInput) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x9 is bits 0 and 3 only, because the listeners depend on which view model is bound,
            // not on its properties. With a null view model both listeners stay null, which clears
            // them on the views when they are written below.
            if ((dirtyFlags & 0x9L) != 0) {
                if (vmAuxInput != null) {

                    // read vmAuxInput.getOnCheckedChangedListener()
                    vmOnCheckedChangedListenerAndroidWidgetCompoundButtonOnCheckedChangeListener = vmAuxInput.getOnCheckedChangedListener();

                    // One listener object is created lazily and reused. setValue retargets it to
                    // the current model and, since the model is non-null here, returns it.
                    if (mVmAuxInputOnClickAndroidViewViewOnClickListener == null) {
                        mVmAuxInputOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // read vmAuxInput::onClick
                    vmAuxInputOnClickViewOnClickListener = ((mVmAuxInputOnClickAndroidViewViewOnClickListener).setValue(vmAuxInput));
                }
            }
            // 0xd is bits 0, 2 and 3. A null view model gives a null mode, and both selection
            // images then become INVISIBLE.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read vmAuxInput != null ? vmAuxInput.getAuxiliaryInputMode() : null
                    vmAuxInputAuxiliaryInputMode = ((vmAuxInput) != null) ? vmAuxInput.getAuxiliaryInputMode() : null;


                    // read vmAuxInput.auxiliaryInputMode == "Report"
                    androidBooleanAuxiliaryInputModeJavaLangObjectNull = (vmAuxInputAuxiliaryInputMode) == ("Report");
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidBooleanAuxiliaryInputModeJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read vmAuxInput.auxiliaryInputMode == "Report" ? View.VISIBLE : View.INVISIBLE
                    tvReportOnlyIntegerVmAuxInputAuxiliaryInputModeMobileNavigationReportModeViewVISIBLE1ViewGONE = ((androidBooleanAuxiliaryInputModeJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));


                    // read vmAuxInput.auxiliaryInputMode == "Admit"
                    androidBooleanAuxiliaryInputModeMobileNavigationAdmitMode = (vmAuxInputAuxiliaryInputMode) == ("Admit");
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidBooleanAuxiliaryInputModeMobileNavigationAdmitMode) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read vmAuxInput.auxiliaryInputMode == "Admit" ? View.VISIBLE : View.INVISIBLE
                    tvAdmitMobileNavigationAdmitModeViewVISIBLE = ((androidBooleanAuxiliaryInputModeMobileNavigationAdmitMode) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

            }
        }
        // Each write uses the same mask as its read above. Outside a dirty group the locals still
        // hold their defaults and must not be applied to the views.
        if ((dirtyFlags & 0xdL) != 0) {

            this.imgAdmitSelected.setVisibility(tvAdmitMobileNavigationAdmitModeViewVISIBLE);
            this.imgReportOnlySelected.setVisibility(tvReportOnlyIntegerVmAuxInputAuxiliaryInputModeMobileNavigationReportModeViewVISIBLE1ViewGONE);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView2.setVisibility(mboundView2AndroidIntegerVmAuxInputAuxiliaryInputVISIBLEViewINVISIBLE1);
            // CompoundButtonBindingAdapter.setChecked skips the call when the switch already has
            // that state, so an unchanged value does not fire the checked listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAuxInputState, androidBooleanAuxiliaryInput);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The switch state above is written before this assignment. On a pass that binds a new
            // model, any state change it causes therefore goes to the listener attached earlier,
            // if any, not to the new one. Both text views share one click listener, and the view
            // passed to onClick is what tells them apart.
            this.switchAuxInputState.setOnCheckedChangeListener(vmOnCheckedChangedListenerAndroidWidgetCompoundButtonOnCheckedChangeListener);
            this.tvAdmit.setOnClickListener(vmAuxInputOnClickViewOnClickListener);
            this.tvReportOnly.setOnClickListener(vmAuxInputOnClickViewOnClickListener);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The view model that clicks are forwarded to; setValue replaces it on each rebind with
         * bit 0 or 3 set.
         */
        public com.telmetia.pureaccess.devices.viewmodel.rclock.RcAuxiliaryInputViewModel value;

        public OnClickListenerImpl setValue(com.telmetia.pureaccess.devices.viewmodel.rclock.RcAuxiliaryInputViewModel value) {
            this.value = value;
            // Returns null for a null model, so the views get no listener at all.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
