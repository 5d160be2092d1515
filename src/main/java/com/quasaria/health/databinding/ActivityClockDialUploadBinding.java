/*
 * Inflates the activity_clock_dial_upload layout, whose root is a RelativeLayout, and binds seven
 * of its views: two ImageViews, a ProgressBar, an inner RelativeLayout, two FontMediumViews and a
 * TitleBar. The inflate overloads pass the new root to bind, which resolves the seven ids in a
 * fixed nested order. The instance is built only when every one is found. The first id that yields
 * null is the one named in the thrown exception, so the order of the nested checks decides what a
 * broken layout reports.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.hjq.bar.TitleBar;
import com.quasaria.health.R;
import com.quasaria.lib.com.FontView.FontMediumView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 表盘上传
 */
public final class ActivityClockDialUploadBinding implements ViewBinding  {

    /**
     * Root view, cast to RelativeLayout in bind, so the layout's top element must be that type or
     * bind throws ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageBg;

    @NonNull
    public final ImageView imageDial;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Nested RelativeLayout found by id. It is a separate view from the root even though both
     * share the type.
     */
    @NonNull
    public final RelativeLayout reCustomdialPreservation;

    @NonNull
    public final FontMediumView textDialName;

    @NonNull
    public final FontMediumView textSubmit;

    /**
     * Looked up under R.id.titlebar, the last id bind searches.
     */
    @NonNull
    public final TitleBar titlebar;

    private ActivityClockDialUploadBinding(@NonNull RelativeLayout rootView,
                                           @NonNull ImageView imageBg,
                                           @NonNull ImageView imageDial,
                                           @NonNull ProgressBar progressBar,
                                           @NonNull RelativeLayout reCustomdialPreservation,
                                           @NonNull FontMediumView textDialName,
                                           @NonNull FontMediumView textSubmit,
                                           @NonNull TitleBar titlebar) {
        this.rootView = rootView;
        this.imageBg = imageBg;
        this.imageDial = imageDial;
        this.progressBar = progressBar;
        this.reCustomdialPreservation = reCustomdialPreservation;
        this.textDialName = textDialName;
        this.textSubmit = textSubmit;
        this.titlebar = titlebar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityClockDialUploadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityClockDialUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout root, not the parent, so the cast in bind holds.
        // A true attachToParent then adds it by hand and requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_clock_dial_upload, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityClockDialUploadBinding bind(@NonNull View rootView) {
        // There are seven nested checks. For example, if every view but text_submit is present,
        // the chain stops at the sixth lookup and the message names text_submit.
        int id = R.id.image_bg;
        ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
        if (imageBg != null) {
            id = R.id.image_dial;
            ImageView imageDial = ViewBindings.findChildViewById(rootView, id);
            if (imageDial != null) {
                id = R.id.progressBar;
                ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                if (progressBar != null) {
                    id = R.id.re_customdial_preservation;
                    RelativeLayout reCustomdialPreservation = ViewBindings.findChildViewById(rootView, id);
                    if (reCustomdialPreservation != null) {
                        id = R.id.text_dial_name;
                        FontMediumView textDialName = ViewBindings.findChildViewById(rootView, id);
                        if (textDialName != null) {
                            id = R.id.text_submit;
                            FontMediumView textSubmit = ViewBindings.findChildViewById(rootView, id);
                            if (textSubmit != null) {
                                id = R.id.titlebar;
                                TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
                                if (titlebar != null) {
                                    return new ActivityClockDialUploadBinding((RelativeLayout) rootView,
                                            imageBg,
                                            imageDial,
                                            progressBar,
                                            reCustomdialPreservation,
                                            textDialName,
                                            textSubmit,
                                            titlebar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a failed lookup, when id holds the id of that lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
