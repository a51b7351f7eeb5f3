/*
 * Binds a network-settings view model to a form with a security-type dropdown and name, username
 * and password fields. It copies the model's strings into the text fields and turns its three show
 * flags into VISIBLE or GONE on the matching input layouts. A new model arrives through
 * setVmNetworkSettings, and property changes arrive through onFieldChange once the model is
 * observed as field 0. Both paths only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock, calls only the getters whose
 * bits are set, and writes only the views those values feed.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmetia.pureaccess.devices.BR;
import com.telmetia.pureaccess.devices.R;

public class FragmentOtherNetworkBindingImpl extends FragmentOtherNetworkBinding  {

    /**
     * Gives view ids with no bound expression their fixed slots 8 to 13 in the bindings array, so
     * mapBindings can place them by id; slots 0 to 7 hold the eight views whose tags the
     * constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 8);
        sViewsWithIds.put(R.id.wifi_switch_layout, 9);
        sViewsWithIds.put(R.id.enable_wifi_switch, 10);
        sViewsWithIds.put(R.id.wifi_info_layout, 11);
        sViewsWithIds.put(R.id.sec_layout, 12);
        sViewsWithIds.put(R.id.wifi_save_progress, 13);
    }

    public FragmentOtherNetworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 is the size of the bindings array, one slot for each index from 0 to 13 used by
        // sViewsWithIds and the constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FragmentOtherNetworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, here only the view model as field 0; slot 8 is
        // wrapped as the included header binding only when that view was found, otherwise the
        // header is null.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (android.widget.AutoCompleteTextView) bindings[1]
            , (bindings[8] != null) ? IncludeBottomsheetHeaderBinding.bind((android.view.View) bindings[8]) : null
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        // These tags were only needed by mapBindings to locate the bound views, so they are
        // cleared once the fields hold the views.
        this.editLockNameFragmentLayout.setTag(null);
        this.filledExposedDropdown.setTag(null);
        this.nameEditText.setTag(null);
        this.nameLayout.setTag(null);
        this.passwordEditText.setTag(null);
        this.passwordLayout.setTag(null);
        this.usernameEditTextPea.setTag(null);
        this.usernameLayout.setTag(null);
        setRootTag(root);
        // Queues a first full pass so the views show the model's values, or the empty defaults
        // when no model has been set yet.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs bit 8, the one bit every mask in executeBindings includes, so the
     * next pass rereads every getter and rewrites all eight views; it also replaces the all-ones
     * starting value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, meaning a recorded change has not yet been applied
     * by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps the generic variable id onto the typed setter and returns false for any other id so the
     * caller knows this layout lacks that variable; a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vmNetworkSettings == variableId) {
            setVmNetworkSettings((com.telmetia.pureaccess.devices.viewmodel.commission.CommNetworkSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves observation slot 0 to the new model so its property changes reach
     * onFieldChange; bit 0 is part of every mask, so replacing the model refreshes every view.
     */
    @Override
    public void setVmNetworkSettings(@Nullable com.telmetia.pureaccess.devices.viewmodel.commission.CommNetworkSettingsViewModel VmNetworkSettings) {
        updateRegistration(0, VmNetworkSettings);
        this.mVmNetworkSettings = VmNetworkSettings;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vmNetworkSettings);
        super.requestRebind();
    }

    /**
     * Only local field 0, the view model, is observed; any other id reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmNetworkSettings((com.telmetia.pureaccess.devices.viewmodel.commission.CommNetworkSettingsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Translates a property id into one dirty bit: secType 0x2, showNetworkName 0x4, ssid 0x8,
     * showUserName 0x10, username 0x20, showPassword 0x40, password 0x80, and BR._all sets 0x1,
     * which every view's mask contains. Returning true asks for a rebind, while an unknown id
     * returns false and nothing is redrawn. For example, a change to ssid sets 0x8, which matches
     * only the 0x109 mask, so only nameEditText is rewritten.
     */
    private boolean onChangeVmNetworkSettings(com.telmetia.pureaccess.devices.viewmodel.commission.CommNetworkSettingsViewModel VmNetworkSettings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.secType) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.showNetworkName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.ssid) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.showUserName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.username) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.showPassword) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.password) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags in one locked step means a change flagged while this pass
        // runs lands in a fresh set and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when no model is set: the text fields get
        // null, and the false show flags map to GONE, so all three layouts are hidden.
        boolean vmNetworkSettingsShowNetworkName = false;
        boolean vmNetworkSettingsShowPassword = false;
        boolean vmNetworkSettingsShowUserName = false;
        int vmNetworkSettingsShowNetworkNameIntVisibleIntGone = 0;
        java.lang.String vmNetworkSettingsSsid = null;
        java.lang.String vmNetworkSettingsSecType = null;
        int vmNetworkSettingsShowUserNameIntVisibleIntGone = 0;
        java.lang.String vmNetworkSettingsPassword = null;
        int vmNetworkSettingsShowPasswordIntVisibleIntGone = 0;
        com.telmetia.pureaccess.devices.viewmodel.commission.CommNetworkSettingsViewModel vmNetworkSettings = mVmNetworkSettings;
        java.lang.String vmNetworkSettingsUsername = null;

        // 0x1ff covers bits 0 to 8, which are all the source bits, so the reads are skipped when
        // nothing relevant changed.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x105 is bit 0 (model replaced), bit 2 (showNetworkName) or bit 8 (full refresh);
            // the same mask guards the visibility write on nameLayout below.
            if ((dirtyFlags & 0x105L) != 0) {
                    if (vmNetworkSettings != null) {
                        // read vmNetworkSettings.showNetworkName
                        vmNetworkSettingsShowNetworkName = vmNetworkSettings.getShowNetworkName();
                    }
                if((dirtyFlags & 0x105L) != 0) {
                    if(vmNetworkSettingsShowNetworkName) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read vmNetworkSettings.showNetworkName ? View.VISIBLE : View.GONE
                    vmNetworkSettingsShowNetworkNameIntVisibleIntGone = ((vmNetworkSettingsShowNetworkName) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x103 is model, secType or full refresh; secType feeds the dropdown text.
            if ((dirtyFlags & 0x103L) != 0) {

                    if (vmNetworkSettings != null) {
                        // read vmNetworkSettings.secType
                        vmNetworkSettingsSecType = vmNetworkSettings.getSecType();
                    }
            }
            // 0x141 is model, showPassword or full refresh, which decides whether passwordLayout
            // is shown.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (vmNetworkSettings != null) {
                        // read vmNetworkSettings.showPassword
                        vmNetworkSettingsShowPassword = vmNetworkSettings.getShowPassword();
                    }
                if((dirtyFlags & 0x141L) != 0) {
                    if(vmNetworkSettingsShowPassword) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read vmNetworkSettings.showPassword ? View.VISIBLE : View.GONE
                    vmNetworkSettingsShowPasswordIntVisibleIntGone = ((vmNetworkSettingsShowPassword) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x121 is model, username or full refresh.
            if ((dirtyFlags & 0x121L) != 0) {

                    if (vmNetworkSettings != null) {
                        // read vmNetworkSettings.username
                        vmNetworkSettingsUsername = vmNetworkSettings.getUsername();
                    }
            }
            // 0x111 is model, showUserName or full refresh, which decides whether usernameLayout
            // is shown.
            if ((dirtyFlags & 0x111L) != 0) {

                    if (vmNetworkSettings != null) {
                        // read vmNetworkSettings.showUserName
                        vmNetworkSettingsShowUserName = vmNetworkSettings.getShowUserName();
                    }
                if((dirtyFlags & 0x111L) != 0) {
                    if(vmNetworkSettingsShowUserName) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read vmNetworkSettings.showUserName ? View.VISIBLE : View.GONE
                    vmNetworkSettingsShowUserNameIntVisibleIntGone = ((vmNetworkSettingsShowUserName) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x109 is model, ssid or full refresh; the ssid fills nameEditText.
            if ((dirtyFlags & 0x109L) != 0) {

                    if (vmNetworkSettings != null) {
                        // read vmNetworkSettings.ssid
                        vmNetworkSettingsSsid = vmNetworkSettings.getSsid();
                    }
            }
            // 0x181 is model, password or full refresh.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (vmNetworkSettings != null) {
                        // read vmNetworkSettings.password
                        vmNetworkSettingsPassword = vmNetworkSettings.getPassword();
                    }
            }
        }
        // Each write uses the same mask as the read that fed it, so a view is touched only when
        // its value was read in this pass. For example, a lone showPassword change (0x40) matches
        // only 0x141 and resets passwordLayout's visibility.
        if ((dirtyFlags & 0x103L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filledExposedDropdown, vmNetworkSettingsSecType);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEditText, vmNetworkSettingsSsid);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            this.nameLayout.setVisibility(vmNetworkSettingsShowNetworkNameIntVisibleIntGone);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditText, vmNetworkSettingsPassword);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            this.passwordLayout.setVisibility(vmNetworkSettingsShowPasswordIntVisibleIntGone);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameEditTextPea, vmNetworkSettingsUsername);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            this.usernameLayout.setVisibility(vmNetworkSettingsShowUserNameIntVisibleIntGone);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmNetworkSettings
        flag 1 (0x2L): vmNetworkSettings.secType
        flag 2 (0x4L): vmNetworkSettings.showNetworkName
        flag 3 (0x8L): vmNetworkSettings.ssid
        flag 4 (0x10L): vmNetworkSettings.showUserName
        flag 5 (0x20L): vmNetworkSettings.username
        flag 6 (0x40L): vmNetworkSettings.showPassword
        flag 7 (0x80L): vmNetworkSettings.password
        flag 8 (0x100L): null
        flag 9 (0x200L): vmNetworkSettings.showNetworkName ? View.VISIBLE : View.GONE
        flag 10 (0x400L): vmNetworkSettings.showNetworkName ? View.VISIBLE : View.GONE
        flag 11 (0x800L): vmNetworkSettings.showPassword ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): vmNetworkSettings.showPassword ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): vmNetworkSettings.showUserName ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): vmNetworkSettings.showUserName ? View.VISIBLE : View.GONE
    flag mapping end*/
}
