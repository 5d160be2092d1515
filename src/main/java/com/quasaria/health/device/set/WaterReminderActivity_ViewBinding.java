/*
 * Wires WaterReminderActivity to its layout: seven views are looked up by id into activity fields,
 * and three clickable views get debouncing listeners that all forward to the activity's onClick.
 * The three clickable views are kept in this binding's own fields so unbind can detach their
 * listeners after clearing the activity fields. The stored target doubles as a bound flag: unbind
 * nulls it, and any later unbind throws.
 */
package com.quasaria.health.device.set;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasaria.health.R;
import com.quasaria.lib.com.FontView.FontMediumView;
import com.quasaria.lib.com.widget.SwitchButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class WaterReminderActivity_ViewBinding implements Unbinder {
  private WaterReminderActivity target;

  private View textStartTimeView;

  private View textEndTimeView;

  private View textReminderIntervalView;

  @UiThread
  public WaterReminderActivity_ViewBinding(WaterReminderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaterReminderActivity_ViewBinding(final WaterReminderActivity target, View source) {
    this.target = target;

    View view;
    target.textAutomaticHeartRate = Utils.findRequiredViewAsType(source, R.id.text_automatic_heart_rate, "field 'textAutomaticHeartRate'", FontMediumView.class);
    target.switchButtonWristScreen = Utils.findRequiredViewAsType(source, R.id.switch_button_wrist_screen, "field 'switchButtonWristScreen'", SwitchButton.class);
    target.reWristScreenState = Utils.findRequiredViewAsType(source, R.id.re_wrist_screen_state, "field 'reWristScreenState'", RelativeLayout.class);
    // The field intervalTv is filled from the view with id text_reminder_interval; field name and
    // id differ, so renaming either must keep this pairing.
    target.intervalTv = Utils.findRequiredViewAsType(source, R.id.text_reminder_interval, "field 'intervalTv'", TextView.class);
    target.textStartTime = Utils.findRequiredViewAsType(source, R.id.text_start_time, "field 'textStartTime'", TextView.class);
    target.textEndTime = Utils.findRequiredViewAsType(source, R.id.text_end_time, "field 'textEndTime'", TextView.class);
    // findRequiredView without a class returns a plain View, so no cast check happens for
    // timeSetView.
    target.timeSetView = Utils.findRequiredView(source, R.id.date_set_view, "field 'timeSetView'");
    view = Utils.findRequiredView(source, R.id.text_start_time_view, "method 'onClick'");
    textStartTimeView = view;
    // All three listeners call the same target.onClick, passing the tapped view; the debouncing
    // base class swallows repeat taps that land before the previous click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_end_time_view, "method 'onClick'");
    textEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_reminder_interval_view, "method 'onClick'");
    textReminderIntervalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WaterReminderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textAutomaticHeartRate = null;
    target.switchButtonWristScreen = null;
    target.reWristScreenState = null;
    target.intervalTv = null;
    target.textStartTime = null;
    target.textEndTime = null;
    target.timeSetView = null;

    // The listeners are anonymous classes holding the final target, so they are removed to stop
    // these views from keeping the activity reachable.
    textStartTimeView.setOnClickListener(null);
    textStartTimeView = null;
    textEndTimeView.setOnClickListener(null);
    textEndTimeView = null;
    textReminderIntervalView.setOnClickListener(null);
    textReminderIntervalView = null;
  }
}
