/*
 * Binds the DNS-configuration include layout, collecting its state container, two dividers, four
 * images and four text views into one object of final fields. Inflation goes through inflate,
 * which creates the view tree and passes its root to bind; bind can also be used alone on a tree
 * built elsewhere. bind checks the eleven required children one after another and throws on the
 * first one it cannot find, so construction through it yields only fully populated bindings.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmetia.pureaccess.devices.R;

/**
 * A view binding layout class for {@link R.layout.include_configure_dns} layout
 */
public final class IncludeConfigureDnsBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to ConstraintLayout; getRoot returns this same reference.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clConfigDnsStates;

    /**
     * divider5 and divider6 are declared as plain View, so bind accepts any view type under those
     * ids.
     */
    @NonNull
    public final View divider5;

    @NonNull
    public final View divider6;

    @NonNull
    public final AppCompatImageView imgAddRemoveTest1;

    @NonNull
    public final AppCompatImageView imgAddRemoveTest2;

    @NonNull
    public final AppCompatImageView imgConfigDnsAutoState;

    @NonNull
    public final AppCompatImageView imgConfigDnsManualState;

    @NonNull
    public final AppCompatTextView txtAddServer;

    @NonNull
    public final AppCompatTextView txtConfigDnsAuto;

    @NonNull
    public final AppCompatTextView txtConfigDnsManual;

    @NonNull
    public final AppCompatTextView txtRemove;

    /**
     * Stores the given references as they are, with no lookups or checks of its own; bind is the
     * path that verifies each view exists first.
     */
    public IncludeConfigureDnsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clConfigDnsStates, @NonNull View divider5,
            @NonNull View divider6, @NonNull AppCompatImageView imgAddRemoveTest1,
            @NonNull AppCompatImageView imgAddRemoveTest2,
            @NonNull AppCompatImageView imgConfigDnsAutoState,
            @NonNull AppCompatImageView imgConfigDnsManualState,
            @NonNull AppCompatTextView txtAddServer, @NonNull AppCompatTextView txtConfigDnsAuto,
            @NonNull AppCompatTextView txtConfigDnsManual, @NonNull AppCompatTextView txtRemove) {
        this.rootView = rootView;
        this.clConfigDnsStates = clConfigDnsStates;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.imgAddRemoveTest1 = imgAddRemoveTest1;
        this.imgAddRemoveTest2 = imgAddRemoveTest2;
        this.imgConfigDnsAutoState = imgConfigDnsAutoState;
        this.imgConfigDnsManualState = imgConfigDnsManualState;
        this.txtAddServer = txtAddServer;
        this.txtConfigDnsAuto = txtConfigDnsAuto;
        this.txtConfigDnsManual = txtConfigDnsManual;
        this.txtRemove = txtRemove;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeConfigureDnsBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no parent for layout params and no
        // attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeConfigureDnsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches by itself here; attaching is done by the explicit addView
        // below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.include_configure_dns, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attachment, so the returned object refers to views already in the
        // parent.
        return bind(root);
    }

    @NonNull
    public static IncludeConfigureDnsBinding bind(@NonNull View rootView) {
        int id;
        // Every step sets id first, then looks up the child, then breaks on null; keeping that
        // order in new steps is what lets the message below name the right view.
        missingId: {
            id = R.id.cl_config_dns_states;
            ConstraintLayout clConfigDnsStates = ViewBindings.findChildViewById(rootView, id);
            if (clConfigDnsStates == null) {
                break missingId;
            }

            id = R.id.divider5;
            View divider5 = ViewBindings.findChildViewById(rootView, id);
            if (divider5 == null) {
                break missingId;
            }

            id = R.id.divider6;
            View divider6 = ViewBindings.findChildViewById(rootView, id);
            if (divider6 == null) {
                break missingId;
            }

            // If img_add_remove_test1 is missing, the lookups for img_add_remove_test2 and every
            // later id never run, and the exception reports img_add_remove_test1.
            id = R.id.img_add_remove_test1;
            AppCompatImageView imgAddRemoveTest1 = ViewBindings.findChildViewById(rootView, id);
            if (imgAddRemoveTest1 == null) {
                break missingId;
            }

            id = R.id.img_add_remove_test2;
            AppCompatImageView imgAddRemoveTest2 = ViewBindings.findChildViewById(rootView, id);
            if (imgAddRemoveTest2 == null) {
                break missingId;
            }

            id = R.id.img_config_dns_auto_state;
            AppCompatImageView imgConfigDnsAutoState = ViewBindings.findChildViewById(rootView, id);
            if (imgConfigDnsAutoState == null) {
                break missingId;
            }

            id = R.id.img_config_dns_manual_state;
            AppCompatImageView imgConfigDnsManualState = ViewBindings.findChildViewById(rootView, id);
            if (imgConfigDnsManualState == null) {
                break missingId;
            }

            id = R.id.txt_add_server;
            AppCompatTextView txtAddServer = ViewBindings.findChildViewById(rootView, id);
            if (txtAddServer == null) {
                break missingId;
            }

            id = R.id.txt_config_dns_auto;
            AppCompatTextView txtConfigDnsAuto = ViewBindings.findChildViewById(rootView, id);
            if (txtConfigDnsAuto == null) {
                break missingId;
            }

            id = R.id.txt_config_dns_manual;
            AppCompatTextView txtConfigDnsManual = ViewBindings.findChildViewById(rootView, id);
            if (txtConfigDnsManual == null) {
                break missingId;
            }

            id = R.id.txt_remove;
            AppCompatTextView txtRemove = ViewBindings.findChildViewById(rootView, id);
            if (txtRemove == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned views; the root cast to
            // ConstraintLayout throws ClassCastException for any other root type.
            return new IncludeConfigureDnsBinding((ConstraintLayout) rootView, clConfigDnsStates,
                    divider5, divider6, imgAddRemoveTest1, imgAddRemoveTest2, imgConfigDnsAutoState,
                    imgConfigDnsManualState, txtAddServer, txtConfigDnsAuto, txtConfigDnsManual,
                    txtRemove);
        }
        // Shared exit for every failed lookup; the id left over from the failing step is turned
        // into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
