/*
 * Maps the dialog_buttons layout onto four typed fields: cancelBtn, okBtn, titleStrViewContent and
 * titleStrViewTitle, without the titleStr of DialogButtons2Binding. Inflation and binding form one
 * path: inflate creates the tree, and bind checks the four child ids in order. It then either
 * builds the instance through the private constructor or throws, naming the first id it could not
 * find.
 */
package com.quasaria.lib.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasaria.lib.com.FontView.FontBoldView02;
import com.quasaria.lib.com.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogButtonsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView cancelBtn;
    @NonNull
    public final TextView okBtn;
    @NonNull
    public final TextView titleStrViewContent;
    @NonNull
    public final FontBoldView02 titleStrViewTitle;

    private DialogButtonsBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
                                 @NonNull TextView okBtn, @NonNull TextView titleStrViewContent,
                                 @NonNull FontBoldView02 titleStrViewTitle) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.okBtn = okBtn;
        this.titleStrViewContent = titleStrViewContent;
        this.titleStrViewTitle = titleStrViewTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The parent is given to the inflater only to derive the root's layout params; the root is
        // not yet part of parent's tree.
        View root = inflater.inflate(R.layout.dialog_buttons, parent, false);
        // Both overloads end up here. The one-argument form passes a null parent and false, so it
        // never adds the view.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogButtonsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that was not found.
        int id;
        missingId:
        {
            id = R.id.cancel_btn;
            // A null result ends the lookup at once and leaves id at the cancel_btn value for the
            // message below.
            TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.ok_btn;
            TextView okBtn = ViewBindings.findChildViewById(rootView, id);
            if (okBtn == null) {
                break missingId;
            }

            id = R.id.title_str_view_content;
            TextView titleStrViewContent = ViewBindings.findChildViewById(rootView, id);
            if (titleStrViewContent == null) {
                break missingId;
            }

            id = R.id.title_str_view_title;
            FontBoldView02 titleStrViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (titleStrViewTitle == null) {
                break missingId;
            }

            // Any rootView that is not a LinearLayout makes this cast throw ClassCastException.
            return new DialogButtonsBinding((LinearLayout) rootView, cancelBtn, okBtn,
                    titleStrViewContent, titleStrViewTitle);
        }
        // getResourceName turns the int id into its full name, in the package:type/entry form, so
        // the exception text names the view instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
