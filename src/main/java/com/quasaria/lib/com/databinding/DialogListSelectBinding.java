/*
 * Binds the three views of the dialog_list_select layout: cancelBtn, okBtn and a WheelView.
 * inflate creates the tree and gives its root to bind. bind looks up cancel_btn, ok_btn and
 * wheel_view in order, returns an instance only when all three exist, and otherwise throws, naming
 * the first one it could not find.
 */
package com.quasaria.lib.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;
import com.quasaria.lib.com.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogListSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView cancelBtn;
    @NonNull
    public final TextView okBtn;
    @NonNull
    public final WheelView wheelView;

    private DialogListSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
                                    @NonNull TextView okBtn, @NonNull WheelView wheelView) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.okBtn = okBtn;
        this.wheelView = wheelView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogListSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogListSelectBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives parent only for layout params, so the root comes back unattached.
        View root = inflater.inflate(R.layout.dialog_list_select, parent, false);
        if (attachToParent) {
            // parent must be non-null on this path.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogListSelectBinding bind(@NonNull View rootView) {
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
            TextView okBtn = ViewBindings.findChildViewById(rootView, id);
            if (okBtn == null) {
                break missingId;
            }

            id = R.id.wheel_view;
            // The WheelView type comes from the imported pickerview library; a view of another
            // class under wheel_view throws ClassCastException here.
            WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
            if (wheelView == null) {
                break missingId;
            }

            // Reaching this line means all three lookups passed; the root must still be a
            // LinearLayout for the cast.
            return new DialogListSelectBinding((LinearLayout) rootView, cancelBtn, okBtn, wheelView);
        }
        // If cancel_btn is present but ok_btn is not, id holds R.id.ok_btn here, and wheel_view is
        // never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
