/*
 * Binds the views of the dialog_buttons2 layout to typed fields so callers need no lookups of
 * their own. Each inflate overload builds the view tree and hands its root to bind. bind looks up
 * five required child ids in a fixed order and returns an instance only when all of them are
 * found; otherwise it throws, naming the first id it missed. The constructor is private, so bind
 * is the only way to get an instance, and each field is set once there.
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

public final class DialogButtons2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView cancelBtn;
    @NonNull
    public final TextView okBtn;
    @NonNull
    public final TextView titleStr;
    @NonNull
    public final TextView titleStrViewContent;
    @NonNull
    public final FontBoldView02 titleStrViewTitle;

    private DialogButtons2Binding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
                                  @NonNull TextView okBtn, @NonNull TextView titleStr, @NonNull TextView titleStrViewContent,
                                  @NonNull FontBoldView02 titleStrViewTitle) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.okBtn = okBtn;
        this.titleStr = titleStr;
        this.titleStrViewContent = titleStrViewContent;
        this.titleStrViewTitle = titleStrViewTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogButtons2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogButtons2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater build the root's layout
        // params from parent without adding the root to it; adding happens below only on request.
        View root = inflater.inflate(R.layout.dialog_buttons2, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because it is dereferenced
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogButtons2Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that was not found.
        int id;
        missingId:
        {
            id = R.id.cancel_btn;
            // A null result means no view under rootView carries this id. A view found with a
            // class other than the declared one fails with ClassCastException on this assignment.
            TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.ok_btn;
            TextView okBtn = ViewBindings.findChildViewById(rootView, id);
            if (okBtn == null) {
                break missingId;
            }

            id = R.id.title_str;
            TextView titleStr = ViewBindings.findChildViewById(rootView, id);
            if (titleStr == null) {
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

            // rootView itself must be a LinearLayout, or this cast throws even after every child
            // was found.
            return new DialogButtons2Binding((LinearLayout) rootView, cancelBtn, okBtn, titleStr,
                    titleStrViewContent, titleStrViewTitle);
        }
        // Reached only through a break, because the block ends in a return. Example: if cancel_btn
        // is found but ok_btn is not, id still holds R.id.ok_btn, so the message names ok_btn and
        // the title ids are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
