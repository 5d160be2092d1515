/*
 * Same pattern as the plain help-center binding, but it inflates the device variant of the layout.
 * It expects the same three child ids: a tab bar, a view pager and a horizontal scroll view, under
 * a LinearLayout root. inflate delegates to bind, and bind either returns a fully populated
 * instance or throws, naming the first child it could not find.
 */
package com.quasaria.health.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.quasaria.health.user.R;

import com.flyco.tablayout.CommonTabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityHelpCenterDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout activityTabLayout;

  @NonNull
  public final ViewPager activityViewPage;

  @NonNull
  public final HorizontalScrollView horizontalScrollviewView;

  /**
   * Only bind calls this, after every reference has been checked for null.
   */
  private ActivityHelpCenterDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout activityTabLayout, @NonNull ViewPager activityViewPage,
      @NonNull HorizontalScrollView horizontalScrollviewView) {
    this.rootView = rootView;
    this.activityTabLayout = activityTabLayout;
    this.activityViewPage = activityViewPage;
    this.horizontalScrollviewView = horizontalScrollviewView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpCenterDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is unattached and lacks container-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpCenterDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so the root view is returned rather than the parent.
    // The attach step then happens separately below.
    View root = inflater.inflate(R.layout.activity_help_center_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpCenterDeviceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in a fixed order, so when several children are missing, only the earliest one
    // (the tab layout first) is reported.
    missingId: {
      id = R.id.activity_tab_layout;
      CommonTabLayout activityTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityTabLayout == null) {
        break missingId;
      }

      id = R.id.activity_view_page;
      ViewPager activityViewPage = ViewBindings.findChildViewById(rootView, id);
      if (activityViewPage == null) {
        break missingId;
      }

      id = R.id.horizontal_scrollview_view;
      HorizontalScrollView horizontalScrollviewView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollviewView == null) {
        break missingId;
      }

      return new ActivityHelpCenterDeviceBinding((LinearLayout) rootView, activityTabLayout,
          activityViewPage, horizontalScrollviewView);
    }
    // getResourceName gives the package-qualified entry, so the message points at the exact id in
    // the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
