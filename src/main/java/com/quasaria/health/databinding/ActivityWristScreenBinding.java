/*
 * Binds the views of the activity_wrist_screen layout, including a SwitchButton and two
 * FontMediumView views, to typed fields. inflate builds the tree and hands the root to bind. bind
 * resolves twelve ids one after another and constructs the binding only if all of them resolve. On
 * the first id that does not resolve, bind stops and throws a NullPointerException carrying that
 * id's resource name, so no caller sees a binding with a null field.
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

/**
 * The field types come from the lookups in bind and not from any naming pattern. For example,
 * reWristScreenStateText is a LinearLayout while reWristScreenState is a RelativeLayout.
 */
public final class ActivityWristScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontMediumView activityWristScreenTipsTv;

  @NonNull
  public final LinearLayout dateSetView;

  @NonNull
  public final LinearLayout liWristScreen;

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
  public final TextView textSelectWarningValue;

  @NonNull
  public final TextView textStartTime;

  @NonNull
  public final LinearLayout textStartTimeView;

  /**
   * Private, so bind is the only caller, and bind calls it only once every argument has been found
   * non-null.
   */
  private ActivityWristScreenBinding(@NonNull LinearLayout rootView,
      @NonNull FontMediumView activityWristScreenTipsTv, @NonNull LinearLayout dateSetView,
      @NonNull LinearLayout liWristScreen, @NonNull RelativeLayout reWristScreenState,
      @NonNull LinearLayout reWristScreenStateText, @NonNull SwitchButton switchButtonWristScreen,
      @NonNull FontMediumView textAutomaticHeartRate, @NonNull TextView textEndTime,
      @NonNull LinearLayout textEndTimeView, @NonNull TextView textSelectWarningValue,
      @NonNull TextView textStartTime, @NonNull LinearLayout textStartTimeView) {
    this.rootView = rootView;
    this.activityWristScreenTipsTv = activityWristScreenTipsTv;
    this.dateSetView = dateSetView;
    this.liWristScreen = liWristScreen;
    this.reWristScreenState = reWristScreenState;
    this.reWristScreenStateText = reWristScreenStateText;
    this.switchButtonWristScreen = switchButtonWristScreen;
    this.textAutomaticHeartRate = textAutomaticHeartRate;
    this.textEndTime = textEndTime;
    this.textEndTimeView = textEndTimeView;
    this.textSelectWarningValue = textSelectWarningValue;
    this.textStartTime = textStartTime;
    this.textStartTimeView = textStartTimeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the root is left detached and without layout params from a
   * parent.
   */
  @NonNull
  public static ActivityWristScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWristScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and, if asked, adds the root afterwards. bind therefore always
    // receives the layout's own root. attachToParent set to true with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.activity_wrist_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView has to be a LinearLayout for the cast that builds the binding to succeed.
   */
  @NonNull
  public static ActivityWristScreenBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so that, after any break, it names the id that was not
    // found.
    int id;
    // Lookups run in this fixed order, so with several ids missing only the earliest is reported.
    // If text_end_time and text_start_time were both absent, the message would name text_end_time.
    missingId: {
      id = R.id.activity_wrist_screen_tips_tv;
      // The result is cast to FontMediumView on assignment, so a layout view of a different class
      // under this id throws ClassCastException at bind time.
      FontMediumView activityWristScreenTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (activityWristScreenTipsTv == null) {
        break missingId;
      }

      id = R.id.date_set_view;
      LinearLayout dateSetView = ViewBindings.findChildViewById(rootView, id);
      if (dateSetView == null) {
        break missingId;
      }

      id = R.id.li_wrist_screen;
      LinearLayout liWristScreen = ViewBindings.findChildViewById(rootView, id);
      if (liWristScreen == null) {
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

      // textEndTime and textEndTimeView are separate ids, a TextView and a LinearLayout, and each
      // must be present on its own. textStartTime and textStartTimeView further down follow the
      // same rule.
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

      id = R.id.text_select_warning_value;
      TextView textSelectWarningValue = ViewBindings.findChildViewById(rootView, id);
      if (textSelectWarningValue == null) {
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

      // Reached only when all twelve lookups have succeeded.
      return new ActivityWristScreenBinding((LinearLayout) rootView, activityWristScreenTipsTv,
          dateSetView, liWristScreen, reWristScreenState, reWristScreenStateText,
          switchButtonWristScreen, textAutomaticHeartRate, textEndTime, textEndTimeView,
          textSelectWarningValue, textStartTime, textStartTimeView);
    }
    // Converts the failing id into its package:id/entry resource name, so the message names the
    // layout entry instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps every public field of this class non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
