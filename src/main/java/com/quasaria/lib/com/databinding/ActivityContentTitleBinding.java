/*
 * Wraps an inflated content-title layout and exposes its scroll view, title bar, two relative
 * layouts and a bold text view as typed fields. Callers get an instance either from inflate, which
 * builds the view tree from the layout resource and hands it to bind, or from bind directly on an
 * existing tree. bind looks up each child by id in a fixed order and fails fast on the first one
 * it cannot find, so every public field is non-null once an instance exists.
 */
package com.quasaria.lib.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.hjq.bar.TitleBar;
import com.quasaria.lib.com.FontView.FontBoldView02;
import com.quasaria.lib.com.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityContentTitleBinding implements ViewBinding {
    /**
     * Top of the bound tree; bind casts the passed view to LinearLayout, so a root of another type
     * fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ScrollView homeScrollView;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final RelativeLayout viewMyContentTitleBottomView;

    @NonNull
    public final RelativeLayout viewMyContentTitleContent;

    @NonNull
    public final FontBoldView02 viewMyContentTitleSecondTitle01;

    /**
     * Private, so instances only come from bind after all five child views were found.
     */
    private ActivityContentTitleBinding(@NonNull LinearLayout rootView,
                                        @NonNull ScrollView homeScrollView, @NonNull TitleBar titleBar,
                                        @NonNull RelativeLayout viewMyContentTitleBottomView,
                                        @NonNull RelativeLayout viewMyContentTitleContent,
                                        @NonNull FontBoldView02 viewMyContentTitleSecondTitle01) {
        this.rootView = rootView;
        this.homeScrollView = homeScrollView;
        this.titleBar = titleBar;
        this.viewMyContentTitleBottomView = viewMyContentTitleBottomView;
        this.viewMyContentTitleContent = viewMyContentTitleContent;
        this.viewMyContentTitleSecondTitle01 = viewMyContentTitleSecondTitle01;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent and no attaching; the root then gets no layout params from a
     * parent.
     */
    @NonNull
    public static ActivityContentTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContentTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachToRoot so the returned view is the layout's own root
        // rather than the parent; a given parent is still used to build layout params.
        View root = inflater.inflate(R.layout.activity_content_title, parent, false);
        // Attaching is done by hand after inflation; a true flag with a null parent throws
        // NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Takes a view tree whose root is this layout's LinearLayout and returns a new binding or
     * throws; nothing is cached between calls.
     */
    @NonNull
    public static ActivityContentTitleBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id is set before each lookup so that, when a break leaves this block, it still holds the
        // id of the view not found; the first missing view stops the search, e.g. if title_bar is
        // absent the later three ids are never looked up.
        missingId: {
            id = R.id.home_scroll_view;
            ScrollView homeScrollView = ViewBindings.findChildViewById(rootView, id);
            if (homeScrollView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.view_my_content_title_bottom_view;
            RelativeLayout viewMyContentTitleBottomView = ViewBindings.findChildViewById(rootView, id);
            if (viewMyContentTitleBottomView == null) {
                break missingId;
            }

            id = R.id.view_my_content_title_content;
            RelativeLayout viewMyContentTitleContent = ViewBindings.findChildViewById(rootView, id);
            if (viewMyContentTitleContent == null) {
                break missingId;
            }

            id = R.id.view_my_content_title_second_title_01;
            FontBoldView02 viewMyContentTitleSecondTitle01 = ViewBindings.findChildViewById(rootView, id);
            if (viewMyContentTitleSecondTitle01 == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded.
            return new ActivityContentTitleBinding((LinearLayout) rootView, homeScrollView, titleBar,
                    viewMyContentTitleBottomView, viewMyContentTitleContent, viewMyContentTitleSecondTitle01);
        }
        // getResourceName turns the numeric id into its full resource name for the message, and
        // throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
