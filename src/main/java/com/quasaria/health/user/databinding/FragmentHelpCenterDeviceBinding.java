package com.quasaria.health.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quasaria.health.user.R;
import com.quasaria.lib.com.widget.MyRecyclerView02;

import g.o0_2;
import g.q0_2;

import p3.b_2;
import p3.c_2;

/**
 * Same shape as FragmentHelpCenterBinding but for fragment_help_center_device. Both use the ids
 * recycle_view and scroll_view.
 */
public final class FragmentHelpCenterDeviceBinding implements b_2 {
  @o0_2
  private final SmartRefreshLayout rootView;

  @o0_2
  public final MyRecyclerView02 recycleView;

  @o0_2
  public final ScrollView scrollView;

  @o0_2
  public final SmartRefreshLayout swipeRefresh;

  private FragmentHelpCenterDeviceBinding(@o0_2 SmartRefreshLayout rootView,
      @o0_2 MyRecyclerView02 recycleView, @o0_2 ScrollView scrollView,
      @o0_2 SmartRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.scrollView = scrollView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @o0_2
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static FragmentHelpCenterDeviceBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static FragmentHelpCenterDeviceBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only supplies layout params. addView below then attaches it
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_help_center_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static FragmentHelpCenterDeviceBinding bind(@o0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.recycle_view;
      MyRecyclerView02 recycleView = c_2.a(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = c_2.a(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Cast, not looked up: the root itself is the refresh layout, so a root of any other type
      // fails with ClassCastException here.
      SmartRefreshLayout swipeRefresh = (SmartRefreshLayout) rootView;

      return new FragmentHelpCenterDeviceBinding((SmartRefreshLayout) rootView, recycleView,
          scrollView, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
