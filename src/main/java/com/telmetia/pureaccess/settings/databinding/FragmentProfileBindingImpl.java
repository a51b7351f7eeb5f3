/*
 * Keeps the profile screen's views in step with a ProfileViewModel by means of a set of dirty-flag
 * bits. setViewModel and the property-change callbacks that reach onFieldChange set bits and
 * request a rebind. executeBindings later takes and clears the bits under the lock, calls only the
 * view-model getters whose bits are set, and writes the user name text, the tenant text, the
 * refresh icon's visibility and its click listener. Only invalidateAll sets bit 0x10, which forces
 * every view to update, including on the first pass after construction.
 */
package com.telmetia.pureaccess.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmetia.pureaccess.settings.BR;
import com.telmetia.pureaccess.settings.R;
import com.telmetia.pureaccess.settings.profile.ProfileViewModel;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    /**
     * Lists the views that have ids but no expressions, with their slots in the bindings array;
     * slots 0 to 3 hold the tagged root, the user name text, the tenant text and the refresh icon.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgProfile, 4);
        sViewsWithIds.put(R.id.settings_divider1, 5);
        sViewsWithIds.put(R.id.progressBar_cyclic, 6);
        sViewsWithIds.put(R.id.btnLogOut, 7);
    }
    /**
     * One listener is cached and reused across rebinds; only its target view model is swapped.
     */
    public OnClickListenerImpl mViewModelOnTenantReselectClickedAndroidViewViewOnClickListener;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: four tagged views plus the four listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the view model, as field 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The tags were needed only to find these views during mapping; setRootTag then stores
        // this binding on the root view.
        this.profileFragmentLayout.setTag(null);
        this.refreshTenant.setTag(null);
        this.selectedTenant.setTag(null);
        this.txtUserProfileName.setTag(null);
        setRootTag(root);
        // Replaces the field's all-ones start value with 0x10 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x10 is part of every mask in
                // executeBindings, which makes any other pending bit redundant.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set, that is, until executeBindings clears
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are compared against BR, so BR.viewModel (82) is the only id accepted.
        if (BR.viewModel == variableId) {
            setViewModel((com.telmetia.pureaccess.settings.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telmetia.pureaccess.settings.profile.ProfileViewModel ViewModel) {
        // Registers the new model as local field 0, so its later property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new model rebinds all four
            // view properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the view model, is registered; any other field is ignored.
        if (localFieldId != 0) {
            return false;
        }
        // _all means any property may have changed, so it is handled like a replacement of the
        // model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.userFullName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.selectedTenantName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.refreshEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then clears under the lock, so bits set by changes that arrive during
            // binding are kept for the next pass and not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userFullName = null;
        // Stays 0 when the model is null, and 0 is View.VISIBLE, so with no model the refresh icon
        // is shown; the getter's int goes straight to setVisibility.
        int viewModelRefreshEnabledInt = 0;
        com.telmetia.pureaccess.settings.profile.ProfileViewModel viewModel = mViewModel;
        java.lang.String selectedTenantName = null;
        android.view.View.OnClickListener viewModelOnTenantReselectClickedAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: a userFullName change leaves dirtyFlags at 0x2; 0x2 & 0x13 is nonzero, so
            // the name is read, while 0x2 & 0x15 and 0x2 & 0x19 are zero, so the tenant text and
            // the visibility are left alone.
            if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    // read userFullName
                    userFullName = viewModel.getUserFullName();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read selectedTenantName
                    selectedTenantName = viewModel.getSelectedTenantName();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read refreshEnabled
                    viewModelRefreshEnabledInt = viewModel.getRefreshEnabled();
                }
            }
            // Only a new model or a full invalidation (0x1 or 0x10) rebinds the click listener; a
            // property change alone never touches it.
            if ((dirtyFlags & 0x11L) != 0) {

                    // With a null model the local listener stays null, and the icon's click
                    // handler is removed below.
                    if (viewModel != null) {
                        // read viewModel::onTenantReselectClicked
                        viewModelOnTenantReselectClickedAndroidViewViewOnClickListener = (((mViewModelOnTenantReselectClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnTenantReselectClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnTenantReselectClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.refreshTenant.setVisibility(viewModelRefreshEnabledInt);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.refreshTenant.setOnClickListener(viewModelOnTenantReselectClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedTenant, selectedTenantName);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserProfileName, userFullName);
        }
    }
    /**
     * Forwards each click to the model that setValue stored last; the binding keeps one instance
     * and retargets it.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public ProfileViewModel value;
        public OnClickListenerImpl setValue(ProfileViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the click listener instead of
            // installing one that would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the model's handler with the view that was clicked.
            this.value.onTenantReselectClicked(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.userFullName
        flag 2 (0x4L): viewModel.selectedTenantName
        flag 3 (0x8L): viewModel.refreshEnabled
        flag 4 (0x10L): null
    flag mapping end*/
}
