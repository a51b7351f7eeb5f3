/*
 * Declares the view fields and the view-model slot of the locks-container layout binding, and the
 * static ways to get one: inflate builds the layout fresh, while bind wraps a view already
 * inflated from it. The overloads without a component pass DataBindingUtil's default component on
 * to the deprecated overloads that do the work. Subclasses implement setViewModel, which stores
 * the model in mViewModel.
 */
package com.telmetia.pureaccess.myaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telmetia.pureaccess.myaccess.R;
import com.telmetia.pureaccess.myaccess.viewmodel.MyAccessSharedViewModel;

public abstract class FragmentLocksContainerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView locksAccessListview;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected MyAccessSharedViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the two
   * views come from the subclass's mapped slots.
   */
  public FragmentLocksContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView locksAccessListview, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locksAccessListview = locksAccessListview;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable MyAccessSharedViewModel viewModel);

  @Nullable
  public MyAccessSharedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLocksContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLocksContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the layout detached, so the caller has to add
    // the returned root view to a parent itself.
    return ViewDataBinding.<FragmentLocksContainerBinding>inflateInternal(inflater, R.layout.fragment_locks_container, null, false, component);
  }

  @NonNull
  public static FragmentLocksContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLocksContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocksContainerBinding>inflateInternal(inflater, R.layout.fragment_locks_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocksContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLocksContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind choose the binding for that layout; the view must come from
    // fragment_locks_container for the cast to hold.
    return (FragmentLocksContainerBinding)bind(component, view, R.layout.fragment_locks_container);
  }
}
