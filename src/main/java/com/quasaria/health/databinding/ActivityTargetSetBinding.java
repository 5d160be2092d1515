/*
 * Binds the target setting layout: a TitleBar plus three pairs of a LinearLayout and a TextView,
 * for calories, distance and step, under a LinearLayout root. inflate creates the tree and passes
 * its root to bind, and bind may also be called on an existing tree. bind looks up the seven views
 * in field order and calls the private constructor only after all are found. The first absent id
 * stops the search and is reported in a NullPointerException.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.bar.TitleBar;
import com.quasaria.health.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTargetSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityTargetSetCaloriesText;

  @NonNull
  public final LinearLayout activityTargetSetCaloriesView;

  @NonNull
  public final TextView activityTargetSetDistanceText;

  @NonNull
  public final LinearLayout activityTargetSetDistanceView;

  @NonNull
  public final TextView activityTargetSetStepText;

  @NonNull
  public final LinearLayout activityTargetSetStepView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private; the single caller is bind, so every field set here is non-null.
   */
  private ActivityTargetSetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityTargetSetCaloriesText,
      @NonNull LinearLayout activityTargetSetCaloriesView,
      @NonNull TextView activityTargetSetDistanceText,
      @NonNull LinearLayout activityTargetSetDistanceView,
      @NonNull TextView activityTargetSetStepText,
      @NonNull LinearLayout activityTargetSetStepView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.activityTargetSetCaloriesText = activityTargetSetCaloriesText;
    this.activityTargetSetCaloriesView = activityTargetSetCaloriesView;
    this.activityTargetSetDistanceText = activityTargetSetDistanceText;
    this.activityTargetSetDistanceView = activityTargetSetDistanceView;
    this.activityTargetSetStepText = activityTargetSetStepText;
    this.activityTargetSetStepView = activityTargetSetStepView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, typed as a LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityTargetSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTargetSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater never attaches the view; parent, if present, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_target_set, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTargetSetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    // Labeled block: a null lookup breaks out with id still naming that view and skips the
    // constructor call.
    missingId: {
      id = R.id.activity_target_set_calories_text;
      TextView activityTargetSetCaloriesText = ViewBindings.findChildViewById(rootView, id);
      if (activityTargetSetCaloriesText == null) {
        break missingId;
      }

      id = R.id.activity_target_set_calories_view;
      LinearLayout activityTargetSetCaloriesView = ViewBindings.findChildViewById(rootView, id);
      if (activityTargetSetCaloriesView == null) {
        break missingId;
      }

      id = R.id.activity_target_set_distance_text;
      TextView activityTargetSetDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (activityTargetSetDistanceText == null) {
        break missingId;
      }

      id = R.id.activity_target_set_distance_view;
      LinearLayout activityTargetSetDistanceView = ViewBindings.findChildViewById(rootView, id);
      if (activityTargetSetDistanceView == null) {
        break missingId;
      }

      id = R.id.activity_target_set_step_text;
      TextView activityTargetSetStepText = ViewBindings.findChildViewById(rootView, id);
      if (activityTargetSetStepText == null) {
        break missingId;
      }

      id = R.id.activity_target_set_step_view;
      LinearLayout activityTargetSetStepView = ViewBindings.findChildViewById(rootView, id);
      if (activityTargetSetStepView == null) {
        break missingId;
      }

      // title_bar is checked last, so a layout missing it still runs all six earlier lookups
      // first.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityTargetSetBinding((LinearLayout) rootView,
          activityTargetSetCaloriesText, activityTargetSetCaloriesView,
          activityTargetSetDistanceText, activityTargetSetDistanceView,
          activityTargetSetStepText, activityTargetSetStepView, titleBar);
    }
    // For example, with only activity_target_set_step_view missing, five lookups pass, the sixth
    // breaks, and the message ends with id/activity_target_set_step_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
