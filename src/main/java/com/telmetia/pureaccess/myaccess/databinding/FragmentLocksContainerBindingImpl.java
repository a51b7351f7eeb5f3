/*
 * Binds the locks-container layout to a MyAccessSharedViewModel by passing the model to two
 * binding adapters, one for the list and one for the swipe-refresh layout. It reacts only to a new
 * model or to a change reported for all properties at once. When either happens, executeBindings
 * hands the model, possibly null, to both adapters again. Dirty state lives in mDirtyFlags, which
 * is set under the lock and cleared at the start of each pass.
 */
package com.telmetia.pureaccess.myaccess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telmetia.pureaccess.myaccess.BR;

public class FragmentLocksContainerBindingImpl extends FragmentLocksContainerBinding  {

    // bit 0: viewModel, bit 1: full rebind
    public long mDirtyFlags = -1L;

    public FragmentLocksContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: slot 0 is the root layout, 1 the swipe-refresh layout and 2 the
        // list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private FragmentLocksContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.locksAccessListview.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Leaves only bit 1 set, so the first pass calls both adapters.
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
            setViewModel((com.telmetia.pureaccess.myaccess.viewmodel.MyAccessSharedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telmetia.pureaccess.myaccess.viewmodel.MyAccessSharedViewModel ViewModel) {
        // Registers the model as local field 0 so its change notifications reach onFieldChange; a
        // null model only drops the old registration.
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
                return onChangeViewModel((com.telmetia.pureaccess.myaccess.viewmodel.MyAccessSharedViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.telmetia.pureaccess.myaccess.viewmodel.MyAccessSharedViewModel ViewModel, int fieldId) {
        // Only a change reported for all properties marks the binding dirty. A change to any
        // single property returns false and causes no rebind here.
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
            // Copy and clear under the lock, so changes arriving during the pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmetia.pureaccess.myaccess.viewmodel.MyAccessSharedViewModel viewModel = mViewModel;

        // 0x3 covers both bits, so either bit calls both adapters together, also when the model is
        // null.
        if ((dirtyFlags & 0x3L) != 0) {


            com.telmetia.pureaccess.myaccess.databinding.BindingAdaptersKt.bindViewModelForLocksAdapter(this.locksAccessListview, viewModel);
            com.telmetia.pureaccess.myaccess.databinding.BindingAdaptersKt.bindViewModelForSwipeToRefresh(this.swipeRefreshLayout, viewModel);
        }
    }
}
