/*
 * Binds four views of the dialog_list_check layout: cancelBtn, okBtn, a FontBoldView title and a
 * MyRecyclerView stored as dialogListSelectRecyclerview. inflate creates the tree and passes the
 * root to bind. bind confirms each child id in turn and either builds the instance through the
 * private constructor or throws, naming the first id that is absent.
 */
package com.quasaria.lib.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasaria.lib.com.FontView.FontBoldView;
import com.quasaria.lib.com.R;
import com.quasaria.lib.com.widget.MyRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogListCheckBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView cancelBtn;
    @NonNull
    public final MyRecyclerView dialogListSelectRecyclerview;
    @NonNull
    public final TextView okBtn;
    @NonNull
    public final FontBoldView titleStrView;

    private DialogListCheckBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
                                   @NonNull MyRecyclerView dialogListSelectRecyclerview, @NonNull TextView okBtn,
                                   @NonNull FontBoldView titleStrView) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.dialogListSelectRecyclerview = dialogListSelectRecyclerview;
        this.okBtn = okBtn;
        this.titleStrView = titleStrView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogListCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogListCheckBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, shapes only the root's layout params; the root stays detached unless
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_list_check, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true, since parent is dereferenced
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogListCheckBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that was not found.
        int id;
        missingId:
        {
            id = R.id.cancel_btn;
            TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.dialog_list_select_recyclerview;
            // The field name says select while the layout is dialog_list_check; the binding only
            // follows the id dialog_list_select_recyclerview, which must exist in this layout.
            MyRecyclerView dialogListSelectRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (dialogListSelectRecyclerview == null) {
                break missingId;
            }

            id = R.id.ok_btn;
            TextView okBtn = ViewBindings.findChildViewById(rootView, id);
            if (okBtn == null) {
                break missingId;
            }

            id = R.id.title_str_view;
            FontBoldView titleStrView = ViewBindings.findChildViewById(rootView, id);
            if (titleStrView == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            return new DialogListCheckBinding((LinearLayout) rootView, cancelBtn,
                    dialogListSelectRecyclerview, okBtn, titleStrView);
        }
        // For example, if only title_str_view is absent, three lookups succeed first, and the
        // message names title_str_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
