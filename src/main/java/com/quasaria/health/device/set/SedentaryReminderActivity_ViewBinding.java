/*
 * Wires SedentaryReminderActivity to its layout: the constructor finds nine views by id and stores
 * them in activity fields, then attaches click handlers to three more views that all forward to
 * the activity's single onClick method. The binding keeps its own references to those three
 * clickable views, because unbind needs them to detach the listeners after the activity fields are
 * cleared. Unbind is one-shot: it nulls the stored target first, so a second call throws.
 */
package com.quasaria.health.device.set;

import android.view.View;
import android.widget.LinearLayout;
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

public class SedentaryReminderActivity_ViewBinding implements Unbinder {
  private SedentaryReminderActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the constructor assigns no activity
   * field for it.
   */
  private View textStartTimeView;

  private View textEndTimeView;

  private View textReminderIntervalView;

  @UiThread
  public SedentaryReminderActivity_ViewBinding(SedentaryReminderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SedentaryReminderActivity_ViewBinding(final SedentaryReminderActivity target,
      View source) {
    // Stored before any lookup; each required lookup throws IllegalStateException naming the
    // quoted field when the id is absent or the view has another type, leaving earlier fields
    // already set.
    this.target = target;

    View view;
    target.textSedentaryReminder = Utils.findRequiredViewAsType(source, R.id.text_sedentary_reminder, "field 'textSedentaryReminder'", FontMediumView.class);
    target.switchButtonSedentaryReminder = Utils.findRequiredViewAsType(source, R.id.switch_button_sedentary_reminder, "field 'switchButtonSedentaryReminder'", SwitchButton.class);
    target.reSedentaryReminderState = Utils.findRequiredViewAsType(source, R.id.re_sedentary_reminder_state, "field 'reSedentaryReminderState'", RelativeLayout.class);
    target.textStartTime = Utils.findRequiredViewAsType(source, R.id.text_start_time, "field 'textStartTime'", TextView.class);
    target.textEndTime = Utils.findRequiredViewAsType(source, R.id.text_end_time, "field 'textEndTime'", TextView.class);
    target.textReminderInterval = Utils.findRequiredViewAsType(source, R.id.text_reminder_interval, "field 'textReminderInterval'", TextView.class);
    target.textNoonBreakDisturb = Utils.findRequiredViewAsType(source, R.id.text_noon_break_disturb, "field 'textNoonBreakDisturb'", FontMediumView.class);
    target.switchButtonNoonBreakDisturb = Utils.findRequiredViewAsType(source, R.id.switch_button_noon_break_disturb, "field 'switchButtonNoonBreakDisturb'", SwitchButton.class);
    target.liSedentaryReminder = Utils.findRequiredViewAsType(source, R.id.li_sedentary_reminder, "field 'liSedentaryReminder'", LinearLayout.class);
    // The "method 'onClick'" text only labels the error if this view is missing; no activity field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.text_start_time_view, "method 'onClick'");
    textStartTimeView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous one is still being
    // handled, so a double tap calls onClick once; each listener passes the tapped view v to the
    // same onClick.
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
    SedentaryReminderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before anything else makes a repeated unbind fail at the null check
    // above instead of touching the views twice.
    this.target = null;

    target.textSedentaryReminder = null;
    target.switchButtonSedentaryReminder = null;
    target.reSedentaryReminderState = null;
    target.textStartTime = null;
    target.textEndTime = null;
    target.textReminderInterval = null;
    target.textNoonBreakDisturb = null;
    target.switchButtonNoonBreakDisturb = null;
    target.liSedentaryReminder = null;

    // The anonymous listeners capture the final target, so removing them keeps these views from
    // holding the activity after unbind.
    textStartTimeView.setOnClickListener(null);
    textStartTimeView = null;
    textEndTimeView.setOnClickListener(null);
    textEndTimeView = null;
    textReminderIntervalView.setOnClickListener(null);
    textReminderIntervalView = null;
  }
}
