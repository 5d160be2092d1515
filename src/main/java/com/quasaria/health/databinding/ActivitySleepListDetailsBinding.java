/*
 * Wraps the inflated sleep list details layout, a LinearLayout root holding eight FontMediumView
 * labels, and hands the labels out as typed final fields. Callers either inflate the layout
 * through one of the two inflate methods or pass an already inflated tree to bind. Both routes end
 * in bind, which looks up all eight views and only then calls the private constructor. A layout
 * missing any of these ids fails at once with a NullPointerException naming the first absent id,
 * instead of yielding a binding with null fields.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quasaria.health.R;
import com.quasaria.lib.com.FontView.FontMediumView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySleepListDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontMediumView textAsleepTime;

  @NonNull
  public final FontMediumView textAwakeTime;

  @NonNull
  public final FontMediumView textDeepProportion;

  @NonNull
  public final FontMediumView textLightProportion;

  @NonNull
  public final FontMediumView textName;

  @NonNull
  public final FontMediumView textSource;

  @NonNull
  public final FontMediumView textTotalSleepTime;

  @NonNull
  public final FontMediumView textWakeTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivitySleepListDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FontMediumView textAsleepTime, @NonNull FontMediumView textAwakeTime,
      @NonNull FontMediumView textDeepProportion, @NonNull FontMediumView textLightProportion,
      @NonNull FontMediumView textName, @NonNull FontMediumView textSource,
      @NonNull FontMediumView textTotalSleepTime, @NonNull FontMediumView textWakeTime) {
    this.rootView = rootView;
    this.textAsleepTime = textAsleepTime;
    this.textAwakeTime = textAwakeTime;
    this.textDeepProportion = textDeepProportion;
    this.textLightProportion = textLightProportion;
    this.textName = textName;
    this.textSource = textSource;
    this.textTotalSleepTime = textTotalSleepTime;
    this.textWakeTime = textWakeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received, now typed as a LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivitySleepListDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view itself; parent only supplies the
    // root's layout params. Attaching happens below, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.activity_sleep_list_details, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepListDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to that view's id,
    // which skips the return. Lookups run in field order, so when several views are missing, the
    // one checked first is reported.
    missingId: {
      id = R.id.text_asleep_time;
      FontMediumView textAsleepTime = ViewBindings.findChildViewById(rootView, id);
      if (textAsleepTime == null) {
        break missingId;
      }

      id = R.id.text_awake_time;
      FontMediumView textAwakeTime = ViewBindings.findChildViewById(rootView, id);
      if (textAwakeTime == null) {
        break missingId;
      }

      id = R.id.text_deep_proportion;
      FontMediumView textDeepProportion = ViewBindings.findChildViewById(rootView, id);
      if (textDeepProportion == null) {
        break missingId;
      }

      id = R.id.text_light_proportion;
      FontMediumView textLightProportion = ViewBindings.findChildViewById(rootView, id);
      if (textLightProportion == null) {
        break missingId;
      }

      id = R.id.text_name;
      FontMediumView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_source;
      FontMediumView textSource = ViewBindings.findChildViewById(rootView, id);
      if (textSource == null) {
        break missingId;
      }

      id = R.id.text_total_sleep_time;
      FontMediumView textTotalSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (textTotalSleepTime == null) {
        break missingId;
      }

      id = R.id.text_wake_time;
      FontMediumView textWakeTime = ViewBindings.findChildViewById(rootView, id);
      if (textWakeTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is not a LinearLayout.
      return new ActivitySleepListDetailsBinding((LinearLayout) rootView, textAsleepTime,
          textAwakeTime, textDeepProportion, textLightProportion, textName, textSource,
          textTotalSleepTime, textWakeTime);
    }
    // getResourceName turns the int id into its package:type/entry name. For example, if only
    // text_name is absent, the first four lookups succeed, the fifth breaks, and the message ends
    // with id/text_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
