/*
 * Declares the abstract view holder for the discovery list layout: eight non-null view references,
 * a CommissioningViewModel slot and static factories. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fragment_discovering_list
 * layout. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * Concrete subclasses provide setViewModel and the code that writes values into the views.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Gives callers direct typed fields for the layout's views in place of lookups by id; each field
 * is final and set once in the constructor.
 */
public abstract class FragmentDiscoveringListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout discoveryListFragmentLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView headerText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView lockList;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout messageContainer;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView progressText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView scanningImage;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    // variables
    @Bindable
    protected com.telmetia.pureaccess.devices.viewmodel.commission.CommissioningViewModel mViewModel;

    /**
    * This constructor will be called by subclasses.
    */
    public FragmentDiscoveringListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout discoveryListFragmentLayout, androidx.appcompat.widget.AppCompatTextView headerText, androidx.recyclerview.widget.RecyclerView lockList, androidx.constraintlayout.widget.ConstraintLayout messageContainer, ProgressBar progressBar, androidx.appcompat.widget.AppCompatTextView progressText, androidx.appcompat.widget.AppCompatImageView scanningImage, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
        // _localFieldCount sets how many observable slots the base class tracks for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.discoveryListFragmentLayout = discoveryListFragmentLayout;
        this.headerText = headerText;
        this.lockList = lockList;
        this.messageContainer = messageContainer;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.scanningImage = scanningImage;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind; getViewModel returns
     * only what was last stored, which may be null.
     */
    public abstract void setViewModel(@Nullable com.telmetia.pureaccess.devices.viewmodel.commission.CommissioningViewModel ViewModel);
    @Nullable
    public com.telmetia.pureaccess.devices.viewmodel.commission.CommissioningViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates the layout with root as its parent, adding it to root only when attachToRoot is
     * true.
     */
    @NonNull
    public static FragmentDiscoveringListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDiscoveringListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast only holds when this layout maps to a subclass of this type; otherwise a
        // ClassCastException is thrown here.
        return (FragmentDiscoveringListBinding)ViewDataBinding.inflateInternal(inflater, com.telmetia.pureaccess.devices.R.layout.fragment_discovering_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDiscoveringListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the new root view gets no layout
        // parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDiscoveringListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentDiscoveringListBinding)ViewDataBinding.inflateInternal(inflater, com.telmetia.pureaccess.devices.R.layout.fragment_discovering_list, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated instead of creating a new one.
     */
    public static FragmentDiscoveringListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDiscoveringListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view has to come from fragment_discovering_list, because the layout id passed here
        // decides which binding is built for it.
        return (FragmentDiscoveringListBinding)ViewDataBinding.bind(bindingComponent, view, com.telmetia.pureaccess.devices.R.layout.fragment_discovering_list);
    }
}
