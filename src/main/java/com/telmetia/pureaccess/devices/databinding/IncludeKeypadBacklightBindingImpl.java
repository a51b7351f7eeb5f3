/*
 * Binds one keypad-backlight view model to a switch, a number picker and several text and layout
 * views, and keeps them in step through dirty bits. Setting the model sets a bit in mDirtyFlags
 * and asks for a rebind, and so does a change to any of the model's observed properties.
 * executeBindings later takes and clears those bits and refreshes only the views tied to them. The
 * model is observed in local slot 0, so updateRegistration, onFieldChange and bit 0x1 all refer to
 * that one object. The switch and picker get their change listeners only when the model itself is
 * replaced or everything is invalidated.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmetia.pureaccess.devices.BR;
import com.telmetia.pureaccess.devices.R;

public class IncludeKeypadBacklightBindingImpl extends IncludeKeypadBacklightBinding {

    /**
     * No included sub-layouts, so mapBindings finds views only through the layout's binding tags
     * and the id table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array; slots 5 to 10 are views reached by id,
        // while slots 0 to 4 have no entry here and are reached through binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_keypad_backlight_description, 5);
        sViewsWithIds.put(R.id.img_keypad_bulb, 6);
        sViewsWithIds.put(R.id.txt_keypad_backlight_desc, 7);
        sViewsWithIds.put(R.id.cl_keypad_backlight_status, 8);
        sViewsWithIds.put(R.id.txt_keypad_backlight, 9);
        sViewsWithIds.put(R.id.txt_keypad_backlight_time, 10);
    }
    // listeners
    public OnValueChangeListenerImpl mVmKeypadBacklightOnPickerValueChangeAndroidWidgetNumberPickerOnValueChangeListener;

    /**
     * Sizes the bindings array at 11, one slot for each index 0 to 10 used by the private
     * constructor, and fills it from the root view before that constructor casts each slot.
     */
    public IncludeKeypadBacklightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private IncludeKeypadBacklightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the count of observed local fields (the view model alone) and hands each
        // slot to the base class in the order its constructor declares; a slot holding a different
        // view type would fail at the cast.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.NumberPicker) bindings[4]
            , (android.widget.Switch) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags on views that mapBindings located through them; the picker and switch
        // get fixed string tags in place of their cleared ones.
        this.clKeypadBacklightTime.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.numPkrSeconds.setTag("RC_KPAD_B_LIGHT_NUM_PICK");
        this.switchKeypadBacklight.setTag("RC_KPAD_B_LIGHT_SWITCH");
        this.txtKeypadBacklightInterval.setTag(null);
        // Links the root view to this binding, then marks everything dirty so the first
        // executeBindings pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them; every mask tested in executeBindings
                // includes 0x40, so the next pass refreshes every view and re-reads every model
                // property.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work; the read takes the same lock
            // as every write to the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than the view-model id, telling the caller this layout has no
     * such variable; for the matching id, an object of another type throws ClassCastException at
     * the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vmKeypadBacklight == variableId) {
            setVmKeypadBacklight((com.telmetia.pureaccess.devices.viewmodel.rclock.RcKeypadBacklightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVmKeypadBacklight(@Nullable com.telmetia.pureaccess.devices.viewmodel.rclock.RcKeypadBacklightViewModel VmKeypadBacklight) {
        // Moves the observation in slot 0 to the new model, dropping the old one, so later
        // property changes on the new model reach onFieldChange; a null model leaves nothing
        // observed.
        updateRegistration(0, VmKeypadBacklight);
        this.mVmKeypadBacklight = VmKeypadBacklight;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new model refreshes all views
            // and re-points both listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vmKeypadBacklight);
        // Schedules executeBindings rather than running it now, so several changes before the next
        // frame share one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmKeypadBacklight((com.telmetia.pureaccess.devices.viewmodel.rclock.RcKeypadBacklightViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a changed property id into its own dirty bit and returns true to ask for a rebind;
     * BR._all means any property may have changed and is treated like a new model (0x1), and
     * unknown ids return false. Example: a change to keyPadBackLightTimeoutInterval sets 0x4,
     * which only the 0x45 mask contains, so only the picker's current value and the interval text
     * are redrawn.
     */
    private boolean onChangeVmKeypadBacklight(com.telmetia.pureaccess.devices.viewmodel.rclock.RcKeypadBacklightViewModel VmKeypadBacklight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.keypadBackLightEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.keyPadBackLightTimeoutInterval) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.minKeypadBackInterval) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.maxKeypadBackInterval) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.currentDisplayKeypadBacklightInterval) {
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
        // Takes and clears the flags in one locked step, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model is null: false, zero and null, so the switch ends
        // unchecked, the time row and picker INVISIBLE, and the picker and text get zero or null
        // values.
        boolean androidxDatabindingViewDataBindingSafeUnboxVmKeypadBacklightKeypadBackLightEnabled = false;
        java.lang.String vmKeyPadBackLightTimeoutIntervalJavaLangObjectNullTxtKeypadBacklightIntervalAndroidContentResStringLatchIntervalSeconds = null;
        com.telmetia.pureaccess.devices.viewmodel.rclock.RcKeypadBacklightViewModel vmKeypadBacklight = mVmKeypadBacklight;
        android.widget.CompoundButton.OnCheckedChangeListener vmKeypadBacklightOnCheckedChangedListener = null;
        com.telmetia.pureaccess.devices.databinding.IncludeKeypadBacklightBindingImpl.OnValueChangeListenerImpl vmKeypadBacklightOnPickerValueChangeListener = null;
        java.lang.String vmKeyPadBackLightTimeoutInterval = null;
        java.lang.Boolean vmKeypadBacklightKeypadBackLightEnabled = null;
        int vmMinKeypadBackInterval = 0;
        int vmMaxKeypadBackInterval = 0;
        int androidxDatabindingViewDataBindingSafeUnboxVmKeypadBacklightKeypadBackLightEnabledInt0Int8 = 0;
        java.lang.String[] vmCurrentDisplayKeypadBacklightInterval = null;

        // 0x7f covers bits 0 to 6, every bit that setVmKeypadBacklight, onChangeVmKeypadBacklight
        // or invalidateAll can set.
        if ((dirtyFlags & 0x7fL) != 0) {
                // Listeners are read only on 0x41, that is, when the model is replaced or
                // everything is invalidated, never on a property change.
                if ((dirtyFlags & 0x41L) != 0) {
                        if (vmKeypadBacklight != null) {
                            // read vmKeypadBacklight::onCheckedChangedListener
                            vmKeypadBacklightOnCheckedChangedListener = vmKeypadBacklight.getOnCheckedChangedListener();
                            // One listener object is kept per binding and re-pointed at the
                            // current model instead of being built anew on each pass.
                            if (mVmKeypadBacklightOnPickerValueChangeAndroidWidgetNumberPickerOnValueChangeListener == null) {
                                mVmKeypadBacklightOnPickerValueChangeAndroidWidgetNumberPickerOnValueChangeListener = new OnValueChangeListenerImpl();
                            }
                            vmKeypadBacklightOnPickerValueChangeListener = mVmKeypadBacklightOnPickerValueChangeAndroidWidgetNumberPickerOnValueChangeListener.setValue(vmKeypadBacklight);
                        }
                }
            if((dirtyFlags & 0x43L) != 0) {
                // safeUnbox below turns a null Boolean, from a null model or a null property, into
                // false.
                if (vmKeypadBacklight != null) {
                    // read vmKeypadBacklight::keypadBackLightEnabled
                    vmKeypadBacklightKeypadBackLightEnabled = vmKeypadBacklight.getKeypadBackLightEnabled();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vmKeypadBacklight.keypadBackLightEnabled)
                androidxDatabindingViewDataBindingSafeUnboxVmKeypadBacklightKeypadBackLightEnabled = androidx.databinding.ViewDataBinding.safeUnbox(vmKeypadBacklightKeypadBackLightEnabled);
                if(androidxDatabindingViewDataBindingSafeUnboxVmKeypadBacklightKeypadBackLightEnabled) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vmKeypadBacklight.keypadBackLightEnabled) ? View.VISIBLE : View.INVISIBLE
                androidxDatabindingViewDataBindingSafeUnboxVmKeypadBacklightKeypadBackLightEnabledInt0Int8 = ((androidxDatabindingViewDataBindingSafeUnboxVmKeypadBacklightKeypadBackLightEnabled) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        if ((dirtyFlags & 0x51L) != 0) {
                if (vmKeypadBacklight != null) {
                    // read vmKeypadBacklight::maxKeypadBackInterval
                    vmMaxKeypadBackInterval = vmKeypadBacklight.getMaxKeypadBackInterval();
                }
        }
        // The interval string is formatted into the latch_interval_seconds resource through the
        // text view's resources; a null interval is passed on as the format argument.
        if ((dirtyFlags & 0x45L) != 0) {
                if (vmKeypadBacklight != null) {
                    // read vmKeypadBacklight::keyPadBackLightTimeoutInterval
                    vmKeyPadBackLightTimeoutInterval = vmKeypadBacklight.getKeyPadBackLightTimeoutInterval();
                }


                // read vmKeypadBacklight.keyPadBackLightTimeoutInterval != null ? vmKeypadBacklight.keyPadBackLightTimeoutInterval : null
                vmKeyPadBackLightTimeoutIntervalJavaLangObjectNullTxtKeypadBacklightIntervalAndroidContentResStringLatchIntervalSeconds = ((vmKeyPadBackLightTimeoutInterval) != (null)) ? (vmKeyPadBackLightTimeoutInterval) : (null);
                // read txtKeypadBacklightInterval.getResources().getString(R.string.latch_interval_seconds, vmKeypadBacklight.keyPadBackLightTimeoutInterval != null ? vmKeypadBacklight.keyPadBackLightTimeoutInterval : null)
                vmKeyPadBackLightTimeoutIntervalJavaLangObjectNullTxtKeypadBacklightIntervalAndroidContentResStringLatchIntervalSeconds = txtKeypadBacklightInterval.getResources().getString(R.string.latch_interval_seconds, vmKeyPadBackLightTimeoutIntervalJavaLangObjectNullTxtKeypadBacklightIntervalAndroidContentResStringLatchIntervalSeconds);
        }
        if ((dirtyFlags & 0x49L) != 0) {
                if (vmKeypadBacklight != null) {
                    // read vmKeypadBacklight::minKeypadBackInterval
                    vmMinKeypadBackInterval = vmKeypadBacklight.getMinKeypadBackInterval();
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {
                if (vmKeypadBacklight != null) {
                    // read vmKeypadBacklight::currentDisplayKeypadBacklightInterval
                    vmCurrentDisplayKeypadBacklightInterval = vmKeypadBacklight.getCurrentDisplayKeypadBacklightInterval();
                }
        }
        // Both visibilities and the switch state come from the same unboxed flag, so they stay in
        // step: enabled gives VISIBLE and checked, disabled gives INVISIBLE (still taking layout
        // space) and unchecked.
        if ((dirtyFlags & 0x43L) != 0) {

            this.clKeypadBacklightTime.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmKeypadBacklightKeypadBackLightEnabledInt0Int8);
            this.numPkrSeconds.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmKeypadBacklightKeypadBackLightEnabledInt0Int8);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchKeypadBacklight, androidxDatabindingViewDataBindingSafeUnboxVmKeypadBacklightKeypadBackLightEnabled);
        }
        // Each picker setting is pushed only when its own property bit or 0x1 or 0x40 is set, so a
        // change to one bound does not re-push the other.
        if ((dirtyFlags & 0x49L) != 0) {

            BindingAdaptersKt.latchIntervalMinValue(this.numPkrSeconds, vmMinKeypadBackInterval);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            BindingAdaptersKt.latchIntervalMaxValue(this.numPkrSeconds, vmMaxKeypadBackInterval);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            BindingAdaptersKt.currentValue(this.numPkrSeconds, vmKeyPadBackLightTimeoutInterval);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtKeypadBacklightInterval, vmKeyPadBackLightTimeoutIntervalJavaLangObjectNullTxtKeypadBacklightIntervalAndroidContentResStringLatchIntervalSeconds);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            BindingAdaptersKt.currentDisplayValue(this.numPkrSeconds, vmCurrentDisplayKeypadBacklightInterval);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // Replaces the picker's value listener and passes null for the scroll-state listener;
            // with a null model both the picker and the switch are given null listeners.
            androidx.databinding.adapters.NumberPickerBindingAdapter.setListeners(this.numPkrSeconds, (android.widget.NumberPicker.OnValueChangeListener)vmKeypadBacklightOnPickerValueChangeListener, (androidx.databinding.adapters.NumberPickerBindingAdapter.OnScrollStateChange)null);
            this.switchKeypadBacklight.setOnCheckedChangeListener(vmKeypadBacklightOnCheckedChangedListener);
        }
    }
    // Listener Stub Implementations
    public static class OnValueChangeListenerImpl implements android.widget.NumberPicker.OnValueChangeListener{
        /**
         * The model that receives picker changes; set through setValue on each rebind that
         * re-reads the listeners.
         */
        public com.telmetia.pureaccess.devices.viewmodel.rclock.RcKeypadBacklightViewModel value;
        @Override
        public void onValueChange(android.widget.NumberPicker numberPicker, int i, int i1) {
            // Forwards the picker, its old value (i) and its new value (i1) to the model's
            // onPickerValueChange.
            value.onPickerValueChange(numberPicker, i, i1);
        }
        public OnValueChangeListenerImpl setValue(com.telmetia.pureaccess.devices.viewmodel.rclock.RcKeypadBacklightViewModel value) {
            this.value = value;
            // Returns this only for a non-null model, so a null model yields a null listener
            // instead of one with no target.
            return value == null ? null : this;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): vmKeypadBacklight
        flag 1 (0x2L): vmKeypadBacklight.keypadBackLightEnabled
        flag 2 (0x4L): vmKeypadBacklight.keyPadBackLightTimeoutInterval
        flag 3 (0x8L): vmKeypadBacklight.minKeypadBackInterval
        flag 4 (0x10L): vmKeypadBacklight.maxKeypadBackInterval
        flag 5 (0x20L): vmKeypadBacklight.currentDisplayKeypadBacklightInterval
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): vmKeypadBacklight.keypadBackLightEnabled ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): vmKeypadBacklight.keypadBackLightEnabled ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
