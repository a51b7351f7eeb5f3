/*
 * Binds a SiteSelectionViewModel to the RecyclerView in the site-selection layout and tracks
 * pending work in a bit mask of dirty flags. Setting the view model or invalidating sets bits and
 * requests a rebind. executeBindings later copies and clears the mask under the object lock. When
 * bit 0x1 or 0x2 was set, it passes the recycler view and the current view model to the sites
 * adapter binding function.
 */
package com.telmetia.pureaccess.mfr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmetia.pureaccess.mfr.viewmodel.SiteSelectionViewModel;

public class FragmentSiteSelectionBindingImpl extends FragmentSiteSelectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final RecyclerView mboundView1;

    public FragmentSiteSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 tells mapBindings to expect two bound views: index 0 is the root ConstraintLayout
        // and index 1 is the RecyclerView. Both lookup tables are null, so there are no included
        // layouts and no extra views found by ID.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentSiteSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange can always
        // return false.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0]);
        // All bits are set first; invalidateAll below narrows the mask to 0x2.
        mDirtyFlags = -1L;
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        siteSelectionLayout.setTag(null);
        setRootTag(root);
        // Leaves the mask at 0x2, so the first executeBindings calls the adapter function even if
        // no view model was ever set, passing null in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces a pending 0x1 bit. Nothing is lost, because
            // executeBindings tests 0x3 and either bit triggers the same work.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero mask counts as pending, including the 0x2 left by the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 82 is the binding id of the viewModel variable
        if (82 == variableId) {
            setViewModel((SiteSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SiteSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps an initial 0x2 that is still pending, giving 0x3; either way the next pass
            // rebinds the list.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setViewModel that arrives during the
            // bind sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SiteSelectionViewModel viewModel = mViewModel;
        // The 0x3 mask covers both flags. For example, 0x2 right after construction or 0x1 after
        // setViewModel both run the adapter call, while 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.bindViewModelForSitesAdapter(this.mboundView1, viewModel);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
