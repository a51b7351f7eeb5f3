/*
 * Binds the my-access screen to a MyAccessSharedViewModel. Two text views show its title and info
 * text, and its scanningInProgress flag switches between a progress bar and a floating action
 * button whose click calls onRefreshBluetoothScan. setViewModel and onFieldChange only set bits in
 * mDirtyFlags; executeBindings takes and clears them under the lock and refreshes just the views
 * whose masks they hit. The button and the bar are set from the same boolean in each pass, so one
 * is VISIBLE and the other GONE. Clicks go through one reused OnClickListenerImpl that forwards to
 * the current model.
 */
package com.telmetia.pureaccess.myaccess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telmetia.pureaccess.myaccess.BR;
import com.telmetia.pureaccess.myaccess.R;

public class FragmentMyaccessBindingImpl extends FragmentMyaccessBinding  {

    /**
     * Places the badge, which mapBindings finds by its view id, in slot 5 of the six mapped views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_access_scan_badge, 5);
    }

    /**
     * Created on the first pass with a non-null model and reused after that; setValue swaps the
     * model it forwards to.
     */
    public OnClickListenerImpl mViewModelOnRefreshBluetoothScanAndroidViewViewOnClickListener;

    // bit 0: viewModel, bits 1-3: its observed properties, bit 4: full rebind,
    // bits 5-8: set from the scanningInProgress branches
    public long mDirtyFlags = -1L;

    /**
     * Slot 3; visible only while scanningInProgress is true.
     */
    @NonNull
    public final android.widget.ProgressBar mboundView3;
    /**
     * Slot 4; visible only while scanningInProgress is false, and its click calls the model's
     * onRefreshBluetoothScan.
     */
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView4;

    public FragmentMyaccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 and 2 the two texts, 3 the progress bar, 4 the button and 5
        // the badge.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentMyaccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mobileAccessScanning.setTag(null);
        this.mobileAccessSearching.setTag(null);
        setRootTag(root);
        // Sets only bit 4, which every mask in executeBindings contains, so the first pass sets
        // every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Registers the model as local field 0 so its property changes reach onFieldChange; a null
        // model only unregisters the previous one.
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
        // Each observed property sets its own bit. For example, scanningInProgress sets 0x8, which
        // meets only the 0x19 mask, so the next pass re-reads the flag and updates both
        // visibilities but leaves the texts and the listener alone. Other properties return false
        // and cause no rebind.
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
        else if (fieldId == BR.infoText) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.scanningInProgress) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a change arriving during the pass is kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelInfoText = null;
        android.view.View.OnClickListener viewModelOnRefreshBluetoothScanAndroidViewViewOnClickListener = null;
        boolean viewModelScanningInProgress = false;
        // Read once so that every binding in this pass sees the same model.
        com.telmetia.pureaccess.myaccess.viewmodel.MyAccessSharedViewModel viewModel = mViewModel;
        int viewModelScanningInProgressViewGONEViewVISIBLE = 0;
        int viewModelScanningInProgressViewVISIBLEViewGONE = 0;

        // 0x1f covers bits 0 to 4. With a null model the texts stay null, the listener null and
        // the flag false, so the button shows and the progress bar is hidden.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitleText();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.infoText
                        viewModelInfoText = viewModel.getInfoText();
                    }
            }
            if ((dirtyFlags & 0x11L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onRefreshBluetoothScan
                        viewModelOnRefreshBluetoothScanAndroidViewViewOnClickListener = (((mViewModelOnRefreshBluetoothScanAndroidViewViewOnClickListener == null) ? (mViewModelOnRefreshBluetoothScanAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnRefreshBluetoothScanAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scanningInProgress
                        viewModelScanningInProgress = viewModel.getScanningInProgress();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelScanningInProgress) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.scanningInProgress ? View.GONE : View.VISIBLE
                    viewModelScanningInProgressViewGONEViewVISIBLE = ((viewModelScanningInProgress) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.scanningInProgress ? View.VISIBLE : View.GONE
                    viewModelScanningInProgressViewVISIBLEViewGONE = ((viewModelScanningInProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // A true flag gives the progress bar VISIBLE and the button GONE, and false gives the
        // reverse.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView3.setVisibility(viewModelScanningInProgressViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelScanningInProgressViewGONEViewVISIBLE);
        }
        // The listener changes only with a new model or a full rebind (0x11); with a null model it
        // is set to null, which clears the click handler.
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView4.setOnClickListener(viewModelOnRefreshBluetoothScanAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileAccessScanning, viewModelTitleText);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileAccessSearching, viewModelInfoText);
        }
    }
    /**
     * Holds the current model and forwards each click to its onRefreshBluetoothScan. setValue
     * returns null for a null model, so no listener is handed out then.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.telmetia.pureaccess.myaccess.viewmodel.MyAccessSharedViewModel value;
        public OnClickListenerImpl setValue(com.telmetia.pureaccess.myaccess.viewmodel.MyAccessSharedViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRefreshBluetoothScan(arg0);
        }
    }
}
