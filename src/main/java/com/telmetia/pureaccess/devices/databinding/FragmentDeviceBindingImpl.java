/*
 * Binds a device detail screen to an AccessPoint and a DeviceViewModel. Setters and flow callbacks
 * record what changed as bits in mDirtyFlags; executeBindings then takes a snapshot of those bits
 * and reapplies only the view groups whose mask overlaps it. Four StateFlows on the view model
 * (connection, sync, battery and firmware state) are observed under local field ids 0, 5, 2 and 3,
 * so each emission marks its own bit and schedules a rebind. Two included layouts (the top section
 * and the connection status section) receive their values here and are executed at the end of each
 * pass. Click handling goes through small cached listener objects that forward to the current view
 * model.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.telmetia.pureaccess.core.network.model.accesspoint.AccessPoint;
import com.telmetia.pureaccess.devices.BR;
import com.telmetia.pureaccess.devices.R;
import com.telmetia.pureaccess.devices.view.ConnectionStatusUIState;
import com.telmetia.pureaccess.devices.viewmodel.BaseDeviceViewModel;
import com.telmetia.pureaccess.devices.viewmodel.DeviceViewModel;

import kotlinx.coroutines.flow.StateFlow;

/**
 * View references come from the base class plus the mboundView fields below; every rebind decision
 * is driven by the bit layout of mDirtyFlags, where 0x1 is connection state, 0x2 the top section,
 * 0x4 battery, 0x8 firmware, 0x10 the connection section, 0x20 sync, 0x40 accessPoint, 0x80
 * viewModel and 0x100 a full invalidation.
 */
public class FragmentDeviceBindingImpl extends FragmentDeviceBinding {

    /**
     * Holds the two layouts included inside the container at slot 2; their bindings land in slots
     * 19 and 20 of the 30-slot array that mapBindings fills.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 21 to 29 for views that take no bound values but still need a
     * typed reference in the base class.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 30 here must match the slot count passed to mapBindings in the public constructor,
        // or slot indices 0 to 29 would not fit.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        // Slot 2 is the parent view; the names, slot indices 19 and 20, and layout ids line up
        // position by position, so all three arrays must change together.
        sIncludes.setIncludes(2, 
            new String[] {"device_detail_top_section", "connection_status_section"},
            new int[] {19, 20},
            new int[] {com.telmetia.pureaccess.devices.R.layout.device_detail_top_section,
                com.telmetia.pureaccess.devices.R.layout.connection_status_section});
        // Each put pairs a view id with the array slot the private constructor reads, so changing
        // a number here moves which cast below receives that view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telmetia.pureaccess.devices.R.id.device_settings_card1, 21);
        sViewsWithIds.put(com.telmetia.pureaccess.devices.R.id.device_model_label, 22);
        sViewsWithIds.put(com.telmetia.pureaccess.devices.R.id.card_divider1, 23);
        sViewsWithIds.put(com.telmetia.pureaccess.devices.R.id.device_serial_label, 24);
        sViewsWithIds.put(com.telmetia.pureaccess.devices.R.id.card_divider2, 25);
        sViewsWithIds.put(com.telmetia.pureaccess.devices.R.id.device_firmware_label, 26);
        sViewsWithIds.put(com.telmetia.pureaccess.devices.R.id.device_settings_card2, 27);
        sViewsWithIds.put(com.telmetia.pureaccess.devices.R.id.device_battery_label, 28);
        sViewsWithIds.put(com.telmetia.pureaccess.devices.R.id.device_settings_card3, 29);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView1;
    /**
     * Text color of this view follows the connection state (black when connected, light gray
     * otherwise), and its text comes from bindDeviceSettingsName with the access point model.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView12;
    /**
     * Shows the enabled or disabled chevron drawable depending on whether the connection state
     * reports connected.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView13;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView16;
    /**
     * Sync action button; its click goes to onSyncButtonClicked, its visibility to
     * showSyncWithPureAccessButton, and its look to the sync state combined with the connection
     * flag.
     */
    @NonNull
    public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton mboundView18;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView8;
    // listeners
    public OnClickListenerImpl4 mViewModelOnDeviceSettingsButtonClickedAndroidViewViewOnClickListener;
    /**
     * Listener instances are created lazily on first bind and then reused, with setValue pointing
     * them at whichever view model is current.
     */
    public OnClickListenerImpl1 mViewModelOnDeviceWifiSettingsButtonClickedAndroidViewViewOnClickListener;
    public OnClickListenerImpl mViewModelOnFirmwareButtonClickedAndroidViewViewOnClickListener;
    public OnClickListenerImpl3 mViewModelOnPairButtonClickedAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mViewModelOnSyncButtonClickedAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated tree once and places each view, or included binding, into the
     * array slot given by its tag or by sViewsWithIds.
     */
    public FragmentDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to super is the number of local observable fields, matching the ids 0 to 5
     * handled in onFieldChange; each cast reads the slot that mapBindings filled for that view.
     */
    private FragmentDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.telmetia.pureaccess.devices.databinding.ConnectionStatusSectionBinding) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.telmetia.pureaccess.devices.databinding.DeviceDetailTopSectionBinding) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Clears the tags that mapBindings used to find each bound view, so those views' tags are
        // free again after setup.
        this.cardDivider3.setTag(null);
        this.chevronRight.setTag(null);
        // Links the included binding to this one so its changes can be reported back through
        // onFieldChange with local id 4.
        setContainedBinding(this.connectionStatusSection);
        this.deviceFirmwareCanBeUpdated.setTag(null);
        this.deviceFirmwareNavigation.setTag(null);
        this.deviceFirmwareUpdate.setTag(null);
        this.deviceFragmentLayout.setTag(null);
        this.deviceSerialNumberValue.setTag(null);
        this.deviceSettingsLayout.setTag(null);
        this.deviceWifiSettingsLayout.setTag(null);
        this.firmwareContainer.setTag(null);
        // These views have no field in the base class, so they are pulled from the array here; the
        // container at slot 2 is only untagged and not kept.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[18];
        this.mboundView18.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[2]).setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        // Same linking as for the connection section; changes from the top section arrive under
        // local id 1.
        setContainedBinding(this.topSection);
        this.tvBatteryValue.setTag(null);
        // Associates this binding with the root view so the binding can later be retrieved from
        // that view.
        setRootTag(root);
        // Sets mDirtyFlags to 0x100, replacing the all-ones initial value, so the first
        // executeBindings pass runs every block.
        invalidateAll();
    }

    /**
     * 0x100 is included in every mask tested in executeBindings, so a full invalidation reapplies
     * every view group and also sets showImage on the top section.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because 0x100 already covers every
                // block that any other bit would select.
                mDirtyFlags = 0x100L;
        }
        // Included bindings keep their own flags, so they must be invalidated separately or they
        // would keep stale values.
        topSection.invalidateAll();
        connectionStatusSection.invalidateAll();
        // Schedules executeBindings instead of running it inline, so several invalidations in a
        // row collapse into one pass.
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either included binding still has unapplied changes;
     * the lock guards only the read of this binding's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topSection.hasPendingBindings()) {
            return true;
        }
        if (connectionStatusSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any variable id this layout does not declare, which lets a caller setting
     * variables by id detect a mismatch; the cast will throw if the object has the wrong type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.accessPoint == variableId) {
            setAccessPoint((com.telmetia.pureaccess.core.network.model.accesspoint.AccessPoint) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.telmetia.pureaccess.devices.viewmodel.DeviceViewModel) variable);
        }
        else {
            // Unknown ids leave both variables untouched and request no rebind.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null access point is accepted; executeBindings then passes null model and serial values to
     * the text adapters and the top section.
     */
    public void setAccessPoint(@Nullable com.telmetia.pureaccess.core.network.model.accesspoint.AccessPoint AccessPoint) {
        this.mAccessPoint = AccessPoint;
        synchronized(this) {
            // Bit 0x40 selects only the 0x140 block, which updates the serial, the model texts and
            // the top section's access point.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.accessPoint);
        // The rebind is only scheduled, so setting both variables back to back still produces a
        // single binding pass.
        super.requestRebind();
    }
    /**
     * Changing the view model dirties bit 0x80, which appears in every mask except 0x140, so all
     * view model derived state, listeners and flow registrations are redone.
     */
    public void setViewModel(@Nullable com.telmetia.pureaccess.devices.viewmodel.DeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Flow observation is tied to the lifecycle owner, so it is forwarded to both included
     * bindings as well as to this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topSection.setLifecycleOwner(lifecycleOwner);
        connectionStatusSection.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes change callbacks by the local field id given at registration: 0, 2, 3 and 5 are the
     * view model flows and 1 and 4 the included bindings; a true result makes the base class
     * schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConnectionStatusUIState((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1 :
                return onChangeTopSection((com.telmetia.pureaccess.devices.databinding.DeviceDetailTopSectionBinding) object, fieldId);
            case 2 :
                return onChangeViewModelBatteryLevelUIState((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 3 :
                return onChangeViewModelFirmwareUIState((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 4 :
                return onChangeConnectionStatusSection((com.telmetia.pureaccess.devices.databinding.ConnectionStatusSectionBinding) object, fieldId);
            case 5 :
                return onChangeViewModelSyncUIState((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        // Ids outside 0 to 5 are ignored and report no change.
        return false;
    }
    /**
     * Only whole-object changes (BR._all) count; a flow emission sets bit 0x1, which reruns the
     * 0x1a1 and 0x181 blocks with the new connection value.
     */
    private boolean onChangeViewModelConnectionStatusUIState(kotlinx.coroutines.flow.StateFlow ViewModelConnectionStatusUIState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2, which no block in executeBindings tests, so the return value only drives
     * scheduling of a new pass.
     */
    private boolean onChangeTopSection(com.telmetia.pureaccess.devices.databinding.DeviceDetailTopSectionBinding TopSection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects the 0x188 block, so a firmware emission reads the flow's current value and
     * rebinds the update view and firmware text.
     */
    private boolean onChangeViewModelFirmwareUIState(kotlinx.coroutines.flow.StateFlow ViewModelFirmwareUIState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects the 0x184 block, which reads the new battery state and rebinds the battery
     * text.
     */
    private boolean onChangeViewModelBatteryLevelUIState(kotlinx.coroutines.flow.StateFlow ViewModelBatteryLevelUIState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is likewise outside every mask tested in executeBindings; the nested binding's own
     * views are applied by executeBindingsOn.
     */
    private boolean onChangeConnectionStatusSection(com.telmetia.pureaccess.devices.databinding.ConnectionStatusSectionBinding ConnectionStatusSection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is part of 0x1a1 only, so a sync emission re-reads both the sync and connection
     * flows but skips the 0x181 block that holds colors, drawables and clickability.
     */
    private boolean onChangeViewModelSyncUIState(kotlinx.coroutines.flow.StateFlow ViewModelSyncUIState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block runs when the snapshot overlaps its mask; for example a new view model (0x80)
     * matches 0x140? no, 0x140 is 0x40 or 0x100, so access point text is left alone while every
     * view model block runs.
     */
    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a flow emission arriving during this pass sets
        // fresh bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccessPoint accessPoint = mAccessPoint;
        DeviceViewModel viewModel = mViewModel;
        String accessPointModel = null;
        String accessPointSerialNumber = null;
        OnClickListenerImpl viewModelOnFirmwareButtonClicked = null;
        OnClickListenerImpl1 viewModelOnDeviceWifiSettingsButtonClicked = null;
        OnClickListenerImpl2 viewModelOnSyncButtonClicked = null;
        OnClickListenerImpl3 viewModelOnPairButtonClicked = null;
        OnClickListenerImpl4 viewModelOnDeviceSettingsButtonClicked = null;
        boolean viewModelShowSyncWithPureAccessButton = false;
        boolean viewModelShowWifiSettingsRowItem = false;
        AccessPoint viewModelSelectedAccessPoint = null;
        boolean viewModelSelectedAccessPointAnOnlineLock = false;
        int viewModelShowSyncWithPureAccessButtonViewVISIBLEViewINVISIBLE = 0;
        int viewModelShowWifiSettingsRowItemViewVISIBLEViewGONE = 0;
        int viewModelSelectedAccessPointAnOnlineLockViewVISIBLEViewGONE = 0;
        StateFlow<ConnectionStatusUIState> viewModelConnectionStatusUIState = null;
        StateFlow<BaseDeviceViewModel.SyncUIState> viewModelSyncUIState = null;
        StateFlow<BaseDeviceViewModel.BatteryUIState> viewModelBatteryLevelUIState = null;
        StateFlow<BaseDeviceViewModel.FirmwareUIState> viewModelFirmwareUIState = null;
        ConnectionStatusUIState viewModelConnectionStatusUIStateGetValue = null;
        BaseDeviceViewModel.SyncUIState viewModelSyncUIStateGetValue = null;
        BaseDeviceViewModel.BatteryUIState viewModelBatteryLevelUIStateGetValue = null;
        BaseDeviceViewModel.FirmwareUIState viewModelFirmwareUIStateGetValue = null;
        boolean viewModelConnectionStatusUIStateIsConnected = false;
        Drawable chevronRightDrawable = null;
        Drawable deviceFirmwareNavigationDrawable = null;
        Drawable mboundView13Drawable = null;
        int mboundView12TextColor = 0;
        int mboundView16TextColor = 0;

        // Runs on an access point change or a full invalidation; with a null access point both
        // strings stay null.
        if ((dirtyFlags & 0x140L) != 0) {

                // A null access point leaves model and serial null, and those nulls are still
                // pushed to the views below.
                if (accessPoint != null) {
                    // read accessPoint.model
                    accessPointModel = accessPoint.getModel();
                    // read accessPoint.serialNumber
                    accessPointSerialNumber = accessPoint.getSerialNumber();
                }
        }
        // Reads all values that depend only on the view model reference itself; a null view model
        // leaves every flag false and every listener null.
        if ((dirtyFlags & 0x180L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showSyncWithPureAccessButton
                    viewModelShowSyncWithPureAccessButton = viewModel.getShowSyncWithPureAccessButton();
                    // read viewModel::onFirmwareButtonClicked
                    viewModelOnFirmwareButtonClicked = (((mViewModelOnFirmwareButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnFirmwareButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnFirmwareButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onSyncButtonClicked
                    viewModelOnSyncButtonClicked = (((mViewModelOnSyncButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnSyncButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnSyncButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onPairButtonClicked
                    viewModelOnPairButtonClicked = (((mViewModelOnPairButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnPairButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnPairButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.mSelectedAccessPoint
                    viewModelSelectedAccessPoint = viewModel.getMSelectedAccessPoint();
                    // read viewModel.showWifiSettingsRowItem
                    viewModelShowWifiSettingsRowItem = viewModel.getShowWifiSettingsRowItem();
                }
                // The bits set in these branches go only into the local snapshot, never back into
                // mDirtyFlags, so they last only for this pass.
                if ((dirtyFlags & 0x180L) != 0) {
                    if(viewModelShowSyncWithPureAccessButton) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x180L) != 0) {
                    if(viewModelShowWifiSettingsRowItem) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // read viewModel.showSyncWithPureAccessButton ? View.VISIBLE : View.INVISIBLE
                viewModelShowSyncWithPureAccessButtonViewVISIBLEViewINVISIBLE = ((viewModelShowSyncWithPureAccessButton) ? (View.VISIBLE) : (View.INVISIBLE));
                // read viewModel.showWifiSettingsRowItem ? View.VISIBLE : View.GONE
                viewModelShowWifiSettingsRowItemViewVISIBLEViewGONE = ((viewModelShowWifiSettingsRowItem) ? (View.VISIBLE) : (View.GONE));

                // A missing selected access point counts as not an online lock, so the firmware
                // can-be-updated view becomes GONE.
                if (viewModelSelectedAccessPoint != null) {
                    // read viewModel.mSelectedAccessPoint.anOnlineLock
                    viewModelSelectedAccessPointAnOnlineLock = viewModelSelectedAccessPoint.isAnOnlineLock();
                }
                if((dirtyFlags & 0x180L) != 0) {
                    if(viewModelSelectedAccessPointAnOnlineLock) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                // read viewModel.mSelectedAccessPoint.anOnlineLock ? View.VISIBLE : View.GONE
                viewModelSelectedAccessPointAnOnlineLockViewVISIBLEViewGONE = ((viewModelSelectedAccessPointAnOnlineLock) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x1a1 covers a full invalidation, a view model change, and emissions of either the
        // connection flow (0x1) or the sync flow (0x20), since the sync button depends on both.
        if ((dirtyFlags & 0x1a1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.connectionStatusUIState
                    viewModelConnectionStatusUIState = viewModel.getConnectionStatusUIState();
                    // read viewModel.syncUIState
                    viewModelSyncUIState = viewModel.getSyncUIState();
                }
                // Observes the flow under id 0 so its emissions call onFieldChange; passing null
                // when there is no view model drops any earlier registration for that id.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelConnectionStatusUIState);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelSyncUIState);

                // Values are read synchronously from the StateFlow, so the view always shows the
                // latest state at bind time, not a queued emission.
                if (viewModelConnectionStatusUIState != null) {
                    // read viewModel.connectionStatusUIState.getValue()
                    viewModelConnectionStatusUIStateGetValue = viewModelConnectionStatusUIState.getValue();
                }
                if (viewModelSyncUIState != null) {
                    // read viewModel.syncUIState.getValue()
                    viewModelSyncUIStateGetValue = viewModelSyncUIState.getValue();
                }

                // With no view model, no flow, or a null state, connected stays false and the
                // screen is drawn in its disconnected look.
                if (viewModelConnectionStatusUIStateGetValue != null) {
                    // read viewModel.connectionStatusUIState.getValue().connected
                    viewModelConnectionStatusUIStateIsConnected = viewModelConnectionStatusUIStateGetValue.isConnected();
                }
                // Example: connected true sets 0x400, 0x1000, 0x4000, 0x100000 and 0x400000 on the
                // local snapshot; false sets the matching lower bits instead.
                if ((dirtyFlags & 0x181L) != 0) {
                        if (viewModelConnectionStatusUIStateIsConnected) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x200000L;
                        }
                }
                // Skipped when only the sync flow changed, because none of these drawables or
                // colors depend on sync state.
                if((dirtyFlags & 0x181L) != 0) {
                        // read connected ? R.drawable.chevron_right_enabled : R.drawable.chevron_right_disabled
                        mboundView13Drawable = AppCompatResources.getDrawable(mboundView13.getContext(), viewModelConnectionStatusUIStateIsConnected ? (R.drawable.chevron_right_enabled) : (R.drawable.chevron_right_disabled));
                        // Each view loads its own drawable instance from its own context, so the
                        // three chevrons never share one Drawable object.
                        chevronRightDrawable = AppCompatResources.getDrawable(chevronRight.getContext(), viewModelConnectionStatusUIStateIsConnected ? (R.drawable.chevron_right_enabled) : (R.drawable.chevron_right_disabled));
                        deviceFirmwareNavigationDrawable = AppCompatResources.getDrawable(deviceFirmwareNavigation.getContext(), viewModelConnectionStatusUIStateIsConnected ? (R.drawable.chevron_right_enabled) : (R.drawable.chevron_right_disabled));
                        // read connected ? R.color.black : R.color.light_gray
                        mboundView16TextColor = ((viewModelConnectionStatusUIStateIsConnected) ? (getColorFromResource(mboundView16, R.color.black)) : (getColorFromResource(mboundView16, R.color.light_gray)));
                        // getColorFromResource resolves the color for the view's context, so theme
                        // or configuration specific color values apply.
                        mboundView12TextColor = ((viewModelConnectionStatusUIStateIsConnected) ? (getColorFromResource(mboundView12, R.color.black)) : (getColorFromResource(mboundView12, R.color.light_gray)));
                }
        }
        // These two listeners sit under the connection mask because they are applied together with
        // clickability, which depends on the connected flag.
        if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel::onDeviceWifiSettingsButtonClicked
                    viewModelOnDeviceWifiSettingsButtonClicked = (((mViewModelOnDeviceWifiSettingsButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnDeviceWifiSettingsButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnDeviceWifiSettingsButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onDeviceSettingsButtonClicked
                    viewModelOnDeviceSettingsButtonClicked = (((mViewModelOnDeviceSettingsButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnDeviceSettingsButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelOnDeviceSettingsButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // Runs on battery emissions, view model changes or a full invalidation; without a view
        // model the flow registration for id 2 is removed and the state stays null.
        if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.batteryLevelUIState
                    viewModelBatteryLevelUIState = viewModel.getBatteryLevelUIState();
                }
                // Registers the battery flow under local id 2, matching case 2 in onFieldChange.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelBatteryLevelUIState);

                if (viewModelBatteryLevelUIState != null) {
                    // read viewModel.batteryLevelUIState.getValue()
                    viewModelBatteryLevelUIStateGetValue = viewModelBatteryLevelUIState.getValue();
                }
        }
        // Same pattern for firmware under local id 3; a null flow or view model leaves the
        // firmware state null for the adapters below.
        if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.firmwareUIState
                    viewModelFirmwareUIState = viewModel.getFirmwareUIState();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelFirmwareUIState);

                if (viewModelFirmwareUIState != null) {
                    // read viewModel.firmwareUIState.getValue()
                    viewModelFirmwareUIStateGetValue = viewModelFirmwareUIState.getValue();
                }
        }
        // Wifi row and its divider use GONE so they take no space, while the sync button uses
        // INVISIBLE and keeps its layout space.
        if ((dirtyFlags & 0x180L) != 0) {
                this.cardDivider3.setVisibility(viewModelShowWifiSettingsRowItemViewVISIBLEViewGONE);
                this.deviceFirmwareCanBeUpdated.setVisibility(viewModelSelectedAccessPointAnOnlineLockViewVISIBLEViewGONE);
                this.deviceWifiSettingsLayout.setVisibility(viewModelShowWifiSettingsRowItemViewVISIBLEViewGONE);
                // A listener here is null when the view model is null, because setValue returns
                // null, which removes the click handler.
                this.firmwareContainer.setOnClickListener(viewModelOnFirmwareButtonClicked);
                this.mboundView1.setOnClickListener(viewModelOnPairButtonClicked);
                this.mboundView18.setOnClickListener(viewModelOnSyncButtonClicked);
                // The sync button's visibility is set here, but the sync adapter at the end of the
                // method may adjust its look using sync and connection state.
                this.mboundView18.setVisibility(viewModelShowSyncWithPureAccessButtonViewVISIBLEViewINVISIBLE);
        }
        // Applied on connection changes, view model changes or a full invalidation; the state
        // object is handed to the nested section and the pair button even when null.
        if ((dirtyFlags & 0x181L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.chevronRight, chevronRightDrawable);
                this.connectionStatusSection.setConnectionStatusUIState(viewModelConnectionStatusUIStateGetValue);
                ImageViewBindingAdapter.setImageDrawable(this.deviceFirmwareNavigation, deviceFirmwareNavigationDrawable);
                // Passing the connected flag as clickable means the settings rows keep their
                // listeners but do not respond to taps while disconnected.
                ViewBindingAdapter.setOnClick(this.deviceSettingsLayout, viewModelOnDeviceSettingsButtonClicked, viewModelConnectionStatusUIStateIsConnected);
                ViewBindingAdapter.setOnClick(this.deviceWifiSettingsLayout, viewModelOnDeviceWifiSettingsButtonClicked, viewModelConnectionStatusUIStateIsConnected);
                // The pair button's appearance follows the connection state; its click handler was
                // set in the 0x180 block.
                BindingAdaptersKt.bindConnectionStatus(this.mboundView1, viewModelConnectionStatusUIStateGetValue);
                this.mboundView12.setTextColor(mboundView12TextColor);
                ImageViewBindingAdapter.setImageDrawable(this.mboundView13, mboundView13Drawable);
                this.mboundView16.setTextColor(mboundView16TextColor);
        }
        // Both firmware views take the same snapshot value, so they stay consistent within one
        // pass.
        if ((dirtyFlags & 0x188L) != 0) {
                BindingAdaptersKt.bindFirmwareUIStateToUpdateView(this.deviceFirmwareUpdate, viewModelFirmwareUIStateGetValue);
                BindingAdaptersKt.bindFirmwareStateToTextView(this.mboundView8, viewModelFirmwareUIStateGetValue);
        }
        // Uses the connected flag computed in the 0x1a1 block, so a sync emission still sees the
        // current connection state.
        if ((dirtyFlags & 0x1a1L) != 0) {
                BindingAdaptersKt.bindSyncUIStateToUpdateView(this.mboundView18, viewModelSyncUIStateGetValue, viewModelConnectionStatusUIStateIsConnected);
        }
        // The model string feeds both the settings name adapter and the plain text view, and the
        // top section receives the whole access point.
        if ((dirtyFlags & 0x140L) != 0) {
                BindingAdaptersKt.setTruncatedText(this.deviceSerialNumberValue, accessPointSerialNumber);
                BindingAdaptersKt.bindDeviceSettingsName(this.mboundView12, accessPointModel);
                TextViewBindingAdapter.setText(this.mboundView3, accessPointModel);
                this.topSection.setAccessPoint(accessPoint);
        }
        // Only a full invalidation sets 0x100, so showImage is pushed to the top section on the
        // first bind and after any invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {
                this.topSection.setShowImage(true);
        }
        if ((dirtyFlags & 0x184L) != 0) {
                BindingAdaptersKt.bindBatteryStatusToTextView(this.tvBatteryValue, viewModelBatteryLevelUIStateGetValue);
        }
        // Runs the included bindings after their variables were set above, so they apply the
        // values from this same pass.
        executeBindingsOn(topSection);
        executeBindingsOn(connectionStatusSection);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model this listener forwards to; setValue replaces it on each rebind so the
         * cached listener tracks the current model.
         */
        public com.telmetia.pureaccess.devices.viewmodel.DeviceViewModel value;
        /**
         * Returns null for a null view model so the caller installs no listener, which keeps
         * onClick from dereferencing a null value.
         */
        public OnClickListenerImpl setValue(com.telmetia.pureaccess.devices.viewmodel.DeviceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model handler unchanged.
            this.value.onFirmwareButtonClicked(arg0); 
        }
    }
    /**
     * Same forwarding pattern as above, used for the wifi settings row and applied together with
     * connection-based clickability.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.telmetia.pureaccess.devices.viewmodel.DeviceViewModel value;
        public OnClickListenerImpl1 setValue(com.telmetia.pureaccess.devices.viewmodel.DeviceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDeviceWifiSettingsButtonClicked(arg0); 
        }
    }
    /**
     * Forwards sync button clicks; installed only when a view model is present.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.telmetia.pureaccess.devices.viewmodel.DeviceViewModel value;
        public OnClickListenerImpl2 setValue(com.telmetia.pureaccess.devices.viewmodel.DeviceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSyncButtonClicked(arg0); 
        }
    }
    /**
     * Forwards pair button clicks to the current view model.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public com.telmetia.pureaccess.devices.viewmodel.DeviceViewModel value;
        public OnClickListenerImpl3 setValue(com.telmetia.pureaccess.devices.viewmodel.DeviceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPairButtonClicked(arg0); 
        }
    }
    /**
     * Forwards device settings row clicks; taps reach it only while the row is clickable, that is
     * while connected.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        public com.telmetia.pureaccess.devices.viewmodel.DeviceViewModel value;
        public OnClickListenerImpl4 setValue(com.telmetia.pureaccess.devices.viewmodel.DeviceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDeviceSettingsButtonClicked(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
