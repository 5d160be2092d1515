/*
 * Holds direct references to the views of the fragment_help_center_device layout, whose root is a
 * SmartRefreshLayout holding a ScrollView and a MyRecyclerView02. Callers inflate it through
 * either overload or call bind on an existing tree. bind resolves the recycler and the scroll view
 * by id. It uses the root itself as swipeRefresh, so getRoot() and swipeRefresh return one object.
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

public final class FragmentHelpCenterDeviceBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Looked up through the recycle_view id. Because ids are searched only beneath this root,
   * another layout using the same id does not interfere.
   */
  @NonNull
  public final MyRecyclerView02 recycleView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  private FragmentHelpCenterDeviceBinding(@NonNull SmartRefreshLayout rootView,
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
  public static FragmentHelpCenterDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpCenterDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attachToParent is true; the attach happens in
    // the branch below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_help_center_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpCenterDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // recycle_view is checked before scroll_view. If both are absent, id is still
      // R.id.recycle_view at the break, so only that name appears in the error.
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

      // The root doubles as swipeRefresh with no lookup. The cast throws ClassCastException if the
      // layout root is not a SmartRefreshLayout.
      SmartRefreshLayout swipeRefresh = (SmartRefreshLayout) rootView;

      return new FragmentHelpCenterDeviceBinding((SmartRefreshLayout) rootView, recycleView,
          scrollView, swipeRefresh);
    }
    // The numeric id is turned into its full resource name so the NullPointerException message
    // below shows which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
