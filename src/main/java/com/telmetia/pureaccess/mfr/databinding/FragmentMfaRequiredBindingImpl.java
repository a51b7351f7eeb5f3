/*
 * Wires the MFA-required screen to an MFARequiredViewModel: the cancel button calls
 * onCancelClicked and the positive button calls onSetupMFAClicked. The constructor maps the six
 * views once and gives them to the parent. setViewModel and invalidateAll mark bits in mDirtyFlags
 * and request a rebind. executeBindings later consumes the bits under the object lock and sets
 * both buttons' listeners in one pass. There are two listener classes because each forwards to a
 * different view-model method; each instance is created once and then re-pointed at the current
 * model.
 */
package com.telmetia.pureaccess.mfr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmetia.pureaccess.mfr.R;

public class FragmentMfaRequiredBindingImpl extends FragmentMfaRequiredBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lock_image, 3);
        sViewsWithIds.put(R.id.title_textview, 4);
        sViewsWithIds.put(R.id.subtitle_textview, 5);
    }
    // variables
    @Nullable
    public OnClickListenerImpl mViewModelOnCancelClickedAndroidViewViewOnClickListener;
    @Nullable
    public OnClickListenerImpl1 mViewModelOnSetupMFAClickedAndroidViewViewOnClickListener;

    public FragmentMfaRequiredBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentMfaRequiredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the cancel button and slot 1 the positive button, following the parent
        // constructor's parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.cancelButton.setTag(null);
        this.mfaRequiredLayout.setTag(null);
        this.positiveButton.setTag(null);
        setRootTag(root);
        // Setting bit 1 makes the first executeBindings pass assign both click listeners, null
        // ones if no model was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x2 alone, which is enough for the 0x3 test in
                // executeBindings.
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
        // Returns true only for the viewModel id; other ids are ignored and return false, and a
        // value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        // 82 is the id of the viewModel variable
        if (82 == variableId) {
            setViewModel((com.telmetia.pureaccess.mfr.viewmodel.MFARequiredViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telmetia.pureaccess.mfr.viewmodel.MFARequiredViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 marks the model change without clearing a pending full-rebind bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together under the lock stops a concurrent setViewModel
        // from being cleared before it is applied.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmetia.pureaccess.mfr.viewmodel.MFARequiredViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnCancelClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnSetupMFAClickedAndroidViewViewOnClickListener = null;
        // Example: after construction (0x2) and setViewModel (0x1) the flags are 0x3, so both
        // listeners are built; a pass with flags 0 changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // If the model is null both listeners stay null, and both buttons lose any earlier
                // handler.
                if (viewModel != null) {
                    // read viewModel::onCancelClicked
                    viewModelOnCancelClickedAndroidViewViewOnClickListener = (((mViewModelOnCancelClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnCancelClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnCancelClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onSetupMFAClicked
                    viewModelOnSetupMFAClickedAndroidViewViewOnClickListener = (((mViewModelOnSetupMFAClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnSetupMFAClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnSetupMFAClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.cancelButton.setOnClickListener(viewModelOnCancelClickedAndroidViewViewOnClickListener);
            // Both listeners always change in the same pass, so the two buttons never target
            // different models.
            this.positiveButton.setOnClickListener(viewModelOnSetupMFAClickedAndroidViewViewOnClickListener);
        }
    }
    /**
     * Overwritten with 0x2 by invalidateAll during construction.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.telmetia.pureaccess.mfr.viewmodel.MFARequiredViewModel value;
        public OnClickListenerImpl setValue(com.telmetia.pureaccess.mfr.viewmodel.MFARequiredViewModel value) {
            this.value = value;
            // Gives null for a null model, so no listener is installed with a missing target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancelClicked(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl but forwarding to onSetupMFAClicked; a separate class is
     * needed because each listener calls only one method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.telmetia.pureaccess.mfr.viewmodel.MFARequiredViewModel value;
        public OnClickListenerImpl1 setValue(com.telmetia.pureaccess.mfr.viewmodel.MFARequiredViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSetupMFAClicked(arg0); 
        }
    }
}
