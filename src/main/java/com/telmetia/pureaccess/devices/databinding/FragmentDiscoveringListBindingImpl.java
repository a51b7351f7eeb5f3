/*
 * Binds a CommissioningViewModel to the discovery list layout. It sets the header text from the
 * selected device type and hands the model to two adapters in BindingAdaptersKt, one for the lock
 * list and one for the swipe-to-refresh layout. The model is registered in local slot 0, so
 * setting it, or a whole-object change notification from it, sets bit 0x1 and requests a rebind.
 * executeBindings swaps the pending bits for zero under the lock, then recomputes and rewrites all
 * three bound views.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telmetia.pureaccess.devices.BR;

@SuppressWarnings("unchecked")
public class FragmentDiscoveringListBindingImpl extends FragmentDiscoveringListBinding  {

    /**
     * Maps ids of views with no binding expression to slots 4 to 7 of the mapBindings array, after
     * the four tagged views in slots 0 to 3.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telmetia.pureaccess.devices.R.id.message_container, 4);
        sViewsWithIds.put(com.telmetia.pureaccess.devices.R.id.scanning_image, 5);
        sViewsWithIds.put(com.telmetia.pureaccess.devices.R.id.progress_bar, 6);
        sViewsWithIds.put(com.telmetia.pureaccess.devices.R.id.progress_text, 7);
    }

    // 0x1: viewModel, 0x2: rebind everything
    public long mDirtyFlags = -1L;

    public FragmentDiscoveringListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots in all: the four tagged views plus the four views listed by id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentDiscoveringListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order; for example, the swipe layout is slot 2 but the
        // last argument, so each cast must stay matched to its base constructor parameter.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // Only the four views found through their layout tags have those tags cleared.
        this.discoveryListFragmentLayout.setTag(null);
        this.headerText.setTag(null);
        this.lockList.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the header shows the BLE instructions even before a model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough here, since any bit within 0x3 triggers the same full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model variable is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.telmetia.pureaccess.devices.viewmodel.commission.CommissioningViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telmetia.pureaccess.devices.viewmodel.commission.CommissioningViewModel ViewModel) {
        // Registering before storing moves the observer from any previous model to this one; a
        // null model leaves slot 0 empty.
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
        // Slot 0 is the only local field and holds the view model itself.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.telmetia.pureaccess.devices.viewmodel.commission.CommissioningViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.telmetia.pureaccess.devices.viewmodel.commission.CommissioningViewModel ViewModel, int fieldId) {
        // Only a whole-object notification marks the model dirty; a notification naming a single
        // property returns false and requests no rebind.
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
        // Reads and zeroes the pending bits in one locked step, so changes during the pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmetia.pureaccess.devices.viewmodel.commission.CommissioningViewModel viewModel = mViewModel;
        boolean innerViewModelModelsGetWirelessLockInnerViewModelModelsGetBleLockVar = false;
        java.lang.String headerTextVoidResourcesGetStringInnerViewModelModelsGetWirelessLockDiscoveryInstructionsWirelessDiscoveryInstructionsBle = null;
        com.telmetia.pureaccess.devices.view.commission.DeviceType innerViewModelModels = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the selected device type null.
                if (viewModel != null) {
                    // read viewModel.getSelectedModels()
                    innerViewModelModels = viewModel.getSelectedModels();
                }


                // With no model or no selected type the flag stays false, which selects the BLE
                // instructions.
                if (innerViewModelModels != null) {
                    // read viewModel.getSelectedModels().getWirelessLock()
                    innerViewModelModelsGetWirelessLockInnerViewModelModelsGetBleLockVar = innerViewModelModels.getWirelessLock();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // These bits only note in the local copy which branch was taken; the view writes
                // below test 0x3.
                if(innerViewModelModelsGetWirelessLockInnerViewModelModelsGetBleLockVar) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.getSelectedModels().getWirelessLock() ? @string/discovery_instructions_wireless : @string/discovery_instructions_ble
                headerTextVoidResourcesGetStringInnerViewModelModelsGetWirelessLockDiscoveryInstructionsWirelessDiscoveryInstructionsBle = ((innerViewModelModelsGetWirelessLockInnerViewModelModelsGetBleLockVar) ? (headerText.getResources().getString(com.telmetia.pureaccess.devices.R.string.discovery_instructions_wireless)) : (headerText.getResources().getString(com.telmetia.pureaccess.devices.R.string.discovery_instructions_ble)));
        }
        // Example: getWirelessLock() true writes discovery_instructions_wireless to the header;
        // false, or a missing model or type, writes discovery_instructions_ble.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.headerText, headerTextVoidResourcesGetStringInnerViewModelModelsGetWirelessLockDiscoveryInstructionsWirelessDiscoveryInstructionsBle);
            // Both adapters run on every pass and receive the model even when it is null.
            BindingAdaptersKt.bindViewModelForDiscoveryDoorsAdapter(this.lockList, viewModel);
            BindingAdaptersKt.bindViewModelForSwipeToRefreshCommission(this.swipeRefreshLayout, viewModel);
        }
    }
}
