/*
 * Wires the login landing screen's button to a LoginViewModel: a tap calls onSignInClicked and a
 * long press calls onSignInLongClicked, whose boolean result goes back to the view system.
 * mapBindings finds the three views once in the constructor and they are passed up to the parent.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * consumes those bits under the object lock and installs both listeners together. The two listener
 * objects are created on first need, then reused and re-pointed at the current view model.
 */
package com.telmetia.pureaccess.mfr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmetia.pureaccess.mfr.R;

public class FragmentLoginLandingBindingImpl extends FragmentLoginLandingBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_top_image, 2);
    }
    // variables
    @Nullable
    public OnLongClickListenerImpl mViewModelOnSignInLongClickedAndroidViewViewOnLongClickListener;
    @Nullable
    public OnClickListenerImpl mViewModelOnSignInClickedAndroidViewViewOnClickListener;

    public FragmentLoginLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, indexes 0 to 2, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentLoginLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.loginBtn.setTag(null);
        this.loginFragmentLayout.setTag(null);
        setRootTag(root);
        // Begins with bit 1 set, so the first executeBindings pass sets both listeners, to null
        // when no view model has been given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which the 0x3 mask in executeBindings still
                // treats as needing a full rewiring.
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
        // 82 is the id of the viewModel variable
        if (82 == variableId) {
            setViewModel((com.telmetia.pureaccess.mfr.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telmetia.pureaccess.mfr.viewmodel.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 marks the model change; ORing preserves a pending bit 1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        // Property listeners hear of the change first, then the rebind is scheduled.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked block means a concurrent setViewModel either lands in
        // this pass or sets a fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmetia.pureaccess.mfr.viewmodel.LoginViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnSignInClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnLongClickListener viewModelOnSignInLongClickedAndroidViewViewOnLongClickListener = null;
        // Example: flags of 0x1 after a lone setViewModel call give 0x1 & 0x3 = 1, so both
        // listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves both listeners null, so the button loses any earlier
                // click and long-click handlers.
                if (viewModel != null) {
                    // read viewModel::onSignInLongClicked
                    viewModelOnSignInLongClickedAndroidViewViewOnLongClickListener = (((mViewModelOnSignInLongClickedAndroidViewViewOnLongClickListener == null) ? (mViewModelOnSignInLongClickedAndroidViewViewOnLongClickListener = new OnLongClickListenerImpl()) : mViewModelOnSignInLongClickedAndroidViewViewOnLongClickListener).setValue(viewModel));
                    // read viewModel::onSignInClicked
                    viewModelOnSignInClickedAndroidViewViewOnClickListener = (((mViewModelOnSignInClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnSignInClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnSignInClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.loginBtn.setOnClickListener(viewModelOnSignInClickedAndroidViewViewOnClickListener);
            // Both handlers change in the same pass, so they never point at different view models.
            this.loginBtn.setOnLongClickListener(viewModelOnSignInLongClickedAndroidViewViewOnLongClickListener);
        }
    }
    /**
     * Replaced by 0x2 once the constructor calls invalidateAll.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.telmetia.pureaccess.mfr.viewmodel.LoginViewModel value;
        public OnClickListenerImpl setValue(com.telmetia.pureaccess.mfr.viewmodel.LoginViewModel value) {
            this.value = value;
            // Null in gives null out, so no listener with a null target is installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSignInClicked(arg0); 
        }
    }
    public static class OnLongClickListenerImpl implements android.view.View.OnLongClickListener{
        public com.telmetia.pureaccess.mfr.viewmodel.LoginViewModel value;
        public OnLongClickListenerImpl setValue(com.telmetia.pureaccess.mfr.viewmodel.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onLongClick(android.view.View arg0) {
            // The returned value reports whether the long press was consumed.
            return this.value.onSignInLongClicked(arg0); 
        }
    }
}
