/*
 * Binds nine views of the heart rate settings screen, covering automatic measurement, the
 * high-rate alarm and the warning value, into the activity's fields by id, and nulls them on
 * unbind. No click listeners are set here, so the binding keeps no view references of its own and
 * holds only the target. Every lookup is required: the layout must contain each id with a view of
 * the stated class, or the constructor throws.
 */
package com.quasaria.health.device.set;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasaria.health.R;
import com.quasaria.lib.com.FontView.FontMediumView;
import com.quasaria.lib.com.widget.SwitchButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class HeartRateSettingActivity_ViewBinding implements Unbinder {
  private HeartRateSettingActivity target;

  @UiThread
  public HeartRateSettingActivity_ViewBinding(HeartRateSettingActivity target) {
    // The decor view is the search root, so setContentView must already have been called on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeartRateSettingActivity_ViewBinding(HeartRateSettingActivity target, View source) {
    this.target = target;

    // The description string names the field and appears in the exception if the lookup fails.
    target.textAutomaticHeartRate = Utils.findRequiredViewAsType(source, R.id.text_automatic_heart_rate, "field 'textAutomaticHeartRate'", FontMediumView.class);
    target.switchButtonAutomaticHeartRate = Utils.findRequiredViewAsType(source, R.id.switch_button_automatic_heart_rate, "field 'switchButtonAutomaticHeartRate'", SwitchButton.class);
    target.textMsg = Utils.findRequiredViewAsType(source, R.id.text_msg, "field 'textMsg'", TextView.class);
    target.reAutomaticHeartRateState = Utils.findRequiredViewAsType(source, R.id.re_automatic_heart_rate_state, "field 'reAutomaticHeartRateState'", RelativeLayout.class);
    target.textMaxAlarmHeartRate = Utils.findRequiredViewAsType(source, R.id.text_max_alarm_heart_rate, "field 'textMaxAlarmHeartRate'", FontMediumView.class);
    target.switchButtonMaxAlarmHeartRate = Utils.findRequiredViewAsType(source, R.id.switch_button_max_alarm_heart_rate, "field 'switchButtonMaxAlarmHeartRate'", SwitchButton.class);
    target.reMaxAlarmHeartRateState = Utils.findRequiredViewAsType(source, R.id.re_max_alarm_heart_rate_state, "field 'reMaxAlarmHeartRateState'", RelativeLayout.class);
    target.liHeartRateWarning = Utils.findRequiredViewAsType(source, R.id.li_heart_rate_warning, "field 'liHeartRateWarning'", LinearLayout.class);
    target.textSelectWarningValue = Utils.findRequiredViewAsType(source, R.id.text_select_warning_value, "field 'textSelectWarningValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeartRateSettingActivity target = this.target;
    // If unbind has already run, target is null and this second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so a newly bound field needs a matching
    // line in both places.
    target.textAutomaticHeartRate = null;
    target.switchButtonAutomaticHeartRate = null;
    target.textMsg = null;
    target.reAutomaticHeartRateState = null;
    target.textMaxAlarmHeartRate = null;
    target.switchButtonMaxAlarmHeartRate = null;
    target.reMaxAlarmHeartRateState = null;
    target.liHeartRateWarning = null;
    target.textSelectWarningValue = null;
  }
}
