/*
 * Binds the delete device layout by locating its three views and holding a DeleteDeviceViewModel,
 * but it pushes no values into the views. The constructor maps the hierarchy and marks everything
 * dirty, and executeBindings only clears that mask. setViewModel stores the model without
 * observing it or requesting a rebind, so view-model changes never reach this layout through the
 * binding.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telmetia.pureaccess.devices.BR;
import com.telmetia.pureaccess.devices.R;

public class FragmentDeleteDeviceBindingImpl extends FragmentDeleteDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title and message are found by id as slots 2 and 1 of a 3-entry array; slot 0 is the
        // root layout.
        sViewsWithIds.put(R.id.delete_device_deleting_title, 1);
        sViewsWithIds.put(R.id.delete_device_deleting_message, 2);
    }

    public FragmentDeleteDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDeleteDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed-object slots: this binding registers no observers, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tag on the root layout once mapping no longer needs it.
        this.deleteDeviceFragmentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this binding sets; it keeps hasPendingBindings true until
                // the first executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.telmetia.pureaccess.devices.viewmodel.DeleteDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telmetia.pureaccess.devices.viewmodel.DeleteDeviceViewModel ViewModel) {
        // No updateRegistration or rebind follows, so the model is held only for getViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no bound expressions there is nothing to read, so clearing the mask is the whole
        // pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
