/*
 * Holds direct references to the views of the notification_update_view layout: a LinearLayout root
 * holding a ProgressBar and a TextView. Both inflate overloads build the tree and pass it to bind,
 * which may also be called on a tree that is already inflated. bind resolves the progress bar
 * first, then the text. It returns an object only when both are found, and otherwise throws a
 * NullPointerException naming the missing id.
 */
package com.quasaria.health.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quasaria.health.user.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NotificationUpdateViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once the binding exists, since bind refuses to build the object while this view is
   * missing.
   */
  @NonNull
  public final ProgressBar notificationUpdateViewProgressbar;

  @NonNull
  public final TextView notificationUpdateViewText;

  private NotificationUpdateViewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar notificationUpdateViewProgressbar,
      @NonNull TextView notificationUpdateViewText) {
    this.rootView = rootView;
    this.notificationUpdateViewProgressbar = notificationUpdateViewProgressbar;
    this.notificationUpdateViewText = notificationUpdateViewText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationUpdateViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container, and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationUpdateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching afterwards keeps the inflater from returning
    // the parent instead of the new root, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.notification_update_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationUpdateViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so that, on a break, it holds the identifier that failed.
      id = R.id.notification_update_view_progressbar;
      ProgressBar notificationUpdateViewProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (notificationUpdateViewProgressbar == null) {
        break missingId;
      }

      id = R.id.notification_update_view_text;
      TextView notificationUpdateViewText = ViewBindings.findChildViewById(rootView, id);
      if (notificationUpdateViewText == null) {
        break missingId;
      }

      // Both children are known to be non-null here; the only remaining failure is a
      // ClassCastException if the root is not a LinearLayout.
      return new NotificationUpdateViewBinding((LinearLayout) rootView,
          notificationUpdateViewProgressbar, notificationUpdateViewText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
