/*
 * Implements the resident door card binding without any observed data. The static id table tells
 * mapBindings which views to collect, and the constructor casts them into the parent's fields and
 * marks the binding dirty. The dirty flag word is guarded by synchronized blocks on this object;
 * hasPendingBindings reports it and executeBindings resets it. setVariable accepts only the
 * viewModel variable id.
 */
package com.telmetia.pureaccess.myaccess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telmetia.pureaccess.myaccess.BR;
import com.telmetia.pureaccess.myaccess.R;

/**
 * This layout binds no expressions. LockListAdapter fills every view of the row itself, so
 * executeBindings only clears the flags.
 */
public class CardViewResidentDoorBindingImpl extends CardViewResidentDoorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are 0 for the root layout and 1 to 5 for the image, name, progress bar, status icon
        // and status text. The total of 6 is passed to mapBindings.
        sViewsWithIds.put(R.id.lock_type_image, 1);
        sViewsWithIds.put(R.id.resident_door_name, 2);
        sViewsWithIds.put(R.id.pb_sending_credential, 3);
        sViewsWithIds.put(R.id.pb_sending_credential_complete, 4);
        sViewsWithIds.put(R.id.txt_sending_status, 5);
    }

    public CardViewResidentDoorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CardViewResidentDoorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which is why onFieldChange can return false. Slot
        // order differs from parameter order: slot 2, the door name, becomes the fifth view
        // argument, while slots 3 and 4 go third and fourth. Changing a slot number therefore
        // means changing its cast here too.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Drops the root's tag now that the views are mapped, and setRootTag then links the root
        // view to this binding.
        this.doorInfoLayout.setTag(null);
        setRootTag(root);
        // This runs last, so a rebind is requested only after every view field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings true. This single bit replaces the
                // all-ones start value from the field initializer.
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
            // The cast throws ClassCastException if a caller passes an object of another type
            // under the viewModel id.
            setViewModel((com.telmetia.pureaccess.myaccess.viewmodel.MyAccessSharedViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telmetia.pureaccess.myaccess.viewmodel.MyAccessSharedViewModel ViewModel) {
        // No expression reads the view model, so storing it is all there is to do.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The reset happens under the same lock that invalidateAll and hasPendingBindings use,
            // so hasPendingBindings reports false from here until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
