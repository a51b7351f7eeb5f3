/*
 * Binds a mobile-credentials screen to a CreateMobileAccessCredentialsViewModel: two text views, a
 * progress bar and a button take their text, visibility and click handler from the model.
 * setViewModel and onFieldChange only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, and refreshes only the views
 * whose masks overlap them. The constructor ends with invalidateAll so that the first pass sets
 * every view. Button clicks go through one reused OnClickListenerImpl that holds the current
 * model.
 */
package com.telmetia.pureaccess.myaccess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telmetia.pureaccess.myaccess.BR;

public class FragmentCreateMobileCredentialsBindingImpl extends FragmentCreateMobileCredentialsBinding  {

    /**
     * Created on the first pass that has a non-null model and reused after that; each later pass
     * only calls setValue to swap the model it forwards to.
     */
    public OnClickListenerImpl mViewModelOnCreateCredentialsClickedAndroidViewViewOnClickListener;

    // bit 0: viewModel, bits 1-4: its observed properties, bit 5: full rebind
    public long mDirtyFlags = -1L;

    /**
     * The progress bar in slot 3 of the mapped views; its visibility is whatever int
     * getShowProgressSpinner returns.
     */
    @NonNull
    public final android.widget.ProgressBar mboundView3;

    public FragmentCreateMobileCredentialsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped from the layout into slots 0 to 4 and handed to the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    private FragmentCreateMobileCredentialsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout, 1 and 2 the title and description texts, and 4 the button.
        // The count of 1 is the number of observed local fields, which is only the model.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Each bound view's tag is cleared once mapping is done; setRootTag then ties the root to
        // this binding.
        this.btnActivateMobileAccess.setTag(null);
        this.createMobileCredentialsFragmentLayout.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mobileAccessTitle.setTag(null);
        this.mobileAccessUsingYourPhone.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with only the full-rebind bit, so the first executeBindings
        // refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x20 instead of or-ing it drops any finer bits, which is enough because 0x20
        // is part of every mask in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 before invalidateAll has
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.telmetia.pureaccess.myaccess.viewmodel.CreateMobileAccessCredentialsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telmetia.pureaccess.myaccess.viewmodel.CreateMobileAccessCredentialsViewModel ViewModel) {
        // Registers the new model as local field 0 so that its property changes reach
        // onFieldChange, and stops observing the previous model; a null model only unregisters.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is in every mask, so a new model refreshes all five bindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered field, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.telmetia.pureaccess.myaccess.viewmodel.CreateMobileAccessCredentialsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.telmetia.pureaccess.myaccess.viewmodel.CreateMobileAccessCredentialsViewModel ViewModel, int fieldId) {
        // Each known property maps to one dirty bit, and returning true makes the base class
        // request a rebind. An unknown property returns false and leaves the views unchanged. For
        // example, a titleText change sets 0x2; in executeBindings 0x2 meets only the 0x23 mask,
        // so only the title is read and set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.titleText) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.longDescriptionText) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.showProgressSpinner) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.buttonVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being set marks bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that every binding in this pass uses the same model, even if setViewModel
        // runs meanwhile.
        com.telmetia.pureaccess.myaccess.viewmodel.CreateMobileAccessCredentialsViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleText = null;
        int viewModelButtonVisibility = 0;
        java.lang.String viewModelLongDescriptionText = null;
        int viewModelShowProgressSpinnerViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelOnCreateCredentialsClickedAndroidViewViewOnClickListener = null;

        // 0x3f covers bits 0 to 5, so any dirty bit enters this block. With a null model every
        // value keeps its default: null texts, 0 (View.VISIBLE) for both visibilities, and a null
        // listener, which clears the button's click handler.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Only a new model or a full rebind (0x21) refreshes the listener; single property
            // changes leave it as it is.
            if ((dirtyFlags & 0x21L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onCreateCredentialsClicked
                        viewModelOnCreateCredentialsClickedAndroidViewViewOnClickListener = (((mViewModelOnCreateCredentialsClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnCreateCredentialsClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnCreateCredentialsClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitleText();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonVisibility
                        viewModelButtonVisibility = viewModel.getButtonVisibility();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showProgressSpinner
                        viewModelShowProgressSpinnerViewVISIBLEViewGONE = viewModel.getShowProgressSpinner();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.longDescriptionText
                        viewModelLongDescriptionText = viewModel.getLongDescriptionText();
                    }
            }
        }
        // Each view is set only when its own mask matches. A buttonVisibility change (0x10), for
        // instance, touches the button's visibility but not its listener or the texts.
        if ((dirtyFlags & 0x31L) != 0) {

            this.btnActivateMobileAccess.setVisibility(viewModelButtonVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.btnActivateMobileAccess.setOnClickListener(viewModelOnCreateCredentialsClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView3.setVisibility(viewModelShowProgressSpinnerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileAccessTitle, viewModelTitleText);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileAccessUsingYourPhone, viewModelLongDescriptionText);
        }
    }
    /**
     * Holds the current model and forwards each click to its onCreateCredentialsClicked. setValue
     * returns null for a null model, so no listener is handed out in that case.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.telmetia.pureaccess.myaccess.viewmodel.CreateMobileAccessCredentialsViewModel value;
        public OnClickListenerImpl setValue(com.telmetia.pureaccess.myaccess.viewmodel.CreateMobileAccessCredentialsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCreateCredentialsClicked(arg0);
        }
    }
}
