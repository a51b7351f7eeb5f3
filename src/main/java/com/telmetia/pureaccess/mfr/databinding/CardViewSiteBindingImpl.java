/*
 * Keeps a site card's views in step with a Tenant. setTenant stores the tenant, sets dirty bit
 * 0x1L and requests a rebind, while invalidateAll sets bit 0x2L. executeBindings takes and clears
 * the flags under the lock. When either bit is set, it reads the tenant's name, selection and MFA
 * state, then sets the name text and its color and the visibility of the current label, lock icon
 * and MFA label. A null tenant leaves every value at its default: no name, black text and all
 * three indicators hidden.
 */
package com.telmetia.pureaccess.mfr.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telmetia.pureaccess.core.network.model.login.Tenant;
import com.telmetia.pureaccess.mfr.R;

public class CardViewSiteBindingImpl extends CardViewSiteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The other five slots are filled by mapBindings without an id entry; the constructor clears
    // their tags.
    sViewsWithIds.put(R.id.text_container, 5);
  }

  public CardViewSiteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 is the root layout, 1 the name, 2 the MFA label, 3 the current label, 4 the
    // lock icon and 5 the container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private CardViewSiteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (AppCompatImageView) bindings[4]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[1]
        , (ConstraintLayout) bindings[5]
        );
    // Clears the lookup tags of the root and of each view an expression writes to; the container,
    // located by id, is left as is.
    this.currentLabel.setTag(null);
    this.lockIcon.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mfaRequiredLabel.setTag(null);
    this.tenantName.setTag(null);
    setRootTag(root);
    // Runs after the field initializer, so the first pass sees only 0x2L and refreshes every view
    // from whatever tenant is set by then.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
      // 76 is the binding variable id of tenant
      if (76 == variableId) {
        setTenant((Tenant) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setTenant(@Nullable Tenant Tenant) {
    // The field is written before the dirty bit, so the rebind that follows reads the new tenant.
    this.mTenant = Tenant;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(76);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset happen under the lock, so a setTenant that arrives during this pass
      // marks the binding dirty again instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String tenantName = null;
    int tenantTenantNameTextColorAndroidColorOrDefaultLightZPrimaryDarkGreenColZPrimaryDarkGreenAndroidColorBlack = 0;
    boolean tenantIsSelected256 = false;
    boolean tenantIsSelected2568 = false;
    int tenantIsSelectedColorRAndroidId = 0;
    int tenantIsSelectedCurrentLabelAndroidVisibilityVISIBLEViewGONE = 0;
    int isMfaRequiredLockIconAndroidVisibilityVISIBLEViewINVISIBLE = 0;
    int isMfaRequiredMfaRequiredLabelAndroidVisibilityVISIBLEViewGONE = 0;
    Tenant tenant = mTenant;
    boolean isMfaRequired = false;

    // Either 0x1L from setTenant or 0x2L from invalidateAll selects this branch; with neither bit
    // set, the views are left untouched.
    if ((dirtyFlags & 0x3L) != 0) {

        // Without a tenant every local keeps its default of null, false or 0.
        if (tenant != null) {
          // read tenant.isSelected()
          tenantIsSelected256 = tenant.isSelected();
          // read tenant.isSelected()
          tenantIsSelected2568 = tenant.isSelected();
          // read tenant.getName()
          tenantName = tenant.getName();
          // read tenant.isMfaRequired()
          isMfaRequired = tenant.isMfaRequired();
        }
      if((dirtyFlags & 0x3L) != 0) {
        if(tenantIsSelected256) {
                dirtyFlags |= 0x200L;
        }
        else {
                dirtyFlags |= 0x100L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(tenantIsSelected2568) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(isMfaRequired) {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
        }
        else {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
        }
      }

        // read tenant.isSelected() ? View.VISIBLE : View.GONE
        tenantIsSelectedCurrentLabelAndroidVisibilityVISIBLEViewGONE = ((tenantIsSelected256) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read tenant.isSelected() ? @color/z_primary_dark_green : @android:color/black
        tenantIsSelectedColorRAndroidId = ((tenantIsSelected2568) ? (R.color.z_primary_dark_green) : (android.R.color.black));
        // resolve that color resource for the tenant name view
        tenantTenantNameTextColorAndroidColorOrDefaultLightZPrimaryDarkGreenColZPrimaryDarkGreenAndroidColorBlack = ViewDataBinding.getColorFromResource(this.tenantName, tenantIsSelectedColorRAndroidId);
        // read tenant.isMfaRequired() ? View.VISIBLE : View.INVISIBLE
        isMfaRequiredLockIconAndroidVisibilityVISIBLEViewINVISIBLE = ((isMfaRequired) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        // read tenant.isMfaRequired() ? View.VISIBLE : View.GONE
        isMfaRequiredMfaRequiredLabelAndroidVisibilityVISIBLEViewGONE = ((isMfaRequired) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Example: a selected tenant that needs MFA shows the current label, lock icon and MFA label,
    // with its name in z_primary_dark_green. An unselected tenant without MFA hides the current
    // label and the MFA label (GONE), keeps the lock icon's space (INVISIBLE) and shows its name
    // in black.
    if ((dirtyFlags & 0x3L) != 0) {

      this.currentLabel.setVisibility(tenantIsSelectedCurrentLabelAndroidVisibilityVISIBLEViewGONE);
      this.lockIcon.setVisibility(isMfaRequiredLockIconAndroidVisibilityVISIBLEViewINVISIBLE);
      this.mfaRequiredLabel.setVisibility(isMfaRequiredMfaRequiredLabelAndroidVisibilityVISIBLEViewGONE);
      TextViewBindingAdapter.setText(this.tenantName, tenantName);
      // getColorFromResource has already resolved the resource id against the name view, so this
      // is a color value, not a resource id.
      this.tenantName.setTextColor(tenantTenantNameTextColorAndroidColorOrDefaultLightZPrimaryDarkGreenColZPrimaryDarkGreenAndroidColorBlack);
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so there is no change to react
    // to.
    return false;
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
