/*
 * Gives typed, non-null access to the card_view_site views that show one Tenant: its name, a
 * current-site label, a lock icon, an MFA-required label and the container around the text. The
 * views are fixed in the constructor. The Tenant lives in mTenant, which a subclass sets through
 * setTenant and getTenant returns. The inflate and bind factories that take no component pass
 * DataBindingUtil's default component to the deprecated overloads, which inflate or bind
 * R.layout.card_view_site.
 */
package com.telmetia.pureaccess.mfr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmetia.pureaccess.core.network.model.login.Tenant;
import com.telmetia.pureaccess.mfr.R;

public abstract class CardViewSiteBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentLabel;

  @NonNull
  public final AppCompatImageView lockIcon;

  @NonNull
  public final AppCompatTextView mfaRequiredLabel;

  @NonNull
  public final AppCompatTextView tenantName;

  @NonNull
  public final ConstraintLayout textContainer;

  /**
   * Null until setTenant runs; CardViewSiteBindingImpl reads it each time it refreshes the views.
   */
  @Bindable
  protected Tenant mTenant;

  public CardViewSiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currentLabel, AppCompatImageView lockIcon, AppCompatTextView mfaRequiredLabel,
      AppCompatTextView tenantName, ConstraintLayout textContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentLabel = currentLabel;
    this.lockIcon = lockIcon;
    this.mfaRequiredLabel = mfaRequiredLabel;
    this.tenantName = tenantName;
    this.textContainer = textContainer;
  }

  /**
   * The implementation stores the tenant and schedules the card's views to be refreshed from it.
   */
  public abstract void setTenant(@Nullable Tenant tenant);

  @Nullable
  public Tenant getTenant() {
    return mTenant;
  }

  @NonNull
  public static CardViewSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated card joins root; a null root leaves it detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardViewSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardViewSiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardViewSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardViewSiteBinding>inflateInternal(inflater, R.layout.card_view_site, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardViewSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller adds the returned root view itself.
    return ViewDataBinding.<CardViewSiteBinding>inflateInternal(inflater, R.layout.card_view_site, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CardViewSiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from card_view_site.
    return (CardViewSiteBinding)bind(component, view, R.layout.card_view_site);
  }
}
