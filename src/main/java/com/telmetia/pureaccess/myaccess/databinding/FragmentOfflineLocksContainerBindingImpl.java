/*
 * Wires MyAccessSharedViewModel into the offline-locks container. The model is handed to two
 * binding adapters, one for the list and one for the swipe-refresh view, and its
 * onGoToSignInClicked becomes the login button's click handler. setViewModel and change
 * notifications only raise dirty flags and request a rebind; executeBindings takes and clears the
 * flags under the instance lock, then applies all three bindings together. A single
 * OnClickListenerImpl is created lazily and reused, with its target model swapped on each pass.
 */
package com.telmetia.pureaccess.myaccess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmetia.pureaccess.myaccess.BR;
import com.telmetia.pureaccess.myaccess.R;
import com.telmetia.pureaccess.myaccess.viewmodel.MyAccessSharedViewModel;

public class FragmentOfflineLocksContainerBindingImpl extends FragmentOfflineLocksContainerBinding  {

    /**
     * Only the message view is resolved by id, into slot 4; slots 0 to 3 (the root, refresh
     * layout, list and button) are found by the layout's tags, which the constructor then clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.message, 4);
    }
    /**
     * Cached listener, created on the first pass that has a non-null model and never reset here
     * afterwards.
     */
    public OnClickListenerImpl mViewModelOnGoToSignInClickedAndroidViewViewOnClickListener;

    public FragmentOfflineLocksContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentOfflineLocksContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.locksAccessListview.setTag(null);
        this.loginBtn.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 belongs to no variable but lies inside the 0x3 mask, so the first
                // executeBindings applies every binding.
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

    @Override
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

    @Override
    public void setViewModel(@Nullable com.telmetia.pureaccess.myaccess.viewmodel.MyAccessSharedViewModel ViewModel) {
        // Observes the model as local field 0, which onFieldChange routes to onChangeViewModel.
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
        // Only a whole-object change is tracked; a notification for a single property returns
        // false and triggers no rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmetia.pureaccess.myaccess.viewmodel.MyAccessSharedViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelOnGoToSignInClickedListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the listener stays null, so the button's click handler is
                // removed and both adapters receive null.
                if (viewModel != null) {
                    // read viewModel::onGoToSignInClicked
                    viewModelOnGoToSignInClickedListener = (((mViewModelOnGoToSignInClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnGoToSignInClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnGoToSignInClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both flags fall within 0x3, so any pending change reapplies all three bindings; for
            // example, flags 0x1 after setViewModel give 0x1 & 0x3 = 1.
            BindingAdaptersKt.bindViewModelForLocksAdapter(this.locksAccessListview, viewModel);
            this.loginBtn.setOnClickListener(viewModelOnGoToSignInClickedListener);
            BindingAdaptersKt.bindViewModelForSwipeToRefresh(this.swipeRefreshLayout, viewModel);
        }
    }
    /**
     * Forwards each click to the model most recently passed to setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public MyAccessSharedViewModel value;
        public OnClickListenerImpl setValue(MyAccessSharedViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the button's listener, while
            // this instance keeps a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onGoToSignInClicked(view); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
