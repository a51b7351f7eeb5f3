/*
 * Concrete binding for the name-lock layout that passes a CommissioningViewModel to the lock list
 * and the swipe-refresh view through two binding adapters. Setting the view model, or a
 * whole-object change notification from it, sets a bit in mDirtyFlags and leads to a rebind.
 * executeBindings then takes and clears the flags under the lock. If a relevant bit is set, it
 * calls both adapters with the current view model. Each access to the flags in these methods is
 * synchronized on the binding.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmetia.pureaccess.devices.BR;
import com.telmetia.pureaccess.devices.R;

public class FragmentNameLockBindingImpl extends FragmentNameLockBinding  {

    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array.
     * Slots 0 to 2 are the root, the swipe-refresh layout and the list, which are found by tag
     * instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_container, 3);
        sViewsWithIds.put(R.id.scanning_image, 4);
        sViewsWithIds.put(R.id.header_text, 5);
        sViewsWithIds.put(R.id.add_new_lock_button, 6);
    }

    public FragmentNameLockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentNameLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed slots; slot 0 holds the view model.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // Clears the tags that mapBindings used to find these three views.
        this.lockList.setTag(null);
        this.nameLockFragmentLayout.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass runs the adapters even before any view
        // model is set.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.telmetia.pureaccess.devices.viewmodel.commission.CommissioningViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telmetia.pureaccess.devices.viewmodel.commission.CommissioningViewModel ViewModel) {
        // Moves the slot-0 observer from the previous view model to this one, so onFieldChange
        // hears only from the current object.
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
                return onChangeViewModel((com.telmetia.pureaccess.devices.viewmodel.commission.CommissioningViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.telmetia.pureaccess.devices.viewmodel.commission.CommissioningViewModel ViewModel, int fieldId) {
        // Only a whole-object change marks the view model dirty. Any single-property id returns
        // false and leaves the flags untouched.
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
            // Copies and clears the flags in one locked step, so a change that arrives during the
            // adapter calls sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmetia.pureaccess.devices.viewmodel.commission.CommissioningViewModel viewModel = mViewModel;
        // 0x3 covers the viewModel bit and the full-refresh bit. After construction the flags are
        // 0x2, and 0x2 & 0x3 = 0x2, so the adapters run, with a null view model if none is set
        // yet.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.bindViewModelForPrecommissionedDevicesAdapter(this.lockList, viewModel);
            BindingAdaptersKt.bindViewModelForSwipeToRefreshPreLocks(this.swipeRefreshLayout, viewModel);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
