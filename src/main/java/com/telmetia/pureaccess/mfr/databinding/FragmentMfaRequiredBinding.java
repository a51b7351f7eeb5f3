/*
 * Declares the typed binding for fragment_mfa_required: final references to the cancel and
 * positive buttons, the lock image, the title and subtitle text views and the root layout,
 * together with an MFARequiredViewModel. Static inflate and bind methods pass the layout resource
 * to the data binding runtime and cast its result to this type. The concrete subclass supplies
 * setViewModel, which stores the model and schedules a rebind.
 */
package com.telmetia.pureaccess.mfr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FragmentMfaRequiredBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @Bindable
    protected com.telmetia.pureaccess.mfr.viewmodel.MFARequiredViewModel mViewModel;

    @NonNull
    public final android.widget.Button cancelButton;
    @NonNull
    public final android.widget.ImageView lockImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mfaRequiredLayout;
    @NonNull
    public final android.widget.Button positiveButton;
    @NonNull
    public final android.widget.TextView subtitleTextview;
    @NonNull
    public final android.widget.TextView titleTextview;

    /**
     * Views arrive in the order that the subclass's casts from the bindings array supply them, and
     * each is kept in a final field.
     */
    public FragmentMfaRequiredBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button cancelButton
        , android.widget.ImageView lockImage
        , androidx.constraintlayout.widget.ConstraintLayout mfaRequiredLayout
        , android.widget.Button positiveButton
        , android.widget.TextView subtitleTextview
        , android.widget.TextView titleTextview
        ) {
        // The base class receives the local observable field count, which the subclass passes as
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.lockImage = lockImage;
        this.mfaRequiredLayout = mfaRequiredLayout;
        this.positiveButton = positiveButton;
        this.subtitleTextview = subtitleTextview;
        this.titleTextview = titleTextview;
    }

    public abstract void setViewModel(@Nullable com.telmetia.pureaccess.mfr.viewmodel.MFARequiredViewModel ViewModel);

    @Nullable
    public com.telmetia.pureaccess.mfr.viewmodel.MFARequiredViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMfaRequiredBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMfaRequiredBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragment_mfa_required into root when attachToRoot is true; the cast relies on
        // the runtime choosing this layout's binding class.
        return (FragmentMfaRequiredBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.telmetia.pureaccess.mfr.R.layout.fragment_mfa_required, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMfaRequiredBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // For a view with no parent, forwarded to the overload that passes null and false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMfaRequiredBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentMfaRequiredBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.telmetia.pureaccess.mfr.R.layout.fragment_mfa_required, null, false, bindingComponent);
    }
    public static FragmentMfaRequiredBinding bind(@NonNull android.view.View view) {
        // Same default-component delegation as the inflate overloads.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMfaRequiredBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps an existing view without inflating; the cast assumes the view belongs to
        // fragment_mfa_required.
        return (FragmentMfaRequiredBinding)bind(bindingComponent, view, com.telmetia.pureaccess.mfr.R.layout.fragment_mfa_required);
    }
}
