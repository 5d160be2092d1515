/*
 * Inflates the activity_clock_dial_list layout and binds a RecyclerView, a RefreshHeaderComView
 * and a SmartRefreshLayout to final fields. Each inflate overload builds the tree and delegates to
 * bind, which resolves the three ids in order and returns an instance only when all are found. A
 * missing view ends the search at that id, and bind throws with its resource name.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quasaria.health.R;
import com.quasaria.lib.com.widget.RefreshHeaderComView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 在线表盘
 */
public final class ActivityClockDialListBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recycleDialList;

    /**
     * findChildViewById returns a generic type, so a view of another class under
     * refresh_header_view fails at the assignment in bind with ClassCastException.
     */
    @NonNull
    public final RefreshHeaderComView refreshHeaderView;

    @NonNull
    public final SmartRefreshLayout swiperefreshOnlineDial;

    private ActivityClockDialListBinding(@NonNull LinearLayout rootView,
                                         @NonNull RecyclerView recycleDialList,
                                         @NonNull RefreshHeaderComView refreshHeaderView,
                                         @NonNull SmartRefreshLayout swiperefreshOnlineDial) {
        this.rootView = rootView;
        this.recycleDialList = recycleDialList;
        this.refreshHeaderView = refreshHeaderView;
        this.swiperefreshOnlineDial = swiperefreshOnlineDial;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityClockDialListBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityClockDialListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout root itself, which bind requires. Attaching is done
        // manually below and needs a non-null parent when requested.
        View root = inflater.inflate(R.layout.activity_clock_dial_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityClockDialListBinding bind(@NonNull View rootView) {
        // For example, a layout holding recycle_dial_list but not refresh_header_view stops at the
        // second lookup, and the thrown message names refresh_header_view.
        int id = R.id.recycle_dial_list;
        RecyclerView recycleDialList = ViewBindings.findChildViewById(rootView, id);
        if (recycleDialList != null) {
            id = R.id.refresh_header_view;
            RefreshHeaderComView refreshHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (refreshHeaderView != null) {
                id = R.id.swiperefresh_online_dial;
                SmartRefreshLayout swiperefreshOnlineDial = ViewBindings.findChildViewById(rootView, id);
                if (swiperefreshOnlineDial != null) {
                    return new ActivityClockDialListBinding((LinearLayout) rootView,
                            recycleDialList,
                            refreshHeaderView,
                            swiperefreshOnlineDial);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
