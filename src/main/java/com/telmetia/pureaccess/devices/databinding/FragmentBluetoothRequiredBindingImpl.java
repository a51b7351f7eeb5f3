/*
 * Concrete binding for the Bluetooth-required layout. The public constructor maps the root view
 * into a one-slot array, and the private constructor stores it. The root's layout tag is cleared
 * and the binding is attached to the root, and invalidateAll then sets a dirty flag and requests a
 * rebind. When executeBindings runs, it resets that flag. hasPendingBindings reports whether any
 * flag is still set, and setVariable accepts only the viewModel id.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telmetia.pureaccess.devices.BR;

/**
 * This layout binds no expressions; only the root is mapped, so executeBindings only clears the
 * flags.
 */
public class FragmentBluetoothRequiredBindingImpl extends FragmentBluetoothRequiredBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slot 0, the root layout, is mapped; it is found by its layout tag.
        sViewsWithIds = null;
    }

    public FragmentBluetoothRequiredBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the number of view slots, matching the single bindings[0] cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentBluetoothRequiredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The layout tag that located the root is cleared, and setRootTag then attaches this
        // binding to the root so it can be found from the view.
        this.bluetoothRequiredFragmentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report pending work, and
                // requestRebind schedules executeBindings.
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
            // Returns false for any other variable id, telling the caller that this layout has no
            // such variable.
            setViewModel((com.telmetia.pureaccess.devices.viewmodel.BluetoothRequiredViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telmetia.pureaccess.devices.viewmodel.BluetoothRequiredViewModel ViewModel) {
        // No expression reads the view model, so storing it is all there is to do.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Reset under the same lock that invalidateAll and hasPendingBindings use for the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
