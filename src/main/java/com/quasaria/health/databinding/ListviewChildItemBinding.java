/*
 * Holds direct references to the five views of the listview_child_item layout so callers can use
 * them without their own findViewById calls. A binding comes either from inflate, which builds the
 * layout and hands the new root to bind, or from bind on a view built elsewhere. bind resolves
 * every view once, and the final fields then stay fixed for the life of the object.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quasaria.health.R;
import com.quasaria.lib.com.FontView.FontIconView;
import com.quasaria.lib.com.FontView.FontMediumView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListviewChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View listItemLineView;

  @NonNull
  public final RelativeLayout reChildBg;

  @NonNull
  public final FontMediumView textRateRange;

  @NonNull
  public final FontIconView textRight;

  @NonNull
  public final FontMediumView textTime;

  private ListviewChildItemBinding(@NonNull LinearLayout rootView, @NonNull View listItemLineView,
      @NonNull RelativeLayout reChildBg, @NonNull FontMediumView textRateRange,
      @NonNull FontIconView textRight, @NonNull FontMediumView textTime) {
    this.rootView = rootView;
    this.listItemLineView = listItemLineView;
    this.reChildBg = reChildBg;
    this.textRateRange = textRateRange;
    this.textRight = textRight;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so it returns the layout's own root rather
    // than the parent. A non-null parent still supplies layout parameters, and attaching is done
    // by hand afterwards.
    View root = inflater.inflate(R.layout.listview_child_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewChildItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Any failed lookup breaks out of this block past the return, leaving id set to the view that
    // was not found. For example, if text_right is absent, id equals R.id.text_right and the
    // exception names that entry.
    missingId: {
      id = R.id.list_item_line_view;
      View listItemLineView = ViewBindings.findChildViewById(rootView, id);
      if (listItemLineView == null) {
        break missingId;
      }

      id = R.id.re_child_bg;
      RelativeLayout reChildBg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reChildBg == null) {
        break missingId;
      }

      id = R.id.text_rate_range;
      FontMediumView textRateRange = (FontMediumView) ViewBindings.findChildViewById(rootView, id);
      if (textRateRange == null) {
        break missingId;
      }

      id = R.id.text_right;
      FontIconView textRight = (FontIconView) ViewBindings.findChildViewById(rootView, id);
      if (textRight == null) {
        break missingId;
      }

      id = R.id.text_time;
      FontMediumView textTime = (FontMediumView) ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      return new ListviewChildItemBinding((LinearLayout) rootView, listItemLineView, reChildBg,
          textRateRange, textRight, textTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
