/*
 * Binds the blood-oxygen settings screen: five views go into the activity's fields, and three
 * views route taps to the activity's single onClick(View). This object also keeps the three
 * clickable views so unbind can detach their listeners, because each listener holds the activity.
 * Because all taps reach the same method, the activity must tell them apart by the view it
 * receives. unbind may run only once and nulls both the activity's fields and these kept
 * references.
 */
package com.quasaria.health.device.set;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasaria.health.R;
import com.quasaria.lib.com.widget.SwitchButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class BloodOxygenSettingActivity_ViewBinding implements Unbinder {
  private BloodOxygenSettingActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same view is also stored, typed, in
   * target.textMonitoringFrequency.
   */
  private View textMonitoringFrequencyView;

  private View startView;

  private View endView;

  @UiThread
  public BloodOxygenSettingActivity_ViewBinding(BloodOxygenSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BloodOxygenSettingActivity_ViewBinding(final BloodOxygenSettingActivity target, View source) {
    this.target = target;

    View view;
    target.textStartTime = Utils.findRequiredViewAsType(source, R.id.text_start_time, "field 'textStartTime'", TextView.class);
    target.textEndTime = Utils.findRequiredViewAsType(source, R.id.text_end_time, "field 'textEndTime'", TextView.class);
    // Fetched as a plain View first so one lookup serves both the typed field and the listener;
    // castView then throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.text_monitoring_frequency, "field 'textMonitoringFrequency' and method 'onClick'");
    target.textMonitoringFrequency = Utils.castView(view, R.id.text_monitoring_frequency, "field 'textMonitoringFrequency'", TextView.class);
    textMonitoringFrequencyView = view;
    // The anonymous listener captures target, so this view keeps the activity reachable until
    // unbind sets its listener to null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.liBloodOxygen = Utils.findRequiredViewAsType(source, R.id.li_blood_oxygen, "field 'liBloodOxygen'", LinearLayout.class);
    target.switchButtonAutomaticBloodOxygen = Utils.findRequiredViewAsType(source, R.id.switch_button_automatic_blood_oxygen, "field 'switchButtonAutomaticBloodOxygen'", SwitchButton.class);
    // This view has no field in the activity; the binding holds the only reference to it, in
    // startView.
    view = Utils.findRequiredView(source, R.id.activity_blood_oxygen_setting_start_view, "method 'onClick'");
    startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_blood_oxygen_setting_end_view, "method 'onClick'");
    endView = view;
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
    BloodOxygenSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textStartTime = null;
    target.textEndTime = null;
    target.textMonitoringFrequency = null;
    target.liBloodOxygen = null;
    target.switchButtonAutomaticBloodOxygen = null;

    // The kept view references are nulled only after their listeners are removed, because the
    // reference is needed to reach each view.
    textMonitoringFrequencyView.setOnClickListener(null);
    textMonitoringFrequencyView = null;
    startView.setOnClickListener(null);
    startView = null;
    endView.setOnClickListener(null);
    endView = null;
  }
}
