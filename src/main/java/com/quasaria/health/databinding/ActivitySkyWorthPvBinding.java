/*
 * Wraps a small layout whose root is a LinearLayout, giving typed access to an image, a container
 * and two text views found under it. inflate builds the tree from the layout resource and passes
 * it to bind. bind checks the four ids in order and builds the binding only when none is missing.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasaria.health.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySkyWorthPvBinding implements ViewBinding {
    @NonNull
    public final ImageView ivAgree;
    @NonNull
    public final RelativeLayout rlAgree;
    @NonNull
    public final TextView tvAuthorize;
    @NonNull
    public final TextView tvPrivacyPolicy;
    /**
     * Kept private and returned by getRoot as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    private ActivitySkyWorthPvBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAgree, @NonNull RelativeLayout rlAgree, @NonNull TextView tvAuthorize, @NonNull TextView tvPrivacyPolicy) {
        this.rootView = rootView;
        this.ivAgree = ivAgree;
        this.rlAgree = rlAgree;
        this.tvAuthorize = tvAuthorize;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySkyWorthPvBinding bind(@NonNull View rootView) {
        // Records the id being looked up, so a failure names the first view that was absent.
        int id;
        id = R.id.iv_agree;
        // Lookups run in order iv_agree, rl_agree, tv_authorize, tv_privacyPolicy. The first null
        // result stops the chain and goes to the throw below.
        ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
        if (ivAgree != null) {
            id = R.id.rl_agree;
            RelativeLayout rlAgree = ViewBindings.findChildViewById(rootView, id);
            if (rlAgree != null) {
                id = R.id.tv_authorize;
                TextView tvAuthorize = ViewBindings.findChildViewById(rootView, id);
                if (tvAuthorize != null) {
                    id = R.id.tv_privacyPolicy;
                    TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
                    if (tvPrivacyPolicy != null) {
                        // The root must be a LinearLayout for this cast to succeed.
                        return new ActivitySkyWorthPvBinding((LinearLayout) rootView, ivAgree, rlAgree, tvAuthorize, tvPrivacyPolicy);
                    }
                }
            }
        }
        // Builds the error message from the full resource name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivitySkyWorthPvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySkyWorthPvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is fixed at false while parent still supplies layout params; the attach
        // is then done by hand just below.
        View root = inflater.inflate(R.layout.activity_sky_worth_pv, parent, false);
        if (attachToParent) {
            // The root is added to parent before bind, so if a view is missing it throws after the
            // root has already been added.
            parent.addView(root);
        }
        return bind(root);
    }

}
