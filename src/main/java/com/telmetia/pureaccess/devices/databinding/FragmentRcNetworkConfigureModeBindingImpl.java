/*
 * Binds an RcNetworkSettingsViewModel to a two-choice view. The two text rows both forward clicks
 * to the view model's onClick. The two check images mark the active choice from dhcpEnabled: the
 * automatic one is visible when it is true, and the manual one when it is false.
 * setVmNetworkSettings, onFieldChange and invalidateAll record changes as bits in mDirtyFlags
 * under the instance lock, and executeBindings later takes and clears them, touching only the
 * views whose mask they hit. Bit 0x1 means the view model itself changed, 0x2 that dhcpEnabled
 * changed, and 0x4 a full rebind.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmetia.pureaccess.devices.BR;
import com.telmetia.pureaccess.devices.R;

public class FragmentRcNetworkConfigureModeBindingImpl extends FragmentRcNetworkConfigureModeBinding {

    /**
     * Views that have an id but no binding expression get slots 5 and 6 of the bindings array,
     * after the root at 0 and the four bound views at 1 to 4.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_ip_mode, 5);
        sViewsWithIds.put(R.id.v_divider1, 6);
    }
    // listeners
    public OnClickListenerImpl mVmNetworkSettingsOnClickAndroidViewViewOnClickListener;

    public FragmentRcNetworkConfigureModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a seven-slot array, one slot per view
        // counted above, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentRcNetworkConfigureModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the view model, registered at slot 0
        // by setVmNetworkSettings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        // Tags are reassigned only after mapBindings has used them to find the views; the bound
        // views get string resources and the root gets null.
        this.ivAutomaticSelected.setTag(ivAutomaticSelected.getResources().getString(R.string.rc_automatic));
        this.ivManualSelected.setTag(ivManualSelected.getResources().getString(R.string.rc_manual));
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvAutomaticIp.setTag(tvAutomaticIp.getResources().getString(R.string.rc_automatic));
        this.tvManualIp.setTag(tvManualIp.getResources().getString(R.string.rc_manual));
        setRootTag(root);
        // Without this first invalidation no dirty bit would be set, and the views would keep
        // their layout defaults until a variable is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwriting rather than or-ing is enough, since 0x4 lies inside both masks
        // executeBindings tests, 0x7 and 0x5, so every bound view is refreshed.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id other than vmNetworkSettings is refused by returning false.
        boolean variableSet = true;
        if (BR.vmNetworkSettings == variableId) {
            setVmNetworkSettings((com.telmetia.pureaccess.devices.viewmodel.rclock.RcNetworkSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmNetworkSettings(@Nullable com.telmetia.pureaccess.devices.viewmodel.rclock.RcNetworkSettingsViewModel VmNetworkSettings) {
        // Registering at local field 0 makes later property notifications from this view model
        // reach onFieldChange with localFieldId 0.
        updateRegistration(0, VmNetworkSettings);
        this.mVmNetworkSettings = VmNetworkSettings;
        synchronized(this) {
            // Bit 0x1 alone refreshes both the click listeners (mask 0x5) and the image
            // visibilities (mask 0x7).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vmNetworkSettings);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmNetworkSettings((com.telmetia.pureaccess.devices.viewmodel.rclock.RcNetworkSettingsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A true return marks the change as relevant so a rebind is requested; any other property
     * returns false and leaves the views as they are. BR._all is treated like a new view model and
     * sets 0x1.
     */
    private boolean onChangeVmNetworkSettings(com.telmetia.pureaccess.devices.viewmodel.rclock.RcNetworkSettingsViewModel VmNetworkSettings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.dhcpEnabled) {
            synchronized(this) {
                    // 0x2 lies in 0x7 but not in 0x5, so a dhcpEnabled change flips the two images
                    // without rebuilding the click listener.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change that lands while views
        // are being updated sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmetia.pureaccess.devices.viewmodel.rclock.RcNetworkSettingsViewModel vmNetworkSettings = mVmNetworkSettings;
        boolean vmNetworkSettingsDhcpEnabled = false;
        android.view.View.OnClickListener vmNetworkSettingsOnClickAndroidViewViewOnClickListener = null;
        int ivAutomaticSelectedAndroidVisibilityVmNetworkSettingsDhcpEnabledVisibleInvisible = 0;
        boolean vmNetworkSettingsDhcpEnabledNot = false;
        int ivManualSelectedAndroidVisibilityVmNetworkSettingsDhcpEnabledNotVisibleInvisible = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                // With no view model dhcpEnabled stays false, so the automatic image turns
                // invisible and the manual image visible.
                if (vmNetworkSettings != null) {
                    // read vmNetworkSettings.dhcpEnabled
                    vmNetworkSettingsDhcpEnabled = vmNetworkSettings.getDhcpEnabled();
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if(vmNetworkSettingsDhcpEnabled) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read !vmNetworkSettings.dhcpEnabled
                vmNetworkSettingsDhcpEnabledNot = !vmNetworkSettingsDhcpEnabled;
                // read vmNetworkSettings.dhcpEnabled ? View.VISIBLE : View.INVISIBLE
            ivAutomaticSelectedAndroidVisibilityVmNetworkSettingsDhcpEnabledVisibleInvisible = ((vmNetworkSettingsDhcpEnabled) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                if ((dirtyFlags & 0x7L) != 0) {
                    if(vmNetworkSettingsDhcpEnabledNot) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read !vmNetworkSettings.dhcpEnabled ? View.VISIBLE : View.INVISIBLE
            ivManualSelectedAndroidVisibilityVmNetworkSettingsDhcpEnabledNotVisibleInvisible = ((vmNetworkSettingsDhcpEnabledNot) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

            // Example: with dirty bits 0x2 only, 0x2 & 0x5 is 0, so the listener variable stays
            // null and the click block below is skipped, leaving the current listeners in place.
            if((dirtyFlags & 0x5L) != 0) {
                if (vmNetworkSettings != null) {
                    // read vmNetworkSettings::onClick
                    vmNetworkSettingsOnClickAndroidViewViewOnClickListener = (((mVmNetworkSettingsOnClickAndroidViewViewOnClickListener == null) ? (mVmNetworkSettingsOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmNetworkSettingsOnClickAndroidViewViewOnClickListener).setValue(vmNetworkSettings));
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // A null listener here, coming from a null view model, clears the click handler on
            // both rows.
            this.tvAutomaticIp.setOnClickListener(vmNetworkSettingsOnClickAndroidViewViewOnClickListener);
            this.tvManualIp.setOnClickListener(vmNetworkSettingsOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.ivAutomaticSelected.setVisibility(ivAutomaticSelectedAndroidVisibilityVmNetworkSettingsDhcpEnabledVisibleInvisible);
            this.ivManualSelected.setVisibility(ivManualSelectedAndroidVisibilityVmNetworkSettingsDhcpEnabledNotVisibleInvisible);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.telmetia.pureaccess.devices.viewmodel.rclock.RcNetworkSettingsViewModel value;
        /**
         * The same instance is retargeted on every rebind; returning null for a null view model
         * makes the caller install no listener rather than one holding null.
         */
        public OnClickListenerImpl setValue(com.telmetia.pureaccess.devices.viewmodel.rclock.RcNetworkSettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Both rows share this listener, so only the view argument passed on tells them apart.
            value.onClick(view); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
