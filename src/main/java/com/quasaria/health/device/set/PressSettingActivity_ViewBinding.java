/*
 * Connects PressSettingActivity to its layout: the constructor looks up the single SwitchButton by
 * id and stores it in the activity's field, and unbind clears that field again. Construction must
 * come before unbind, and unbind may run only once.
 */
package com.quasaria.health.device.set;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasaria.health.R;
import com.quasaria.lib.com.widget.SwitchButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class PressSettingActivity_ViewBinding implements Unbinder {
  private PressSettingActivity target;

  @UiThread
  public PressSettingActivity_ViewBinding(PressSettingActivity target) {
    // Uses the window's decor view as the search root, so the id is found anywhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PressSettingActivity_ViewBinding(PressSettingActivity target, View source) {
    this.target = target;

    target.switchButtonAutomaticBloodPressure = Utils.findRequiredViewAsType(source, R.id.switch_button_automatic_blood_pressure, "field 'switchButtonAutomaticBloodPressure'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PressSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchButtonAutomaticBloodPressure = null;
  }
}
