/*
 * Binds the inflated view_notify_status layout, exposing its two TextView children and its
 * LinearLayout root. The inflate overloads create the view tree and pass the root to bind. bind
 * finds both children by id, reports the first missing one by resource name in a
 * NullPointerException, and only then casts the root to LinearLayout.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasaria.health.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ViewNotifyStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewNotifyStatusCloseBtn;

  @NonNull
  public final TextView viewNotifyStatusGotoBtn;

  private ViewNotifyStatusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewNotifyStatusCloseBtn, @NonNull TextView viewNotifyStatusGotoBtn) {
    this.rootView = rootView;
    this.viewNotifyStatusCloseBtn = viewNotifyStatusCloseBtn;
    this.viewNotifyStatusGotoBtn = viewNotifyStatusGotoBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotifyStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotifyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout parameters; a true
    // attachToParent with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.view_notify_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotifyStatusBinding bind(@NonNull View rootView) {
    // id holds the id of the current lookup, so a missing view can be reported by name.
    int id;
    missingId: {
      // close_btn is checked before goto_btn, so when both are missing the message names close_btn
      // only.
      id = R.id.view_notify_status_close_btn;
      TextView viewNotifyStatusCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewNotifyStatusCloseBtn == null) {
        break missingId;
      }

      id = R.id.view_notify_status_goto_btn;
      TextView viewNotifyStatusGotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewNotifyStatusGotoBtn == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a missing child is reported before a root of
      // the wrong type raises ClassCastException.
      return new ViewNotifyStatusBinding((LinearLayout) rootView, viewNotifyStatusCloseBtn,
          viewNotifyStatusGotoBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
