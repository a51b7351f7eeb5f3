/*
 * Binds an RcNetworkSettingsViewModel to the network settings screen. A label reads automatic or
 * manual from dhcpEnabled, a click target forwards to the view model's onClick, and five edit
 * texts show IP address, subnet mask, router, DNS and alternate DNS as both text and hint. With
 * dhcpEnabled false the IP block is opaque, three fields are editable and the DNS block shows;
 * with it true the block is half transparent, those fields are disabled and the DNS block is
 * invisible. Setters and change callbacks set one dirty bit per property under the lock, and
 * executeBindings rewrites only views whose mask meets a set bit.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmetia.pureaccess.devices.BR;
import com.telmetia.pureaccess.devices.R;

public class FragmentRcNetworkSettingsBindingImpl extends FragmentRcNetworkSettingsBinding {

    /**
     * Id-only views take slots 11 to 21 of the bindings array; slots 0 to 10 hold the root and the
     * views that carry binding expressions.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_config_mode, 11);
        sViewsWithIds.put(R.id.img_ip_config_chevron, 12);
        sViewsWithIds.put(R.id.tv_ip_information, 13);
        sViewsWithIds.put(R.id.tv_ip_address, 14);
        sViewsWithIds.put(R.id.v_divider2, 15);
        sViewsWithIds.put(R.id.tv_subnet_mask, 16);
        sViewsWithIds.put(R.id.v_divider3, 17);
        sViewsWithIds.put(R.id.tv_router, 18);
        sViewsWithIds.put(R.id.tv_ip_dns_address, 19);
        sViewsWithIds.put(R.id.v_divider4, 20);
        sViewsWithIds.put(R.id.tv_alternate_dns_address, 21);
    }
    // listeners
    public OnClickListenerImpl mVmNetworkSettingsOnClickAndroidViewViewOnClickListener;

    public FragmentRcNetworkSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the total slot count: the root, ten bound views and eleven id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private FragmentRcNetworkSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, the view model at slot 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            );
        // Tags are reset once mapBindings has used them to find the views: containers and the
        // config label go to null, the other bound views to string resources.
        this.clConfigDns.setTag(null);
        this.clConfigIp.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvConfigureIp.setTag(tvConfigureIp.getResources().getString(R.string.configure_ip));
        this.tvDnsServers.setTag(null);
        this.txtAlternateDnsAddressState.setTag(txtAlternateDnsAddressState.getResources().getString(R.string.alternate_dns_address));
        this.txtIpAddressState.setTag(txtIpAddressState.getResources().getString(R.string.ip_address));
        this.txtIpConfigState.setTag(null);
        this.txtIpDnsAddressState.setTag(txtIpDnsAddressState.getResources().getString(R.string.ip_dns_address));
        this.txtRouterState.setTag(txtRouterState.getResources().getString(R.string.router));
        this.txtSubnetMaskState.setTag(txtSubnetMaskState.getResources().getString(R.string.subnet_mask));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is outside every per-property bit but inside every mask in executeBindings
                // (0xff, 0x81, 0x83, 0x85, 0x89, 0x91, 0xa1, 0xc1), so on its own it refreshes
                // every bound view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the 0x80 left by the constructor, counts as pending.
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
        // Local field 0 is where later property changes from this view model come back, through
        // onFieldChange.
        updateRegistration(0, VmNetworkSettings);
        this.mVmNetworkSettings = VmNetworkSettings;
        synchronized(this) {
            // 0x1 sits in every mask, so a new view model, or null, rewrites every bound view.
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
     * Each known property sets its own bit so only its views are rebound, and BR._all is treated
     * as a whole new view model. Returning true requests a rebind, while any other property
     * returns false and is ignored.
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
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.ipAddress) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.subnetMask) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.router) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.ipDNSAddress) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.ipAlternateAddress) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each value is read from the view model only when its mask meets a dirty bit, and each group
     * of views is written under the same mask. Example: a router change sets 0x10, and of the
     * masks only 0xff and 0x91 contain it. So only the router getter runs and only
     * txtRouterState's hint and text change, while its enabled state, under 0x83, is left alone.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change raised during this pass sets new
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmNetworkSettingsIpAlternateAddress = null;
        com.telmetia.pureaccess.devices.viewmodel.rclock.RcNetworkSettingsViewModel vmNetworkSettings = mVmNetworkSettings;
        boolean vmNetworkSettingsDhcpEnabled = false;
        android.view.View.OnClickListener vmNetworkSettingsOnClickAndroidViewViewOnClickListener = null;
        java.lang.String vmNetworkSettingsIpAddress = null;
        java.lang.String txtIpConfigStateAndroidStringAutomaticTxtIpConfigStateAndroidStringManual = null;
        java.lang.String vmNetworkSettingsRouter = null;
        int clConfigDnsAndroidVisibilityVmNetworkSettingsDhcpEnabledNotVISIBLEINVISIBLE = 0;
        boolean vmNetworkSettingsDhcpEnabledNot = false;
        int tvDnsServersAndroidVisibilityVmNetworkSettingsDhcpEnabledNotVISIBLEINVISIBLE = 0;
        float androidClConfigIpAndroidAlphaVmNetworkSettingsDhcpEnabledNotFloat10 = 0.0f;
        java.lang.String vmNetworkSettingsIpDNSAddress = null;
        java.lang.String vmNetworkSettingsSubnetMask = null;

        // 0xff covers all eight bits, so this block runs whenever anything at all is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


                // One listener instance is reused across rebinds and retargeted at the current
                // view model; with no view model the listener stays null.
                if ((dirtyFlags & 0x81L) != 0) {

                    if (vmNetworkSettings != null) {
                        // read vmNetworkSettings::onClick
                        vmNetworkSettingsOnClickAndroidViewViewOnClickListener = (((mVmNetworkSettingsOnClickAndroidViewViewOnClickListener == null) ? (mVmNetworkSettingsOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmNetworkSettingsOnClickAndroidViewViewOnClickListener).setValue(vmNetworkSettings));
                    }
                }
                if ((dirtyFlags & 0xc1L) != 0) {

                    if (vmNetworkSettings != null) {
                        // read vmNetworkSettings.ipAlternateAddress
                        vmNetworkSettingsIpAlternateAddress = vmNetworkSettings.getIpAlternateAddress();
                    }
                }
                if ((dirtyFlags & 0x83L) != 0) {

                    // With a null view model dhcpEnabled stays false, which gives the manual
                    // state: label manual, fields enabled, DNS block visible and full alpha.
                    if (vmNetworkSettings != null) {
                        // read vmNetworkSettings.dhcpEnabled
                        vmNetworkSettingsDhcpEnabled = vmNetworkSettings.getDhcpEnabled();
                    }
                    if ((dirtyFlags & 0x83L) != 0) {
                        if(vmNetworkSettingsDhcpEnabled) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    // read !vmNetworkSettings.dhcpEnabled
                    vmNetworkSettingsDhcpEnabledNot = !vmNetworkSettingsDhcpEnabled;
                    // read vmNetworkSettings.dhcpEnabled ? @string/automatic : @string/manual
                    txtIpConfigStateAndroidStringAutomaticTxtIpConfigStateAndroidStringManual = ((vmNetworkSettingsDhcpEnabled) ? (txtIpConfigState.getResources().getString(R.string.automatic)) : (txtIpConfigState.getResources().getString(R.string.manual)));
                    if ((dirtyFlags & 0x83L) != 0) {
                        if(vmNetworkSettingsDhcpEnabledNot) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    // read !vmNetworkSettings.dhcpEnabled ? 1.0f : 0.5f
                    androidClConfigIpAndroidAlphaVmNetworkSettingsDhcpEnabledNotFloat10 = ((vmNetworkSettingsDhcpEnabledNot) ? (1.0f) : (0.5f));
                    // read !vmNetworkSettings.dhcpEnabled ? View.VISIBLE : View.INVISIBLE
                    clConfigDnsAndroidVisibilityVmNetworkSettingsDhcpEnabledNotVISIBLEINVISIBLE = ((vmNetworkSettingsDhcpEnabledNot) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read !vmNetworkSettings.dhcpEnabled ? View.VISIBLE : View.INVISIBLE
                    tvDnsServersAndroidVisibilityVmNetworkSettingsDhcpEnabledNotVISIBLEINVISIBLE = ((vmNetworkSettingsDhcpEnabledNot) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
                // Bit 0x20 from ipDNSAddress and 0x40 from ipAlternateAddress each reach only
                // their own field's mask, besides 0x1 and 0x80.
                if ((dirtyFlags & 0xa1L) != 0) {

                    if (vmNetworkSettings != null) {
                        // read vmNetworkSettings.ipDNSAddress
                        vmNetworkSettingsIpDNSAddress = vmNetworkSettings.getIpDNSAddress();
                    }
                }
                if ((dirtyFlags & 0x85L) != 0) {

                    if (vmNetworkSettings != null) {
                        // read vmNetworkSettings.ipAddress
                        vmNetworkSettingsIpAddress = vmNetworkSettings.getIpAddress();
                    }
                }
                if ((dirtyFlags & 0x89L) != 0) {

                    if (vmNetworkSettings != null) {
                        // read vmNetworkSettings.subnetMask
                        vmNetworkSettingsSubnetMask = vmNetworkSettings.getSubnetMask();
                    }
                }
                if ((dirtyFlags & 0x91L) != 0) {

                    if (vmNetworkSettings != null) {
                        // read vmNetworkSettings.router
                        vmNetworkSettingsRouter = vmNetworkSettings.getRouter();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x83L) != 0) {

            // INVISIBLE rather than GONE keeps the DNS block and its header taking their space in
            // the layout while hidden.
            this.clConfigDns.setVisibility(clConfigDnsAndroidVisibilityVmNetworkSettingsDhcpEnabledNotVISIBLEINVISIBLE);
            this.tvDnsServers.setVisibility(tvDnsServersAndroidVisibilityVmNetworkSettingsDhcpEnabledNotVISIBLEINVISIBLE);
            // Only IP address, router and subnet mask follow dhcpEnabled here; the DNS fields keep
            // whatever enabled state the layout gives them.
            this.txtIpAddressState.setEnabled(vmNetworkSettingsDhcpEnabledNot);
            // TextViewBindingAdapter.setText leaves the view alone when the new text has the same
            // contents as the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtIpConfigState, txtIpConfigStateAndroidStringAutomaticTxtIpConfigStateAndroidStringManual);
            this.txtRouterState.setEnabled(vmNetworkSettingsDhcpEnabledNot);
            this.txtSubnetMaskState.setEnabled(vmNetworkSettingsDhcpEnabledNot);
            // setAlpha exists only from API level 11, so older builds skip the dimming.
            if(getBuildSdkInt() >= 11) {

                this.clConfigIp.setAlpha(androidClConfigIpAndroidAlphaVmNetworkSettingsDhcpEnabledNotFloat10);
            }
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // A null listener, coming from a null view model, clears the click handler.
            this.tvConfigureIp.setOnClickListener(vmNetworkSettingsOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Hint and text get the same value, so the hint shows again whenever the user empties
            // the field; a null string clears both.
            this.txtAlternateDnsAddressState.setHint(vmNetworkSettingsIpAlternateAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAlternateDnsAddressState, vmNetworkSettingsIpAlternateAddress);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.txtIpAddressState.setHint(vmNetworkSettingsIpAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtIpAddressState, vmNetworkSettingsIpAddress);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.txtIpDnsAddressState.setHint(vmNetworkSettingsIpDNSAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtIpDnsAddressState, vmNetworkSettingsIpDNSAddress);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.txtRouterState.setHint(vmNetworkSettingsRouter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRouterState, vmNetworkSettingsRouter);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            this.txtSubnetMaskState.setHint(vmNetworkSettingsSubnetMask);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSubnetMaskState, vmNetworkSettingsSubnetMask);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.telmetia.pureaccess.devices.viewmodel.rclock.RcNetworkSettingsViewModel value;
        public OnClickListenerImpl setValue(com.telmetia.pureaccess.devices.viewmodel.rclock.RcNetworkSettingsViewModel value) {
            this.value = value;
            // Returning null for a null view model makes the caller install no listener rather
            // than one holding null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.onClick(view); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
