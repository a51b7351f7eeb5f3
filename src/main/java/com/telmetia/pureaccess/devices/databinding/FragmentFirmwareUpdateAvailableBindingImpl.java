/*
 * Pushes the firmware-update view model's state into the available-update screen and keeps it
 * current. Changes are recorded as bits in mDirtyFlags: setViewModel sets 0x1, a property change
 * reported by the view model sets 0x4 through 0x40, and invalidateAll sets 0x80. executeBindings
 * takes that mask and clears it under the object lock, reads only the getters whose bits are set,
 * and then writes only the views that depend on them. One reusable click listener sends
 * update-button taps to the current view model.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telmetia.pureaccess.devices.BR;
import com.telmetia.pureaccess.devices.R;

public class FragmentFirmwareUpdateAvailableBindingImpl extends FragmentFirmwareUpdateAvailableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views listed here are located by their id, and the index gives their slot in the bindings
     * array; the instructions title goes to slot 7, which the constructor passes on as
     * deviceFirmwareUpdateInstructionsTitle.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.device_firmware_update_instructions_title, 7);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView5;
    // variables
    public OnClickListenerImpl mViewModelOnButtonClickedAndroidViewViewOnClickListener;

    public FragmentFirmwareUpdateAvailableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are needed because the highest index used is 7 (the instructions title), and
        // the root layout takes slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFirmwareUpdateAvailableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 6 file size, 4 stay-near label, 1 update button, 7 instructions title, 2
        // version number, 3 progress bar, 0 root; slot 5 is kept separately as mboundView5. The 1
        // is the single observable slot, used by the view model.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Tags are cleared on every view taken from a slot except the instructions title, which
        // was found by id; the update button later receives its own tag in executeBindings.
        this.deviceFirmwareFileSize.setTag(null);
        this.deviceFirmwareStayNearLabel.setTag(null);
        this.deviceFirmwareUpdateButton.setTag(null);
        this.deviceFirmwareVersionNum.setTag(null);
        this.deviceFirmwareVersionProgressBar.setTag(null);
        this.deviceFwUpdateAvailableLayout.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Must come last, once every view field is assigned, because the rebind it schedules
        // writes to those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by 0x80; every check
                // in executeBindings includes 0x80, so a full pass rewrites every bound view and
                // also sets the button tag.
                mDirtyFlags = 0x80L;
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

    /**
     * Returns false for any variable id other than BR.vTag and BR.viewModel, which tells the
     * caller this layout does not have that variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vTag == variableId) {
            setVTag((com.telmetia.pureaccess.core.utility.ViewTagConstants) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.telmetia.pureaccess.devices.viewmodel.fwupdate.FirmwareUpdateAvailableViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value; it sets no dirty bit and asks for no rebind.
     */
    public void setVTag(@Nullable com.telmetia.pureaccess.core.utility.ViewTagConstants VTag) {
        this.mVTag = VTag;
    }
    public void setViewModel(@Nullable com.telmetia.pureaccess.devices.viewmodel.fwupdate.FirmwareUpdateAvailableViewModel ViewModel) {
        // Ties observable slot 0 to the new view model so that its property notifications reach
        // onFieldChange; this must happen before the field is replaced.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 appears in every mask except the 0x80-only tag check, so a new view model
            // refreshes every value but does not set the tag again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered, so a change from any other slot returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.telmetia.pureaccess.devices.viewmodel.fwupdate.FirmwareUpdateAvailableViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.telmetia.pureaccess.devices.viewmodel.fwupdate.FirmwareUpdateAvailableViewModel ViewModel, int fieldId) {
        // A whole-object change is treated the same as setting a new view model (0x1); each named
        // property sets its own bit, and an unrecognised field returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.updateButtonVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.progress) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.progressBarVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.progressValueText) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.readableSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step, so a change that arrives during
        // binding sets fresh bits and is handled in the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when the view model is null, giving progress 0, null texts, and
        // visibility 0, which is View.VISIBLE, for the button, label, bar and percentage text.
        int viewModelUpdateButtonVisibility = 0;
        android.view.View.OnClickListener viewModelOnButtonClickedAndroidViewViewOnClickListener = null;
        int viewModelProgress = 0;
        int viewModelProgressBarVisibility = 0;
        java.lang.String viewModelProgressValueText = null;
        java.lang.String viewModelAvailableFwVersion = null;
        java.lang.String viewModelReadableSize = null;
        com.telmetia.pureaccess.devices.viewmodel.fwupdate.FirmwareUpdateAvailableViewModel viewModel = mViewModel;

        // 0xfd is every used bit apart from 0x2, and no code path sets 0x2, so the getters are
        // skipped only when the sole dirty bit is 0x80 on its own... wait, 0x80 is part of 0xfd,
        // so in practice the getters run whenever any used bit is set.
        if ((dirtyFlags & 0xfdL) != 0) {


            // Example: the view model reports progress, onChangeViewModel sets 0x8, then 0x8 &
            // 0x89 is non-zero and getProgress is read, while 0x8 & 0x85 is 0, so the button
            // visibility is left unchanged.
            if ((dirtyFlags & 0x89L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.getProgress();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.updateButtonVisibility
                        viewModelUpdateButtonVisibility = viewModel.getUpdateButtonVisibility();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.readableSize
                        viewModelReadableSize = viewModel.getReadableSize();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressBarVisibility
                        viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                    }
            }
            // The listener object is created once and then reused; setValue hands it the current
            // view model, and when the view model is null it returns null, which removes the click
            // listener.
            if ((dirtyFlags & 0x81L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.availableFwVersion
                        viewModelAvailableFwVersion = viewModel.getAvailableFwVersion();
                    }


                    // read ViewModel::onButtonClicked
                    viewModelOnButtonClickedAndroidViewViewOnClickListener = (((mViewModelOnButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressValueText
                        viewModelProgressValueText = viewModel.getProgressValueText();
                    }
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceFirmwareFileSize, viewModelReadableSize);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // A single value drives three views, so the stay-near label, the progress bar and the
            // percentage text are always shown or hidden together.
            this.deviceFirmwareStayNearLabel.setVisibility(viewModelProgressBarVisibility);
            this.deviceFirmwareVersionProgressBar.setVisibility(viewModelProgressBarVisibility);
            this.mboundView5.setVisibility(viewModelProgressBarVisibility);
        }
        // Bit 0x80 is set only by invalidateAll, so the constant tag is written on full passes,
        // including the first one from the constructor.
        if ((dirtyFlags & 0x80L) != 0) {

            this.deviceFirmwareUpdateButton.setTag("UPDATE");
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.deviceFirmwareUpdateButton.setVisibility(viewModelUpdateButtonVisibility);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            this.deviceFirmwareUpdateButton.setOnClickListener(viewModelOnButtonClickedAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceFirmwareVersionNum, viewModelAvailableFwVersion);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            this.deviceFirmwareVersionProgressBar.setProgress(viewModelProgress);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelProgressValueText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.telmetia.pureaccess.devices.viewmodel.fwupdate.FirmwareUpdateAvailableViewModel value;
        /**
         * Returning null when value is null lets the caller pass the result straight to
         * setOnClickListener, which then clears the listener.
         */
        public OnClickListenerImpl setValue(com.telmetia.pureaccess.devices.viewmodel.fwupdate.FirmwareUpdateAvailableViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends the tapped view to the view model that was bound most recently.
            this.value.onButtonClicked(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
