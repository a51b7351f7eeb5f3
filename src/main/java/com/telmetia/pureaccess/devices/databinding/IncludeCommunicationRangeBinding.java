/*
 * Holds typed references to the views of the communication-range include layout: a description
 * container, a divider, three images and three text views. Both inflate overloads funnel into
 * bind, which looks up each required child by id in a fixed order and builds the instance from
 * what it finds. The first child that cannot be found stops the lookups and raises a
 * NullPointerException naming that id, so an instance from bind never carries a null view.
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
 * A view binding layout class for {@link R.layout.include_communication_range} layout
 */
public final class IncludeCommunicationRangeBinding implements ViewBinding {
    /**
     * Root of the include; returned by getRoot and taken from the view passed to bind, which casts
     * it to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clCommunicationRangeDesc;

    /**
     * Typed as a plain View, so any view class with id dvd_comm_range satisfies bind.
     */
    @NonNull
    public final View dvdCommRange;

    @NonNull
    public final AppCompatImageView imgLongChevron;

    @NonNull
    public final AppCompatImageView imgRange;

    @NonNull
    public final AppCompatImageView imgShortChevron;

    @NonNull
    public final AppCompatTextView txtCommunicationRangeDesc;

    @NonNull
    public final AppCompatTextView txtLong;

    @NonNull
    public final AppCompatTextView txtShort;

    public IncludeCommunicationRangeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clCommunicationRangeDesc, @NonNull View dvdCommRange,
            @NonNull AppCompatImageView imgLongChevron, @NonNull AppCompatImageView imgRange,
            @NonNull AppCompatImageView imgShortChevron,
            @NonNull AppCompatTextView txtCommunicationRangeDesc, @NonNull AppCompatTextView txtLong,
            @NonNull AppCompatTextView txtShort) {
        this.rootView = rootView;
        this.clCommunicationRangeDesc = clCommunicationRangeDesc;
        this.dvdCommRange = dvdCommRange;
        this.imgLongChevron = imgLongChevron;
        this.imgRange = imgRange;
        this.imgShortChevron = imgShortChevron;
        this.txtCommunicationRangeDesc = txtCommunicationRangeDesc;
        this.txtLong = txtLong;
        this.txtShort = txtShort;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeCommunicationRangeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached inflate with no parent; the caller must add the returned root to
        // a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeCommunicationRangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the parent's type produce the root's
        // layout params; addView then attaches it only on request, and parent must be non-null in
        // that case.
        View root = inflater.inflate(R.layout.include_communication_range, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeCommunicationRangeBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block acts as a single failure exit: any null lookup breaks out to the
        // throw below, skipping the constructor and every later lookup.
        missingId: {
            // Lookups run in this order, so with both img_range and txt_long absent the exception
            // names img_range, the earlier of the two.
            id = R.id.cl_communication_range_desc;
            ConstraintLayout clCommunicationRangeDesc = ViewBindings.findChildViewById(rootView, id);
            if (clCommunicationRangeDesc == null) {
                break missingId;
            }

            id = R.id.dvd_comm_range;
            View dvdCommRange = ViewBindings.findChildViewById(rootView, id);
            if (dvdCommRange == null) {
                break missingId;
            }

            id = R.id.img_long_chevron;
            AppCompatImageView imgLongChevron = ViewBindings.findChildViewById(rootView, id);
            if (imgLongChevron == null) {
                break missingId;
            }

            id = R.id.img_range;
            AppCompatImageView imgRange = ViewBindings.findChildViewById(rootView, id);
            if (imgRange == null) {
                break missingId;
            }

            id = R.id.img_short_chevron;
            AppCompatImageView imgShortChevron = ViewBindings.findChildViewById(rootView, id);
            if (imgShortChevron == null) {
                break missingId;
            }

            id = R.id.txt_communication_range_desc;
            AppCompatTextView txtCommunicationRangeDesc = ViewBindings.findChildViewById(rootView, id);
            if (txtCommunicationRangeDesc == null) {
                break missingId;
            }

            id = R.id.txt_long;
            AppCompatTextView txtLong = ViewBindings.findChildViewById(rootView, id);
            if (txtLong == null) {
                break missingId;
            }

            id = R.id.txt_short;
            AppCompatTextView txtShort = ViewBindings.findChildViewById(rootView, id);
            if (txtShort == null) {
                break missingId;
            }

            // The cast happens only after all eight children were found; a root that is not a
            // ConstraintLayout fails here with ClassCastException rather than with the
            // missing-view message.
            return new IncludeCommunicationRangeBinding((ConstraintLayout) rootView,
                    clCommunicationRangeDesc, dvdCommRange, imgLongChevron, imgRange,
                    imgShortChevron, txtCommunicationRangeDesc, txtLong, txtShort);
        }
        // id still holds the value set just before the failed lookup, so getResourceName yields
        // the name of that view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
