/*
 * Inflates the activity_camera_test layout and binds its CameraView, two ImageViews and two
 * TextViews to final fields for direct access. Either inflate overload produces the view tree and
 * passes its root to bind, which resolves the five ids one after another. A single missing view
 * makes bind throw with that view's resource name, so callers never receive a partly filled
 * binding.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.otaliastudios.cameraview.CameraView;
import com.quasaria.health.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 *    desc   : 拍照
 */
public final class ActivityCameraTestBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the library's CameraView. If the layout declares another class under cameraView,
     * the assignment in bind fails with ClassCastException rather than yielding null.
     */
    @NonNull
    public final CameraView cameraView;

    @NonNull
    public final ImageView ivTakePhoto;

    @NonNull
    public final ImageView ivTurn;

    @NonNull
    public final TextView tvAlbum;

    @NonNull
    public final TextView tvCancel;

    private ActivityCameraTestBinding(@NonNull LinearLayout rootView,
                                      @NonNull CameraView cameraView,
                                      @NonNull ImageView ivTakePhoto,
                                      @NonNull ImageView ivTurn,
                                      @NonNull TextView tvAlbum,
                                      @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.cameraView = cameraView;
        this.ivTakePhoto = ivTakePhoto;
        this.ivTurn = ivTurn;
        this.tvAlbum = tvAlbum;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCameraTestBinding inflate(@NonNull LayoutInflater inflater) {
        // No-parent form: root layout_* attributes are not applied, since there is no container to
        // build params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCameraTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the returned view is the layout root. The addView
        // below then attaches it when asked, and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_camera_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCameraTestBinding bind(@NonNull View rootView) {
        // The order of lookups decides which id is reported. The first lookup that returns null,
        // starting from cameraView, ends the chain and is named in the exception.
        int id = R.id.cameraView;
        CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
        if (cameraView != null) {
            id = R.id.iv_takePhoto;
            ImageView ivTakePhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivTakePhoto != null) {
                id = R.id.iv_turn;
                ImageView ivTurn = ViewBindings.findChildViewById(rootView, id);
                if (ivTurn != null) {
                    id = R.id.tv_album;
                    TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
                    if (tvAlbum != null) {
                        id = R.id.tv_cancel;
                        TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
                        if (tvCancel != null) {
                            return new ActivityCameraTestBinding((LinearLayout) rootView,
                                    cameraView,
                                    ivTakePhoto,
                                    ivTurn,
                                    tvAlbum,
                                    tvCancel);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
