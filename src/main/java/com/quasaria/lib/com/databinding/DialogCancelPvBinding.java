/*
 * Gives typed access to four views of the dialog_cancel_pv layout. The fields and the lookup order
 * match DialogButtonsBinding; only the inflated layout differs. inflate creates the tree and
 * passes its root to bind. bind returns a new instance once cancel_btn, ok_btn,
 * title_str_view_content and title_str_view_title are all found, and otherwise throws with the
 * name of the first one that is absent.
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

public final class DialogCancelPvBinding implements ViewBinding {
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

    private DialogCancelPvBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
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
    public static DialogCancelPvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCancelPvBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout params come from parent, but the root is attached only when attachToParent
        // asks for it, and then with a non-null parent required.
        View root = inflater.inflate(R.layout.dialog_cancel_pv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind validates the freshly inflated tree, so a layout lacking any of the four ids fails
        // here, not later on first use of a field.
        return bind(root);
    }

    @NonNull
    public static DialogCancelPvBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that was not found.
        int id;
        missingId:
        {
            id = R.id.cancel_btn;
            TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.ok_btn;
            // Reached only after cancel_btn was found; id now switches to ok_btn so that a break
            // here reports ok_btn.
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

            // The cast of rootView to LinearLayout matches the declared root type and throws
            // ClassCastException for any other view class.
            return new DialogCancelPvBinding((LinearLayout) rootView, cancelBtn, okBtn,
                    titleStrViewContent, titleStrViewTitle);
        }
        // id holds whichever lookup failed last before the break. For example, a missing
        // title_str_view_title yields a message naming that id after three successful lookups.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
