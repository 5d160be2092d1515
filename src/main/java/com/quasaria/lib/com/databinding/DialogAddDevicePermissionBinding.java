/*
 * Binds the add-device permission dialog layout, a LinearLayout root with two text views held in
 * cancelBtn and okBtn. inflate builds the tree from the layout resource without attaching and
 * passes it to bind, which finds both by id and throws if either is absent.
 */
package com.quasaria.lib.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasaria.lib.com.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAddDevicePermissionBinding implements ViewBinding {
    /**
     * Cast from the view handed to bind; a non-LinearLayout root throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancelBtn;

    @NonNull
    public final TextView okBtn;

    private DialogAddDevicePermissionBinding(@NonNull LinearLayout rootView,
                                             @NonNull TextView cancelBtn, @NonNull TextView okBtn) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.okBtn = okBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAddDevicePermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAddDevicePermissionBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Always unattached here, so bind gets the dialog's own root; the parent, if any, only
        // shapes layout params.
        View root = inflater.inflate(R.layout.dialog_add_device_permission, parent, false);
        // Attaching happens by hand; true with a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAddDevicePermissionBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // cancel_btn is checked before ok_btn and id keeps the one being tried; if both are
        // missing, only cancel_btn is named.
        missingId: {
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

            return new DialogAddDevicePermissionBinding((LinearLayout) rootView, cancelBtn, okBtn);
        }
        // Only a break lands here; the id is converted to its resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
