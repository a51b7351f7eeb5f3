/*
 * Abstract binding for the database update status section layout. It exposes the layout's
 * container, its subtitle and two included progress-step bindings, and holds the status state
 * those views are drawn from. Instances come from the static inflate and bind factories, which
 * pass the database_update_status_section layout id to the ViewDataBinding base and cast the
 * result to this type. A new state goes through the abstract setter, whose subclass implementation
 * stores it and schedules a rebind; the getter returns what was stored.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmetia.pureaccess.core.databinding.ProgressStepSectionBinding;
import com.telmetia.pureaccess.core.mvvmfw.DatabaseUpdateStatusUIState;
import com.telmetia.pureaccess.devices.R;

public abstract class DatabaseUpdateStatusSectionBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout databaseStatusContainer;
    @NonNull
    public final AppCompatTextView subtitle;
    @NonNull
    public final ProgressStepSectionBinding syncProgressStepSection;
    @NonNull
    public final ProgressStepSectionBinding wifiProgressStepSection;

    @Bindable
    protected DatabaseUpdateStatusUIState mDatabaseUpdateUIState;

    /**
     * _localFieldCount sizes the base class's table of observed fields; the subclass passes 2, one
     * per included binding.
     */
    public DatabaseUpdateStatusSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout databaseStatusContainer, AppCompatTextView subtitle, ProgressStepSectionBinding syncProgressStepSection, ProgressStepSectionBinding wifiProgressStepSection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.databaseStatusContainer = databaseStatusContainer;
        this.subtitle = subtitle;
        this.syncProgressStepSection = syncProgressStepSection;
        this.wifiProgressStepSection = wifiProgressStepSection;
    }

    public abstract void setDatabaseUpdateUIState(@Nullable DatabaseUpdateStatusUIState databaseUpdateUIState);

    @Nullable
    public DatabaseUpdateStatusUIState getDatabaseUpdateUIState() {
        // Returns null until a state has been set.
        return mDatabaseUpdateUIState;
    }

    @NonNull
    public static DatabaseUpdateStatusSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot true, the inflated view is added to root;
        // otherwise root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DatabaseUpdateStatusSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DatabaseUpdateStatusSectionBinding)inflateInternal(inflater, R.layout.database_update_status_section, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DatabaseUpdateStatusSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DatabaseUpdateStatusSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the view comes back detached and without parent layout
        // params.
        return (DatabaseUpdateStatusSectionBinding)inflateInternal(inflater, R.layout.database_update_status_section, null, false, bindingComponent);
    }

    public static DatabaseUpdateStatusSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(android.view.View)}
     */
    @Deprecated
    public static DatabaseUpdateStatusSectionBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Wraps a view already inflated from database_update_status_section instead of inflating a
        // new one.
        return (DatabaseUpdateStatusSectionBinding)bind(bindingComponent, view, R.layout.database_update_status_section);
    }
}
