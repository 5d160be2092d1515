/*
 * Wraps the views inflated from the activity_main layout: the root, the tab layout and the pager.
 * Either inflate method builds the view tree and passes its root to bind. bind looks up each
 * required child by id in a fixed order. It constructs the binding only after every lookup has
 * succeeded, and otherwise throws with the name of the first id it could not find.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaria.health.R;
import com.quasaria.lib.com.widget.NoScrollViewPager;

import com.flyco.tablayout.CommonTabLayout;

/**
 * main 布局视图绑定
 */
public final class ActivityMainBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonTabLayout activityMainTabLayout;

  @NonNull
  public final NoScrollViewPager activityMainViewPage;

  /**
   * Private, so every instance comes from bind, which passes only views it has already found.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTabLayout activityMainTabLayout,
      @NonNull NoScrollViewPager activityMainViewPage) {
    this.rootView = rootView;
    this.activityMainTabLayout = activityMainTabLayout;
    this.activityMainViewPage = activityMainViewPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root rather than the parent, so bind
    // receives the layout itself. The parent is still used for layout params. Attaching is done
    // separately below, so the parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.activity_main_tab_layout;
      CommonTabLayout activityMainTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityMainTabLayout == null) {
        break missingId;
      }

      id = R.id.activity_main_view_page;
      NoScrollViewPager activityMainViewPage = ViewBindings.findChildViewById(rootView, id);
      if (activityMainViewPage == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a RelativeLayout. Any other root type
      // throws ClassCastException here.
      return new ActivityMainBinding((RelativeLayout) rootView, activityMainTabLayout,
          activityMainViewPage);
    }
    // getResourceName returns the full package:type/entry form, so the message identifies which id
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
