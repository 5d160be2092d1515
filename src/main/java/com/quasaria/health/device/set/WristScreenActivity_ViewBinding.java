/*
 * Wires WristScreenActivity to its layout: nine views are looked up by id into activity fields,
 * and two clickable views for the start and end times get debouncing listeners forwarding to the
 * activity's onClick. Those two views are also kept in this binding so unbind can remove the
 * listeners once the activity fields are nulled. Unbind clears the target first, making a repeated
 * call throw.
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

public class WristScreenActivity_ViewBinding implements Unbinder {
  private WristScreenActivity target;

  /**
   * Kept only for unbind; the activity receives no field for this view.
   */
  private View textStartTimeView;

  private View textEndTimeView;

  @UiThread
  public WristScreenActivity_ViewBinding(WristScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WristScreenActivity_ViewBinding(final WristScreenActivity target, View source) {
    // Assigned before the lookups; any lookup that finds no view for its id, or a view of another
    // class, throws IllegalStateException with the quoted field label, and fields assigned earlier
    // are left set.
    this.target = target;

    View view;
    target.textAutomaticHeartRate = Utils.findRequiredViewAsType(source, R.id.text_automatic_heart_rate, "field 'textAutomaticHeartRate'", FontMediumView.class);
    target.switchButtonWristScreen = Utils.findRequiredViewAsType(source, R.id.switch_button_wrist_screen, "field 'switchButtonWristScreen'", SwitchButton.class);
    target.reWristScreenState = Utils.findRequiredViewAsType(source, R.id.re_wrist_screen_state, "field 'reWristScreenState'", RelativeLayout.class);
    target.textSelectWarningValue = Utils.findRequiredViewAsType(source, R.id.text_select_warning_value, "field 'textSelectWarningValue'", TextView.class);
    target.liWristScreen = Utils.findRequiredViewAsType(source, R.id.li_wrist_screen, "field 'liWristScreen'", LinearLayout.class);
    target.tipsTv = Utils.findRequiredViewAsType(source, R.id.activity_wrist_screen_tips_tv, "field 'tipsTv'", TextView.class);
    target.textStartTime = Utils.findRequiredViewAsType(source, R.id.text_start_time, "field 'textStartTime'", TextView.class);
    target.textEndTime = Utils.findRequiredViewAsType(source, R.id.text_end_time, "field 'textEndTime'", TextView.class);
    // Bound as a plain View with no type check, unlike the typed lookups above.
    target.timeSetView = Utils.findRequiredView(source, R.id.date_set_view, "field 'timeSetView'");
    view = Utils.findRequiredView(source, R.id.text_start_time_view, "method 'onClick'");
    textStartTimeView = view;
    // Debouncing drops a tap that arrives while an earlier click is still pending, so a quick
    // double tap reaches onClick once.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    WristScreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textAutomaticHeartRate = null;
    target.switchButtonWristScreen = null;
    target.reWristScreenState = null;
    target.textSelectWarningValue = null;
    target.liWristScreen = null;
    target.tipsTv = null;
    target.textStartTime = null;
    target.textEndTime = null;
    target.timeSetView = null;

    // Removing the listeners drops the anonymous classes that captured the final target, so the
    // views stop referencing the activity.
    textStartTimeView.setOnClickListener(null);
    textStartTimeView = null;
    textEndTimeView.setOnClickListener(null);
    textEndTimeView = null;
  }
}
