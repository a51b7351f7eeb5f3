/*
 * Declares the view references and the RcBeeperViewModel slot for the include_beeper layout.
 * Static inflate and bind helpers route through ViewDataBinding and cast the result to this type.
 * IncludeBeeperBindingImpl fills the fields and implements setVmRcBeeper.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmetia.pureaccess.devices.R;

// Binding for the beeper include layout
public abstract class IncludeBeeperBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBeeperEnableTextGroup;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintBeeperToggleGroup;
    // variables
    @Bindable
    protected com.telmetia.pureaccess.devices.viewmodel.rclock.RcBeeperViewModel mVmRcBeeper;

    /**
     * Stores each view exactly as passed. _localFieldCount tells the base class how many observed
     * fields the subclass registers, and IncludeBeeperBindingImpl passes 1.
     */
    public IncludeBeeperBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatTextView appCompatTextView2
            , ConstraintLayout clBeeperEnableTextGroup
            , ConstraintLayout constraintBeeperToggleGroup
            , ConstraintLayout constraintLayout
            , androidx.appcompat.widget.AppCompatImageView ivBeeperVolume
            , Switch switchBeeperAcceptedCards
            , Switch switchBeeperRejectedCards
            , Switch switchBeeperRexEvent
            , Switch switchBeeperTamperEvent
            , Switch switchBeeperToggle
            , androidx.appcompat.widget.AppCompatTextView tvBeeperDisableText
            , TextView tvSettingBeeper
            , androidx.appcompat.widget.AppCompatTextView txtAcceptedCards
            , androidx.appcompat.widget.AppCompatTextView txtRejectedCards
            , androidx.appcompat.widget.AppCompatTextView txtRexEvent
            , androidx.appcompat.widget.AppCompatTextView txtTamperEvent
            , View viewBeeperGroupDivider1
            , View viewBeeperGroupDivider2
            , View viewBeeperGroupDivider3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatTextView2 = appCompatTextView2;
        this.clBeeperEnableTextGroup = clBeeperEnableTextGroup;
        this.constraintBeeperToggleGroup = constraintBeeperToggleGroup;
        this.constraintLayout = constraintLayout;
        this.ivBeeperVolume = ivBeeperVolume;
        this.switchBeeperAcceptedCards = switchBeeperAcceptedCards;
        this.switchBeeperRejectedCards = switchBeeperRejectedCards;
        this.switchBeeperRexEvent = switchBeeperRexEvent;
        this.switchBeeperTamperEvent = switchBeeperTamperEvent;
        this.switchBeeperToggle = switchBeeperToggle;
        this.tvBeeperDisableText = tvBeeperDisableText;
        this.tvSettingBeeper = tvSettingBeeper;
        this.txtAcceptedCards = txtAcceptedCards;
        this.txtRejectedCards = txtRejectedCards;
        this.txtRexEvent = txtRexEvent;
        this.txtTamperEvent = txtTamperEvent;
        this.viewBeeperGroupDivider1 = viewBeeperGroupDivider1;
        this.viewBeeperGroupDivider2 = viewBeeperGroupDivider2;
        this.viewBeeperGroupDivider3 = viewBeeperGroupDivider3;
    }

    /**
     * Uses the default DataBindingComponent. With attachToRoot true the inflated layout is added
     * to root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static IncludeBeeperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeBeeperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (IncludeBeeperBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_beeper, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the root view gets no layout parameters
     * from a parent.
     */
    @NonNull
    public static IncludeBeeperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeBeeperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (IncludeBeeperBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_beeper, null, false, component);
    }

    /**
     * Wraps a view already inflated from include_beeper instead of inflating a new one, using the
     * default component.
     */
    public static IncludeBeeperBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeBeeperBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeBeeperBinding) ViewDataBinding.bind(component, view, R.layout.include_beeper);
    }

    /**
     * Returns null until setVmRcBeeper is called, and again after it is called with null.
     */
    @Nullable
    public com.telmetia.pureaccess.devices.viewmodel.rclock.RcBeeperViewModel getVmRcBeeper() {
        return mVmRcBeeper;
    }

    /**
     * IncludeBeeperBindingImpl implements this by registering the model for change callbacks,
     * storing it in mVmRcBeeper and requesting a rebind.
     */
    public abstract void setVmRcBeeper(@Nullable com.telmetia.pureaccess.devices.viewmodel.rclock.RcBeeperViewModel vmRcBeeper);
    /**
     * These view fields are declared after the methods, but they are final and assigned once in
     * the constructor, so each reference stays fixed for the life of the binding.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBeeperVolume;
    /**
     * All five switches receive the same checked-change listener from the view model in
     * IncludeBeeperBindingImpl, and each gets a fixed string tag there.
     */
    @NonNull
    public final Switch switchBeeperAcceptedCards;
    @NonNull
    public final Switch switchBeeperRejectedCards;
    @NonNull
    public final Switch switchBeeperRexEvent;
    @NonNull
    public final Switch switchBeeperTamperEvent;
    @NonNull
    public final Switch switchBeeperToggle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBeeperDisableText;
    @NonNull
    public final TextView tvSettingBeeper;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtAcceptedCards;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtRejectedCards;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtRexEvent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtTamperEvent;
    /**
     * The three dividers and the four event labels are found by id only and carry no bound values.
     */
    @NonNull
    public final View viewBeeperGroupDivider1;
    @NonNull
    public final View viewBeeperGroupDivider2;
    @NonNull
    public final View viewBeeperGroupDivider3;
}
