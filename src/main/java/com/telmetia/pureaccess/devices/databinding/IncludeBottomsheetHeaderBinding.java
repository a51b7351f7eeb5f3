/*
 * Gives typed access to the close button, header text and save button of the bottom-sheet header
 * layout. Both inflate overloads end in bind, which can also take an already inflated view. bind
 * finds each required child by id and throws if one is absent, so a binding it returns has no
 * missing view.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmetia.pureaccess.devices.R;

/**
 * A view binding layout class for {@link R.layout.include_bottomsheet_header} layout
 */
public final class IncludeBottomsheetHeaderBinding implements ViewBinding {
    /**
     * Root of the layout; as bind builds it, this is the same object as headerLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final Button saveButton;

    public IncludeBottomsheetHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton closeButton, @NonNull ConstraintLayout headerLayout,
            @NonNull TextView headerText, @NonNull Button saveButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.headerLayout = headerLayout;
        this.headerText = headerText;
        this.saveButton = saveButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeBottomsheetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeBottomsheetHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the parent, if any, only supplies layout params; the add
        // happens below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.include_bottomsheet_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeBottomsheetHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id on the failing view; a layout
        // without save_button reaches the throw with id equal to R.id.save_button.
        missingId: {
            id = R.id.close_button;
            ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            // headerLayout is not looked up: it is the root itself cast to ConstraintLayout, which
            // throws ClassCastException for any other root type.
            ConstraintLayout headerLayout = (ConstraintLayout) rootView;

            id = R.id.headerText;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.save_button;
            Button saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            return new IncludeBottomsheetHeaderBinding((ConstraintLayout) rootView, closeButton,
                    headerLayout, headerText, saveButton);
        }
        // Reached only through a break; getResourceName turns the leftover id into the name shown
        // in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
