/*
 * Binds the custom marker layout: a RelativeLayout root with two plain text views and one
 * bold-font text view. inflate creates the tree from the layout resource and passes it to bind,
 * which resolves text_count, text_rang and text_time in that order and throws NullPointerException
 * on the first that is missing.
 */
package com.quasaria.lib.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasaria.lib.com.FontView.FontBoldView02;
import com.quasaria.lib.com.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomMarkerViewBinding implements ViewBinding {
    /**
     * RelativeLayout root cast from the view passed to bind; another root type fails with
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView textCount;

    /**
     * The only field of the FontBoldView02 type here; the view with this id must be of that type
     * for the assignment in bind to succeed.
     */
    @NonNull
    public final FontBoldView02 textRang;

    @NonNull
    public final TextView textTime;

    private CustomMarkerViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView textCount,
                                    @NonNull FontBoldView02 textRang, @NonNull TextView textTime) {
        this.rootView = rootView;
        this.textCount = textCount;
        this.textRang = textRang;
        this.textTime = textTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; a given parent only provides layout params.
        View root = inflater.inflate(R.layout.custom_marker_view, parent, false);
        // Needs a non-null parent when true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomMarkerViewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id is set before each lookup so a break leaves it naming the missing view; e.g. with
        // text_rang absent, text_time is never looked up.
        missingId: {
            id = R.id.text_count;
            TextView textCount = ViewBindings.findChildViewById(rootView, id);
            if (textCount == null) {
                break missingId;
            }

            id = R.id.text_rang;
            FontBoldView02 textRang = ViewBindings.findChildViewById(rootView, id);
            if (textRang == null) {
                break missingId;
            }

            id = R.id.text_time;
            TextView textTime = ViewBindings.findChildViewById(rootView, id);
            if (textTime == null) {
                break missingId;
            }

            return new CustomMarkerViewBinding((RelativeLayout) rootView, textCount, textRang,
                    textTime);
        }
        // Reached only by a break; the resource name of the missing id goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
