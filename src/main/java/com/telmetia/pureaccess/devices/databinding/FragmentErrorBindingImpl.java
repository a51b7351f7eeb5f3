/*
 * Concrete binding for the error layout. It finds the views, observes the assigned
 * CommissioningViewModel, and on each binding pass passes the selected device type's models
 * string, together with the image view, to BindingAdaptersKt.bindCommissioningErrorImage.
 * setViewModel registers the model in observer slot 0, sets dirty bit 0x1 and requests a rebind,
 * and a whole-object change notification sets the same bit through onFieldChange. executeBindings
 * takes and clears the flags under the lock, then binds only when bit 0x1 or 0x2 is set.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telmetia.pureaccess.devices.BR;
import com.telmetia.pureaccess.devices.R;

public class FragmentErrorBindingImpl extends FragmentErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Four views are found by id at slots 2 to 5. Slot 0 is the root, and slot 1, the image, does
     * not appear here and is found by tag instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.error_message_layout, 2);
        sViewsWithIds.put(R.id.error_title, 3);
        sViewsWithIds.put(R.id.error_message, 4);
        sViewsWithIds.put(R.id.return_button, 5);
    }
    // variables
    public long mDirtyFlags = -1L;

    public FragmentErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in all: the root, the image and the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the view model.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatButton) bindings[5]
        );
        // Both views that were located by lookup tag have those tags cleared.
        this.errorFragmentLayout.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.telmetia.pureaccess.devices.viewmodel.commission.CommissioningViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telmetia.pureaccess.devices.viewmodel.commission.CommissioningViewModel ViewModel) {
        // Moves observer slot 0 to the new model and drops the previous one; a null model leaves
        // the slot empty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 makes the next executeBindings pass re-read the model.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that viewModel changed, then asks for a binding pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.telmetia.pureaccess.devices.viewmodel.commission.CommissioningViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.telmetia.pureaccess.devices.viewmodel.commission.CommissioningViewModel ViewModel, int fieldId) {
        // Only a whole-object change marks the model dirty; single-property notifications return
        // false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A change arriving during
        // this pass therefore sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmetia.pureaccess.devices.viewmodel.commission.CommissioningViewModel viewModel = mViewModel;
        // Mask 0x3 covers both the model bit and the invalidate bit. For example, right after
        // construction the flags are 0x2, and 0x2 & 0x3 = 2, so the image is bound.
        if ((dirtyFlags & 0x3L) != 0) {

                java.lang.String viewModelSelectedModelsModels = null;
                com.telmetia.pureaccess.devices.view.commission.DeviceType viewModelSelectedModels = null;
                if ((dirtyFlags & 0x3L) != 0) {

                    // Each read is null-guarded. With no model, or no selected device type, models
                    // stays null and the adapter receives null.
                    if (viewModel != null) {
                        // read viewModel.getSelectedModels()
                        viewModelSelectedModels = viewModel.getSelectedModels();
                    }

                    if (viewModelSelectedModels != null) {
                        // read viewModel.getSelectedModels().getModels()
                        viewModelSelectedModelsModels = viewModelSelectedModels.getModels();
                    }
                }

                // Runs on every pass that reaches it, even when the string is null.
                BindingAdaptersKt.bindCommissioningErrorImage(this.imageView, viewModelSelectedModelsModels);
        }
    }
}
