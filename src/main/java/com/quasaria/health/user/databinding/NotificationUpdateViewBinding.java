package com.quasaria.health.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quasaria.health.user.R;

import g.o0_2;
import g.q0_2;

import p3.b_2;
import p3.c_2;

/**
 * Holds the ProgressBar and TextView of notification_update_view under a LinearLayout root.
 */
public final class NotificationUpdateViewBinding implements b_2 {
  @o0_2
  private final LinearLayout rootView;

  @o0_2
  public final ProgressBar notificationUpdateViewProgressbar;

  @o0_2
  public final TextView notificationUpdateViewText;

  private NotificationUpdateViewBinding(@o0_2 LinearLayout rootView,
      @o0_2 ProgressBar notificationUpdateViewProgressbar,
      @o0_2 TextView notificationUpdateViewText) {
    this.rootView = rootView;
    this.notificationUpdateViewProgressbar = notificationUpdateViewProgressbar;
    this.notificationUpdateViewText = notificationUpdateViewText;
  }

  @Override
  @o0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static NotificationUpdateViewBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static NotificationUpdateViewBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from that parent
    // without adding it. addView below adds it only when asked, and a null parent then throws.
    View root = inflater.inflate(R.layout.notification_update_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static NotificationUpdateViewBinding bind(@o0_2 View rootView) {
    int id;
    // Each failed lookup leaves its own id in id, so the NullPointerException names the first
    // missing view, progress bar before text.
    missingId: {
      id = R.id.notification_update_view_progressbar;
      ProgressBar notificationUpdateViewProgressbar = c_2.a(rootView, id);
      if (notificationUpdateViewProgressbar == null) {
        break missingId;
      }

      id = R.id.notification_update_view_text;
      TextView notificationUpdateViewText = c_2.a(rootView, id);
      if (notificationUpdateViewText == null) {
        break missingId;
      }

      return new NotificationUpdateViewBinding((LinearLayout) rootView,
          notificationUpdateViewProgressbar, notificationUpdateViewText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
