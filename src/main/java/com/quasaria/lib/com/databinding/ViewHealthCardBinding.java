/*
 * Binds view_health_card, whose LinearLayout root holds two RoundedBarChart views, two
 * chart-related TextViews and a date TextView. inflate turns the layout resource into a root,
 * attaches it to parent when asked, and then calls bind. bind looks up the five children in a
 * fixed order and constructs the holder only when all are found. Otherwise it throws with the
 * resource name of the first missing id.
 */
package com.quasaria.lib.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasaria.lib.com.R;
import com.quasaria.lib.com.charview.RoundedBarChart;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are immutable: every field is final and is assigned once in the private constructor.
 */
public final class ViewHealthCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedBarChart chartRoundedBarView01;

  @NonNull
  public final RoundedBarChart chartRoundedBarView02;

  @NonNull
  public final TextView chartRoundedBarViewCharView;

  @NonNull
  public final TextView chartRoundedBarViewNullView;

  @NonNull
  public final TextView dateTextView;

  private ViewHealthCardBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedBarChart chartRoundedBarView01,
      @NonNull RoundedBarChart chartRoundedBarView02, @NonNull TextView chartRoundedBarViewCharView,
      @NonNull TextView chartRoundedBarViewNullView, @NonNull TextView dateTextView) {
    this.rootView = rootView;
    this.chartRoundedBarView01 = chartRoundedBarView01;
    this.chartRoundedBarView02 = chartRoundedBarView02;
    this.chartRoundedBarViewCharView = chartRoundedBarViewCharView;
    this.chartRoundedBarViewNullView = chartRoundedBarViewNullView;
    this.dateTextView = dateTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHealthCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ViewHealthCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_health_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHealthCardBinding bind(@NonNull View rootView) {
    // The labeled block gives all five failure checks a single exit: each break skips the return
    // and lands on the shared error path, with id left at the lookup that failed.
    int id;
    missingId: {
      id = R.id.chart_rounded_bar_view_01;
      RoundedBarChart chartRoundedBarView01 = ViewBindings.findChildViewById(rootView, id);
      if (chartRoundedBarView01 == null) {
        break missingId;
      }

      id = R.id.chart_rounded_bar_view_02;
      RoundedBarChart chartRoundedBarView02 = ViewBindings.findChildViewById(rootView, id);
      if (chartRoundedBarView02 == null) {
        break missingId;
      }

      id = R.id.chart_rounded_bar_view_char_view;
      TextView chartRoundedBarViewCharView = ViewBindings.findChildViewById(rootView, id);
      if (chartRoundedBarViewCharView == null) {
        break missingId;
      }

      id = R.id.chart_rounded_bar_view_null_view;
      TextView chartRoundedBarViewNullView = ViewBindings.findChildViewById(rootView, id);
      if (chartRoundedBarViewNullView == null) {
        break missingId;
      }

      // date_text_view is checked last, so a layout missing both a chart and the date reports the
      // chart id, because the chart lookup breaks first.
      id = R.id.date_text_view;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      return new ViewHealthCardBinding((LinearLayout) rootView, chartRoundedBarView01,
          chartRoundedBarView02, chartRoundedBarViewCharView, chartRoundedBarViewNullView,
          dateTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException, so callers that catch only Resources exceptions
    // will not intercept a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
