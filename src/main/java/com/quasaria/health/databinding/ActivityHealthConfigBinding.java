/*
 * Binds the activity_health_config layout to typed references for ten of its views plus its
 * LinearLayout root. Callers either inflate the layout through one of the inflate methods, both of
 * which end in bind, or pass an already built tree straight to bind. bind looks up each required
 * id in turn, and the first one it cannot find aborts with a NullPointerException naming that
 * resource, so a returned binding never holds a null field.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasaria.health.R;
import com.quasaria.lib.com.FontView.FontMediumView;
import com.quasaria.lib.com.widget.SwitchButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityHealthConfigBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot. bind casts the passed view to LinearLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontMediumView activityWristScreenTipsTv;

  @NonNull
  public final LinearLayout dateSetView;

  @NonNull
  public final RelativeLayout reWristScreenState;

  @NonNull
  public final LinearLayout reWristScreenStateText;

  @NonNull
  public final SwitchButton switchButtonWristScreen;

  @NonNull
  public final FontMediumView textAutomaticHeartRate;

  @NonNull
  public final TextView textEndTime;

  @NonNull
  public final LinearLayout textEndTimeView;

  @NonNull
  public final TextView textStartTime;

  @NonNull
  public final LinearLayout textStartTimeView;

  /**
   * Private so that bind is the only way to build an instance, which keeps the rule that every
   * argument was found in the tree first.
   */
  private ActivityHealthConfigBinding(@NonNull LinearLayout rootView,
      @NonNull FontMediumView activityWristScreenTipsTv, @NonNull LinearLayout dateSetView,
      @NonNull RelativeLayout reWristScreenState, @NonNull LinearLayout reWristScreenStateText,
      @NonNull SwitchButton switchButtonWristScreen, @NonNull FontMediumView textAutomaticHeartRate,
      @NonNull TextView textEndTime, @NonNull LinearLayout textEndTimeView,
      @NonNull TextView textStartTime, @NonNull LinearLayout textStartTimeView) {
    this.rootView = rootView;
    this.activityWristScreenTipsTv = activityWristScreenTipsTv;
    this.dateSetView = dateSetView;
    this.reWristScreenState = reWristScreenState;
    this.reWristScreenStateText = reWristScreenStateText;
    this.switchButtonWristScreen = switchButtonWristScreen;
    this.textAutomaticHeartRate = textAutomaticHeartRate;
    this.textEndTime = textEndTime;
    this.textEndTimeView = textEndTimeView;
    this.textStartTime = textStartTime;
    this.textStartTimeView = textStartTimeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to size the root's layout attributes against,
   * and the caller must add the returned root itself.
   */
  @NonNull
  public static ActivityHealthConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater with attach set to false, so the root gets layout
    // parameters suited to that parent while the adding happens by hand below.
    View root = inflater.inflate(R.layout.activity_health_config, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthConfigBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was missing.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error;
    // finishing all ten lookups returns from inside it.
    missingId: {
      // Lookups run in alphabetical order of id, so when several views are missing only the first
      // is reported. A view found under an id but of another class fails with ClassCastException
      // at the assignment rather than with the missing-view message.
      id = R.id.activity_wrist_screen_tips_tv;
      FontMediumView activityWristScreenTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (activityWristScreenTipsTv == null) {
        break missingId;
      }

      id = R.id.date_set_view;
      LinearLayout dateSetView = ViewBindings.findChildViewById(rootView, id);
      if (dateSetView == null) {
        break missingId;
      }

      id = R.id.re_wrist_screen_state;
      RelativeLayout reWristScreenState = ViewBindings.findChildViewById(rootView, id);
      if (reWristScreenState == null) {
        break missingId;
      }

      id = R.id.re_wrist_screen_state_text;
      LinearLayout reWristScreenStateText = ViewBindings.findChildViewById(rootView, id);
      if (reWristScreenStateText == null) {
        break missingId;
      }

      id = R.id.switch_button_wrist_screen;
      SwitchButton switchButtonWristScreen = ViewBindings.findChildViewById(rootView, id);
      if (switchButtonWristScreen == null) {
        break missingId;
      }

      id = R.id.text_automatic_heart_rate;
      FontMediumView textAutomaticHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (textAutomaticHeartRate == null) {
        break missingId;
      }

      id = R.id.text_end_time;
      TextView textEndTime = ViewBindings.findChildViewById(rootView, id);
      if (textEndTime == null) {
        break missingId;
      }

      id = R.id.text_end_time_view;
      LinearLayout textEndTimeView = ViewBindings.findChildViewById(rootView, id);
      if (textEndTimeView == null) {
        break missingId;
      }

      id = R.id.text_start_time;
      TextView textStartTime = ViewBindings.findChildViewById(rootView, id);
      if (textStartTime == null) {
        break missingId;
      }

      id = R.id.text_start_time_view;
      LinearLayout textStartTimeView = ViewBindings.findChildViewById(rootView, id);
      if (textStartTimeView == null) {
        break missingId;
      }

      return new ActivityHealthConfigBinding((LinearLayout) rootView, activityWristScreenTipsTv,
          dateSetView, reWristScreenState, reWristScreenStateText, switchButtonWristScreen,
          textAutomaticHeartRate, textEndTime, textEndTimeView, textStartTime, textStartTimeView);
    }
    // getResourceName yields the full package:id/entry name, for example one ending in
    // id/date_set_view when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
