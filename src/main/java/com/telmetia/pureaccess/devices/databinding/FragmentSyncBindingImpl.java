/*
 * Binds a sync screen, made of four included sections and two buttons, to an access point and a
 * SyncViewModel. Setters and change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then copies and clears those bits under the lock, reads only the view-model
 * values the set bits call for, and pushes them into section visibility, section variables and
 * button listeners and adapters. Three StateFlows from the view model are registered under local
 * field ids 0, 3 and 4, so each emission marks its own bit and starts another pass. Each pass ends
 * by running the included bindings with the values it has just set.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.telmetia.pureaccess.core.mvvmfw.BleUpdateStatusUIState;
import com.telmetia.pureaccess.core.mvvmfw.DatabaseUpdateStatusUIState;
import com.telmetia.pureaccess.devices.BR;
import com.telmetia.pureaccess.devices.view.ConnectionStatusUIState;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentSyncBindingImpl extends FragmentSyncBinding  {

    /**
     * Lists the four layouts included in the root view at index 0, placed in binding slots 3 to 6;
     * mapBindings uses it to fill the seven-slot bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total: the root layout is slot 0, the two buttons are slots 1 and 2, and
        // the includes are slots 3 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"device_detail_top_section", "connection_status_section", "database_update_status_section", "ble_update_status_section"},
            new int[] {3, 4, 5, 6},
            new int[] {com.telmetia.pureaccess.devices.R.layout.device_detail_top_section,
                com.telmetia.pureaccess.devices.R.layout.connection_status_section,
                com.telmetia.pureaccess.devices.R.layout.database_update_status_section,
                com.telmetia.pureaccess.devices.R.layout.ble_update_status_section});
        // No view has to be found by id alone, so mapBindings gets null here.
        sViewsWithIds = null;
    }
    // listeners
    public FragmentSyncBindingImpl.OnClickListenerImpl mViewModelOnCancelButtonClickedAndroidViewViewOnClickListener;
    public FragmentSyncBindingImpl.OnClickListenerImpl1 mViewModelOnPositiveButtonClickedAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view and returns the seven-slot array, which the private
     * constructor casts into typed fields.
     */
    public FragmentSyncBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSyncBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (com.telmetia.pureaccess.devices.databinding.BleUpdateStatusSectionBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.telmetia.pureaccess.devices.databinding.ConnectionStatusSectionBinding) bindings[4]
            , (com.telmetia.pureaccess.devices.databinding.DatabaseUpdateStatusSectionBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.telmetia.pureaccess.devices.databinding.DeviceDetailTopSectionBinding) bindings[3]
            );
        // Each included binding is tied to this one before the first invalidateAll, so the later
        // setters and executeBindingsOn calls act on linked children.
        setContainedBinding(this.bleUpdateStatusSection);
        // The tags were only needed by mapBindings, so they are cleared once the views have been
        // found.
        this.cancelButton.setTag(null);
        setContainedBinding(this.connectionStatusSection);
        setContainedBinding(this.databaseUpdateStatusSection);
        this.positiveButton.setTag(null);
        this.syncFragmentLayout.setTag(null);
        setContainedBinding(this.topSection);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is flag 9, and every mask tested in executeBindings (0x319, 0x311, 0x300,
                // 0x301, 0x308, 0x310, 0x280) contains it, so this one bit forces every branch to
                // run.
                mDirtyFlags = 0x200L;
        }
        // The includes keep their own dirty flags, so each one is invalidated on its own.
        topSection.invalidateAll();
        connectionStatusSection.invalidateAll();
        databaseUpdateStatusSection.invalidateAll();
        bleUpdateStatusSection.invalidateAll();
        requestRebind();
    }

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
        if (databaseUpdateStatusSection.hasPendingBindings()) {
            return true;
        }
        if (bleUpdateStatusSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.accessPoint == variableId) {
            setAccessPoint((com.telmetia.pureaccess.core.network.model.accesspoint.AccessPoint) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.telmetia.pureaccess.devices.viewmodel.SyncViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccessPoint(@Nullable com.telmetia.pureaccess.core.network.model.accesspoint.AccessPoint AccessPoint) {
        this.mAccessPoint = AccessPoint;
        synchronized(this) {
            // Only flag 7 is set, so the next pass does nothing but update the top section's
            // access point, under mask 0x280.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.accessPoint);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telmetia.pureaccess.devices.viewmodel.SyncViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 8 (0x100) is in every mask that reads the view model (0x319, 0x311, 0x300,
            // 0x308), so a new view model re-reads all three flows, moves their registrations and
            // rebuilds both listeners.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topSection.setLifecycleOwner(lifecycleOwner);
        connectionStatusSection.setLifecycleOwner(lifecycleOwner);
        databaseUpdateStatusSection.setLifecycleOwner(lifecycleOwner);
        bleUpdateStatusSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 3 and 4 are the registered StateFlows and 1, 2, 5 and 6 are the includes,
        // in line with the flag mapping at the end of the class; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBleUpdateStatusUIState((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1 :
                return onChangeBleUpdateStatusSection((com.telmetia.pureaccess.devices.databinding.BleUpdateStatusSectionBinding) object, fieldId);
            case 2 :
                return onChangeConnectionStatusSection((com.telmetia.pureaccess.devices.databinding.ConnectionStatusSectionBinding) object, fieldId);
            case 3 :
                return onChangeViewModelConnectionStatusUIState((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 4 :
                return onChangeViewModelDatabaseUpdateStatusUIState((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 5 :
                return onChangeDatabaseUpdateStatusSection((com.telmetia.pureaccess.devices.databinding.DatabaseUpdateStatusSectionBinding) object, fieldId);
            case 6 :
                return onChangeTopSection((com.telmetia.pureaccess.devices.databinding.DeviceDetailTopSectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBleUpdateStatusUIState(kotlinx.coroutines.flow.StateFlow ViewModelBleUpdateStatusUIState, int fieldId) {
        // Only a BR._all notification sets flag 0 and counts as handled; any other field id
        // returns false and leaves the flags as they are. The handlers below follow the same
        // pattern, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * An include change sets flag 1, but no mask in executeBindings contains 0x2, so it starts a
     * pass without updating any view here.
     */
    private boolean onChangeBleUpdateStatusSection(com.telmetia.pureaccess.devices.databinding.BleUpdateStatusSectionBinding BleUpdateStatusSection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConnectionStatusSection(com.telmetia.pureaccess.devices.databinding.ConnectionStatusSectionBinding ConnectionStatusSection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConnectionStatusUIState(kotlinx.coroutines.flow.StateFlow ViewModelConnectionStatusUIState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDatabaseUpdateStatusUIState(kotlinx.coroutines.flow.StateFlow ViewModelDatabaseUpdateStatusUIState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDatabaseUpdateStatusSection(com.telmetia.pureaccess.devices.databinding.DatabaseUpdateStatusSectionBinding DatabaseUpdateStatusSection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopSection(com.telmetia.pureaccess.devices.databinding.DeviceDetailTopSectionBinding TopSection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmetia.pureaccess.core.network.model.accesspoint.AccessPoint accessPoint = mAccessPoint;
        com.telmetia.pureaccess.devices.viewmodel.SyncViewModel viewModel = mViewModel;
        // Locals start as 0, false or null, so with no view model the state setters and adapters
        // get null and isDeviceOnline counts as false.
        int viewModelIsDeviceOnlineViewGONEViewVISIBLE = 0;
        int viewModelIsDeviceOnlineViewVISIBLEViewGONE = 0;
        boolean viewModelIsDeviceOnline = false;
        com.telmetia.pureaccess.core.mvvmfw.BleUpdateStatusUIState viewModelBleUpdateStatusUIStateValue = null;
        StateFlow<BleUpdateStatusUIState> viewModelBleUpdateStatusUIState = null;
        View.OnClickListener viewModelOnCancelButtonClickedAndroidViewViewOnClickListener = null;
        com.telmetia.pureaccess.core.mvvmfw.DatabaseUpdateStatusUIState viewModelDatabaseUpdateStatusUIStateValue = null;
        StateFlow<ConnectionStatusUIState> viewModelConnectionStatusUIState = null;
        com.telmetia.pureaccess.devices.view.ConnectionStatusUIState viewModelConnectionStatusUIStateValue = null;
        StateFlow<DatabaseUpdateStatusUIState> viewModelDatabaseUpdateStatusUIState = null;
        View.OnClickListener viewModelOnPositiveButtonClickedAndroidViewViewOnClickListener = null;

        // 0x319 covers the view model, a full invalidate and the three flows (0x1, 0x8, 0x10); any
        // of these means something must be read from the view model.
        if ((dirtyFlags & 0x319L) != 0) {
            // 0x311 covers the BLE and database flows together with the view model, and
            // isDeviceOnline is read only inside this block, so it is refreshed whenever either of
            // those flows emits.
            if ((dirtyFlags & 0x311L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.bleUpdateStatusUIState
                        viewModelBleUpdateStatusUIState = viewModel.getBleUpdateStatusUIState();
                        // read viewModel.databaseUpdateStatusUIState
                        viewModelDatabaseUpdateStatusUIState = viewModel.getDatabaseUpdateStatusUIState();
                        // read viewModel.isDeviceOnline
                        viewModelIsDeviceOnline = viewModel.isDeviceOnline();
                    }
                    // Re-registers slots 0 and 4 against the current flows, or against null when
                    // there is no view model, so the emissions of a replaced view model no longer
                    // mark this binding dirty.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelBleUpdateStatusUIState);
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelDatabaseUpdateStatusUIState);

                    // Bits 10 to 13 record which branch of the visibility choice applies; they
                    // live only in the local copy of the flags.
                    if ((dirtyFlags & 0x300L) != 0) {
                        if (viewModelIsDeviceOnline) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    // A null flow leaves its value null, and that null then reaches the section
                    // setter and both button adapters.
                    if(viewModelBleUpdateStatusUIState != null) {
                        // read viewModel.bleUpdateStatusUIState.getValue()
                        viewModelBleUpdateStatusUIStateValue = viewModelBleUpdateStatusUIState.getValue();
                    }
                    if(viewModelDatabaseUpdateStatusUIState != null) {
                        // read viewModel.databaseUpdateStatusUIState.getValue()
                        viewModelDatabaseUpdateStatusUIStateValue = viewModelDatabaseUpdateStatusUIState.getValue();
                    }

                    // Example: online true gives the BLE section GONE and the connection and
                    // database sections VISIBLE; online false, which includes having no view
                    // model, swaps them.
                    if ((dirtyFlags & 0x300L) != 0) {
                        // read viewModel.isDeviceOnline() ? View.GONE : View.VISIBLE
                        viewModelIsDeviceOnlineViewGONEViewVISIBLE = ((viewModelIsDeviceOnline) ? (View.GONE) : (View.VISIBLE));
                        // read viewModel.isDeviceOnline() ? View.VISIBLE : View.GONE
                        viewModelIsDeviceOnlineViewVISIBLEViewGONE = ((viewModelIsDeviceOnline) ? (View.VISIBLE) : (View.GONE));
                    }
            }

                // Listeners are rebuilt only when the view model changes or everything is
                // invalidated, not on flow emissions; with a null view model both locals stay
                // null, and the buttons then get a null listener.
                if (((dirtyFlags & 0x300L) != 0) && (viewModel != null)) {
                    // read ((com.telmetia.pureaccess.devices.viewmodel.SyncViewModel) viewModel)::onCancelButtonClicked
                    viewModelOnCancelButtonClickedAndroidViewViewOnClickListener = (((mViewModelOnCancelButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnCancelButtonClickedAndroidViewViewOnClickListener = new FragmentSyncBindingImpl.OnClickListenerImpl()) : mViewModelOnCancelButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read ((com.telmetia.pureaccess.devices.viewmodel.SyncViewModel) viewModel)::onPositiveButtonClicked
                    viewModelOnPositiveButtonClickedAndroidViewViewOnClickListener = (((mViewModelOnPositiveButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnPositiveButtonClickedAndroidViewViewOnClickListener = new FragmentSyncBindingImpl.OnClickListenerImpl1()) : mViewModelOnPositiveButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }

                // The connection flow is handled under its own mask, 0x308, so its emissions do
                // not re-read the BLE and database flows or isDeviceOnline.
                if ((dirtyFlags & 0x308L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.connectionStatusUIState
                            viewModelConnectionStatusUIState = viewModel.getConnectionStatusUIState();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelConnectionStatusUIState);

                        if(viewModelConnectionStatusUIState != null) {
                            // read viewModel.connectionStatusUIState.getValue()
                            viewModelConnectionStatusUIStateValue = viewModelConnectionStatusUIState.getValue();
                        }
                }
        }

        // Section visibility, both click listeners and the top image all follow isDeviceOnline,
        // and this mask is a subset of 0x311, so the value was read in this pass.
        if ((dirtyFlags & 0x300L) != 0) {
            this.bleUpdateStatusSection.getRoot().setVisibility(viewModelIsDeviceOnlineViewGONEViewVISIBLE);
            this.cancelButton.setOnClickListener(viewModelOnCancelButtonClickedAndroidViewViewOnClickListener);
            this.connectionStatusSection.getRoot().setVisibility(viewModelIsDeviceOnlineViewVISIBLEViewGONE);
            this.databaseUpdateStatusSection.getRoot().setVisibility(viewModelIsDeviceOnlineViewVISIBLEViewGONE);
            this.positiveButton.setOnClickListener(viewModelOnPositiveButtonClickedAndroidViewViewOnClickListener);
            this.topSection.setShowImage(viewModelIsDeviceOnline);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.bleUpdateStatusSection.setBleUpdateUIState(viewModelBleUpdateStatusUIStateValue);
        }
        if ((dirtyFlags & 0x311L) != 0) {
            // Both adapters receive the database state, the BLE state and the online flag
            // together, so they run again when either of those flows or the view model changes; an
            // emission from the connection flow alone does not reach them.
            BindingAdaptersKt.bindDatabaseUpdateStatusUIStateToNegative(this.cancelButton, viewModelDatabaseUpdateStatusUIStateValue, viewModelBleUpdateStatusUIStateValue, viewModelIsDeviceOnline);
            BindingAdaptersKt.bindDatabaseUpdateStatusUIStateToPositive(this.positiveButton, viewModelDatabaseUpdateStatusUIStateValue, viewModelBleUpdateStatusUIStateValue, viewModelIsDeviceOnline);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.connectionStatusSection.setConnectionStatusUIState(viewModelConnectionStatusUIStateValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.databaseUpdateStatusSection.setDatabaseUpdateUIState(viewModelDatabaseUpdateStatusUIStateValue);
        }
        // 0x280 means the access point changed or everything was invalidated.
        if ((dirtyFlags & 0x280L) != 0) {
            this.topSection.setAccessPoint(accessPoint);
        }
        // The includes run after their variables were set above, so they show the values from this
        // pass.
        executeBindingsOn(topSection);
        executeBindingsOn(connectionStatusSection);
        executeBindingsOn(databaseUpdateStatusSection);
        executeBindingsOn(bleUpdateStatusSection);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.telmetia.pureaccess.devices.viewmodel.SyncViewModel value;
        /**
         * Returns null for a null view model, so the caller attaches no listener while the cached
         * instance is kept for reuse.
         */
        public OnClickListenerImpl setValue(com.telmetia.pureaccess.devices.viewmodel.SyncViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings attaches this listener only after setValue returned it for a
            // non-null view model, which leaves value set here.
            this.value.onCancelButtonClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.telmetia.pureaccess.devices.viewmodel.SyncViewModel value;
        /**
         * Same contract as OnClickListenerImpl.setValue, but for the positive button's handler.
         */
        public OnClickListenerImpl1 setValue(com.telmetia.pureaccess.devices.viewmodel.SyncViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPositiveButtonClicked(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bleUpdateStatusUIState
        flag 1 (0x2L): bleUpdateStatusSection
        flag 2 (0x4L): connectionStatusSection
        flag 3 (0x8L): viewModel.connectionStatusUIState
        flag 4 (0x10L): viewModel.databaseUpdateStatusUIState
        flag 5 (0x20L): databaseUpdateStatusSection
        flag 6 (0x40L): topSection
        flag 7 (0x80L): accessPoint
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.deviceOnline ? View.GONE : View.VISIBLE
        flag 11 (0x800L): viewModel.deviceOnline ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): viewModel.deviceOnline ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.deviceOnline ? View.VISIBLE : View.GONE
    flag mapping end*/
}
