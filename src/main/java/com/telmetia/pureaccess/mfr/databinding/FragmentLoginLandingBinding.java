/*
 * Declares the typed binding for the fragment_login_landing layout: final references to the login
 * button, root ConstraintLayout and top image, plus the LoginViewModel the bound views read. The
 * static inflate and bind methods hand the layout resource to the data binding runtime and cast
 * its result to this type. setViewModel is left abstract, so a subclass decides how a new view
 * model is recorded and when views are rebound.
 */
package com.telmetia.pureaccess.mfr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FragmentLoginLandingBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @Bindable
    protected com.telmetia.pureaccess.mfr.viewmodel.LoginViewModel mViewModel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton loginBtn;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout loginFragmentLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView loginTopImage;

    public FragmentLoginLandingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton loginBtn
        , androidx.constraintlayout.widget.ConstraintLayout loginFragmentLayout
        , androidx.appcompat.widget.AppCompatImageView loginTopImage
        ) {
        // The local field count tells the base class how many observable fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.loginBtn = loginBtn;
        this.loginFragmentLayout = loginFragmentLayout;
        this.loginTopImage = loginTopImage;
    }

    public abstract void setViewModel(@Nullable com.telmetia.pureaccess.mfr.viewmodel.LoginViewModel ViewModel);

    @Nullable
    public com.telmetia.pureaccess.mfr.viewmodel.LoginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentLoginLandingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the library's default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLoginLandingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the runtime choosing the binding class registered for this layout
        // resource id.
        return (FragmentLoginLandingBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.telmetia.pureaccess.mfr.R.layout.fragment_login_landing, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLoginLandingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // For a view with no parent: the overload it reaches passes null and false, so the view is
        // never attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLoginLandingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentLoginLandingBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.telmetia.pureaccess.mfr.R.layout.fragment_login_landing, null, false, bindingComponent);
    }
    public static FragmentLoginLandingBinding bind(@NonNull android.view.View view) {
        // Uses the default binding component from DataBindingUtil.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLoginLandingBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated instead of inflating a new one; the cast assumes the view
        // came from fragment_login_landing.
        return (FragmentLoginLandingBinding)bind(bindingComponent, view, com.telmetia.pureaccess.mfr.R.layout.fragment_login_landing);
    }
}
