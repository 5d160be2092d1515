/*
 * Inflates the activity_confirm_qrcode layout and binds an ImageView plus three included
 * sub-layouts, each wrapped in its own binding type. bind finds each include's root view by id and
 * hands it to that type's bind. The nested bindings are built in the order confirm, fail, success,
 * before the outer instance exists. The layout root is stored twice: as the private rootView_
 * returned by getRoot and as the public rootView field.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quasaria.health.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 *    desc   : 二维码登录界面
 */
public final class ActivityConfirmQrcodeBinding implements ViewBinding {

    /**
     * Private reference to the root for getRoot. The trailing underscore keeps it apart from the
     * public rootView field, which holds the same object.
     */
    @NonNull
    private final RelativeLayout rootView_;

    @NonNull
    public final ImageView btnQrcodeBack;

    @NonNull
    public final ViewQrcodeConfirmLoginBinding layoutConfirm;

    @NonNull
    public final ViewQrcodeLoginFailBinding layoutFail;

    @NonNull
    public final ViewQrcodeLoginSuccessBinding layoutSuccess;

    /**
     * The same RelativeLayout as rootView_, set from the single cast in bind and exposed for
     * callers that reach the root by field.
     */
    @NonNull
    public final RelativeLayout rootView;

    private ActivityConfirmQrcodeBinding(@NonNull RelativeLayout rootView_,
                                         @NonNull ImageView btnQrcodeBack,
                                         @NonNull ViewQrcodeConfirmLoginBinding layoutConfirm,
                                         @NonNull ViewQrcodeLoginFailBinding layoutFail,
                                         @NonNull ViewQrcodeLoginSuccessBinding layoutSuccess,
                                         @NonNull RelativeLayout rootView) {
        this.rootView_ = rootView_;
        this.btnQrcodeBack = btnQrcodeBack;
        this.layoutConfirm = layoutConfirm;
        this.layoutFail = layoutFail;
        this.layoutSuccess = layoutSuccess;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ActivityConfirmQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConfirmQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with false so the returned view is the layout root that bind casts. Attaching
        // is manual and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_confirm_qrcode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityConfirmQrcodeBinding bind(@NonNull View rootView) {
        int id = R.id.btn_qrcode_back;
        ImageView btnQrcodeBack = ViewBindings.findChildViewById(rootView, id);
        if (btnQrcodeBack != null) {
            id = R.id.layout_confirm;
            View layoutConfirm = ViewBindings.findChildViewById(rootView, id);
            if (layoutConfirm != null) {
                // The include is bound right after it is found. Any exception thrown by that bind
                // leaves this method before layout_fail is searched.
                ViewQrcodeConfirmLoginBinding viewLayoutConfirm = ViewQrcodeConfirmLoginBinding.bind(layoutConfirm);
                id = R.id.layout_fail;
                View layoutFail = ViewBindings.findChildViewById(rootView, id);
                if (layoutFail != null) {
                    ViewQrcodeLoginFailBinding viewLayoutFail = ViewQrcodeLoginFailBinding.bind(layoutFail);
                    id = R.id.layout_success;
                    View layoutSuccess = ViewBindings.findChildViewById(rootView, id);
                    if (layoutSuccess != null) {
                        ViewQrcodeLoginSuccessBinding viewLayoutSuccess = ViewQrcodeLoginSuccessBinding.bind(layoutSuccess);
                        // One cast serves both root fields, so getRoot() and rootView are always
                        // the same view.
                        RelativeLayout rootView_ = (RelativeLayout) rootView;
                        return new ActivityConfirmQrcodeBinding(rootView_,
                                btnQrcodeBack,
                                viewLayoutConfirm,
                                viewLayoutFail,
                                viewLayoutSuccess,
                                rootView_);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
