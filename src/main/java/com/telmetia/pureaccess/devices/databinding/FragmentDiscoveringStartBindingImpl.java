/*
 * Wires the start button of the discovery start layout to a CommissioningViewModel. Setting the
 * model, or a whole-object change notification from it, sets bit 0x1 and requests a rebind.
 * executeBindings then gives the button a click listener that forwards to the model's
 * onDownloadLocksButtonClick. One OnClickListenerImpl is created on first use and kept in a field,
 * so later passes only change the model it points to.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmetia.pureaccess.devices.BR;

@SuppressWarnings("unchecked")
public class FragmentDiscoveringStartBindingImpl extends FragmentDiscoveringStartBinding {

    /**
     * Maps the ids of the image and subtitle, which have no binding expression, to slots 2 and 3
     * after the tagged root and button.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telmetia.pureaccess.devices.R.id.image_view, 2);
        sViewsWithIds.put(com.telmetia.pureaccess.devices.R.id.subtitle, 3);
    }
    // listeners
    public OnClickListenerImpl mViewModelOnDownloadLocksButtonClickAndroidViewViewOnClickListener;


    // 0x1: viewModel, 0x2: rebind everything
    public long mDirtyFlags = -1L;

    public FragmentDiscoveringStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in all: root in 0, button in 1, and the two id-only views in 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentDiscoveringStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the layout tags that mapBindings used to find the two tagged views.
        this.button.setTag(null);
        this.discoveringStartFragmentLayout.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the button gets a null listener until a model is set.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.telmetia.pureaccess.devices.viewmodel.commission.CommissioningViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telmetia.pureaccess.devices.viewmodel.commission.CommissioningViewModel ViewModel) {
        // Registering before storing moves the observer from any previous model to this one.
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
                return onChangeViewModel((com.telmetia.pureaccess.devices.viewmodel.commission.CommissioningViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.telmetia.pureaccess.devices.viewmodel.commission.CommissioningViewModel ViewModel, int fieldId) {
        // Only a whole-object notification marks the model dirty and asks for a rebind.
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
        // Reads and zeroes the pending bits in one locked step, so changes made during the pass
        // are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmetia.pureaccess.devices.viewmodel.commission.CommissioningViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelOnDownloadLocksButtonClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Reuses the cached listener: it is created once, then setValue points it at the
                // current model and returns it.
                if (viewModel != null) {
                    // read viewModel::onDownloadLocksButtonClick
                    viewModelOnDownloadLocksButtonClickAndroidViewViewOnClickListener = (((mViewModelOnDownloadLocksButtonClickAndroidViewViewOnClickListener == null) ? (mViewModelOnDownloadLocksButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnDownloadLocksButtonClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // With no model the listener stays null, which removes any click listener the button had.
        if ((dirtyFlags & 0x3L) != 0) {

            this.button.setOnClickListener(viewModelOnDownloadLocksButtonClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; replaced on each rebind.
         */
        public com.telmetia.pureaccess.devices.viewmodel.commission.CommissioningViewModel value;
        public OnClickListenerImpl setValue(com.telmetia.pureaccess.devices.viewmodel.commission.CommissioningViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view through to the model's handler.
            this.value.onDownloadLocksButtonClick(view);
        }
    }
}
