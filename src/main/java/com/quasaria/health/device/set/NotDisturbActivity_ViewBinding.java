/*
 * Binds nine views of the do-not-disturb screen into the activity's fields and nulls them on
 * unbind. The views are three SwitchButton controls, three RelativeLayout views, a title, a text
 * view and a LinearLayout. No click listeners are attached, so the binding holds only the target.
 * Each lookup is required and throws if an id is missing or the view has another class.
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

public class NotDisturbActivity_ViewBinding implements Unbinder {
  private NotDisturbActivity target;

  @UiThread
  public NotDisturbActivity_ViewBinding(NotDisturbActivity target) {
    // Uses the decor view as the root for all lookups, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotDisturbActivity_ViewBinding(NotDisturbActivity target, View source) {
    this.target = target;

    // text_message_title is also looked up by other screens' bindings; each binding searches only
    // its own activity's view tree, so the same id can be reused across layouts.
    target.textMessageTitle = Utils.findRequiredViewAsType(source, R.id.text_message_title, "field 'textMessageTitle'", FontMediumView.class);
    target.switchButtonDisturbState = Utils.findRequiredViewAsType(source, R.id.switch_button_disturb_state, "field 'switchButtonDisturbState'", SwitchButton.class);
    target.textDisturb = Utils.findRequiredViewAsType(source, R.id.text_disturb, "field 'textDisturb'", TextView.class);
    target.reDisturbState = Utils.findRequiredViewAsType(source, R.id.re_disturb_state, "field 'reDisturbState'", RelativeLayout.class);
    target.switchButtonMotor = Utils.findRequiredViewAsType(source, R.id.switch_button_motor, "field 'switchButtonMotor'", SwitchButton.class);
    target.reDeviceMotor = Utils.findRequiredViewAsType(source, R.id.re_device_motor, "field 'reDeviceMotor'", RelativeLayout.class);
    target.switchButtonMessage = Utils.findRequiredViewAsType(source, R.id.switch_button_message, "field 'switchButtonMessage'", SwitchButton.class);
    target.reMessage = Utils.findRequiredViewAsType(source, R.id.re_message, "field 'reMessage'", RelativeLayout.class);
    target.liList = Utils.findRequiredViewAsType(source, R.id.li_list, "field 'liList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotDisturbActivity target = this.target;
    // The null check makes unbind usable once per binding; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is cleared here, so the activity keeps no views after
    // unbinding.
    target.textMessageTitle = null;
    target.switchButtonDisturbState = null;
    target.textDisturb = null;
    target.reDisturbState = null;
    target.switchButtonMotor = null;
    target.reDeviceMotor = null;
    target.switchButtonMessage = null;
    target.reMessage = null;
    target.liList = null;
  }
}
