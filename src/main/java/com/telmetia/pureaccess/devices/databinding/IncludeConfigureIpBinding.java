/*
 * Collects the views of the IP-configuration include layout into a single object of final
 * references: two constraint containers, three dividers, two state images and eight text views.
 * inflate builds the view tree from the layout resource, optionally adds it to a parent, and hands
 * the root to bind. bind resolves the fifteen required children by id in declaration order. If any
 * one is absent, bind stops at it and throws a NullPointerException carrying that id's resource
 * name, so no binding is returned with a missing view.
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
 * A view binding layout class for {@link R.layout.include_configure_ip} layout
 */
public final class IncludeConfigureIpBinding implements ViewBinding {
    /**
     * Root of the include as cast by bind; getRoot hands back this same object.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clConfigIp;

    @NonNull
    public final ConstraintLayout clConfigIpState;

    /**
     * div1, div2 and div3 are typed as plain View, so bind accepts any view class under those ids.
     */
    @NonNull
    public final View div1;

    @NonNull
    public final View div2;

    @NonNull
    public final View div3;

    @NonNull
    public final AppCompatImageView imgConfigIpAutoState;

    @NonNull
    public final AppCompatImageView imgConfigIpManualState;

    @NonNull
    public final AppCompatTextView txtConfigIpAddress;

    @NonNull
    public final AppCompatTextView txtConfigIpAddressNumber;

    @NonNull
    public final AppCompatTextView txtConfigIpAuto;

    @NonNull
    public final AppCompatTextView txtConfigIpManual;

    @NonNull
    public final AppCompatTextView txtConfigIpRouter;

    @NonNull
    public final AppCompatTextView txtConfigIpSubnetMask;

    @NonNull
    public final AppCompatTextView txtRouterNumber;

    @NonNull
    public final AppCompatTextView txtSubnetMaskNumber;

    /**
     * Takes all sixteen references as given without verifying them; bind is the entry that ensures
     * each was found.
     */
    public IncludeConfigureIpBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clConfigIp, @NonNull ConstraintLayout clConfigIpState,
            @NonNull View div1, @NonNull View div2, @NonNull View div3,
            @NonNull AppCompatImageView imgConfigIpAutoState,
            @NonNull AppCompatImageView imgConfigIpManualState,
            @NonNull AppCompatTextView txtConfigIpAddress,
            @NonNull AppCompatTextView txtConfigIpAddressNumber,
            @NonNull AppCompatTextView txtConfigIpAuto, @NonNull AppCompatTextView txtConfigIpManual,
            @NonNull AppCompatTextView txtConfigIpRouter,
            @NonNull AppCompatTextView txtConfigIpSubnetMask,
            @NonNull AppCompatTextView txtRouterNumber,
            @NonNull AppCompatTextView txtSubnetMaskNumber) {
        this.rootView = rootView;
        this.clConfigIp = clConfigIp;
        this.clConfigIpState = clConfigIpState;
        this.div1 = div1;
        this.div2 = div2;
        this.div3 = div3;
        this.imgConfigIpAutoState = imgConfigIpAutoState;
        this.imgConfigIpManualState = imgConfigIpManualState;
        this.txtConfigIpAddress = txtConfigIpAddress;
        this.txtConfigIpAddressNumber = txtConfigIpAddressNumber;
        this.txtConfigIpAuto = txtConfigIpAuto;
        this.txtConfigIpManual = txtConfigIpManual;
        this.txtConfigIpRouter = txtConfigIpRouter;
        this.txtConfigIpSubnetMask = txtConfigIpSubnetMask;
        this.txtRouterNumber = txtRouterNumber;
        this.txtSubnetMaskNumber = txtSubnetMaskNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Satisfies the ViewBinding contract by returning the stored root, not a fresh lookup.
        return rootView;
    }

    @NonNull
    public static IncludeConfigureIpBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the root has no layout params from a container
        // until the caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeConfigureIpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent's type shape the root's layout
        // params without adding it; attachment is left to the explicit check below.
        View root = inflater.inflate(R.layout.include_configure_ip, parent, false);
        if (attachToParent) {
            // Only runs for attachToParent true, and parent must then be non-null or this call
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeConfigureIpBinding bind(@NonNull View rootView) {
        int id;
        // The label scopes a block whose only exits are the return at its end and a break to the
        // throw below; each step records its id before searching so the break carries the failing
        // id out.
        missingId: {
            id = R.id.cl_config_ip;
            ConstraintLayout clConfigIp = ViewBindings.findChildViewById(rootView, id);
            if (clConfigIp == null) {
                break missingId;
            }

            id = R.id.cl_config_ip_state;
            ConstraintLayout clConfigIpState = ViewBindings.findChildViewById(rootView, id);
            if (clConfigIpState == null) {
                break missingId;
            }

            // Example: a layout holding div_1 but lacking div_2 passes this step and breaks at the
            // next one, and the exception names div_2; div_3 and the later ids are never looked
            // up.
            id = R.id.div_1;
            View div1 = ViewBindings.findChildViewById(rootView, id);
            if (div1 == null) {
                break missingId;
            }

            id = R.id.div_2;
            View div2 = ViewBindings.findChildViewById(rootView, id);
            if (div2 == null) {
                break missingId;
            }

            id = R.id.div_3;
            View div3 = ViewBindings.findChildViewById(rootView, id);
            if (div3 == null) {
                break missingId;
            }

            id = R.id.img_config_ip_auto_state;
            AppCompatImageView imgConfigIpAutoState = ViewBindings.findChildViewById(rootView, id);
            if (imgConfigIpAutoState == null) {
                break missingId;
            }

            id = R.id.img_config_ip_manual_state;
            AppCompatImageView imgConfigIpManualState = ViewBindings.findChildViewById(rootView, id);
            if (imgConfigIpManualState == null) {
                break missingId;
            }

            id = R.id.txt_config_ip_address;
            AppCompatTextView txtConfigIpAddress = ViewBindings.findChildViewById(rootView, id);
            if (txtConfigIpAddress == null) {
                break missingId;
            }

            id = R.id.txt_config_ip_address_number;
            AppCompatTextView txtConfigIpAddressNumber = ViewBindings.findChildViewById(rootView, id);
            if (txtConfigIpAddressNumber == null) {
                break missingId;
            }

            id = R.id.txt_config_ip_auto;
            AppCompatTextView txtConfigIpAuto = ViewBindings.findChildViewById(rootView, id);
            if (txtConfigIpAuto == null) {
                break missingId;
            }

            id = R.id.txt_config_ip_manual;
            AppCompatTextView txtConfigIpManual = ViewBindings.findChildViewById(rootView, id);
            if (txtConfigIpManual == null) {
                break missingId;
            }

            id = R.id.txt_config_ip_router;
            AppCompatTextView txtConfigIpRouter = ViewBindings.findChildViewById(rootView, id);
            if (txtConfigIpRouter == null) {
                break missingId;
            }

            id = R.id.txt_config_ip_subnet_mask;
            AppCompatTextView txtConfigIpSubnetMask = ViewBindings.findChildViewById(rootView, id);
            if (txtConfigIpSubnetMask == null) {
                break missingId;
            }

            id = R.id.txt_router_number;
            AppCompatTextView txtRouterNumber = ViewBindings.findChildViewById(rootView, id);
            if (txtRouterNumber == null) {
                break missingId;
            }

            // Last check; once it passes, all fifteen children are known to be non-null.
            id = R.id.txt_subnet_mask_number;
            AppCompatTextView txtSubnetMaskNumber = ViewBindings.findChildViewById(rootView, id);
            if (txtSubnetMaskNumber == null) {
                break missingId;
            }

            // The root cast comes after every lookup, so a non-ConstraintLayout root with all
            // children present fails here with ClassCastException instead of the missing-view
            // message.
            return new IncludeConfigureIpBinding((ConstraintLayout) rootView, clConfigIp,
                    clConfigIpState, div1, div2, div3, imgConfigIpAutoState, imgConfigIpManualState,
                    txtConfigIpAddress, txtConfigIpAddressNumber, txtConfigIpAuto, txtConfigIpManual,
                    txtConfigIpRouter, txtConfigIpSubnetMask, txtRouterNumber, txtSubnetMaskNumber);
        }
        // Only the break statements lead here; getResourceName converts the leftover id into a
        // readable name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
