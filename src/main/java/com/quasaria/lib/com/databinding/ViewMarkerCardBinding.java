/*
 * Wraps the view_marker_card layout, holding typed references to its LinearLayout root and five
 * child views found by id. The inflate overloads feed the inflated root into bind, which looks up
 * each child in order. bind either builds the immutable binding or throws naming the first id it
 * could not find.
 */
package com.quasaria.lib.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasaria.lib.com.FontView.FontBoldView;
import com.quasaria.lib.com.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewMarkerCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final FontBoldView textRang;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView viewMarkerCardLineView;

  @NonNull
  public final RelativeLayout viewMarkerCardLineViewHeadView;

  @NonNull
  public final LinearLayout viewMarkerCardRootView;

  /**
   * Private, so every instance comes from bind, which has already checked each view for null.
   */
  private ViewMarkerCardBinding(@NonNull LinearLayout rootView, @NonNull TextView textCount,
      @NonNull FontBoldView textRang, @NonNull TextView textTime,
      @NonNull TextView viewMarkerCardLineView,
      @NonNull RelativeLayout viewMarkerCardLineViewHeadView,
      @NonNull LinearLayout viewMarkerCardRootView) {
    this.rootView = rootView;
    this.textCount = textCount;
    this.textRang = textRang;
    this.textTime = textTime;
    this.viewMarkerCardLineView = viewMarkerCardLineView;
    this.viewMarkerCardLineViewHeadView = viewMarkerCardLineViewHeadView;
    this.viewMarkerCardRootView = viewMarkerCardRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMarkerCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMarkerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so inflate returns the layout root; a parent only shapes its layout params,
    // and attaching below needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_marker_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMarkerCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.text_rang;
      // The found view is cast to FontBoldView on assignment, so a view of another class under
      // this id fails with a class cast error rather than a null.
      FontBoldView textRang = ViewBindings.findChildViewById(rootView, id);
      if (textRang == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.view_marker_card_line_view;
      TextView viewMarkerCardLineView = ViewBindings.findChildViewById(rootView, id);
      if (viewMarkerCardLineView == null) {
        break missingId;
      }

      id = R.id.view_marker_card_line_view_head_view;
      RelativeLayout viewMarkerCardLineViewHeadView = ViewBindings.findChildViewById(rootView, id);
      if (viewMarkerCardLineViewHeadView == null) {
        break missingId;
      }

      // The root doubles as viewMarkerCardRootView without any lookup, so getRoot and that field
      // return the same LinearLayout.
      LinearLayout viewMarkerCardRootView = (LinearLayout) rootView;

      return new ViewMarkerCardBinding((LinearLayout) rootView, textCount, textRang, textTime,
          viewMarkerCardLineView, viewMarkerCardLineViewHeadView, viewMarkerCardRootView);
    }
    // Reached only through a break, when id still holds the first missing view's id; for example,
    // a missing text_time reports text_time even if later views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
