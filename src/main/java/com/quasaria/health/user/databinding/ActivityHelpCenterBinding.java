/*
 * Turns the help-center layout into an object with typed, non-null fields for its tab bar, view
 * pager and horizontal scroll view, under a LinearLayout root. Both inflate overloads end in bind.
 * bind resolves every child once and throws if any is absent, so a built instance never holds a
 * null view.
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

public final class ActivityHelpCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout activityTabLayout;

  @NonNull
  public final ViewPager activityViewPage;

  @NonNull
  public final HorizontalScrollView horizontalScrollviewView;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private ActivityHelpCenterBinding(@NonNull LinearLayout rootView,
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
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by the explicit addView
    // below, so both overloads reach bind the same way.
    View root = inflater.inflate(R.layout.activity_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpCenterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out with id still naming the missing view. For example, if the tab
    // layout is found but the pager is not, id is R.id.activity_view_page when the block exits.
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

      // Throws ClassCastException if the supplied root is not a LinearLayout.
      return new ActivityHelpCenterBinding((LinearLayout) rootView, activityTabLayout,
          activityViewPage, horizontalScrollviewView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
