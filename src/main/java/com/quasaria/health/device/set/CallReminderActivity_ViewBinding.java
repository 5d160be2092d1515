/*
 * Binds four views of the call reminder screen into the activity's fields by id and clears them on
 * unbind. Each lookup is required, so a missing id or a view of another class makes the
 * constructor throw.
 */
package com.quasaria.health.device.set;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasaria.health.R;
import com.quasaria.lib.com.FontView.FontMediumView;
import com.quasaria.lib.com.widget.SwitchButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class CallReminderActivity_ViewBinding implements Unbinder {
  private CallReminderActivity target;

  @UiThread
  public CallReminderActivity_ViewBinding(CallReminderActivity target) {
    // Searching from the decor view means the activity's layout must already be set when this is
    // called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallReminderActivity_ViewBinding(CallReminderActivity target, View source) {
    this.target = target;

    target.textMessageTitle = Utils.findRequiredViewAsType(source, R.id.text_message_title, "field 'textMessageTitle'", FontMediumView.class);
    target.switchButtonCallReminder = Utils.findRequiredViewAsType(source, R.id.switch_button_call_reminder, "field 'switchButtonCallReminder'", SwitchButton.class);
    target.textMsg = Utils.findRequiredViewAsType(source, R.id.text_msg, "field 'textMsg'", TextView.class);
    target.reCallReminderState = Utils.findRequiredViewAsType(source, R.id.re_call_reminder_state, "field 'reCallReminderState'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallReminderActivity target = this.target;
    // Once unbind has run, target is null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity no longer holds its views, and any code that reads these fields
    // gets null.
    target.textMessageTitle = null;
    target.switchButtonCallReminder = null;
    target.textMsg = null;
    target.reCallReminderState = null;
  }
}
