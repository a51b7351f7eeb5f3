/*
 * Declares the typed binding for the include_latch_interval layout: final references to six of its
 * views plus the bound latch-interval view model, with the update logic left to a subclass. Its
 * static inflate and bind methods create or attach a binding through ViewDataBinding with the
 * default binding component and cast the result to this type.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmetia.pureaccess.devices.R;
import com.telmetia.pureaccess.devices.viewmodel.rclock.RcLatchIntervalViewModel;

public abstract class IncludeLatchIntervalBinding extends ViewDataBinding {


    /**
     * Read by getVmRcLatchInt; the subclass's setVmRcLatchInt is what writes it, together with its
     * change tracking.
     */
    @Bindable
    protected RcLatchIntervalViewModel mVmRcLatchInt;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBeeperEnableTextGroup;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clIntervalTimeSet;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clLatchParent;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBeeperVolume;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBeeperDisableText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtIntervalTime;

    public IncludeLatchIntervalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clBeeperEnableTextGroup
        , androidx.constraintlayout.widget.ConstraintLayout clIntervalTimeSet
        , androidx.constraintlayout.widget.ConstraintLayout clLatchParent
        , androidx.appcompat.widget.AppCompatImageView ivBeeperVolume
        , androidx.appcompat.widget.AppCompatTextView tvBeeperDisableText
        , androidx.appcompat.widget.AppCompatTextView txtIntervalTime
    ) {
        // _localFieldCount tells the base class how many observable objects the subclass tracks;
        // the views arrive already cast by the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.clBeeperEnableTextGroup = clBeeperEnableTextGroup;
        this.clIntervalTimeSet = clIntervalTimeSet;
        this.clLatchParent = clLatchParent;
        this.ivBeeperVolume = ivBeeperVolume;
        this.tvBeeperDisableText = tvBeeperDisableText;
        this.txtIntervalTime = txtIntervalTime;
    }

    /**
     * Abstract because the subclass owns the dirty-flag state that a new model has to update.
     */
    public abstract void setVmRcLatchInt(@Nullable RcLatchIntervalViewModel vmRcLatchInt);

    @Nullable
    public RcLatchIntervalViewModel getVmRcLatchInt() {
        return mVmRcLatchInt;
    }

    @NonNull
    public static IncludeLatchIntervalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether root becomes the parent of the
        // inflated view or only supplies its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeLatchIntervalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is not attached and gets no layout parameters from
        // a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeLatchIntervalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Both component overloads cast the result of inflateInternal to this type for the
        // include_latch_interval layout.
        return (IncludeLatchIntervalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_latch_interval, null, false, component);
    }

    @Deprecated
    @NonNull
    public static IncludeLatchIntervalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (IncludeLatchIntervalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_latch_interval, root, attachToRoot, component);
    }
    public static IncludeLatchIntervalBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeLatchIntervalBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind picks the binding class by the layout id, and its result is cast to
        // this type.
        return (IncludeLatchIntervalBinding)ViewDataBinding.bind(component, view, R.layout.include_latch_interval);
    }
}
