/*
 * Concrete binding that shows an access point's name in the title and picks the lock-type image
 * from its model. The showImage flag hides or shows that image and chooses the title's top
 * padding. Each setter records a bit in mDirtyFlags under the lock and requests a rebind.
 * executeBindings takes and clears the bits, then recomputes only the values whose inputs changed.
 * No fields are observed, so a change inside an AccessPoint is picked up only when it is set again
 * or after invalidateAll.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.telmetia.pureaccess.core.network.model.accesspoint.AccessPoint;
import com.telmetia.pureaccess.devices.BR;
import com.telmetia.pureaccess.devices.R;

public class DeviceDetailTopSectionBindingImpl extends DeviceDetailTopSectionBinding  {

    /**
     * Bit 0x1 means accessPoint was set, 0x2 showImage was set and 0x4 a full invalidation; the
     * constructor's invalidateAll replaces the initial all-ones value with 0x4.
     */
    public long mDirtyFlags = -1L;

    public DeviceDetailTopSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the image and 2 the title; this layout has no
        // includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private DeviceDetailTopSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.deviceLockTypeImage.setTag(null);
        this.deviceTitle.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both the 0x5 and the 0x6 checks in executeBindings match this bit, so every
                // value is recomputed.
                mDirtyFlags = 0x4L;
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
        // The known ids are accessPoint and showImage; any other id returns false.
        if (BR.accessPoint == variableId) {
            setAccessPoint((AccessPoint) variable);
        }
        else if (BR.showImage == variableId) {
            setShowImage((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccessPoint(@Nullable AccessPoint AccessPoint) {
        // Null is accepted; the name and model then stay null in the next pass.
        this.mAccessPoint = AccessPoint;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.accessPoint);
        super.requestRebind();
    }
    @Override
    public void setShowImage(@Nullable Boolean ShowImage) {
        this.mShowImage = ShowImage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showImage);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is no field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmetia.pureaccess.core.network.model.accesspoint.AccessPoint accessPoint = mAccessPoint;
        java.lang.Boolean showImage = mShowImage;
        java.lang.String accessPointGetName = null;
        int showImageViewVISIBLEViewGONE = 0;
        float showImage0 = 0f;
        boolean showImageBoolean = false;
        java.lang.String accessPointGetModel = null;

        // 0x5 covers accessPoint set or full invalidation, and the 0x6 check below covers
        // showImage set or full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {



                if (accessPoint != null) {
                    // read accessPoint.getName()
                    accessPointGetName = accessPoint.getName();
                    // read accessPoint.getModel()
                    accessPointGetModel = accessPoint.getModel();
                }
        }
        // safeUnbox turns a null showImage into false. Null or false hides the image (GONE) and
        // gives the title max_margin top padding; true shows it (VISIBLE) with icon_padding.
        if ((dirtyFlags & 0x6L) != 0) {



                // read ShowImage.booleanValue()
                showImageBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showImage);
            if((dirtyFlags & 0x6L) != 0) {
                if(showImageBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read ShowImage.booleanValue() ? View.VISIBLE : View.GONE
                showImageViewVISIBLEViewGONE = ((showImageBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x6L) != 0) {
                if(showImageBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read ShowImage.booleanValue() ? @dimen/icon_padding : @dimen/max_margin
                showImage0 = ((showImageBoolean) ? (deviceTitle.getResources().getDimension(R.dimen.icon_padding)) : (deviceTitle.getResources().getDimension(R.dimen.max_margin)));
        }
        // Example: right after construction the flags are 0x4, and both 0x4 & 0x6 and 0x4 & 0x5
        // are non-zero. With nothing set, the image is hidden, the title is padded by max_margin
        // and its text is set to null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.deviceLockTypeImage.setVisibility(showImageViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.deviceTitle, showImage0);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The adapter receives the model string, which is null when no access point has been
            // set.
            com.telmetia.pureaccess.devices.databinding.BindingAdaptersKt.bindDeviceDetailsImage(this.deviceLockTypeImage, accessPointGetModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceTitle, accessPointGetName);
        }
    }
}
