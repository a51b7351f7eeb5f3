/*
 * Concrete binding for the lock-settings layout. It feeds an NdeLockSettingsViewModel to the
 * recycler view through a binding adapter and enables the save button from the view model's
 * changesMade value. Setting the view model, a whole-object change or a changesMade change each
 * set a bit in mDirtyFlags and lead to a rebind. executeBindings takes and clears the flags under
 * the lock and applies only the outputs whose masks match. The fragment variable is stored but
 * feeds no view here.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telmetia.pureaccess.devices.BR;
import com.telmetia.pureaccess.devices.R;

public class FragmentNdeLockSettingsBindingImpl extends FragmentNdeLockSettingsBinding  {

    /**
     * Slots 3 to 5 hold views that have no binding expression. Slots 0 to 2 are the root, the
     * recycler view and the save button, which are found by tag instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.heading_textview, 3);
        sViewsWithIds.put(R.id.divider_view, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNdeLockSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentNdeLockSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        // Unlike the other views, the save button's tag is set to a fixed string instead of null.
        this.saveButton.setTag("SAVE_DEVICE_SETTINGS");
        setRootTag(root);
        // Sets 0x8, which falls in both the 0x9 and 0xd masks, so the first pass binds the adapter
        // and sets the button state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.ndeLockSettingsFragment == variableId) {
            setNdeLockSettingsFragment((com.telmetia.pureaccess.devices.view.ndelelock.NdeLockSettingsFragment) variable);
        }
        else if (BR.viewModelNdeLock == variableId) {
            setViewModelNdeLock((com.telmetia.pureaccess.devices.viewmodel.ndelelock.NdeLockSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNdeLockSettingsFragment(@Nullable com.telmetia.pureaccess.devices.view.ndelelock.NdeLockSettingsFragment NdeLockSettingsFragment) {
        // No registration, dirty bit or rebind, so changing the fragment alone updates no view.
        this.mNdeLockSettingsFragment = NdeLockSettingsFragment;
    }

    public void setViewModelNdeLock(@Nullable com.telmetia.pureaccess.devices.viewmodel.ndelelock.NdeLockSettingsViewModel ViewModelNdeLock) {
        updateRegistration(0, ViewModelNdeLock);
        this.mViewModelNdeLock = ViewModelNdeLock;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModelNdeLock);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNdeLock((com.telmetia.pureaccess.devices.viewmodel.ndelelock.NdeLockSettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNdeLock(com.telmetia.pureaccess.devices.viewmodel.ndelelock.NdeLockSettingsViewModel ViewModelNdeLock, int fieldId) {
        // A whole-object change sets 0x1 and a changesMade change sets 0x4. Other property ids
        // return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.changesMade) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmetia.pureaccess.devices.viewmodel.ndelelock.NdeLockSettingsViewModel viewModelNdeLock = mViewModelNdeLock;
        // Stays false when the view model is null, which leaves the save button disabled.
        boolean viewModelNdeLockGetChangesMade = false;

        // 0xd = 0x1 | 0x4 | 0x8. A changesMade notification alone gives 0x4 & 0xd = 0x4, so the
        // value is read again.
        if ((dirtyFlags & 0xdL) != 0) {
                java.lang.Boolean viewModelNdeLockChangesMade = null;
                if (viewModelNdeLock != null) {
                    // read viewModelNdeLock.changesMade
                    viewModelNdeLockChangesMade = viewModelNdeLock.getChangesMade();
                }
                // safeUnbox turns a null Boolean, whether from a null view model or a null
                // changesMade, into false.
                viewModelNdeLockGetChangesMade = ViewDataBinding.safeUnbox(viewModelNdeLockChangesMade);
        }
        // 0x9 = 0x1 | 0x8, so the adapter is rebound only for a new view model or a full refresh.
        // A changesMade-only pass gives 0x4 & 0x9 = 0 and skips it.
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdaptersKt.bindViewModelForLockSettingsAdapter(this.recyclerView, viewModelNdeLock);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.saveButton.setEnabled(viewModelNdeLockGetChangesMade);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x8.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelNdeLock
        flag 2 (0x4L): viewModelNdeLock.changesMade
        flag 3 (0x8L): null
    flag mapping end*/
}
