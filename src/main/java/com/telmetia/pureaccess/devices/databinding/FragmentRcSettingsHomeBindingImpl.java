/*
 * Connects a settings screen's views to an RcSettingsHomeViewModel. The constructor turns the
 * inflated view tree into an index-addressed array, gives the views to the superclass, clears
 * their tags and schedules a first full rebind. The view model is watched in local slot 0, and
 * each property-change notification ORs one bit into mDirtyFlags. executeBindings then takes a
 * snapshot of that mask and clears it, calls only the getters whose bits are set, and pushes the
 * values into switches, text views, listeners and tags. Bit 0x4000 forces every step, and every
 * touch of mDirtyFlags is synchronized on this.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmetia.pureaccess.devices.BR;
import com.telmetia.pureaccess.devices.R;

/**
 * Concrete binding for the settings-home layout. The view references are fields of the superclass,
 * filled from the constructor's super call, while this class owns the dirty mask and the single
 * reusable click listener.
 */
public class FragmentRcSettingsHomeBindingImpl extends FragmentRcSettingsHomeBinding  {

    /**
     * Null tells mapBindings that there are no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each plain view id to a fixed slot in the bindings array, slots 21 to 46, so that
        // mapBindings can place those views at known indices. Slots 1 to 20 hold the views that
        // executeBindings updates, and slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_primary, 21);
        sViewsWithIds.put(R.id.iv_beeper_chevron, 22);
        sViewsWithIds.put(R.id.setting_divider1, 23);
        sViewsWithIds.put(R.id.txt_rc_door_sen_setting, 24);
        sViewsWithIds.put(R.id.setting_divider2, 25);
        sViewsWithIds.put(R.id.img_latch_int_chevron, 26);
        sViewsWithIds.put(R.id.setting_divider3, 27);
        sViewsWithIds.put(R.id.img_power_fail_chevron, 28);
        sViewsWithIds.put(R.id.setting_divider4, 29);
        sViewsWithIds.put(R.id.img_first_per_chevron, 30);
        sViewsWithIds.put(R.id.setting_divider5, 31);
        sViewsWithIds.put(R.id.txt_rc_adv_sec_setting, 32);
        sViewsWithIds.put(R.id.setting_divider6, 33);
        sViewsWithIds.put(R.id.iv_tamper_sense_chevron, 34);
        sViewsWithIds.put(R.id.setting_divider7, 35);
        sViewsWithIds.put(R.id.img_rex_chevron, 36);
        sViewsWithIds.put(R.id.setting_divider8, 37);
        sViewsWithIds.put(R.id.img_aux_chevron, 38);
        sViewsWithIds.put(R.id.setting_divider9, 39);
        sViewsWithIds.put(R.id.txt_rc_keypad_setting, 40);
        sViewsWithIds.put(R.id.setting_divider10, 41);
        sViewsWithIds.put(R.id.img_keypad_bac_chevron, 42);
        sViewsWithIds.put(R.id.setting_divider11, 43);
        sViewsWithIds.put(R.id.txt_rc_lock_close_setting, 44);
        sViewsWithIds.put(R.id.setting_divider12, 45);
        sViewsWithIds.put(R.id.img_network_chevron, 46);
    }
    /**
     * The root ConstraintLayout from slot 0; it is used only to clear its tag during construction.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // OnClickListener
    public FragmentRcSettingsHomeBindingImpl.OnClickListenerImpl mVmRcSettingsHomeOnClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root and fills an array of 47 slots. That size is the highest index in
     * sViewsWithIds, 46, plus one, so lowering it below 47 would leave the later views out of
     * range.
     */
    public FragmentRcSettingsHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private FragmentRcSettingsHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, namely the view model in slot 0. The casts
        // must match the actual view types in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[39]
            , (android.widget.Switch) bindings[8]
            , (android.widget.Switch) bindings[2]
            , (android.widget.Switch) bindings[15]
            , (android.widget.Switch) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Clears the tags of the bound views. switchLockOnClose alone gets its string tag here;
        // the other named tags are set in executeBindings when bit 0x4000 is set.
        this.btnRcSaveChanges.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchAdvancedSecurityModule.setTag(null);
        this.switchDoorSense.setTag(null);
        this.switchKeypad.setTag(null);
        this.switchLockOnClose.setTag("RC_LOCK_ON_CLOSE_SWITCH");
        this.txtAuxInputState.setTag(null);
        this.txtFirstPersonInState.setTag(null);
        this.txtLatchIntervalState.setTag(null);
        this.txtPwrFailModeState.setTag(null);
        this.txtRcAuxSetting.setTag(null);
        this.txtRcBeeperSetting.setTag(null);
        this.txtRcFirstPerSetting.setTag(null);
        this.txtRcKeypadBacSetting.setTag(null);
        this.txtRcLatchIntSetting.setTag(null);
        this.txtRcNetworkSetting.setTag(null);
        this.txtRcPwrFailSetting.setTag(null);
        this.txtRcRexSetting.setTag(null);
        this.txtRcTamperSenSetting.setTag(null);
        this.txtRexState.setTag(null);
        this.txtTamperSensitivityState.setTag(null);
        // Links the root view to this binding object so it can be found again from the view.
        setRootTag(root);
        // Sets the full-rebind bit and requests the first executeBindings pass; no view shows
        // view-model data before that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because every mask tested in executeBindings contains
                // 0x4000. This bit alone therefore runs every read and every view update, and any
                // separate bits still pending are redundant.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between a change notification and the next executeBindings, which resets the
            // mask to 0. After construction the all-ones initial value has already been replaced
            // by 0x4000.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vTag == variableId) {
            setVTag((com.telmetia.pureaccess.core.utility.ViewTagConstants) variable);
        }
        else if (BR.vmRcSettingsHome == variableId) {
            setVmRcSettingsHome((com.telmetia.pureaccess.devices.viewmodel.rclock.RcSettingsHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVTag(@Nullable com.telmetia.pureaccess.core.utility.ViewTagConstants VTag) {
        this.mVTag = VTag;
    }

    @Override
    public void setVmRcSettingsHome(@Nullable com.telmetia.pureaccess.devices.viewmodel.rclock.RcSettingsHomeViewModel VmRcSettingsHome) {
        // Must run before the field is assigned: it moves the change listener in slot 0 from the
        // previous view model to this one. Bit 0x1 then marks every value derived from the view
        // model as stale.
        updateRegistration(0, VmRcSettingsHome);
        this.mVmRcSettingsHome = VmRcSettingsHome;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its own vmRcSettingsHome property changed; this is
        // separate from the view rebind requested next.
        notifyPropertyChanged(BR.vmRcSettingsHome);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmRcSettingsHome((com.telmetia.pureaccess.devices.viewmodel.rclock.RcSettingsHomeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRcSettingsHome(com.telmetia.pureaccess.devices.viewmodel.rclock.RcSettingsHomeViewModel VmRcSettingsHome, int fieldId) {
        // BR._all, a change of every property, sets 0x1, which every read mask in executeBindings
        // contains, so all values are read again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.doorSenseState) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.powerFail) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.firstPersonIn) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.advSecurityMod) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.tamperSensitivity) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.requestToExitMode) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.auxiliaryInputMode) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.keypad) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.lockOnClose) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.networkSettingsEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.latchInterval) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.changesToRcSettings) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and zeroing the mask under the lock means a notification that
        // arrives during this pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tamperSensitivity = null;
        java.lang.String txtLatchIntervalStateAndroidResourcesLatchIntervalSeconds = null;
        java.lang.Boolean vmRcSettingsHomeDoorSenseState = null;
        boolean vmRcSettingsHomeChangesToRcSettings = false;
        boolean vmRcSettingsHomeDoorSenseStateGet = false;
        com.telmetia.pureaccess.devices.viewmodel.rclock.RcSettingsHomeViewModel vmRcSettingsHome = mVmRcSettingsHome;
        boolean vmRcSettingsHomeNetworkSettingsEnabled = false;
        boolean vmRcSettingsHomeAdvSecurityModGet = false;
        java.lang.Boolean vmRcSettingsHomeAdvSecurityMod = null;
        java.lang.String vmRcSettingsHomePowerFail = null;
        java.lang.Boolean vmRcSettingsHomeLockOnClose = null;
        boolean vmRcSettingsHomeLockOnCloseGet = false;
        float mboundView0Float = 0;
        java.lang.Boolean vmRcSettingsHomeKeypad = null;
        boolean vmRcSettingsHomeKeypadGet = false;
        java.lang.String auxiliaryInputMode = null;
        java.lang.String vmRcSettingsHomeFirstPersonIn = null;
        android.view.View.OnClickListener vmRcSettingsHomeOnclickAndroidViewViewOnClickListener = null;
        android.widget.CompoundButton.OnCheckedChangeListener vmRcSettingsHomeOnCheckedChangedListener = null;
        java.lang.String vmRcSettingsHomeLatchInterval = null;
        java.lang.String vmRcSettingsHomeRequestToExitMode = null;

        // 0x7ffd covers bits 0 and 2 to 14, which are all the bits that need view-model reads; bit
        // 1 has no meaning.
        if ((dirtyFlags & 0x7ffdL) != 0) {


            // Each block reads a value only when its own property bit, bit 0 (a new view model) or
            // bit 0x4000 is set. For example, 0x6001 is 0x4000, 0x2000 and 0x1 combined.
            if ((dirtyFlags & 0x6001L) != 0) {


                    // read vmRcSettingsHome.changesToRcSettings
                    vmRcSettingsHomeChangesToRcSettings = (vmRcSettingsHome != null) ? vmRcSettingsHome.getChangesToRcSettings() : false;
            }
            if ((dirtyFlags & 0x4041L) != 0) {

                // With a null view model the locals keep their defaults, null strings and false,
                // so the later steps clear the texts and uncheck the switches.
                if (vmRcSettingsHome != null) {
                    // read vmRcSettingsHome.tamperSensitivity
                    tamperSensitivity = vmRcSettingsHome.getTamperSensitivity();
                }
            }
            if ((dirtyFlags & 0x5001L) != 0) {

                if (vmRcSettingsHome != null) {
                    // read vmRcSettingsHome.latchInterval
                    vmRcSettingsHomeLatchInterval = vmRcSettingsHome.getLatchInterval();
                }


                        // read @string/latch_interval_seconds
                        txtLatchIntervalStateAndroidResourcesLatchIntervalSeconds = txtLatchIntervalState.getResources().getString(R.string.latch_interval_seconds, vmRcSettingsHomeLatchInterval);
            }
            if ((dirtyFlags & 0x4005L) != 0) {

                if (vmRcSettingsHome != null) {
                    // read vmRcSettingsHome.doorSenseState
                    vmRcSettingsHomeDoorSenseState = vmRcSettingsHome.getDoorSenseState();
                }
                // safeUnbox turns a null Boolean into false, so a missing doorSenseState shows an
                // unchecked switch instead of throwing NullPointerException.
                vmRcSettingsHomeDoorSenseStateGet = safeUnbox(vmRcSettingsHomeDoorSenseState);
            }
            if ((dirtyFlags & 0x4801L) != 0) {

                if (vmRcSettingsHome != null) {
                    // one click listener instance is reused and rebound to the current view model
                    if (this.mVmRcSettingsHomeOnClickAndroidViewViewOnClickListener == null) {
                        this.mVmRcSettingsHomeOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    vmRcSettingsHomeOnclickAndroidViewViewOnClickListener = this.mVmRcSettingsHomeOnClickAndroidViewViewOnClickListener.setValue(vmRcSettingsHome);
                    // read vmRcSettingsHome.networkSettingsEnabled
                    vmRcSettingsHomeNetworkSettingsEnabled = vmRcSettingsHome.getNetworkSettingsEnabled();
                }
                if((dirtyFlags & 0x4801L) != 0) {
                    if(vmRcSettingsHomeNetworkSettingsEnabled) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read vmRcSettingsHome.networkSettingsEnabled ? 1.0f : 0.5f
                    mboundView0Float = ((vmRcSettingsHomeNetworkSettingsEnabled) ? (1.0f) : (0.5f));
            }
            if ((dirtyFlags & 0x4021L) != 0) {

                if (vmRcSettingsHome != null) {
                    // read vmRcSettingsHome.advSecurityMod
                    vmRcSettingsHomeAdvSecurityMod = vmRcSettingsHome.getAdvSecurityMod();
                }
                vmRcSettingsHomeAdvSecurityModGet = safeUnbox(vmRcSettingsHomeAdvSecurityMod);
            }
            // Fetched only when the view model is replaced or on a full rebind, never on a single
            // property change, so the switches keep the listener taken at that time.
            if ((dirtyFlags & 0x4001L) != 0) {

                    // read vmRcSettingsHome.getOnCheckedChangedListener()
                    vmRcSettingsHomeOnCheckedChangedListener = (((vmRcSettingsHome) != null) ? (vmRcSettingsHome).getOnCheckedChangedListener() : null);
            }
            if ((dirtyFlags & 0x4081L) != 0) {

                if (vmRcSettingsHome != null) {
                    // read vmRcSettingsHome.requestToExitMode
                    vmRcSettingsHomeRequestToExitMode = vmRcSettingsHome.getRequestToExitMode();
                }
            }
            if ((dirtyFlags & 0x4009L) != 0) {

                if (vmRcSettingsHome != null) {
                    // read vmRcSettingsHome.powerFail
                    vmRcSettingsHomePowerFail = vmRcSettingsHome.getPowerFail();
                }
            }
            if ((dirtyFlags & 0x4011L) != 0) {

                if (vmRcSettingsHome != null) {
                    // read vmRcSettingsHome.firstPersonIn
                    vmRcSettingsHomeFirstPersonIn = vmRcSettingsHome.getFirstPersonIn();
                }
            }
            if ((dirtyFlags & 0x4401L) != 0) {

                if (vmRcSettingsHome != null) {
                    // read vmRcSettingsHome.lockOnClose
                    vmRcSettingsHomeLockOnClose = vmRcSettingsHome.getLockOnClose();
                }
                vmRcSettingsHomeLockOnCloseGet = safeUnbox(vmRcSettingsHomeLockOnClose);
            }
            if ((dirtyFlags & 0x4201L) != 0) {

                if (vmRcSettingsHome != null) {
                    // read vmRcSettingsHome.keypad
                    vmRcSettingsHomeKeypad = vmRcSettingsHome.getKeypad();
                }
                vmRcSettingsHomeKeypadGet = safeUnbox(vmRcSettingsHomeKeypad);
            }
            if ((dirtyFlags & 0x4101L) != 0) {

                if (vmRcSettingsHome != null) {
                    // read vmRcSettingsHome.auxiliaryInputMode
                    auxiliaryInputMode = vmRcSettingsHome.getAuxiliaryInputMode();
                }
            }
        }
        // Runs only after invalidateAll: the constant test tags are applied once per full rebind.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.btnRcSaveChanges.setTag("RC_SAVE_CHANGES_BUTTON");
            this.switchAdvancedSecurityModule.setTag("RC_ADV_SECURITY_SWITCH");
            this.switchDoorSense.setTag("RC_DOOR_SENSE_SWITCH");
            this.switchKeypad.setTag("RC_KEYPAD_SWITCH");
            this.txtRcAuxSetting.setTag("RC_AUX_SETTING_ROW");
            this.txtRcBeeperSetting.setTag("RC_BEEPER_SETTING_ROW");
            this.txtRcFirstPerSetting.setTag("RC_FIRST_PERSON_IN_SETTING_ROW");
            this.txtRcKeypadBacSetting.setTag("RC_KEYPAD_BACKLIGHT_SETTING_ROW");
            this.txtRcLatchIntSetting.setTag("RC_LATCH_INTERVAL_SETTING_ROW");
            this.txtRcNetworkSetting.setTag("RC_NETWORK_SETTING_ROW");
            this.txtRcPwrFailSetting.setTag("RC_POWER_FAIL_SETTING_ROW");
            this.txtRcRexSetting.setTag("RC_REX_SETTING_ROW");
            this.txtRcTamperSenSetting.setTag("RC_TAMPER_SENSITIVITY_SETTING_ROW");
        }
        // Listeners are attached before the setChecked calls below in the same pass, so a
        // programmatic change of a switch state also reaches the view model's
        // OnCheckedChangeListener. A null view model passes null here, detaching them. The network
        // row is handled separately under 0x4801.
        if ((dirtyFlags & 0x4001L) != 0) {

            this.btnRcSaveChanges.setOnClickListener(vmRcSettingsHomeOnclickAndroidViewViewOnClickListener);
            this.switchAdvancedSecurityModule.setOnCheckedChangeListener(vmRcSettingsHomeOnCheckedChangedListener);
            this.switchDoorSense.setOnCheckedChangeListener(vmRcSettingsHomeOnCheckedChangedListener);
            this.switchKeypad.setOnCheckedChangeListener(vmRcSettingsHomeOnCheckedChangedListener);
            this.switchLockOnClose.setOnCheckedChangeListener(vmRcSettingsHomeOnCheckedChangedListener);
            this.txtRcAuxSetting.setOnClickListener(vmRcSettingsHomeOnclickAndroidViewViewOnClickListener);
            this.txtRcBeeperSetting.setOnClickListener(vmRcSettingsHomeOnclickAndroidViewViewOnClickListener);
            this.txtRcFirstPerSetting.setOnClickListener(vmRcSettingsHomeOnclickAndroidViewViewOnClickListener);
            this.txtRcKeypadBacSetting.setOnClickListener(vmRcSettingsHomeOnclickAndroidViewViewOnClickListener);
            this.txtRcLatchIntSetting.setOnClickListener(vmRcSettingsHomeOnclickAndroidViewViewOnClickListener);
            this.txtRcPwrFailSetting.setOnClickListener(vmRcSettingsHomeOnclickAndroidViewViewOnClickListener);
            this.txtRcRexSetting.setOnClickListener(vmRcSettingsHomeOnclickAndroidViewViewOnClickListener);
            this.txtRcTamperSenSetting.setOnClickListener(vmRcSettingsHomeOnclickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            // The save button is enabled only while changesToRcSettings is true; a null view model
            // disables it.
            this.btnRcSaveChanges.setEnabled(vmRcSettingsHomeChangesToRcSettings);
        }
        if ((dirtyFlags & 0x4021L) != 0) {

            // CompoundButtonBindingAdapter.setChecked changes the switch only when its state
            // differs, so an unchanged value fires no checked-change callback.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAdvancedSecurityModule, vmRcSettingsHomeAdvSecurityModGet);
        }
        if ((dirtyFlags & 0x4005L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDoorSense, vmRcSettingsHomeDoorSenseStateGet);
        }
        if ((dirtyFlags & 0x4201L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchKeypad, vmRcSettingsHomeKeypadGet);
        }
        if ((dirtyFlags & 0x4401L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchLockOnClose, vmRcSettingsHomeLockOnCloseGet);
        }
        if ((dirtyFlags & 0x4101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAuxInputState, auxiliaryInputMode);
        }
        if ((dirtyFlags & 0x4011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFirstPersonInState, vmRcSettingsHomeFirstPersonIn);
        }
        if ((dirtyFlags & 0x5001L) != 0) {

            // Shows the formatted latch interval built earlier, not the raw value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLatchIntervalState, txtLatchIntervalStateAndroidResourcesLatchIntervalSeconds);
        }
        if ((dirtyFlags & 0x4009L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPwrFailModeState, vmRcSettingsHomePowerFail);
        }
        if ((dirtyFlags & 0x4801L) != 0) {

            // setAlpha is guarded by the build SDK check. ViewBindingAdapter.setOnClick attaches
            // the listener and sets clickable to networkSettingsEnabled, so a disabled row is both
            // dimmed and unresponsive.
            if(getBuildSdkInt() >= 11) { this.txtRcNetworkSetting.setAlpha(mboundView0Float); }
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.txtRcNetworkSetting, vmRcSettingsHomeOnclickAndroidViewViewOnClickListener, vmRcSettingsHomeNetworkSettingsEnabled);
        }
        if ((dirtyFlags & 0x4081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRexState, vmRcSettingsHomeRequestToExitMode);
        }
        if ((dirtyFlags & 0x4041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTamperSensitivityState, tamperSensitivity);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that receives clicks; it is replaced through setValue on each rebind that
         * needs it.
         */
        private com.telmetia.pureaccess.devices.viewmodel.rclock.RcSettingsHomeViewModel value;
            @Override
        public void onClick(android.view.View arg0) {
                // The save button and every settings row share this object, so the view model
                // receives the clicked view and must tell them apart from it.
                value.onClick(arg0);
        }

        public OnClickListenerImpl setValue(com.telmetia.pureaccess.devices.viewmodel.rclock.RcSettingsHomeViewModel value) {
            this.value = value;
            // Returns null for a null view model so the result can go straight to
            // setOnClickListener and remove the listener.
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): vmRcSettingsHome
        flag 2 (0x4L): vmRcSettingsHome.doorSenseState
        flag 3 (0x8L): vmRcSettingsHome.powerFail
        flag 4 (0x10L): vmRcSettingsHome.firstPersonIn
        flag 5 (0x20L): vmRcSettingsHome.advSecurityMod
        flag 6 (0x40L): vmRcSettingsHome.tamperSensitivity
        flag 7 (0x80L): vmRcSettingsHome.requestToExitMode
        flag 8 (0x100L): vmRcSettingsHome.auxiliaryInputMode
        flag 9 (0x200L): vmRcSettingsHome.keypad
        flag 10 (0x400L): vmRcSettingsHome.lockOnClose
        flag 11 (0x800L): vmRcSettingsHome.networkSettingsEnabled
        flag 12 (0x1000L): vmRcSettingsHome.latchInterval
        flag 13 (0x2000L): vmRcSettingsHome.changesToRcSettings
        flag 14 (0x4000L): full rebind
        flag 15 (0x8000L) / flag 16 (0x10000L): vmRcSettingsHome.networkSettingsEnabled ? 1.0f : 0.5f
    flag mapping end*/
}
