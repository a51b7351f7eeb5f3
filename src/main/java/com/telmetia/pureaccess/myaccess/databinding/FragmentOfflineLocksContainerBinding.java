/*
 * Declares the typed handle for the offline-locks container layout: a RecyclerView, a login
 * button, a message text view, a SwipeRefreshLayout, and a nullable MyAccessSharedViewModel slot
 * written by the concrete subclass's setViewModel. Instances come from inflating
 * R.layout.fragment_offline_locks_container through the inflate overloads, or from bind on an
 * existing view. The overloads lacking a component pass DataBindingUtil's default component to the
 * deprecated ones, which do the work.
 */
package com.telmetia.pureaccess.myaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telmetia.pureaccess.myaccess.R;
import com.telmetia.pureaccess.myaccess.viewmodel.MyAccessSharedViewModel;

public abstract class FragmentOfflineLocksContainerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView locksAccessListview;

  @NonNull
  public final AppCompatButton loginBtn;

  @NonNull
  public final TextView message;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel only reads it.
   */
  @Bindable
  protected MyAccessSharedViewModel mViewModel;

  /**
   * Stores views already resolved by the caller; _localFieldCount is passed to ViewDataBinding
   * unchanged.
   */
  public FragmentOfflineLocksContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView locksAccessListview, AppCompatButton loginBtn,
      TextView message, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locksAccessListview = locksAccessListview;
    this.loginBtn = loginBtn;
    this.message = message;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable MyAccessSharedViewModel viewModel);

  @Nullable
  public MyAccessSharedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOfflineLocksContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOfflineLocksContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOfflineLocksContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is not attached to any
    // hierarchy.
    return ViewDataBinding.<FragmentOfflineLocksContainerBinding>inflateInternal(inflater, R.layout.fragment_offline_locks_container, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOfflineLocksContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null for the inflated view to be added to it.
    return ViewDataBinding.<FragmentOfflineLocksContainerBinding>inflateInternal(inflater, R.layout.fragment_offline_locks_container, root, attachToRoot, component);
  }

  public static FragmentOfflineLocksContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfflineLocksContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up by this layout's id, so the view must be the root of an inflated
    // fragment_offline_locks_container layout.
    return (FragmentOfflineLocksContainerBinding)bind(component, view, R.layout.fragment_offline_locks_container);
  }
}
