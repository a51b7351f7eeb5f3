/*
 * Keeps the no-permission text view in step with NoAccessPointsViewModel.getErrDescription using a
 * small set of dirty flags. setViewModel and change notifications from the observed model only set
 * flags and request a rebind. executeBindings later takes and clears the flags under the instance
 * lock, reads the description and writes it to the text view. The constructor resolves views from
 * the inflated layout, then marks everything dirty so the first pass runs.
 */
package com.telmetia.pureaccess.myaccess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmetia.pureaccess.myaccess.BR;
import com.telmetia.pureaccess.myaccess.R;

public class FragmentNoAccessPointsBindingImpl extends FragmentNoAccessPointsBinding  {

    /**
     * Maps the image and label ids to slots 2 and 3 of the bindings array; slots 0 and 1, the root
     * and the no-permission text, are located by the layout's tags instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.no_access_points_image, 2);
        sViewsWithIds.put(R.id.no_access_points_label, 3);
    }

    public FragmentNoAccessPointsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentNoAccessPointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tags that marked the root and this text view for lookup, now that the
        // references are held.
        this.noAccessPointsNoPermissionGranted.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2, which belongs to no variable; it still falls inside the 0x7
                // mask in executeBindings, so it forces a full pass.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.telmetia.pureaccess.myaccess.viewmodel.NoAccessPointsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telmetia.pureaccess.myaccess.viewmodel.NoAccessPointsViewModel ViewModel) {
        // Observes the model as local field 0, the slot that onFieldChange routes to
        // onChangeViewModel.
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
                return onChangeViewModel((com.telmetia.pureaccess.myaccess.viewmodel.NoAccessPointsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.telmetia.pureaccess.myaccess.viewmodel.NoAccessPointsViewModel ViewModel, int fieldId) {
        // Returns true only for the ids this binding uses; other property changes leave the flags
        // untouched and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.errDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        com.telmetia.pureaccess.myaccess.viewmodel.NoAccessPointsViewModel viewModel = mViewModel;
        java.lang.String viewModelErrDescription = null;
        // Every flag lies within 0x7, so any pending change rereads the description. For example,
        // after setViewModel the flags are 0x1, 0x1 & 0x7 is nonzero, and the text is refreshed;
        // with a null model the text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.errDescription
                    viewModelErrDescription = viewModel.getErrDescription();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noAccessPointsNoPermissionGranted, viewModelErrDescription);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.errDescription
        flag 2 (0x4L): null
    flag mapping end*/
}
