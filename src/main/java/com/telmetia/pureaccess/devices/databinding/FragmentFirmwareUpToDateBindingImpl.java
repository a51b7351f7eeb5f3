/*
 * Concrete binding for the firmware-up-to-date layout. It shows the model's firmware version in a
 * text view and routes clicks on the button at slot 2 to the model's onButtonClicked. The model is
 * observed in slot 0: setViewModel or a whole-object change sets dirty bit 0x1, and invalidateAll
 * sets 0x2. executeBindings clears the flags, reads the version and a cached listener pointed at
 * the model, and applies both to the views. A null model therefore leaves the text null and
 * removes the click listener.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telmetia.pureaccess.devices.BR;
import com.telmetia.pureaccess.devices.R;

public class FragmentFirmwareUpToDateBindingImpl extends FragmentFirmwareUpToDateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 3 and 4 are found by id. Slot 0 is the root, and slots 1 and 2, the version text and
     * the button, are found by tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.device_fw_upto_date_layout, 3);
        sViewsWithIds.put(R.id.device_fw_upto_date_desc, 4);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView2;
    // variables
    public com.telmetia.pureaccess.devices.databinding.FragmentFirmwareUpToDateBindingImpl.OnClickListenerImpl mViewModelOnButtonClickedAndroidViewViewOnClickListener;
    public long mDirtyFlags = -1L;

    public FragmentFirmwareUpToDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in all: the root, the version text, the button and the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentFirmwareUpToDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button at slot 2 is not passed to the parent. It is kept in this class as
        // mboundView2, and observer slot 0 is reserved for the model.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        );
        // Clears the lookup tags on the views that were found by tag.
        this.clPrimary.setTag(null);
        this.deviceFwUptoDateFirmwareVersion.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        // Gives the button the tag "RELEASE_NOTE" in place of the lookup tag used to find it.
        this.mboundView2.setTag("RELEASE_NOTE");
        setRootTag(root);
        // Schedules the first pass, which sets the text and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.telmetia.pureaccess.devices.viewmodel.fwupdate.FirmwareUpToDateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telmetia.pureaccess.devices.viewmodel.fwupdate.FirmwareUpToDateViewModel ViewModel) {
        // Moves observer slot 0 to the new model and drops any previous one; null empties the
        // slot.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 makes the next pass re-read the version and re-point the listener.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners that viewModel changed, then requests a binding pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.telmetia.pureaccess.devices.viewmodel.fwupdate.FirmwareUpToDateViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.telmetia.pureaccess.devices.viewmodel.fwupdate.FirmwareUpToDateViewModel ViewModel, int fieldId) {
        // Only a whole-object change marks the model dirty; a single-property notification returns
        // false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change arriving mid-pass is kept for a
        // later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmetia.pureaccess.devices.viewmodel.fwupdate.FirmwareUpToDateViewModel viewModel = mViewModel;
        java.lang.String viewModelFwVersion = null;
        // Stays null when there is no model, which later clears the button's listener.
        com.telmetia.pureaccess.devices.databinding.FragmentFirmwareUpToDateBindingImpl.OnClickListenerImpl viewModelOnButtonClickedAndroidViewViewOnClickListener = null;

        // Mask 0x3 matches the model bit or the invalidate bit. For example, after setViewModel
        // the flags are 0x1, and 0x1 & 0x3 = 1, so both values are read.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.fwVersion
                    viewModelFwVersion = viewModel.getFwVersion();
                    // read viewModel::onButtonClicked, reusing the cached listener
                    viewModelOnButtonClickedAndroidViewViewOnClickListener = (((mViewModelOnButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnButtonClickedAndroidViewViewOnClickListener = new com.telmetia.pureaccess.devices.databinding.FragmentFirmwareUpToDateBindingImpl.OnClickListenerImpl()) : mViewModelOnButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // For the same flags, applies whatever was read, including nulls.
        if ((dirtyFlags & 0x3L) != 0) {

            // Null text empties the version view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceFwUptoDateFirmwareVersion, viewModelFwVersion);
            // The same listener instance is reinstalled on every pass; only its target model
            // changes.
            this.mboundView2.setOnClickListener(viewModelOnButtonClickedAndroidViewViewOnClickListener);
        }
    }
	// callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model that clicks are forwarded to, replaced by setValue on each binding pass.
         */
        public com.telmetia.pureaccess.devices.viewmodel.fwupdate.FirmwareUpToDateViewModel value;
        public OnClickListenerImpl setValue(com.telmetia.pureaccess.devices.viewmodel.fwupdate.FirmwareUpToDateViewModel value) {
            this.value = value;
            // Returns null rather than this when the model is null, so binding a null model
            // removes the button's listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model.
            this.value.onButtonClicked(arg0);
        }
    }
}
