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
 * Holds the views of fragment_help_center. Its root is itself the SmartRefreshLayout, so
 * swipeRefresh and getRoot() are the same object.
 */
public final class FragmentHelpCenterBinding implements b_2 {
  @o0_2
  private final SmartRefreshLayout rootView;

  @o0_2
  public final MyRecyclerView02 recycleView;

  @o0_2
  public final ScrollView scrollView;

  @o0_2
  public final SmartRefreshLayout swipeRefresh;

  private FragmentHelpCenterBinding(@o0_2 SmartRefreshLayout rootView,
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
  public static FragmentHelpCenterBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static FragmentHelpCenterBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root rather than the parent. A
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static FragmentHelpCenterBinding bind(@o0_2 View rootView) {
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

      // The refresh layout is the root, so it is cast instead of looked up and can never be
      // reported missing.
      SmartRefreshLayout swipeRefresh = (SmartRefreshLayout) rootView;

      return new FragmentHelpCenterBinding((SmartRefreshLayout) rootView, recycleView, scrollView,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
