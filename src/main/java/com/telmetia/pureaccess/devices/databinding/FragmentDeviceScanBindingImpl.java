/*
 * Keeps the device-scan screen's progress bar, image and two text views in step with a Boolean
 * StateFlow read from a DeviceScanViewModel. Setting the view model, a new value from the flow, or
 * invalidateAll each sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears those bits under the object's lock and writes all four view values together. The flow
 * is read, and its observer re-registered, on every pass, so replacing the view model also moves
 * the subscription to the new model's flow.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telmetia.pureaccess.devices.BR;
import com.telmetia.pureaccess.devices.R;

@SuppressWarnings("unchecked")
public class FragmentDeviceScanBindingImpl extends FragmentDeviceScanBinding  {

    // 0x1: viewModel.getHasLocksUIState(), 0x2: viewModel, 0x4: rebind everything
    public long mDirtyFlags = -1L;

    /**
     * Collects the five tagged views of the inflated layout into an array; the private constructor
     * below reads them by slot index.
     */
    public FragmentDeviceScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private FragmentDeviceScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable slots the base class keeps; slot 0 later holds
        // the view model's flow.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the layout tags that mapBindings matched on to find these views.
        this.deviceScanFragmentLayout.setTag(null);
        this.progressBar.setTag(null);
        this.scanDevicesImage.setTag(null);
        this.scanDevicesInfoText.setTag(null);
        this.scanDevicesStatusText.setTag(null);
        // Attaches this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Forces a first full pass so the views get values before any variable is set; with no
        // view model, that pass shows the false state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because executeBindings treats any bit within 0x7
                // the same way, so the rebind-everything bit alone is enough.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it at once, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending work, including the initial -1 before the
            // constructor's reset.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model variable is accepted; any other id returns false, so the caller
        // knows the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.telmetia.pureaccess.devices.viewmodel.DeviceScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telmetia.pureaccess.devices.viewmodel.DeviceScanViewModel ViewModel) {
        // No observer is registered here; the flow subscription is refreshed inside
        // executeBindings from whatever model is stored.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only local field and holds the StateFlow registered in executeBindings;
        // any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMHasLocksUIState((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMHasLocksUIState(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelMHasLocksUIState, int fieldId) {
        // Only a whole-object change sets bit 0x1; returning true tells the caller a rebind is
        // needed, and false requests nothing.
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
        // Reads and zeroes the pending bits in one locked step, so a change arriving while the
        // views are being written sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMHasLocksUIStateViewVISIBLEViewGONE = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelMHasLocksUIState = null;
        android.graphics.drawable.Drawable viewModelMHasLocksUIStateAnimationDrawableScanDevicesImageContextGetDrawableViewModelMHasDeviceAssignedZZScanningZUnhappyPath = null;
        com.telmetia.pureaccess.devices.viewmodel.DeviceScanViewModel viewModel = mViewModel;
        boolean viewModelMHasLocksUIStateVar = false;
        java.lang.CharSequence viewModelMHasLocksUIStateVoidResourcesGetStringViewModelMHasDeviceAssignedVarScanDevicesInfoTextResourcesGetStringViewModelMHasDeviceAssignedVarScanningVarNoDevicesFound = null;
        java.lang.CharSequence viewModelMHasLocksUIStateVoidResourcesGetStringViewModelMHasDeviceAssignedVarSearchingVarNoDevicesAreAssigned = null;

        // Bits 0x1, 0x2 and 0x4 all lead to the same full recomputation, so which one was set does
        // not change the result.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model the flow stays null, and the screen falls through to the
                // false branch below.
                if (viewModel != null) {
                    // read viewModel.getHasLocksUIState()
                    viewModelMHasLocksUIState = viewModel.getHasLocksUIState();
                }
                // Re-registers slot 0 on every pass, so a different or null flow replaces whatever
                // the slot held before.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelMHasLocksUIState);


                // Unboxing turns a null Boolean into false, so an empty value shows the same state
                // as having no view model.
                if (viewModelMHasLocksUIState != null) {
                    // read viewModel.getHasLocksUIState().getValue()
                    viewModelMHasLocksUIStateVar = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMHasLocksUIState.getValue());
                }
            if((dirtyFlags & 0x7L) != 0) {
                // These higher bits only record in the local copy which side of the condition was
                // taken; the view writes below test 0x7.
                if(viewModelMHasLocksUIStateVar) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read viewModel.getHasLocksUIState().getValue() ? View.VISIBLE : View.GONE
                viewModelMHasLocksUIStateViewVISIBLEViewGONE = ((viewModelMHasLocksUIStateVar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read viewModel.getHasLocksUIState().getValue() ? @string/scanning : @string/no_devices_found
                viewModelMHasLocksUIStateVoidResourcesGetStringViewModelMHasDeviceAssignedVarScanDevicesInfoTextResourcesGetStringViewModelMHasDeviceAssignedVarScanningVarNoDevicesFound = ((viewModelMHasLocksUIStateVar) ? (scanDevicesInfoText.getResources().getString(R.string.scanning)) : (scanDevicesInfoText.getResources().getString(R.string.no_devices_found)));


                // read viewModel.getHasLocksUIState().getValue() ? @string/searching_devices : @string/no_devices_are_assigned
                viewModelMHasLocksUIStateVoidResourcesGetStringViewModelMHasDeviceAssignedVarSearchingVarNoDevicesAreAssigned = ((viewModelMHasLocksUIStateVar) ? (scanDevicesStatusText.getResources().getString(R.string.searching_devices)) : (scanDevicesStatusText.getResources().getString(R.string.no_devices_are_assigned)));


                // The drawable is loaded through the image view's own context, so it resolves
                // against that view's theme.
                if (viewModelMHasLocksUIStateVar) {
                    {
                        // read @drawable/z_scanning
                        viewModelMHasLocksUIStateAnimationDrawableScanDevicesImageContextGetDrawableViewModelMHasDeviceAssignedZZScanningZUnhappyPath = AppCompatResources.getDrawable(scanDevicesImage.getContext(), R.drawable.z_scanning);
                    }
                } else {
                    {
                        // read @drawable/z_unhappy_path
                        viewModelMHasLocksUIStateAnimationDrawableScanDevicesImageContextGetDrawableViewModelMHasDeviceAssignedZZScanningZUnhappyPath = AppCompatResources.getDrawable(scanDevicesImage.getContext(), R.drawable.z_unhappy_path);
                    }
                }
        }
        // Example: a flow holding true shows the progress bar, z_scanning, and the scanning and
        // searching_devices strings. False, a null value or no model hides the bar and shows
        // z_unhappy_path with no_devices_found and no_devices_are_assigned.
        if ((dirtyFlags & 0x7L) != 0) {

            // GONE removes the progress bar from layout, not just from sight, so neighbouring
            // views can take its space.
            this.progressBar.setVisibility(viewModelMHasLocksUIStateViewVISIBLEViewGONE);
            ImageViewBindingAdapter.setImageDrawable(this.scanDevicesImage, viewModelMHasLocksUIStateAnimationDrawableScanDevicesImageContextGetDrawableViewModelMHasDeviceAssignedZZScanningZUnhappyPath);
            TextViewBindingAdapter.setText(this.scanDevicesInfoText, viewModelMHasLocksUIStateVoidResourcesGetStringViewModelMHasDeviceAssignedVarScanDevicesInfoTextResourcesGetStringViewModelMHasDeviceAssignedVarScanningVarNoDevicesFound);
            TextViewBindingAdapter.setText(this.scanDevicesStatusText, viewModelMHasLocksUIStateVoidResourcesGetStringViewModelMHasDeviceAssignedVarSearchingVarNoDevicesAreAssigned);
        }
    }
}
