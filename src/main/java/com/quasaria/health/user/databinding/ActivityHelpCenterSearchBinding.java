/*
 * Binds the help-center search layout. It exposes an empty-state text view, a list view of type
 * MyRecyclerView02, a scroll view and a SmartRefreshLayout, all under a LinearLayout root. inflate
 * and bind form one path: inflation produces the view tree, and bind looks each child up once.
 * Every field is final and filled only after all four lookups succeed, so callers can use them
 * without null checks.
 */
package com.quasaria.health.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quasaria.health.user.R;
import com.quasaria.lib.com.widget.MyRecyclerView02;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityHelpCenterSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityHelpCenterSearchEmptyView;

  @NonNull
  public final MyRecyclerView02 recycleView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  /**
   * The parameters follow the field order. Two swapped arguments of different types would not
   * compile, which guards this call.
   */
  private ActivityHelpCenterSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityHelpCenterSearchEmptyView, @NonNull MyRecyclerView02 recycleView,
      @NonNull ScrollView scrollView, @NonNull SmartRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.activityHelpCenterSearchEmptyView = activityHelpCenterSearchEmptyView;
    this.recycleView = recycleView;
    this.scrollView = scrollView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpCenterSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpCenterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only. The explicit addView handles attaching, so the
    // inflater always returns the layout's own root.
    View root = inflater.inflate(R.layout.activity_help_center_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpCenterSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Order of checks: empty view, recycler, scroll view, refresh layout. If only the refresh
    // layout is absent, id ends as R.id.swipeRefresh and that name is reported.
    missingId: {
      id = R.id.activity_help_center_search_empty_view;
      TextView activityHelpCenterSearchEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (activityHelpCenterSearchEmptyView == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      MyRecyclerView02 recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // ViewBindings.findChildViewById searches the descendants of rootView but not rootView
      // itself. Nesting depth does not matter, but the root's own id is never matched here.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SmartRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast relies on the layout's top element being a LinearLayout. Any other root type
      // throws ClassCastException here.
      return new ActivityHelpCenterSearchBinding((LinearLayout) rootView,
          activityHelpCenterSearchEmptyView, recycleView, scrollView, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
