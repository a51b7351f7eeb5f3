/*
 * Declares the abstract view holder for the discovery start layout: a button, the root
 * ConstraintLayout, an image view, a subtitle and the CommissioningViewModel slot. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * fragment_discovering_start. The short overloads fill in DataBindingUtil.getDefaultComponent().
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

/**
 * Gives callers typed fields for the four views; each is final and set once in the constructor.
 */
public abstract class FragmentDiscoveringStartBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton button;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout discoveringStartFragmentLayout;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitle;

    // variables
    @Bindable
    protected com.telmetia.pureaccess.devices.viewmodel.commission.CommissioningViewModel mViewModel;

    /**
    * This constructor will be called by subclasses.
    */
    public FragmentDiscoveringStartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton button, androidx.constraintlayout.widget.ConstraintLayout discoveringStartFragmentLayout, android.widget.ImageView imageView, androidx.appcompat.widget.AppCompatTextView subtitle) {
        // _localFieldCount sets how many observable slots the base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.discoveringStartFragmentLayout = discoveringStartFragmentLayout;
        this.imageView = imageView;
        this.subtitle = subtitle;
    }

    /**
     * Implementations store the model and request a rebind; getViewModel returns the last stored
     * value, possibly null.
     */
    public abstract void setViewModel(@Nullable com.telmetia.pureaccess.devices.viewmodel.commission.CommissioningViewModel ViewModel);
    @Nullable
    public com.telmetia.pureaccess.devices.viewmodel.commission.CommissioningViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentDiscoveringStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDiscoveringStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only when this layout maps to a subclass of this type.
        return (FragmentDiscoveringStartBinding)ViewDataBinding.inflateInternal(inflater, com.telmetia.pureaccess.devices.R.layout.fragment_discovering_start, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDiscoveringStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDiscoveringStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view gets no container layout parameters.
        return (FragmentDiscoveringStartBinding)ViewDataBinding.inflateInternal(inflater, com.telmetia.pureaccess.devices.R.layout.fragment_discovering_start, null, false, bindingComponent);
    }
    public static FragmentDiscoveringStartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDiscoveringStartBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view has to come from fragment_discovering_start, because this layout id decides
        // which binding is built.
        return (FragmentDiscoveringStartBinding)ViewDataBinding.bind(bindingComponent, view, com.telmetia.pureaccess.devices.R.layout.fragment_discovering_start);
    }
}
