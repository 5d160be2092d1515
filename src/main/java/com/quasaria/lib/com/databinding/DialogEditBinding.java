/*
 * Binds the five views of the dialog_edit layout, including an EditText, a dialogEditMaxSizeTv
 * TextView and a FontBoldView title, to final fields. inflate produces the tree and hands it to
 * bind. bind checks cancel_btn, dialog_edit_max_size_tv, editText, ok_btn and title_str_view in
 * that order. The first id that is absent ends the checks and causes a NullPointerException naming
 * it; otherwise the private constructor stores all five views.
 */
package com.quasaria.lib.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasaria.lib.com.FontView.FontBoldView;
import com.quasaria.lib.com.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView cancelBtn;
    @NonNull
    public final TextView dialogEditMaxSizeTv;
    @NonNull
    public final EditText editText;
    @NonNull
    public final TextView okBtn;
    @NonNull
    public final FontBoldView titleStrView;

    private DialogEditBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
                              @NonNull TextView dialogEditMaxSizeTv, @NonNull EditText editText,
                              @NonNull TextView okBtn, @NonNull FontBoldView titleStrView) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.dialogEditMaxSizeTv = dialogEditMaxSizeTv;
        this.editText = editText;
        this.okBtn = okBtn;
        this.titleStrView = titleStrView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // parent lends only layout params at this point; attaching is left to the check below.
        View root = inflater.inflate(R.layout.dialog_edit, parent, false);
        if (attachToParent) {
            // This line runs only for attachToParent true, and then parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEditBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that was not found.
        int id;
        missingId:
        {
            id = R.id.cancel_btn;
            TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.dialog_edit_max_size_tv;
            TextView dialogEditMaxSizeTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogEditMaxSizeTv == null) {
                break missingId;
            }

            id = R.id.editText;
            // The id is written as editText rather than in the underscored style of the others.
            // The same R.id.editText name must exist in the layout, or this lookup breaks out with
            // that id.
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.ok_btn;
            TextView okBtn = ViewBindings.findChildViewById(rootView, id);
            if (okBtn == null) {
                break missingId;
            }

            id = R.id.title_str_view;
            // The title is bound as FontBoldView; a view of any other class under title_str_view
            // throws ClassCastException here.
            FontBoldView titleStrView = ViewBindings.findChildViewById(rootView, id);
            if (titleStrView == null) {
                break missingId;
            }

            // All five lookups succeeded, and the cast requires the root to be a LinearLayout.
            return new DialogEditBinding((LinearLayout) rootView, cancelBtn, dialogEditMaxSizeTv,
                    editText, okBtn, titleStrView);
        }
        // Example: if editText is absent, the two earlier lookups have passed, id holds
        // R.id.editText, and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
