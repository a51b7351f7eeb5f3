/*
 * Connects the EULA screen's views to an EulaViewModel, so that a tap on the accept button reaches
 * the view model's onAcceptClicked. The constructor locates the nine views once through
 * mapBindings, hands them to the parent, then marks everything dirty. setViewModel and
 * invalidateAll each set a bit in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits under the object lock and rewires the button listener. One
 * OnClickListenerImpl is kept for the binding's lifetime and re-pointed at whichever view model is
 * current.
 */
package com.telmetia.pureaccess.mfr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmetia.pureaccess.mfr.R;

public class FragmentEulaBindingImpl extends FragmentEulaBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 2);
        sViewsWithIds.put(R.id.bottom, 3);
        sViewsWithIds.put(R.id.checkbox_container, 4);
        sViewsWithIds.put(R.id.terms_and_conditions_textview, 5);
        sViewsWithIds.put(R.id.gdpr_textview, 6);
        sViewsWithIds.put(R.id.i_have_reviewed_label, 7);
        sViewsWithIds.put(R.id.checkbox, 8);
    }
    // variables
    @Nullable
    public OnClickListenerImpl mViewModelOnAcceptClickedAndroidViewViewOnClickListener;

    public FragmentEulaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 sizes the bindings array, one slot for each index 0 to 8 used by the private
        // constructor's casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentEulaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.CheckBox) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.webkit.WebView) bindings[2]
            );
        // Only the views at slots 0 and 1 have their tags cleared, the two that sViewsWithIds does
        // not map by id.
        this.acceptBtn.setTag(null);
        this.eulaLayout.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit, so the first executeBindings pass sets or clears the
        // accept button listener even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 1 alone is enough, since executeBindings tests both
                // bits with the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setViewModel or invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel id is accepted; any other id returns false and changes nothing, while
        // a value of the wrong type for this id fails the cast with ClassCastException.
        boolean variableSet = true;
        // 82 is the id of the viewModel variable
        if (82 == variableId) {
            setViewModel((com.telmetia.pureaccess.mfr.viewmodel.EulaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telmetia.pureaccess.mfr.viewmodel.EulaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 records the view model change; ORing keeps a pending bit 1 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of the change before the rebind that rewires the button is
        // scheduled.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so a field
        // change never dirties this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a concurrent setViewModel sets its
        // bit afterward and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmetia.pureaccess.mfr.viewmodel.EulaViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnAcceptClickedAndroidViewViewOnClickListener = null;
        // Example: after construction and setViewModel(vm) the flags are 0x2 | 0x1 = 0x3, so this
        // branch runs; flags of 0 skip all work.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the listener stays null, and the later
                // setOnClickListener(null) detaches any earlier listener.
                if (viewModel != null) {
                    // read viewModel::onAcceptClicked
                    viewModelOnAcceptClickedAndroidViewViewOnClickListener = (((mViewModelOnAcceptClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnAcceptClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnAcceptClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.acceptBtn.setOnClickListener(viewModelOnAcceptClickedAndroidViewViewOnClickListener);
        }
    }
    /**
     * Bit meanings are listed below; the all-ones start is replaced by 0x2 when the constructor
     * calls invalidateAll.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.telmetia.pureaccess.mfr.viewmodel.EulaViewModel value;
        /**
         * Returns null for a null view model so the caller installs no listener; otherwise returns
         * this.
         */
        public OnClickListenerImpl setValue(com.telmetia.pureaccess.mfr.viewmodel.EulaViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAcceptClicked(arg0); 
        }
    }
}
