/*
 * Binds the activity_sedentary_reminder layout: a LinearLayout root and twelve required
 * descendants, four of them LinearLayouts, one a RelativeLayout, two SwitchButtons, two
 * FontMediumViews and three TextViews. Inflate builds the tree and passes it to bind, which
 * resolves all twelve ids in a fixed order and constructs the binding only when every one is
 * found. A gap anywhere stops the chain and throws, naming that id, so callers never see a partly
 * filled binding.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaria.health.R;
import com.quasaria.lib.com.FontView.FontMediumView;
import com.quasaria.lib.com.widget.SwitchButton;

public final class ActivitySedentaryReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout liSedentaryReminder;

  @NonNull
  public final RelativeLayout reSedentaryReminderState;

  @NonNull
  public final SwitchButton switchButtonNoonBreakDisturb;

  @NonNull
  public final SwitchButton switchButtonSedentaryReminder;

  @NonNull
  public final TextView textEndTime;

  @NonNull
  public final LinearLayout textEndTimeView;

  @NonNull
  public final FontMediumView textNoonBreakDisturb;

  @NonNull
  public final TextView textReminderInterval;

  @NonNull
  public final LinearLayout textReminderIntervalView;

  @NonNull
  public final FontMediumView textSedentaryReminder;

  @NonNull
  public final TextView textStartTime;

  @NonNull
  public final LinearLayout textStartTimeView;

  /**
   * Reached only from bind after all twelve lookups succeeded; the argument order must match the
   * order bind passes them, since several parameters share a type and a swap would still compile.
   */
  private ActivitySedentaryReminderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout liSedentaryReminder,
      @NonNull RelativeLayout reSedentaryReminderState,
      @NonNull SwitchButton switchButtonNoonBreakDisturb,
      @NonNull SwitchButton switchButtonSedentaryReminder, @NonNull TextView textEndTime,
      @NonNull LinearLayout textEndTimeView, @NonNull FontMediumView textNoonBreakDisturb,
      @NonNull TextView textReminderInterval, @NonNull LinearLayout textReminderIntervalView,
      @NonNull FontMediumView textSedentaryReminder, @NonNull TextView textStartTime,
      @NonNull LinearLayout textStartTimeView) {
    this.rootView = rootView;
    this.liSedentaryReminder = liSedentaryReminder;
    this.reSedentaryReminderState = reSedentaryReminderState;
    this.switchButtonNoonBreakDisturb = switchButtonNoonBreakDisturb;
    this.switchButtonSedentaryReminder = switchButtonSedentaryReminder;
    this.textEndTime = textEndTime;
    this.textEndTimeView = textEndTimeView;
    this.textNoonBreakDisturb = textNoonBreakDisturb;
    this.textReminderInterval = textReminderInterval;
    this.textReminderIntervalView = textReminderIntervalView;
    this.textSedentaryReminder = textSedentaryReminder;
    this.textStartTime = textStartTime;
    this.textStartTimeView = textStartTimeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySedentaryReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySedentaryReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but leaves attaching to the addView call, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sedentary_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySedentaryReminderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id an error names: li_sedentary_reminder is checked first and
      // text_start_time_view last.
      id = R.id.li_sedentary_reminder;
      // findChildViewById walks every depth below rootView, so these views need not be direct
      // children of the root; a null result means the id is absent from the tree.
      LinearLayout liSedentaryReminder = ViewBindings.findChildViewById(rootView, id);
      if (liSedentaryReminder == null) {
        break missingId;
      }

      id = R.id.re_sedentary_reminder_state;
      RelativeLayout reSedentaryReminderState = ViewBindings.findChildViewById(rootView, id);
      if (reSedentaryReminderState == null) {
        break missingId;
      }

      id = R.id.switch_button_noon_break_disturb;
      // SwitchButton and FontMediumView come from the com.quasaria.lib package; the assignment
      // fails with ClassCastException if the view under this id is of another class.
      SwitchButton switchButtonNoonBreakDisturb = ViewBindings.findChildViewById(rootView, id);
      if (switchButtonNoonBreakDisturb == null) {
        break missingId;
      }

      id = R.id.switch_button_sedentary_reminder;
      SwitchButton switchButtonSedentaryReminder = ViewBindings.findChildViewById(rootView, id);
      if (switchButtonSedentaryReminder == null) {
        break missingId;
      }

      id = R.id.text_end_time;
      // text_end_time and text_end_time_view are separate ids with separate checks; finding one
      // says nothing about the other.
      TextView textEndTime = ViewBindings.findChildViewById(rootView, id);
      if (textEndTime == null) {
        break missingId;
      }

      id = R.id.text_end_time_view;
      LinearLayout textEndTimeView = ViewBindings.findChildViewById(rootView, id);
      if (textEndTimeView == null) {
        break missingId;
      }

      id = R.id.text_noon_break_disturb;
      FontMediumView textNoonBreakDisturb = ViewBindings.findChildViewById(rootView, id);
      if (textNoonBreakDisturb == null) {
        break missingId;
      }

      id = R.id.text_reminder_interval;
      TextView textReminderInterval = ViewBindings.findChildViewById(rootView, id);
      if (textReminderInterval == null) {
        break missingId;
      }

      id = R.id.text_reminder_interval_view;
      LinearLayout textReminderIntervalView = ViewBindings.findChildViewById(rootView, id);
      if (textReminderIntervalView == null) {
        break missingId;
      }

      id = R.id.text_sedentary_reminder;
      FontMediumView textSedentaryReminder = ViewBindings.findChildViewById(rootView, id);
      if (textSedentaryReminder == null) {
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

      // The cast requires the layout's root to be a LinearLayout, the type getRoot returns.
      return new ActivitySedentaryReminderBinding((LinearLayout) rootView, liSedentaryReminder,
          reSedentaryReminderState, switchButtonNoonBreakDisturb, switchButtonSedentaryReminder,
          textEndTime, textEndTimeView, textNoonBreakDisturb, textReminderInterval,
          textReminderIntervalView, textSedentaryReminder, textStartTime, textStartTimeView);
    }
    // Example: if text_reminder_interval and text_start_time are both missing, the first seven
    // checks pass, the eighth fails, and the message names text_reminder_interval.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException carrying the resource name, so a crash report shows
    // which id the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
