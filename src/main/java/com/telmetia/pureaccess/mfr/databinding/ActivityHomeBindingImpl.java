/*
 * Implements the home binding for a layout with no variables or expressions: the constructor finds
 * the views, and the dirty-flag methods only track whether a rebind is pending. invalidateAll
 * marks the binding dirty and requests a rebind, and executeBindings clears the flag without
 * writing to any view.
 */
package com.telmetia.pureaccess.mfr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.telmetia.pureaccess.mfr.R;
import com.google.android.material.navigation.NavigationView;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Maps each view id to its slot in the bindings array; slot 0 is left for the DrawerLayout
    // passed to the constructor.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.nav_host_fragment, 2);
    sViewsWithIds.put(R.id.nav_view, 3);
  }

  public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of four slots from the root view, using the indices given in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (DrawerLayout) bindings[0]
        , (FragmentContainerView) bindings[2]
        , (NavigationView) bindings[3]
        , (Toolbar) bindings[1]
        );
    // Clears the tag mapBindings used to locate the drawer, then tags the root so the binding can
    // be found from that view.
    this.drawerLayout.setTag(null);
    setRootTag(root);
    // Runs after the field initializer, so the all-ones flag value is replaced by 0x1L here and
    // hasPendingBindings reports true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
