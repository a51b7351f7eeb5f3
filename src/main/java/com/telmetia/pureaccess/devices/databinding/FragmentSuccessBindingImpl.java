/*
 * Binds fragment_success to a commissioning view model through one expression: the success image
 * is chosen from the models string of the view model's selected device type. Eleven views are
 * mapped, nine through the id table and two through binding tags, and all are passed to the parent
 * constructor. Setting the view model or a whole-object change sets bit 0x1, and invalidateAll
 * sets 0x2. executeBindings reads and clears the flags under the lock, walks the null-guarded
 * property chain, and calls the image adapter.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmetia.pureaccess.devices.BR;
import com.telmetia.pureaccess.devices.R;

public class FragmentSuccessBindingImpl extends FragmentSuccessBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fills slots 2 to 10; slot 0, the root, and slot 1, the image, are found through their
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.success_subtitle, 2);
        sViewsWithIds.put(R.id.device_details_section, 3);
        sViewsWithIds.put(R.id.name_label, 4);
        sViewsWithIds.put(R.id.name_value, 5);
        sViewsWithIds.put(R.id.divider_view, 6);
        sViewsWithIds.put(R.id.device_serial_label, 7);
        sViewsWithIds.put(R.id.device_serial_number_value, 8);
        sViewsWithIds.put(R.id.finish_button, 9);
        sViewsWithIds.put(R.id.commission_another_button, 10);
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x2.
     */
    public long mDirtyFlags = -1L;

    public FragmentSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: slots 0 and 1 from tags plus nine from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; for example,
        // commissionAnotherButton is slot 10 yet comes first, and imageView is slot 1.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Only the image and root carried mapping tags, so only their tags are cleared.
        this.imageView.setTag(null);
        this.successFragmentLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the image adapter runs on the first pass even with a null view
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces a pending 0x1, which the 0x3 mask in executeBindings treats
                // the same way.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than viewModel, leaving the state untouched.
        if (BR.viewModel == variableId) {
            setViewModel((com.telmetia.pureaccess.devices.viewmodel.commission.CommissioningViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telmetia.pureaccess.devices.viewmodel.commission.CommissioningViewModel ViewModel) {
        // Observation in slot 0 moves to the new view model; null drops it.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding first, then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.telmetia.pureaccess.devices.viewmodel.commission.CommissioningViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.telmetia.pureaccess.devices.viewmodel.commission.CommissioningViewModel ViewModel, int fieldId) {
        // Property-level changes return false; only BR._all marks the binding dirty.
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
        // Copying and clearing under one lock keeps a concurrent change for the next pass instead
        // of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmetia.pureaccess.devices.viewmodel.commission.CommissioningViewModel viewModel = mViewModel;
        // Both start null, so a null view model or a null selected type gives the adapter a null
        // string.
        com.telmetia.pureaccess.devices.view.commission.DeviceType viewModelSelectedModels = null;
        java.lang.String viewModelSelectedModelsModels = null;

        // Both the view-model bit and the invalidate bit lead to rereading the chain; for example,
        // flags of 0x2 give 0x2 & 0x3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {

                // read viewModel.selectedModels
                viewModelSelectedModels = (viewModel != null) ? viewModel.getSelectedModels() : null;

                // getModels is read only when a device type is selected, which avoids a
                // NullPointerException.
                if (viewModelSelectedModels != null) {
                    // read viewModel.selectedModels.models
                    viewModelSelectedModelsModels = viewModelSelectedModels.getModels();
                }
        }
        // Tests the same mask again, so the adapter runs on every qualifying pass, even when the
        // string is null.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.bindCommissioningSuccessImage(this.imageView, viewModelSelectedModelsModels);
        }
    }
}
