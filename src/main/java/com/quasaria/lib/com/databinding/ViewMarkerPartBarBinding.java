/*
 * Wraps the view_marker_part_bar layout with typed references to its LinearLayout root and five
 * child views. inflate passes the inflated root to bind, which checks the children in a fixed
 * order and builds the binding once all exist. Otherwise bind throws with the name of the first
 * missing id. The binding holds only these final view references.
 */
package com.quasaria.lib.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasaria.lib.com.FontView.FontBoldView02;
import com.quasaria.lib.com.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewMarkerPartBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout viewMarkerPartBarHeaderView;

  @NonNull
  public final TextView viewMarkerPartBarLineView;

  @NonNull
  public final LinearLayout viewMarkerPartBarRootView;

  @NonNull
  public final FontBoldView02 viewMarkerPartBarTv01;

  @NonNull
  public final TextView viewMarkerPartBarTv02;

  @NonNull
  public final TextView viewMarkerPartBarTv03;

  /**
   * Private; bind is the only caller and passes the root twice, as rootView and as
   * viewMarkerPartBarRootView.
   */
  private ViewMarkerPartBarBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout viewMarkerPartBarHeaderView,
      @NonNull TextView viewMarkerPartBarLineView,
      @NonNull LinearLayout viewMarkerPartBarRootView,
      @NonNull FontBoldView02 viewMarkerPartBarTv01, @NonNull TextView viewMarkerPartBarTv02,
      @NonNull TextView viewMarkerPartBarTv03) {
    this.rootView = rootView;
    this.viewMarkerPartBarHeaderView = viewMarkerPartBarHeaderView;
    this.viewMarkerPartBarLineView = viewMarkerPartBarLineView;
    this.viewMarkerPartBarRootView = viewMarkerPartBarRootView;
    this.viewMarkerPartBarTv01 = viewMarkerPartBarTv01;
    this.viewMarkerPartBarTv02 = viewMarkerPartBarTv02;
    this.viewMarkerPartBarTv03 = viewMarkerPartBarTv03;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMarkerPartBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMarkerPartBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the layout root; a supplied parent only
    // resolves that root's layout params.
    View root = inflater.inflate(R.layout.view_marker_part_bar, parent, false);
    // Attaching here rather than in inflate keeps bind's argument the layout root; a true flag
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMarkerPartBarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.view_marker_part_bar_header_view;
      // Each lookup sets id first and searches the root's descendants, so a null result breaks out
      // with id naming exactly the view that was not found.
      RelativeLayout viewMarkerPartBarHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (viewMarkerPartBarHeaderView == null) {
        break missingId;
      }

      id = R.id.view_marker_part_bar_line_view;
      TextView viewMarkerPartBarLineView = ViewBindings.findChildViewById(rootView, id);
      if (viewMarkerPartBarLineView == null) {
        break missingId;
      }

      // Placed between the lookups but does no search: it is the root itself, so it cannot be
      // missing, and the root must be a LinearLayout for the cast to succeed.
      LinearLayout viewMarkerPartBarRootView = (LinearLayout) rootView;

      id = R.id.view_marker_part_bar_tv_01;
      // The found view is cast to FontBoldView02 on assignment, so a view of another class under
      // this id ends in a class cast error, not the missing-view error.
      FontBoldView02 viewMarkerPartBarTv01 = ViewBindings.findChildViewById(rootView, id);
      if (viewMarkerPartBarTv01 == null) {
        break missingId;
      }

      id = R.id.view_marker_part_bar_tv_02;
      TextView viewMarkerPartBarTv02 = ViewBindings.findChildViewById(rootView, id);
      if (viewMarkerPartBarTv02 == null) {
        break missingId;
      }

      id = R.id.view_marker_part_bar_tv_03;
      TextView viewMarkerPartBarTv03 = ViewBindings.findChildViewById(rootView, id);
      if (viewMarkerPartBarTv03 == null) {
        break missingId;
      }

      return new ViewMarkerPartBarBinding((LinearLayout) rootView, viewMarkerPartBarHeaderView,
          viewMarkerPartBarLineView, viewMarkerPartBarRootView, viewMarkerPartBarTv01,
          viewMarkerPartBarTv02, viewMarkerPartBarTv03);
    }
    // With view_marker_part_bar_line_view absent, id is that view's id here and the message ends
    // with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
