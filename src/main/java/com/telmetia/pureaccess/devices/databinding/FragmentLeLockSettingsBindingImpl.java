/*
 * Hands a LeLockSettingsViewModel to the settings list and enables the save button from the view
 * model's changesMade flag. The view model is registered as observable slot 0; its callbacks set
 * bits in mDirtyFlags, and executeBindings takes and clears those bits under the lock and updates
 * only the views whose bits are set.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmetia.pureaccess.devices.BR;
import com.telmetia.pureaccess.devices.R;

public class FragmentLeLockSettingsBindingImpl extends FragmentLeLockSettingsBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.heading_textview, 3);
        sViewsWithIds.put(R.id.divider_view, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
    }

    // bit 0: view model, bit 2: changesMade, bit 3: full rebind
    public long mDirtyFlags = -1L;

    public FragmentLeLockSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array size: slots 0 to 2 are the root layout, the list and the save
        // button, and slots 3 to 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentLeLockSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.view.View) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.widget.ProgressBar) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.saveButton.setTag("SAVE_DEVICE_SETTINGS");
        setRootTag(root);
        // Sets only the full-rebind bit 0x8, which both update masks contain, so the first pass
        // binds the list and sets the button state even with no view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModelLeLock == variableId) {
            setViewModelLeLock((com.telmetia.pureaccess.devices.viewmodel.ndelelock.LeLockSettingsViewModel) variable);
        }
        else if (BR.leLockSettingsFragment == variableId) {
            setLeLockSettingsFragment((com.telmetia.pureaccess.devices.view.ndelelock.LeLockSettingsFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLeLockSettingsFragment(@Nullable com.telmetia.pureaccess.devices.view.ndelelock.LeLockSettingsFragment LeLockSettingsFragment) {
        // Only stored; executeBindings never reads the fragment, so no dirty bit is set.
        this.mLeLockSettingsFragment = LeLockSettingsFragment;
    }

    public void setViewModelLeLock(@Nullable com.telmetia.pureaccess.devices.viewmodel.ndelelock.LeLockSettingsViewModel ViewModelLeLock) {
        // Takes slot 0, matching case 0 in onFieldChange, before bit 0x1 marks both the list and
        // the button for refresh.
        updateRegistration(0, ViewModelLeLock);
        this.mViewModelLeLock = ViewModelLeLock;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModelLeLock);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLeLock((com.telmetia.pureaccess.devices.viewmodel.ndelelock.LeLockSettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLeLock(com.telmetia.pureaccess.devices.viewmodel.ndelelock.LeLockSettingsViewModel ViewModelLeLock, int fieldId) {
        // A property other than changesMade returns false and marks nothing.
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
            // Clearing inside the lock keeps changes flagged during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLeLockChangesMade = false;
        java.lang.Boolean viewModelLeLockChangesMade1 = null;
        com.telmetia.pureaccess.devices.viewmodel.ndelelock.LeLockSettingsViewModel viewModelLeLock = mViewModelLeLock;

        if ((dirtyFlags & 0xdL) != 0) {


            if (((dirtyFlags & 0xdL) != 0)) {

                    if (viewModelLeLock != null) {
                        // read viewModelLeLock.changesMade
                        viewModelLeLockChangesMade1 = viewModelLeLock.getChangesMade();
                    }


                    // safeUnbox turns a null Boolean into false, so the button is disabled when
                    // there is no view model or changesMade is null.
                    viewModelLeLockChangesMade = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLeLockChangesMade1);
            }
        }
        // Mask 0x9 leaves out the changesMade bit 0x4: when only changesMade fires, dirtyFlags is
        // 0x4, the list adapter is not rebound and only the button's enabled state updates. The
        // adapter receives null when the view model is null.
        if ((dirtyFlags & 0x9L) != 0) {

            BindingAdaptersKt.bindViewModelForLeLockSettingsAdapter(this.recyclerView, viewModelLeLock);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.saveButton.setEnabled(viewModelLeLockChangesMade);
        }
    }
}
