/*
 * Ties the device-type list to a SelectDeviceTypeViewModel. The constructor maps the layout's
 * views into slots and then schedules a full first bind. Setting the view model, or a whole-object
 * change notification from it, raises bit 0x1 and asks for a rebind. executeBindings takes and
 * clears the flags under the object's lock. If any flag was set, it passes the list and the
 * current view model, null included, to bindViewModelForDeviceTypesAdapter.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmetia.pureaccess.devices.BR;

/**
 * Binds the device type list to a SelectDeviceTypeViewModel, which supplies its adapter.
 */
public class FragmentCommissionSelectDeviceTypeBindingImpl extends FragmentCommissionSelectDeviceTypeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The list is found by its id and takes slot 1; slot 0 is the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telmetia.pureaccess.devices.R.id.device_type_list, 1);
    }

    // 0x1: viewModel, 0x2: rebind everything
    public long mDirtyFlags = -1L;

    public FragmentCommissionSelectDeviceTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root layout, which needs no id entry, and 1 for the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentCommissionSelectDeviceTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed objects, only the view model in slot 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.selectDeviceTypeFragmentLayout.setTag(null);
        setRootTag(root);
        // Sets the full-rebind flag, so the first executeBindings reaches the adapter call even
        // while the view model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a set or change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.telmetia.pureaccess.devices.viewmodel.commission.SelectDeviceTypeViewModel) variable);
        }
        else {
            // Unknown variable ids report false, so the caller can tell nothing was set here.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telmetia.pureaccess.devices.viewmodel.commission.SelectDeviceTypeViewModel ViewModel) {
        // Moves observation to the new view model in slot 0, so its notifications reach
        // onFieldChange with local id 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.telmetia.pureaccess.devices.viewmodel.commission.SelectDeviceTypeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.telmetia.pureaccess.devices.viewmodel.commission.SelectDeviceTypeViewModel ViewModel, int fieldId) {
        // Only whole-object notifications trigger a rebind.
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
        synchronized(this) {
            // Reading and clearing happen in one locked step, so a change arriving during the bind
            // sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmetia.pureaccess.devices.viewmodel.commission.SelectDeviceTypeViewModel viewModel = mViewModel;

        // 0x3 is bit 0x1 or bit 0x2. After invalidateAll the flags are 0x2, and 0x2 & 0x3 is 0x2,
        // so the adapter is bound.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdaptersKt.bindViewModelForDeviceTypesAdapter(this.deviceTypeList, viewModel);
        }
    }
}
