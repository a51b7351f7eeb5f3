/*
 * Binds fragment_select_network to a network-settings view model through one expression that hands
 * the view model to the networks list via a binding adapter. mapBindings finds six views: four
 * through the id table and two through binding tags, and all six are passed to the parent
 * constructor. Bit 0x1 marks a new or wholly changed view model and 0x2 marks a full invalidate.
 * executeBindings clears both under the lock and reruns the adapter when either one was set.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmetia.pureaccess.devices.BR;
import com.telmetia.pureaccess.devices.R;

public class FragmentSelectNetworkBindingImpl extends FragmentSelectNetworkBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 2 to 5 of the bindings array; slots 0 and 1, the root and the
        // list, are found through their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.network_fragment_layout, 2);
        sViewsWithIds.put(R.id.tv_saved_networks, 3);
        sViewsWithIds.put(R.id.textview_no_saved_network, 4);
        sViewsWithIds.put(R.id.add_new_network_button, 5);
    }
    /**
     * Starts at -1, with every bit set, until invalidateAll in the constructor sets it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public FragmentSelectNetworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: slot 0 is the root, slot 1 is the list, and slots 2 to 5 come from
        // the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentSelectNetworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent signature, not slot order; for example, the add button is
        // slot 5 but is passed first.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // These two views carried the tags that mapBindings matched, so those tags are cleared
        // once mapping is done.
        this.constraintLayoutView.setTag(null);
        this.networkList.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first pass runs the adapter even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1, which still triggers the same work in
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        // There is no include to consult here, so the answer rests on the flags alone.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the binding unchanged.
        if (BR.vmNetworkSettings == variableId) {
            setVmNetworkSettings((com.telmetia.pureaccess.devices.viewmodel.commission.CommNetworkSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVmNetworkSettings(@Nullable com.telmetia.pureaccess.devices.viewmodel.commission.CommNetworkSettingsViewModel VmNetworkSettings) {
        // Slot 0 stops observing the previous view model and starts observing this one; null
        // leaves nothing observed.
        updateRegistration(0, VmNetworkSettings);
        this.mVmNetworkSettings = VmNetworkSettings;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vmNetworkSettings);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmNetworkSettings((com.telmetia.pureaccess.devices.viewmodel.commission.CommNetworkSettingsViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmNetworkSettings(com.telmetia.pureaccess.devices.viewmodel.commission.CommNetworkSettingsViewModel VmNetworkSettings, int fieldId) {
        // Changes to individual properties return false, so only BR._all leads to a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting together under the lock means a change made during the pass is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmetia.pureaccess.devices.viewmodel.commission.CommNetworkSettingsViewModel vmNetworkSettings = mVmNetworkSettings;

        // After a later setVmNetworkSettings the flags are 0x1, and 0x1 & 0x3 = 1, so the adapter
        // runs again with the new object.
        if ((dirtyFlags & 0x3L) != 0) {
                // The view model is passed as is, including when it is null.
                BindingAdaptersKt.bindViewModelForNetworksAdapter(this.networkList, vmNetworkSettings);
        }
    }
}
