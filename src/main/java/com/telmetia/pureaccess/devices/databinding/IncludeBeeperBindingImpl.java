/*
 * Keeps the beeper settings panel in step with an RcBeeperViewModel. The model is observed as
 * local field 0, and each of its five Boolean properties has its own dirty bit. executeBindings
 * takes and clears those bits and writes only the switches whose values changed. beeperEnabled
 * also sets the visibility of appCompatTextView2 and constraintLayout, as well as the main
 * toggle's state. One checked-change listener from the model is shared by all five switches, and
 * it is rewired only when the model itself changes or everything is invalidated.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.telmetia.pureaccess.devices.BR;
import com.telmetia.pureaccess.devices.R;
import com.telmetia.pureaccess.devices.viewmodel.rclock.RcBeeperViewModel;

// Binding implementation for the beeper include layout
public class IncludeBeeperBindingImpl extends IncludeBeeperBinding {

    /**
     * Maps the ids of views reached only by id to indices 8 to 19 of the array that mapBindings
     * fills; the private constructor casts the same indices.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_beeper_enable_text_group, 8);
        sViewsWithIds.put(R.id.tv_beeper_disable_text, 9);
        sViewsWithIds.put(R.id.iv_beeper_volume, 10);
        sViewsWithIds.put(R.id.constraint_beeper_toggle_group, 11);
        sViewsWithIds.put(R.id.tv_setting_beeper, 12);
        sViewsWithIds.put(R.id.txt_accepted_cards, 13);
        sViewsWithIds.put(R.id.view_beeper_group_divider1, 14);
        sViewsWithIds.put(R.id.txt_rejected_cards, 15);
        sViewsWithIds.put(R.id.view_beeper_group_divider2, 16);
        sViewsWithIds.put(R.id.txt_rex_event, 17);
        sViewsWithIds.put(R.id.view_beeper_group_divider3, 18);
        sViewsWithIds.put(R.id.txt_tamper_event, 19);
    }
    // dirty flags: bit 0 view model, bits 1-5 beeperEnabled, approve, rejected, requestToExit, tamper, bit 6 full rebind
    public long mDirtyFlags = -1L;

    public IncludeBeeperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 covers indices 0 to 19, the highest the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private IncludeBeeperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the view model in slot 0. Each index is cast to the view type
        // expected at its position.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[11]
                , (ConstraintLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (Switch) bindings[4]
                , (Switch) bindings[5]
                , (Switch) bindings[6]
                , (Switch) bindings[7]
                , (Switch) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (TextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (View) bindings[14]
                , (View) bindings[16]
                , (View) bindings[18]
        );
        this.appCompatTextView2.setTag(null);
        this.constraintLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The five switches get fixed string tags, while the other mapped views had their tags
        // reset to null above.
        this.switchBeeperAcceptedCards.setTag("RC_ACCEPTED_CARDS_SWITCH");
        this.switchBeeperRejectedCards.setTag("RC_REJECTED_CARDS_SWITCH");
        this.switchBeeperRexEvent.setTag("RC_REX_EVENT_SWITCH");
        this.switchBeeperTamperEvent.setTag("RC_TAMPER_EVENT_SWITCH");
        this.switchBeeperToggle.setTag("RC_BEEPER_SETTING_SWITCH");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 6 (0x40) is present in every mask tested (0x41, 0x43, 0x45, 0x49, 0x51 and
            // 0x61), so it forces every read and write; for example, 0x40 & 0x49 = 0x40.
            mDirtyFlags = 0x40L;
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
        // Only vmRcBeeper is accepted; other ids return false and change nothing.
        if (BR.vmRcBeeper == variableId) {
            setVmRcBeeper((RcBeeperViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVmRcBeeper(@Nullable RcBeeperViewModel VmRcBeeper) {
        // Moves observation to the new model as local field 0 and drops the old one; null just
        // stops observing.
        updateRegistration(0, VmRcBeeper);
        this.mVmRcBeeper = VmRcBeeper;
        synchronized (this) {
            // Bit 0 sits in every mask, so a new model refreshes all six groups.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vmRcBeeper);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmRcBeeper((RcBeeperViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmRcBeeper(RcBeeperViewModel VmRcBeeper, int fieldId) {
        // BR._all sets bit 0, with the same effect as binding a new model. Unlisted field ids
        // return false and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.beeperEnabled) {
            synchronized (this) {
                // Besides the shared bits 0 and 6, each property's bit appears in exactly one
                // mask: beeperEnabled 0x2 only in 0x43, approve 0x4 only in 0x45, and rejected 0x8
                // only in 0x49.
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.approve) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.rejected) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.requestToExit) {
            synchronized (this) {
                // requestToExit 0x10 reaches only mask 0x51, which drives switchBeeperRexEvent.
                // tamper 0x20 below reaches only 0x61 and switchBeeperTamperEvent.
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.tamper) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared under one lock, so changes that arrive mid-pass set
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.widget.CompoundButton.OnCheckedChangeListener vmOnCheckedChangedListenerAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        boolean androidBooleanBeeperEnabled = false;
        boolean androidBooleanRequestToExit = false;
        boolean androidBooleanRejected = false;
        int clBeeperEnableTextGroupAndroidIntegerVmRcBeeperBeeperEnabledVISIBLEViewINVISIBLE = 0;
        boolean androidBooleanTamper = false;
        // Snapshot so the whole pass reads one model, even if setVmRcBeeper runs meanwhile.
        com.telmetia.pureaccess.devices.viewmodel.rclock.RcBeeperViewModel vmRcBeeper = mVmRcBeeper;
        boolean androidBooleanApprove = false;

        // 0x7f spans bits 0 to 6; with none of them set, no property is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The listener depends only on the bound model, so only bits 0 and 6 reread it. A null
            // model yields a null listener, which detaches it from all five switches.
            if ((dirtyFlags & 0x41L) != 0) {

                    // read vmRcBeeper != null ? vmRcBeeper.getOnCheckedChangedListener() : null
                    vmOnCheckedChangedListenerAndroidWidgetCompoundButtonOnCheckedChangeListener = ((vmRcBeeper) != null) ? vmRcBeeper.getOnCheckedChangedListener() : null;
            }
            // A null model or a null value unboxes to false, giving INVISIBLE and an unchecked
            // toggle. For example, beeperEnabled true gives VISIBLE and a checked toggle.
            if ((dirtyFlags & 0x43L) != 0) {

                    // read vmRcBeeper.beeperEnabled, null counts as false
                    androidBooleanBeeperEnabled = androidx.databinding.ViewDataBinding.safeUnbox(((vmRcBeeper) != null) ? vmRcBeeper.getBeeperEnabled() : null);
                if((dirtyFlags & 0x43L) != 0) {
                    if(androidBooleanBeeperEnabled) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read vmRcBeeper.beeperEnabled ? VISIBLE : INVISIBLE
                    clBeeperEnableTextGroupAndroidIntegerVmRcBeeperBeeperEnabledVISIBLEViewINVISIBLE = (((androidBooleanBeeperEnabled) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE)));
            }
            // The four event flags follow the same pattern: each is read only when its own bit,
            // bit 0 or bit 6 is set, and null is read as false.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vmRcBeeper.tamper)
                    androidBooleanTamper = androidx.databinding.ViewDataBinding.safeUnbox(((vmRcBeeper) != null) ? vmRcBeeper.getTamper() : null);
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vmRcBeeper.approve)
                    androidBooleanApprove = androidx.databinding.ViewDataBinding.safeUnbox(((vmRcBeeper) != null) ? vmRcBeeper.getApprove() : null);
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vmRcBeeper.rejected)
                    androidBooleanRejected = androidx.databinding.ViewDataBinding.safeUnbox(((vmRcBeeper) != null) ? vmRcBeeper.getRejected() : null);
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vmRcBeeper.requestToExit)
                    androidBooleanRequestToExit = androidx.databinding.ViewDataBinding.safeUnbox(((vmRcBeeper) != null) ? vmRcBeeper.getRequestToExit() : null);
            }
        }
        // The beeperEnabled visibility is applied to appCompatTextView2 and constraintLayout;
        // clBeeperEnableTextGroup itself is not written.
        if ((dirtyFlags & 0x43L) != 0) {

            this.appCompatTextView2.setVisibility(clBeeperEnableTextGroupAndroidIntegerVmRcBeeperBeeperEnabledVISIBLEViewINVISIBLE);
            this.constraintLayout.setVisibility(clBeeperEnableTextGroupAndroidIntegerVmRcBeeperBeeperEnabledVISIBLEViewINVISIBLE);
            // CompoundButtonBindingAdapter.setChecked does nothing when the state already matches,
            // so a listener fires only on a real change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchBeeperToggle, androidBooleanBeeperEnabled);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchBeeperAcceptedCards, androidBooleanApprove);
        }
        // The toggle and accepted-cards switches are set before this block, and the rejected, REX
        // and tamper switches after it. On a pass that binds a new model, a state change on the
        // latter three reaches the new model's listener, while on the former two it reaches
        // whichever listener was attached before.
        if ((dirtyFlags & 0x41L) != 0) {

            // One listener serves all five switches, and the CompoundButton passed to it is what
            // distinguishes them.
            this.switchBeeperAcceptedCards.setOnCheckedChangeListener(vmOnCheckedChangedListenerAndroidWidgetCompoundButtonOnCheckedChangeListener);
            this.switchBeeperRejectedCards.setOnCheckedChangeListener(vmOnCheckedChangedListenerAndroidWidgetCompoundButtonOnCheckedChangeListener);
            this.switchBeeperRexEvent.setOnCheckedChangeListener(vmOnCheckedChangedListenerAndroidWidgetCompoundButtonOnCheckedChangeListener);
            this.switchBeeperTamperEvent.setOnCheckedChangeListener(vmOnCheckedChangedListenerAndroidWidgetCompoundButtonOnCheckedChangeListener);
            this.switchBeeperToggle.setOnCheckedChangeListener(vmOnCheckedChangedListenerAndroidWidgetCompoundButtonOnCheckedChangeListener);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchBeeperRejectedCards, androidBooleanRejected);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchBeeperRexEvent, androidBooleanRequestToExit);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchBeeperTamperEvent, androidBooleanTamper);
        }
    }
}
