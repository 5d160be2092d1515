/*
 * Binds the photo-source popup layout, whose RelativeLayout root holds four text views. inflate
 * builds the view tree from the layout resource and hands it to bind, which finds the four text
 * views by id in a fixed order and throws on the first one absent.
 */
package com.quasaria.lib.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasaria.lib.com.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CameraSelectPhotoPopoutBinding implements ViewBinding {
    /**
     * Cast from the view given to bind; here the root must be a RelativeLayout, unlike the
     * LinearLayout roots of several other bindings.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * All four public views are TextViews; a view with the matching id but an unrelated type fails
     * at its assignment in bind with ClassCastException.
     */
    @NonNull
    public final TextView ivCancel;

    @NonNull
    public final TextView ivPickPhoto;

    @NonNull
    public final TextView ivPickPhotoBigPic;

    @NonNull
    public final TextView ivTakePhoto;

    /**
     * Private; only bind creates instances, after every lookup succeeded.
     */
    private CameraSelectPhotoPopoutBinding(@NonNull RelativeLayout rootView,
                                           @NonNull TextView ivCancel, @NonNull TextView ivPickPhoto,
                                           @NonNull TextView ivPickPhotoBigPic,
                                           @NonNull TextView ivTakePhoto) {
        this.rootView = rootView;
        this.ivCancel = ivCancel;
        this.ivPickPhoto = ivPickPhoto;
        this.ivPickPhotoBigPic = ivPickPhotoBigPic;
        this.ivTakePhoto = ivTakePhoto;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CameraSelectPhotoPopoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the layout root's params are not applied through a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CameraSelectPhotoPopoutBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the popup's own root for bind.
        View root = inflater.inflate(R.layout.camera_select_photo_popout, parent, false);
        // A true flag with a null parent throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CameraSelectPhotoPopoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Lookup order is iv_cancel, iv_pick_photo, iv_pick_photo_big_pic, iv_take_photo; id holds
        // the id being tried, so a break reports the first missing one.
        missingId: {
            id = R.id.iv_cancel;
            TextView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.iv_pick_photo;
            TextView ivPickPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPickPhoto == null) {
                break missingId;
            }

            id = R.id.iv_pick_photo_big_pic;
            TextView ivPickPhotoBigPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPickPhotoBigPic == null) {
                break missingId;
            }

            id = R.id.iv_take_photo;
            TextView ivTakePhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivTakePhoto == null) {
                break missingId;
            }

            return new CameraSelectPhotoPopoutBinding((RelativeLayout) rootView, ivCancel, ivPickPhoto,
                    ivPickPhotoBigPic, ivTakePhoto);
        }
        // Only reached by a break; converts the numeric id into a resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
