/*
 * Concrete binding that applies the seven layout variables to the section's views, tracked through
 * a bitmask of dirty flags. Each setter stores its value, sets its own bit, notifies observers and
 * requests a rebind. executeBindings later snapshots and clears the mask and updates only the
 * views whose bits are set. Bit 0x80 means a full refresh: invalidateAll sets just that bit, and
 * every update mask includes it, so the first pass after construction writes every view.
 */
package com.telmetia.pureaccess.core.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telmetia.pureaccess.core.BR;

public class ProgressStepSectionBindingImpl extends ProgressStepSectionBinding {
  /**
   * No included layouts and no extra id map, so mapBindings finds the five views only through
   * their binding tags.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  public ProgressStepSectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the size of the returned views array; the private constructor below takes entries from
    // it by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ProgressStepSectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Index 0 is the root container, 1 the icon, 2 the headline, 3 the support text and 4 the
    // progress bar; these casts depend on that tag order.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      );
    // Clears the tags used during mapping so they do not stay on the views.
    this.headlineText.setTag(null);
    this.icon.setTag(null);
    this.progressBar.setTag(null);
    this.progressStepContainer.setTag(null);
    this.supportText.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first pass, so the views reflect the initial null
    // values right away.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing: any pending per-variable bits are dropped because the 0x80 bit
        // already forces every update.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while any bit, including the full-refresh bit, is still waiting for
        // executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Dispatches a BR id to its typed setter; an unknown id returns false and changes nothing,
    // while a value of the wrong type throws ClassCastException.
    boolean variableSet = true;
    if (BR.iconBackground == variableId) {
      setIconBackground((Drawable) variable);
    }
    else if (BR.headlineText == variableId) {
      setHeadlineText((String) variable);
    }
    else if (BR.subheadText == variableId) {
      setSubheadText((String) variable);
    }
    else if (BR.backgroundColor == variableId) {
      setBackgroundColor((Drawable) variable);
    }
    else if (BR.progressDrawable == variableId) {
      setProgressDrawable((Drawable) variable);
    }
    else if (BR.showProgressBar == variableId) {
      setShowProgressBar((Boolean) variable);
    }
    else if (BR.visibility == variableId) {
      setVisibility((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIconBackground(@Nullable Drawable IconBackground) {
    // Every setter follows the same four steps: store the field, OR in its own bit under the lock,
    // notify observers of the BR property, then request a rebind. Setting the same value again
    // still triggers a pass.
    this.mIconBackground = IconBackground;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.iconBackground);
    super.requestRebind();
  }
  @Override
  public void setHeadlineText(@Nullable String HeadlineText) {
    this.mHeadlineText = HeadlineText;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.headlineText);
    super.requestRebind();
  }
  @Override
  public void setSubheadText(@Nullable String SubheadText) {
    this.mSubheadText = SubheadText;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.subheadText);
    super.requestRebind();
  }
  @Override
  public void setBackgroundColor(@Nullable Drawable BackgroundColor) {
    this.mBackgroundColor = BackgroundColor;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.backgroundColor);
    super.requestRebind();
  }
  @Override
  public void setProgressDrawable(@Nullable Drawable ProgressDrawable) {
    this.mProgressDrawable = ProgressDrawable;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.progressDrawable);
    super.requestRebind();
  }
  @Override
  public void setShowProgressBar(@Nullable Boolean ShowProgressBar) {
    this.mShowProgressBar = ShowProgressBar;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.showProgressBar);
    super.requestRebind();
  }
  @Override
  public void setVisibility(@Nullable Boolean Visibility) {
    this.mVisibility = Visibility;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.visibility);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the mask under the lock means a setter that runs during this pass
      // sets a fresh bit and gets another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Field values are read after the snapshot; a setter that changes one later is picked up by
    // the next pass.
    android.graphics.drawable.Drawable iconBackground = mIconBackground;
    java.lang.String headlineText = mHeadlineText;
    java.lang.String subheadText = mSubheadText;
    android.graphics.drawable.Drawable backgroundColor = mBackgroundColor;
    android.graphics.drawable.Drawable progressDrawable = mProgressDrawable;
    java.lang.Boolean showProgressBar = mShowProgressBar;
    java.lang.Boolean visibility = mVisibility;

    int subheadTextJavaLangObjectNull = 0;
    boolean subheadTextJavaLangObjectNullBoolean = false;
    int showProgressBarViewVISIBLEViewGONE = 0;
    boolean showProgressBarBoolean = false;
    int visibilityViewVISIBLEViewGONE = 0;
    boolean visibilityBoolean = false;

    // 0x84 is the subheadText bit or full refresh. For example, setSubheadText(null) sets 0x4, the
    // null check stays false, and the support text becomes GONE.
    if ((dirtyFlags & 0x84L) != 0) {



                if (subheadText != null) {
                    // read (subheadText != null)
                    subheadTextJavaLangObjectNullBoolean = (subheadText) != (null);
                }
            if((dirtyFlags & 0x84L) != 0) {
                if(subheadTextJavaLangObjectNullBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read (subheadText != null) ? View.VISIBLE : View.GONE
                subheadTextJavaLangObjectNull = ((subheadTextJavaLangObjectNullBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0xa0L) != 0) {



                // read safeUnbox(showProgressBar)
                showProgressBarBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showProgressBar);
            if((dirtyFlags & 0xa0L) != 0) {
                if(showProgressBarBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read safeUnbox(showProgressBar) ? View.VISIBLE : View.GONE
                showProgressBarViewVISIBLEViewGONE = ((showProgressBarBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0xc0L) != 0) {



                // read safeUnbox(visibility)
                visibilityBoolean = androidx.databinding.ViewDataBinding.safeUnbox(visibility);
            if((dirtyFlags & 0xc0L) != 0) {
                if(visibilityBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read safeUnbox(visibility) ? View.VISIBLE : View.GONE
                visibilityViewVISIBLEViewGONE = ((visibilityBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x82L) != 0) {

        // The headline text drives two views: the headline text view and the icon's content
        // description.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headlineText, headlineText);
        if (getBuildSdkInt() >= 4) {
            this.icon.setContentDescription(headlineText);
        }
    }
    if ((dirtyFlags & 0x81L) != 0) {

        // iconBackground becomes the icon's background, while progressDrawable below sets its
        // image, so bits 0x1 and 0x10 both target the same icon view.
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.icon, iconBackground);
    }
    if ((dirtyFlags & 0x90L) != 0) {

        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, progressDrawable);
    }
    if ((dirtyFlags & 0xa0L) != 0) {

        // The block above runs under the same mask, so this value is always freshly computed:
        // VISIBLE when showProgressBar is true, GONE when it is false or null.
        this.progressBar.setVisibility(showProgressBarViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x88L) != 0) {

        // A Drawable despite the name backgroundColor; it is set as the container's background.
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.progressStepContainer, backgroundColor);
    }
    if ((dirtyFlags & 0xc0L) != 0) {

        // Shows or hides the whole section, children included.
        this.progressStepContainer.setVisibility(visibilityViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x84L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supportText, subheadText);
        // The support text is hidden only when subheadText is null; an empty string counts as
        // non-null and stays VISIBLE.
        this.supportText.setVisibility(subheadTextJavaLangObjectNull);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): iconBackground
      flag 1 (0x2L): headlineText
      flag 2 (0x4L): subheadText
      flag 3 (0x8L): backgroundColor
      flag 4 (0x10L): progressDrawable
      flag 5 (0x20L): showProgressBar
      flag 6 (0x40L): visibility
      flag 7 (0x80L): null
      flag 8 (0x100L): showProgressBar ? View.VISIBLE : View.GONE
      flag 9 (0x200L): showProgressBar ? View.VISIBLE : View.GONE
      flag 10 (0x400L): visibility ? View.VISIBLE : View.GONE
      flag 11 (0x800L): visibility ? View.VISIBLE : View.GONE
      flag 12 (0x1000L): subheadText != null ? View.VISIBLE : View.GONE
      flag 13 (0x2000L): subheadText != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
