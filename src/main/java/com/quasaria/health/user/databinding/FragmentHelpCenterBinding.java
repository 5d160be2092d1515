/*
 * Holds direct references to the views of the fragment_help_center layout, whose root is a
 * SmartRefreshLayout holding a ScrollView and a MyRecyclerView02. The inflate overloads build the
 * tree and pass it to bind. bind resolves the two children by id and reuses the root itself as
 * swipeRefresh. The binding therefore exposes the refresh container twice, as getRoot() and as
 * swipeRefresh.
 */
package com.quasaria.health.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quasaria.health.user.R;
import com.quasaria.lib.com.widget.MyRecyclerView02;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHelpCenterBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final MyRecyclerView02 recycleView;

  /**
   * Resolved from the scroll_view id; no structure is assumed between this view and recycleView
   * beyond both being under the root.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Same object as the one returned by getRoot().
   */
  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  private FragmentHelpCenterBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull MyRecyclerView02 recycleView, @NonNull ScrollView scrollView,
      @NonNull SmartRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.scrollView = scrollView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_help_center, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only two lookups can fail here: recycle_view first, then scroll_view. The error names
      // whichever of them is reached first with no match.
      id = R.id.recycle_view;
      MyRecyclerView02 recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // No id lookup is made for swipeRefresh; it is the root cast to SmartRefreshLayout. This
      // step cannot cause the missing-view error, but a root of another type throws
      // ClassCastException.
      SmartRefreshLayout swipeRefresh = (SmartRefreshLayout) rootView;

      return new FragmentHelpCenterBinding((SmartRefreshLayout) rootView, recycleView, scrollView,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
