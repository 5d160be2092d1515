/*
 * Binds the health settings screen. Six views go into the activity's fields, and two separate tap
 * areas, for the start and end times, forward clicks to the activity's onClick(View). The tap
 * areas are different views from textStartTime and textEndTime, which only show the values. The
 * binding keeps only the tap areas, so that unbind can remove their listeners.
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

public class HealthConfigActivity_ViewBinding implements Unbinder {
  private HealthConfigActivity target;

  private View textStartTimeView;

  private View textEndTimeView;

  @UiThread
  public HealthConfigActivity_ViewBinding(HealthConfigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthConfigActivity_ViewBinding(final HealthConfigActivity target, View source) {
    this.target = target;

    View view;
    target.textAutomaticHeartRate = Utils.findRequiredViewAsType(source, R.id.text_automatic_heart_rate, "field 'textAutomaticHeartRate'", FontMediumView.class);
    target.switchButtonWristScreen = Utils.findRequiredViewAsType(source, R.id.switch_button_wrist_screen, "field 'switchButtonWristScreen'", SwitchButton.class);
    target.reWristScreenState = Utils.findRequiredViewAsType(source, R.id.re_wrist_screen_state, "field 'reWristScreenState'", RelativeLayout.class);
    target.textStartTime = Utils.findRequiredViewAsType(source, R.id.text_start_time, "field 'textStartTime'", TextView.class);
    target.textEndTime = Utils.findRequiredViewAsType(source, R.id.text_end_time, "field 'textEndTime'", TextView.class);
    // timeSetView stays a plain View, so this lookup only checks that the id exists and casts
    // nothing.
    target.timeSetView = Utils.findRequiredView(source, R.id.date_set_view, "field 'timeSetView'");
    // This tap area has its own id, separate from text_start_time, and has no field in the
    // activity.
    view = Utils.findRequiredView(source, R.id.text_start_time_view, "method 'onClick'");
    textStartTimeView = view;
    // ButterKnife's debouncing listener drops a tap that arrives before the main thread re-enables
    // clicks, so rapid repeated taps run onClick once.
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
    HealthConfigActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields means a repeated unbind throws at the check above.
    this.target = null;

    target.textAutomaticHeartRate = null;
    target.switchButtonWristScreen = null;
    target.reWristScreenState = null;
    target.textStartTime = null;
    target.textEndTime = null;
    target.timeSetView = null;

    // Listeners are removed before the kept references are nulled, because the reference is needed
    // to reach each view.
    textStartTimeView.setOnClickListener(null);
    textStartTimeView = null;
    textEndTimeView.setOnClickListener(null);
    textEndTimeView = null;
  }
}
