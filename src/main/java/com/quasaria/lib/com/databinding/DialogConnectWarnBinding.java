/*
 * Binds the three views of the dialog_connect_warn layout: one okBtn and the two title views, with
 * no cancel button. inflate and bind share one path. The tree is inflated, its root goes to bind,
 * and bind looks up ok_btn, title_str_view_content and title_str_view_title in that order. It
 * returns an instance only if all three are present, and otherwise throws a NullPointerException
 * naming the missing id.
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

public final class DialogConnectWarnBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView okBtn;
    @NonNull
    public final TextView titleStrViewContent;
    @NonNull
    public final FontBoldView02 titleStrViewTitle;

    private DialogConnectWarnBinding(@NonNull LinearLayout rootView, @NonNull TextView okBtn,
                                     @NonNull TextView titleStrViewContent,
                                     @NonNull FontBoldView02 titleStrViewTitle) {
        this.rootView = rootView;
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
    public static DialogConnectWarnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConnectWarnBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; with attachToParent false the caller must add
        // getRoot() to a container itself.
        View root = inflater.inflate(R.layout.dialog_connect_warn, parent, false);
        if (attachToParent) {
            // This dereference needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConnectWarnBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that was not found.
        int id;
        missingId:
        {
            id = R.id.ok_btn;
            // The lookup starts with ok_btn because this layout binds no cancel_btn.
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

            // The root is cast to LinearLayout, so the layout's top view must be of that class or
            // this line throws ClassCastException.
            return new DialogConnectWarnBinding((LinearLayout) rootView, okBtn, titleStrViewContent,
                    titleStrViewTitle);
        }
        // Example: with ok_btn present but title_str_view_content absent, the break leaves id at
        // title_str_view_content, and title_str_view_title is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
