/*
 * Concrete binding for the edit-lock-name layout. It locates the views, wraps the included header
 * in that layout's own binding, and tracks pending work in a dirty-flag word. Assigning a view
 * model only stores the reference, and executeBindings only clears the flags, so no view here
 * receives values from the model. Bit 0x1 marks a model change and bit 0x2 marks a full
 * invalidation.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telmetia.pureaccess.devices.BR;
import com.telmetia.pureaccess.devices.R;

public class FragmentEditLockNameBindingImpl extends FragmentEditLockNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 belongs to the root layout,
     * giving 7 slots in all.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.message_container, 2);
        sViewsWithIds.put(R.id.scanning_image, 3);
        sViewsWithIds.put(R.id.edit_name_section, 4);
        sViewsWithIds.put(R.id.name_edit_text, 5);
        sViewsWithIds.put(R.id.character_limit_textview, 6);
    }
    // variables
    public long mDirtyFlags = -1L;

    public FragmentEditLockNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and fills a 7-element array whose indexes
        // match the numbers in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentEditLockNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the model. Slot 1 is wrapped in
        // the header's own binding when the view exists, otherwise null is passed.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (bindings[1] != null) ? IncludeBottomsheetHeaderBinding.bind((android.view.View) bindings[1]) : null
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        );
        // Clears the lookup tag on the root layout now that its view has been found.
        this.editLockNameFragmentLayout.setTag(null);
        // Records this binding on the root view so it can be retrieved from that view.
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so afterwards 0x2 alone is pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any flag bit is set. mDirtyFlags starts at -1, so this reports pending
            // even before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false, telling the caller the
        // variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.telmetia.pureaccess.devices.viewmodel.commission.CommissioningViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telmetia.pureaccess.devices.viewmodel.commission.CommissioningViewModel ViewModel) {
        // Only stores the reference. No observer registration, flag change or rebind request
        // follows.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the model slot; any other slot is ignored and reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.telmetia.pureaccess.devices.viewmodel.commission.CommissioningViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.telmetia.pureaccess.devices.viewmodel.commission.CommissioningViewModel ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the model dirty. A notification for a single
        // property returns false.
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
        // Consumes the pending flags; there are no values to apply, so nothing else happens.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
