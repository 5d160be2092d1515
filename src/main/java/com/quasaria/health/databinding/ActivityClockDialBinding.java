/*
 * Inflates the activity_clock_dial layout and holds its TabLayout and NoScrollViewPager as final
 * fields. The inflate overloads feed the root to bind, which looks up both ids and throws naming
 * the first one missing. A returned instance therefore always has both views.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;
import com.quasaria.health.R;
import com.quasaria.lib.com.widget.NoScrollViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 表盘设置
 */
public final class ActivityClockDialBinding implements ViewBinding {

    /**
     * Root LinearLayout produced by bind's cast and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tabLayoutClockDial;

    @NonNull
    public final NoScrollViewPager viewpagerClockDial;

    private ActivityClockDialBinding(@NonNull LinearLayout rootView,
                                     @NonNull TabLayout tabLayoutClockDial,
                                     @NonNull NoScrollViewPager viewpagerClockDial) {
        this.rootView = rootView;
        this.tabLayoutClockDial = tabLayoutClockDial;
        this.viewpagerClockDial = viewpagerClockDial;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityClockDialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityClockDialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. Returning the layout root rather than the
        // parent keeps bind's cast to LinearLayout valid, and a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_clock_dial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityClockDialBinding bind(@NonNull View rootView) {
        // If tabLayout_clock_dial is absent, id is never reassigned and the exception names it.
        // The pager is only searched once the tab layout is found.
        int id = R.id.tabLayout_clock_dial;
        TabLayout tabLayoutClockDial = ViewBindings.findChildViewById(rootView, id);
        if (tabLayoutClockDial != null) {
            id = R.id.viewpager_clock_dial;
            NoScrollViewPager viewpagerClockDial = ViewBindings.findChildViewById(rootView, id);
            if (viewpagerClockDial != null) {
                return new ActivityClockDialBinding((LinearLayout) rootView,
                        tabLayoutClockDial,
                        viewpagerClockDial);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
