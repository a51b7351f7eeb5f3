/*
 * Abstract binding for the adding-lock fragment layout. It exposes the container, an image, a
 * progress spinner and a subtitle text view, and holds the CommissioningViewModel bound to the
 * layout. Instances come from the inflate and bind factories, which pass the fragment_adding_lock
 * layout id to the ViewDataBinding base and cast the result to this type. The view model is
 * supplied through the abstract setter, which a subclass implements; the getter returns the value
 * last stored.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmetia.pureaccess.devices.R;
import com.telmetia.pureaccess.devices.viewmodel.commission.CommissioningViewModel;

public abstract class FragmentAddingLockBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout discoveringAddingLockFragmentLayout;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final ProgressBar spinner;
    @NonNull
    public final AppCompatTextView subtitle;

    @Bindable
    protected CommissioningViewModel mViewModel;

    /**
     * _localFieldCount sizes the base class's table of observed fields.
     */
    public FragmentAddingLockBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout discoveringAddingLockFragmentLayout, AppCompatImageView imageView, ProgressBar spinner, AppCompatTextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discoveringAddingLockFragmentLayout = discoveringAddingLockFragmentLayout;
        this.imageView = imageView;
        this.spinner = spinner;
        this.subtitle = subtitle;
    }

    public abstract void setViewModel(@Nullable CommissioningViewModel viewModel);

    @Nullable
    public CommissioningViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAddingLockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; attachToRoot adds the view to a non-null root,
        // otherwise root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAddingLockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentAddingLockBinding)inflateInternal(inflater, R.layout.fragment_adding_lock, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAddingLockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAddingLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the view comes back detached and without parent layout
        // params.
        return (FragmentAddingLockBinding)inflateInternal(inflater, R.layout.fragment_adding_lock, null, false, bindingComponent);
    }

    public static FragmentAddingLockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(android.view.View)}
     */
    @Deprecated
    public static FragmentAddingLockBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Wraps a view already inflated from fragment_adding_lock instead of inflating a new one.
        return (FragmentAddingLockBinding)bind(bindingComponent, view, R.layout.fragment_adding_lock);
    }
}
