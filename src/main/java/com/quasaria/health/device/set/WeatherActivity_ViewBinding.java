/*
 * Binds WeatherActivity's one SwitchButton: the constructor looks it up by id under the given root
 * view and stores it in the activity, and unbind clears it; the cast to SwitchButton is checked,
 * and a missing view throws IllegalStateException.
 */
package com.quasaria.health.device.set;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasaria.health.R;
import com.quasaria.lib.com.widget.SwitchButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class WeatherActivity_ViewBinding implements Unbinder {
  private WeatherActivity target;

  @UiThread
  public WeatherActivity_ViewBinding(WeatherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeatherActivity_ViewBinding(WeatherActivity target, View source) {
    this.target = target;

    target.switchButtonWeather = Utils.findRequiredViewAsType(source, R.id.switch_button_weather, "field 'switchButtonWeather'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherActivity target = this.target;
    // A second unbind fails at the check above, because the target was already set to null here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchButtonWeather = null;
  }
}
