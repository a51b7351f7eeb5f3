/*
 * Declares the typed binding for fragment_site_selection: a single final reference to the root
 * ConstraintLayout and a SiteSelectionViewModel field for bound expressions to read. Static
 * inflate and bind methods pass the layout resource to the data binding runtime, with or without a
 * parent, and cast the result to this type. setViewModel is abstract, leaving a subclass to store
 * the model and schedule a rebind.
 */
package com.telmetia.pureaccess.mfr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FragmentSiteSelectionBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @Bindable
    protected com.telmetia.pureaccess.mfr.viewmodel.SiteSelectionViewModel mViewModel;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout siteSelectionLayout;

    /**
     * The subclass supplies the root layout view and its count of observed fields, which go to the
     * base class.
     */
    public FragmentSiteSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout siteSelectionLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.siteSelectionLayout = siteSelectionLayout;
    }

    public abstract void setViewModel(@Nullable com.telmetia.pureaccess.mfr.viewmodel.SiteSelectionViewModel ViewModel);

    @Nullable
    public com.telmetia.pureaccess.mfr.viewmodel.SiteSelectionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSiteSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSiteSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Root may be null; with attachToRoot false it only supplies layout parameters, and the
        // view is not added to it.
        return (FragmentSiteSelectionBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.telmetia.pureaccess.mfr.R.layout.fragment_site_selection, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSiteSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Forwards with the default binding component to the parentless overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSiteSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment.
        return (FragmentSiteSelectionBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.telmetia.pureaccess.mfr.R.layout.fragment_site_selection, null, false, bindingComponent);
    }
    public static FragmentSiteSelectionBinding bind(@NonNull android.view.View view) {
        // Same default-component delegation as the inflate overloads.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSiteSelectionBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from fragment_site_selection; the cast relies on the
        // runtime choosing the binding class for this layout.
        return (FragmentSiteSelectionBinding)bind(bindingComponent, view, com.telmetia.pureaccess.mfr.R.layout.fragment_site_selection);
    }
}
