/*
 * Binds the success screen to a firmware-update success view model through a two-bit dirty mask:
 * 0x1 marks a new or wholly changed view model, and 0x2 marks a full invalidate. Every bit that is
 * set leads to the same work in executeBindings, which reads the selected model for the lock image
 * and points the button's click listener at the view model. The title and long message are
 * resolved only so that the base class can expose them; nothing here writes to them.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telmetia.pureaccess.devices.BR;
import com.telmetia.pureaccess.devices.R;

public class FragmentFirmwareUpdateSuccessBindingImpl extends FragmentFirmwareUpdateSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The title and long message are found by id and placed in slots 3 and 4; the constructor
     * passes those slots on to the base fields.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.device_firmware_success_title, 3);
        sViewsWithIds.put(R.id.device_firmware_success_long_msg, 4);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView2;
    // variables
    public OnClickListenerImpl mViewModelOnButtonClickedAndroidViewViewOnClickListener;

    public FragmentFirmwareUpdateSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 to 4: the root, the lock image, the button, and the two
        // id-mapped texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentFirmwareUpdateSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes the long message, 3 the title, 1 the lock image and 0 the root; slot 2,
        // the button, is kept here as mboundView2.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // Only the views that came from slots 0 to 2 have their tags cleared; the two texts
        // located by id are left as they are.
        this.deviceFwUpdateFirmwareLockImage.setTag(null);
        this.deviceFwUpdateSuccessLayout.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 and drops any earlier bits; because executeBindings checks 0x3, this
                // still causes a full pass.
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
            setViewModel((com.telmetia.pureaccess.devices.viewmodel.fwupdate.FirmwareUpdateSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telmetia.pureaccess.devices.viewmodel.fwupdate.FirmwareUpdateSuccessViewModel ViewModel) {
        // Registers the new view model in observable slot 0 before storing it, so that its
        // notifications arrive through onFieldChange.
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
                return onChangeViewModel((com.telmetia.pureaccess.devices.viewmodel.fwupdate.FirmwareUpdateSuccessViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.telmetia.pureaccess.devices.viewmodel.fwupdate.FirmwareUpdateSuccessViewModel ViewModel, int fieldId) {
        // Only a whole-object change sets 0x1; a notification about any single property returns
        // false, so no rebind follows it.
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
            // Copying and clearing in one locked step means a change that arrives during binding
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnButtonClickedAndroidViewViewOnClickListener = null;
        java.lang.String viewModelSelectedModel = null;
        com.telmetia.pureaccess.devices.viewmodel.fwupdate.FirmwareUpdateSuccessViewModel viewModel = mViewModel;

        // 0x3 covers both bits that can be set, so any pending change re-reads the selected model
        // and refreshes the listener; with a null view model the model stays null and the listener
        // is removed.
        if ((dirtyFlags & 0x3L) != 0) {






                    if (viewModel != null) {
                        // read viewModel.selectedModel
                        viewModelSelectedModel = viewModel.getSelectedModel();
                    }


                    // read ViewModel::onButtonClicked
                    viewModelOnButtonClickedAndroidViewViewOnClickListener = (((mViewModelOnButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image adapter receives the selected model, which is null when there is no view
            // model.
            com.telmetia.pureaccess.devices.databinding.BindingAdaptersKt.bindCommissioningSuccessImage(this.deviceFwUpdateFirmwareLockImage, viewModelSelectedModel);
            this.mboundView2.setOnClickListener(viewModelOnButtonClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.telmetia.pureaccess.devices.viewmodel.fwupdate.FirmwareUpdateSuccessViewModel value;
        public OnClickListenerImpl setValue(com.telmetia.pureaccess.devices.viewmodel.fwupdate.FirmwareUpdateSuccessViewModel value) {
            // Returning null for a null view model makes setOnClickListener clear the button's
            // listener.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the view model that was bound most recently.
            this.value.onButtonClicked(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
