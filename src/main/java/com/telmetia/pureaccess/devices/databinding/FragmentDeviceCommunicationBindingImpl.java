/*
 * Pushes DeviceCommunicationViewModel state into the communication screen's views. Changes are
 * recorded as bits in mDirtyFlags: 0x1 when the observed isScrollingState flow changes, 0x2 when
 * setViewModel replaces the view model, and 0x4 for a full invalidation. executeBindings takes and
 * clears these bits under the object lock, then updates only what the set bits require. A new view
 * model re-registers the flow, rebinds the RecyclerView adapter and swipe-to-refresh, and
 * reinstalls the refresh button's click listener. Any change recomputes the visibility of the two
 * floating buttons from the flow's current value.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import com.telmetia.pureaccess.devices.BR;
import com.telmetia.pureaccess.devices.viewmodel.DeviceCommunicationViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FragmentDeviceCommunicationBindingImpl extends FragmentDeviceCommunicationBinding {

  /**
   * Views without ids, taken by index from the bindings array. mboundView2 receives the view model
   * through bindViewModelForDoorsAdapter.
   */
  @NonNull
  public final RecyclerView mboundView2;

  /**
   * Refresh button; it gets the onRefreshFabClicked listener and is shown only while
   * isScrollingState is false.
   */
  @NonNull
  public final FloatingActionButton mboundView3;

  /**
   * Shown only while isScrollingState is true, the opposite of mboundView3.
   */
  @NonNull
  public final FloatingActionButton mboundView4;

  /**
   * Created lazily once and then re-pointed through setValue, so replacing the view model does not
   * allocate a new listener.
   */
  public OnClickListenerImpl mViewModelOnRefreshFabClickedAndroidViewViewOnClickListener;

  /**
   * Starts with every bit set; the constructor then replaces this with 0x4 through invalidateAll.
   */
  public long mDirtyFlags = -1;

  public FragmentDeviceCommunicationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings scans root for 5 views and fills bindings[0..4]; the casts below rely on that
    // index order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private FragmentDeviceCommunicationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, id 0, which onFieldChange case 0 and updateStateFlowRegistration(this, 0,
    // ...) both use for the isScrollingState flow.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        );
    // Each setTag(null) clears the layout tag that mapBindings used to find the view.
    this.deviceCommunicationFragmentLayout.setTag(null);
    this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4];
    this.mboundView4.setTag(null);
    this.swipeRefreshLayout.setTag(null);
    // Stores this binding on the root view so that a later lookup of the root's binding finds this
    // instance.
    setRootTag(root);
    // Forces the first executeBindings to run every block, so the views start in a consistent
    // state before any variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // 0x4 lies inside both masks that executeBindings tests (0x4 & 0x7 and 0x4 & 0x6 are
          // both nonzero), so a full invalidation reruns every update.
          mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit is pending, including the all-ones starting value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns false for any id other than BR.viewModel, which tells the caller that this layout has
   * no such variable.
   */
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.telmetia.pureaccess.devices.viewmodel.DeviceCommunicationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable DeviceCommunicationViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 also lies inside both masks, so a new view model rebinds the adapter, the listener,
      // swipe-to-refresh and the flow registration.
      mDirtyFlags |= 0x2L;
    }
    // Informs observers of this binding's own viewModel property before the rebind is scheduled.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only field registered; any other id returns false and marks nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsScrollingState((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsScrollingState(
      kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsScrollingState,
      int fieldId) {
    // Only a whole-object change (BR._all) sets 0x1; any other field id leaves the flags untouched
    // and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared inside the lock, so a change that arrives while binding
      // runs sets fresh bits for the next pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelIsScrollingStateBooleanViewModelVisibilityGone = 0;
    int viewModelIsScrollingStateBooleanViewModelVisibilityGone1 = 0;
    java.lang.Boolean viewModelIsScrollingStateGetValue = null;
    com.telmetia.pureaccess.devices.viewmodel.DeviceCommunicationViewModel viewModel = mViewModel;
    boolean ViewModelIsScrollingStateBoolean = false;
    com.telmetia.pureaccess.devices.databinding.FragmentDeviceCommunicationBindingImpl.OnClickListenerImpl viewModelOnRefreshFabClickedAndroidViewViewOnClickListener = null;
    kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsScrollingState = null;

    // 0x7 covers all three causes, so the flow is read again after an emission, a view-model swap
    // or a full invalidation.
    if ((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
          // read viewModel.isScrollingState
          viewModelIsScrollingState = viewModel.isScrollingState();
        }
        // Moves observation of local field 0 onto the current flow; a null flow, when there is no
        // view model, leaves nothing observed.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsScrollingState);



        if (viewModelIsScrollingState != null) {
          // read viewModel.isScrollingState.getValue()
          viewModelIsScrollingStateGetValue = viewModelIsScrollingState.getValue();
        }


        // read safeUnbox(viewModel.isScrollingState.getValue())
        ViewModelIsScrollingStateBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsScrollingStateGetValue);
        if((dirtyFlags & 0x7L) != 0) {
          // With a true value, mboundView3 becomes GONE and mboundView4 VISIBLE. A false value, or
          // a null one that safeUnbox turns into false, gives mboundView3 VISIBLE and mboundView4
          // GONE.
          if(ViewModelIsScrollingStateBoolean) {
                  dirtyFlags |= 0x10L;
                  dirtyFlags |= 0x40L;
          }
          else {
                  dirtyFlags |= 0x8L;
                  dirtyFlags |= 0x20L;
          }
        }


        // read safeUnbox(viewModel.isScrollingState.getValue()) ? View.GONE : View.VISIBLE
        viewModelIsScrollingStateBooleanViewModelVisibilityGone = ((ViewModelIsScrollingStateBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read safeUnbox(viewModel.isScrollingState.getValue()) ? View.VISIBLE : View.GONE
        viewModelIsScrollingStateBooleanViewModelVisibilityGone1 = ((ViewModelIsScrollingStateBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // 0x6 means a view-model swap or a full invalidation; a flow emission alone (0x1) skips the
    // listener and adapter work.
    if ((dirtyFlags & 0x6L) != 0) {

        // With a null view model the local listener stays null, so the later setOnClickListener
        // removes any earlier handler.
        if (viewModel != null) {
          // read viewModel::onRefreshFabClicked
          viewModelOnRefreshFabClickedAndroidViewViewOnClickListener = (((mViewModelOnRefreshFabClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnRefreshFabClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnRefreshFabClickedAndroidViewViewOnClickListener).setValue(viewModel));
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // The adapter and swipe helpers are called even when viewModel is null, so they receive
        // the cleared state as well.
        com.telmetia.pureaccess.devices.databinding.BindingAdaptersKt.bindViewModelForDoorsAdapter(this.mboundView2, viewModel);
        this.mboundView3.setOnClickListener(viewModelOnRefreshFabClickedAndroidViewViewOnClickListener);
        com.telmetia.pureaccess.devices.databinding.BindingAdaptersKt.bindViewModelForSwipeToRefresh(this.swipeRefreshLayout, viewModel);
    }
    // Runs for every cause, using the two visibilities computed in the first block.
    if ((dirtyFlags & 0x7L) != 0) {

        this.mboundView3.setVisibility(viewModelIsScrollingStateBooleanViewModelVisibilityGone);
        this.mboundView4.setVisibility(viewModelIsScrollingStateBooleanViewModelVisibilityGone1);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
    /**
     * The view model that clicks are forwarded to; set only through setValue.
     */
    public com.telmetia.pureaccess.devices.viewmodel.DeviceCommunicationViewModel value;
    /**
     * Returns null for a null value, so the binding installs no listener instead of one whose
     * onClick would dereference null.
     */
    public OnClickListenerImpl setValue(com.telmetia.pureaccess.devices.viewmodel.DeviceCommunicationViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      // Passes the clicked view straight through to the view model.
      this.value.onRefreshFabClicked(view); 
    }
  }
}
