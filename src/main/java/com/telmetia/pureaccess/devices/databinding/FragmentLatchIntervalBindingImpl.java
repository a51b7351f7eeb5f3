/*
 * Keeps the number picker and the heading text of fragment_latch_interval in step with a
 * LatchIntervalViewModel. Setting the view model registers it as observable slot 0, and each
 * property-change callback from it lands in onChangeVmLatchInterval, which sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits, reads only
 * the view model getters whose bits are set, and pushes the values to the views through binding
 * adapters. Flag updates and the snapshot are done inside synchronized(this), so changes flagged
 * while a pass is running are kept for the next pass.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmetia.pureaccess.devices.BR;
import com.telmetia.pureaccess.devices.R;
import com.telmetia.pureaccess.devices.view.controllock.ControlLockLatchIntervalFragment;

public class FragmentLatchIntervalBindingImpl extends FragmentLatchIntervalBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_beeper_enable_text_group, 3);
        sViewsWithIds.put(R.id.tv_beeper_disable_text, 4);
        sViewsWithIds.put(R.id.iv_beeper_volume, 5);
        sViewsWithIds.put(R.id.cl_interval_time_set, 6);
        sViewsWithIds.put(R.id.txt_interval_time, 7);
    }

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;
    /**
     * Cached listener reused across rebinds; executeBindings only repoints it at the current view
     * model.
     */
    public FragmentLatchIntervalBindingImpl.OnValueChangeListenerImpl mVmLatchIntervalOnPickerValueChangeAndroidWidgetNumberPickerOnValueChangeListener;
    // bit 0: view model, bits 2-6: its observed properties, bit 7: full rebind
    public long mDirtyFlags = -1L;

    public FragmentLatchIntervalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one slot for each index 0 to 7 used by the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentLatchIntervalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (android.widget.NumberPicker) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
        this.clLatchParent.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag("LATCH_INTERVAL");
        this.npLatchIntervalTime.setTag("LATCH_INTERVAL_COUNTER");
        setRootTag(root);
        // Must run last: it sets only the full-rebind bit 0x80, which every mask in
        // executeBindings contains, so the first pass fills every view even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing the -1 initial value and any earlier bits with
            // the single full-rebind bit.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1 before invalidateAll runs, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids come from BR; an id this layout does not declare returns false, and a value
        // of the wrong type throws ClassCastException from the cast.
        if (BR.vmLatchInterval == variableId) {
            setVmLatchInterval((com.telmetia.pureaccess.devices.viewmodel.controllock.LatchIntervalViewModel) variable);
        }
        else if (BR.latchIntervalFragment == variableId) {
            setLatchIntervalFragment((ControlLockLatchIntervalFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLatchIntervalFragment(@Nullable ControlLockLatchIntervalFragment LatchIntervalFragment) {
        // Only stored: executeBindings never reads the fragment, so no dirty bit or rebind is
        // needed.
        this.mLatchIntervalFragment = LatchIntervalFragment;
    }

    public void setVmLatchInterval(@Nullable com.telmetia.pureaccess.devices.viewmodel.controllock.LatchIntervalViewModel VmLatchInterval) {
        // Registers the new view model as observable slot 0, replacing any earlier registration in
        // that slot, before the field is replaced and bit 0x1 marks every view for refresh.
        updateRegistration(0, VmLatchInterval);
        this.mVmLatchInterval = VmLatchInterval;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that vmLatchInterval changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.vmLatchInterval);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registration this class makes, so any other local field id
                // returns false.
                return onChangeVmLatchInterval((com.telmetia.pureaccess.devices.viewmodel.controllock.LatchIntervalViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLatchInterval(com.telmetia.pureaccess.devices.viewmodel.controllock.LatchIntervalViewModel VmLatchInterval, int fieldId) {
        // BR._all means every property may have changed, so it sets the same bit as replacing the
        // view model; each named property sets its own bit, true tells the caller a rebind is
        // needed, and an unlisted property returns false without flagging anything.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.currentLatchInterval) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.minLatchInterval) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.maxLatchInterval) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.ctrlLockLatchInterval) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.currentDisplayLatchInterval) {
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
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change flagged during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmLatchIntervalMinLatchInterval = 0;
        java.lang.String txtIntervalTime010101 = null;
        java.lang.String[] vmLatchIntervalCurrentDisplayLatchInterval = null;
        com.telmetia.pureaccess.devices.viewmodel.controllock.LatchIntervalViewModel vmLatchInterval = mVmLatchInterval;
        int vmLatchIntervalMaxLatchInterval = 0;
        java.lang.String javaLangStringVmLatchIntervalCurrentLatchInterval = null;
        OnValueChangeListenerImpl vmLatchIntervalOnPickerValueChangeAndroidWidgetNumberPickerOnValueChangeListener = null;
        java.lang.String vmLatchIntervalCurrentLatchInterval = null;

        // 0xfd is every bit except 0x2, which no path here sets; when the view model is null each
        // local keeps its default of 0 or null.
        if ((dirtyFlags & 0xfdL) != 0) {


            // Mask 0xa1 is full rebind, view model and ctrlLockLatchInterval; the value read here
            // is ctrlLockLatchInterval, and it later goes to the picker's currentValue adapter.
            if (((dirtyFlags & 0xa1L) != 0)) {

                    if (vmLatchInterval != null) {
                        // read vmLatchInterval.ctrlLockLatchInterval
                        vmLatchIntervalCurrentLatchInterval = vmLatchInterval.getCtrlLockLatchInterval();
                    }
            }
            // The cached listener is only created and repointed when a view model exists;
            // otherwise the local stays null and the picker's listener is cleared below.
            if (((dirtyFlags & 0x81L) != 0) && (vmLatchInterval != null)) {
                // read vmLatchInterval::onPickerValueChange
                if (mVmLatchIntervalOnPickerValueChangeAndroidWidgetNumberPickerOnValueChangeListener == null) {
                    mVmLatchIntervalOnPickerValueChangeAndroidWidgetNumberPickerOnValueChangeListener = new OnValueChangeListenerImpl();
                }
                vmLatchIntervalOnPickerValueChangeAndroidWidgetNumberPickerOnValueChangeListener = mVmLatchIntervalOnPickerValueChangeAndroidWidgetNumberPickerOnValueChangeListener.setValue(vmLatchInterval);
            }
            if (((dirtyFlags & 0x91L) != 0)) {

                    if (vmLatchInterval != null) {
                        // read vmLatchInterval.maxLatchInterval
                        vmLatchIntervalMaxLatchInterval = vmLatchInterval.getMaxLatchInterval();
                    }
            }
            if (((dirtyFlags & 0x85L) != 0)) {

                    if (vmLatchInterval != null) {
                        // read vmLatchInterval.currentLatchInterval
                        javaLangStringVmLatchIntervalCurrentLatchInterval = vmLatchInterval.getCurrentLatchInterval();
                    }


                    // Formats R.string.latch_interval_seconds with currentLatchInterval for the
                    // heading text; this runs even with no view model, then with a null argument.
                    txtIntervalTime010101 = mboundView1.getResources().getString(R.string.latch_interval_seconds, javaLangStringVmLatchIntervalCurrentLatchInterval);
            }
            if (((dirtyFlags & 0xc1L) != 0)) {

                    if (vmLatchInterval != null) {
                        // read vmLatchInterval.currentDisplayLatchInterval
                        vmLatchIntervalCurrentDisplayLatchInterval = vmLatchInterval.getCurrentDisplayLatchInterval();
                    }
            }
            if (((dirtyFlags & 0x89L) != 0)) {

                    if (vmLatchInterval != null) {
                        // read vmLatchInterval.minLatchInterval
                        vmLatchIntervalMinLatchInterval = vmLatchInterval.getMinLatchInterval();
                    }
            }
        }
        // Example: if only maxLatchInterval changes, dirtyFlags is 0x10, so only the 0x91 branch
        // runs and the other adapters are skipped; a new view model sets 0x1, which every mask
        // contains, so all six updates run.
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, txtIntervalTime010101);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            BindingAdaptersKt.latchIntervalMinValue(this.npLatchIntervalTime, vmLatchIntervalMinLatchInterval);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            BindingAdaptersKt.latchIntervalMaxValue(this.npLatchIntervalTime, vmLatchIntervalMaxLatchInterval);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            BindingAdaptersKt.currentValue(this.npLatchIntervalTime, vmLatchIntervalCurrentLatchInterval);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            BindingAdaptersKt.currentDisplayValue(this.npLatchIntervalTime, vmLatchIntervalCurrentDisplayLatchInterval);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // The inverse listener is null, so picker changes reach the view model only through
            // onPickerValueChange, not through a two-way binding.
            androidx.databinding.adapters.NumberPickerBindingAdapter.setListeners(this.npLatchIntervalTime, (android.widget.NumberPicker.OnValueChangeListener)vmLatchIntervalOnPickerValueChangeAndroidWidgetNumberPickerOnValueChangeListener, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    public static class OnValueChangeListenerImpl implements android.widget.NumberPicker.OnValueChangeListener{
        public com.telmetia.pureaccess.devices.viewmodel.controllock.LatchIntervalViewModel value;
        public OnValueChangeListenerImpl setValue(com.telmetia.pureaccess.devices.viewmodel.controllock.LatchIntervalViewModel value) {
            this.value = value;
            // Returning null for a null view model makes executeBindings hand the picker no
            // listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onValueChange(android.widget.NumberPicker arg0, int arg1, int arg2) {
            // Forwards the picker, its old value and its new value unchanged to the view model.
            this.value.onPickerValueChange(arg0, arg1, arg2);
        }
    }
}
