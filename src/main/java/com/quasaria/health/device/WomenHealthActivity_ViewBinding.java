/*
 * Binds the women's health settings screen to its fourteen views: the enable switch and its
 * container, five RelativeLayout rows, five TextViews with matching names, a confirm button and a
 * title bar. All come from the activity's window, and unbind sets every one back to null.
 */
package com.quasaria.health.device;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.quasaria.health.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class WomenHealthActivity_ViewBinding implements Unbinder {
  private WomenHealthActivity target;

  @UiThread
  public WomenHealthActivity_ViewBinding(WomenHealthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WomenHealthActivity_ViewBinding(WomenHealthActivity target, View source) {
    // Target is stored before the lookups so unbind can later reach the same activity; if a lookup
    // throws, the constructor never completes.
    this.target = target;

    target.llOpenWomenHealthLayout = Utils.findRequiredViewAsType(source, R.id.ll_openWomenHealth, "field 'llOpenWomenHealthLayout'", LinearLayout.class);
    // sOpenWomenHealth must be an android.widget.Switch; a view of another class at that id fails
    // the cast and throws.
    target.sOpenWomenHealth = Utils.findRequiredViewAsType(source, R.id.s_openWomenHealth, "field 'sOpenWomenHealth'", Switch.class);
    // The rows are bound here and the TextViews with the same suffixes below; this binding links
    // them by nothing but their ids.
    target.rlMenstrualLength = Utils.findRequiredViewAsType(source, R.id.rl_menstrualLength, "field 'rlMenstrualLength'", RelativeLayout.class);
    target.rlMenstrualCycle = Utils.findRequiredViewAsType(source, R.id.rl_menstrualCycle, "field 'rlMenstrualCycle'", RelativeLayout.class);
    target.rlStartTime = Utils.findRequiredViewAsType(source, R.id.rl_startTime, "field 'rlStartTime'", RelativeLayout.class);
    target.rlMenstrualStartReminder = Utils.findRequiredViewAsType(source, R.id.rl_menstrualStartReminder, "field 'rlMenstrualStartReminder'", RelativeLayout.class);
    target.rlReminderTime = Utils.findRequiredViewAsType(source, R.id.rl_reminderTime, "field 'rlReminderTime'", RelativeLayout.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    target.tvMenstrualLength = Utils.findRequiredViewAsType(source, R.id.tv_menstrualLength, "field 'tvMenstrualLength'", TextView.class);
    target.tvMenstrualCycle = Utils.findRequiredViewAsType(source, R.id.tv_menstrualCycle, "field 'tvMenstrualCycle'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tvStartTime'", TextView.class);
    target.tvMenstrualStartReminder = Utils.findRequiredViewAsType(source, R.id.tv_menstrualStartReminder, "field 'tvMenstrualStartReminder'", TextView.class);
    target.tvReminderTime = Utils.findRequiredViewAsType(source, R.id.tv_reminderTime, "field 'tvReminderTime'", TextView.class);
    // titleBar uses the same id as in the station details binding; each binding searches only its
    // own activity's window.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WomenHealthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind finds target null and throws before touching any field.
    this.target = null;

    target.llOpenWomenHealthLayout = null;
    target.sOpenWomenHealth = null;
    target.rlMenstrualLength = null;
    target.rlMenstrualCycle = null;
    target.rlStartTime = null;
    target.rlMenstrualStartReminder = null;
    target.rlReminderTime = null;
    target.btnConfirm = null;
    target.tvMenstrualLength = null;
    target.tvMenstrualCycle = null;
    target.tvStartTime = null;
    target.tvMenstrualStartReminder = null;
    target.tvReminderTime = null;
    // After this the activity's view fields are all null, so its code must not use them until a
    // new binding is made.
    target.titleBar = null;
  }
}
