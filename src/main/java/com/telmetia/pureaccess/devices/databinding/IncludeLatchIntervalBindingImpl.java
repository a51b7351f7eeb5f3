/*
 * Keeps the latch-interval layout in step with one latch-interval view model: a text view shows
 * the formatted interval, and a number picker gets its minimum, maximum, current value, displayed
 * values and change listener. Setting the model sets a bit in mDirtyFlags and requests a rebind,
 * and so does a change to one of its observed properties. executeBindings then takes and clears
 * the bits and updates only the matching views. The model sits in observed slot 0, shared by
 * updateRegistration, onFieldChange and bit 0x1.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmetia.pureaccess.devices.BR;
import com.telmetia.pureaccess.devices.R;

public class IncludeLatchIntervalBindingImpl extends IncludeLatchIntervalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 7 are found by id; slots 0 to 2 (the root, the interval text and the picker)
        // have no entry here and are reached through binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_beeper_enable_text_group, 3);
        sViewsWithIds.put(R.id.tv_beeper_disable_text, 4);
        sViewsWithIds.put(R.id.iv_beeper_volume, 5);
        sViewsWithIds.put(R.id.cl_interval_time_set, 6);
        sViewsWithIds.put(R.id.txt_interval_time, 7);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;
    /**
     * The picker lives here rather than in the base class, which has no field for it; every picker
     * setting in executeBindings targets it.
     */
    @NonNull
    public final android.widget.NumberPicker mboundView2;
    // listeners
    public OnValueChangeListenerImpl mVmRcLatchIntOnPickerValueChangeAndroidWidgetNumberPickerOnValueChangeListener;

    public IncludeLatchIntervalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 matches slots 0 to 7 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IncludeLatchIntervalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields, the view model alone; each slot is cast to the
        // type the base constructor declares.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.clLatchParent.setTag(null);
        // mboundView1 and mboundView2 are assigned here, not passed to super, because the base
        // class declares no fields for them.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.NumberPicker) bindings[2];
        // The picker's cleared binding tag is replaced with a fixed string tag.
        this.mboundView2.setTag("RC_LATCH_INT_NUM_PICKER");
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x40, which every mask in executeBindings contains, so
                // the next pass refreshes all views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still pending; read under the same lock as every
            // write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than the view-model id; for that id, an object of another
     * type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vmRcLatchInt == variableId) {
            setVmRcLatchInt((com.telmetia.pureaccess.devices.viewmodel.rclock.RcLatchIntervalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVmRcLatchInt(@Nullable com.telmetia.pureaccess.devices.viewmodel.rclock.RcLatchIntervalViewModel VmRcLatchInt) {
        // Moves the observation in slot 0 to the new model so its property changes reach
        // onFieldChange; null leaves nothing observed.
        updateRegistration(0, VmRcLatchInt);
        this.mVmRcLatchInt = VmRcLatchInt;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model refreshes every view and re-points the
            // picker listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vmRcLatchInt);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRcLatchInt((com.telmetia.pureaccess.devices.viewmodel.rclock.RcLatchIntervalViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a changed property id into its dirty bit and returns true to request a rebind; BR._all
     * counts as a new model (0x1), and unknown ids return false. Example: a change to
     * maxLatchInterval sets 0x8, which only the 0x49 mask contains, so only the picker's maximum
     * is reapplied.
     */
    private boolean onChangeVmRcLatchInt(com.telmetia.pureaccess.devices.viewmodel.rclock.RcLatchIntervalViewModel VmRcLatchInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.latchInterval) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.minLatchInterval) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.maxLatchInterval) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.pickerLatchInterval) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.currentDisplayLatchInterval) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so changes arriving during this pass set
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model is null: null strings, zero bounds and a null
        // listener.
        java.lang.String vmLatchInterval = null;
        java.lang.String mboundView1AndroidContentResStringLatchIntervalSeconds = null;
        int vmMinLatchInterval = 0;
        com.telmetia.pureaccess.devices.viewmodel.rclock.RcLatchIntervalViewModel vmRcLatchInt = mVmRcLatchInt;
        java.lang.String vmPickerLatchInterval = null;
        java.lang.String[] vmCurrentDisplayLatchInterval = null;
        com.telmetia.pureaccess.devices.databinding.IncludeLatchIntervalBindingImpl.OnValueChangeListenerImpl vmRcLatchIntOnPickerValueChangeListener = null;
        int vmMaxLatchInterval = 0;

        // 0x7f covers bits 0 to 6, all the bits the setter, onChangeVmRcLatchInt and invalidateAll
        // can set.
        if ((dirtyFlags & 0x7fL) != 0) {
                if ((dirtyFlags & 0x49L) != 0) {
                        if (vmRcLatchInt != null) {
                            // read vmRcLatchInt::maxLatchInterval
                            vmMaxLatchInterval = vmRcLatchInt.getMaxLatchInterval();
                        }
                }
                // The label text follows latchInterval (0x2), formatted into the
                // latch_interval_seconds resource with a null interval passed on as the format
                // argument; the picker's current value follows the separate pickerLatchInterval
                // (0x10).
                if ((dirtyFlags & 0x43L) != 0) {
                        if (vmRcLatchInt != null) {
                            // read vmRcLatchInt::latchInterval
                            vmLatchInterval = vmRcLatchInt.getLatchInterval();
                        }


                        // read vmRcLatchInt.latchInterval != null ? vmRcLatchInt.latchInterval : null
                        mboundView1AndroidContentResStringLatchIntervalSeconds = ((vmLatchInterval) != (null)) ? (vmLatchInterval) : (null);
                        // read mboundView1.getResources().getString(R.string.latch_interval_seconds, vmRcLatchInt.latchInterval != null ? vmRcLatchInt.latchInterval : null)
                        mboundView1AndroidContentResStringLatchIntervalSeconds = mboundView1.getResources().getString(R.string.latch_interval_seconds, mboundView1AndroidContentResStringLatchIntervalSeconds);
                }
                // The listener is re-read only when the model is replaced or everything is
                // invalidated.
                if ((dirtyFlags & 0x41L) != 0) {
                        if (vmRcLatchInt != null) {
                            // One listener object is kept per binding and re-pointed at the
                            // current model on each such pass.
                            if (mVmRcLatchIntOnPickerValueChangeAndroidWidgetNumberPickerOnValueChangeListener == null) {
                                mVmRcLatchIntOnPickerValueChangeAndroidWidgetNumberPickerOnValueChangeListener = new OnValueChangeListenerImpl();
                            }
                            vmRcLatchIntOnPickerValueChangeListener = mVmRcLatchIntOnPickerValueChangeAndroidWidgetNumberPickerOnValueChangeListener.setValue(vmRcLatchInt);
                        }
                }
                if ((dirtyFlags & 0x51L) != 0) {
                        if (vmRcLatchInt != null) {
                            // read vmRcLatchInt::pickerLatchInterval
                            vmPickerLatchInterval = vmRcLatchInt.getPickerLatchInterval();
                        }
                }
                if ((dirtyFlags & 0x61L) != 0) {
                        if (vmRcLatchInt != null) {
                            // read vmRcLatchInt::currentDisplayLatchInterval
                            vmCurrentDisplayLatchInterval = vmRcLatchInt.getCurrentDisplayLatchInterval();
                        }
                }
                if ((dirtyFlags & 0x45L) != 0) {
                        if (vmRcLatchInt != null) {
                            // read vmRcLatchInt::minLatchInterval
                            vmMinLatchInterval = vmRcLatchInt.getMinLatchInterval();
                        }
                }
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidContentResStringLatchIntervalSeconds);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            BindingAdaptersKt.latchIntervalMinValue(this.mboundView2, vmMinLatchInterval);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            BindingAdaptersKt.latchIntervalMaxValue(this.mboundView2, vmMaxLatchInterval);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            BindingAdaptersKt.currentValue(this.mboundView2, vmPickerLatchInterval);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            BindingAdaptersKt.currentDisplayValue(this.mboundView2, vmCurrentDisplayLatchInterval);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // Replaces the picker's value listener and passes null for the scroll-state listener;
            // with a null model the picker gets a null value listener.
            androidx.databinding.adapters.NumberPickerBindingAdapter.setListeners(this.mboundView2, (android.widget.NumberPicker.OnValueChangeListener)vmRcLatchIntOnPickerValueChangeListener, (androidx.databinding.adapters.NumberPickerBindingAdapter.OnScrollStateChange)null);
        }
    }
    // Listener Stub Implementations
    public static class OnValueChangeListenerImpl implements android.widget.NumberPicker.OnValueChangeListener{
        /**
         * The model that receives picker changes; updated by setValue whenever the listener is
         * re-read.
         */
        public com.telmetia.pureaccess.devices.viewmodel.rclock.RcLatchIntervalViewModel value;
        @Override
        public void onValueChange(android.widget.NumberPicker numberPicker, int i, int i1) {
            // Forwards the picker, its old value (i) and its new value (i1) to the model's
            // onPickerValueChange.
            value.onPickerValueChange(numberPicker, i, i1);
        }
        public OnValueChangeListenerImpl setValue(com.telmetia.pureaccess.devices.viewmodel.rclock.RcLatchIntervalViewModel value) {
            this.value = value;
            // Returns this only for a non-null model, so a null model yields a null listener
            // instead of one with no target.
            return value == null ? null : this;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): vmRcLatchInt
        flag 1 (0x2L): vmRcLatchInt.latchInterval
        flag 2 (0x4L): vmRcLatchInt.minLatchInterval
        flag 3 (0x8L): vmRcLatchInt.maxLatchInterval
        flag 4 (0x10L): vmRcLatchInt.pickerLatchInterval
        flag 5 (0x20L): vmRcLatchInt.currentDisplayLatchInterval
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
