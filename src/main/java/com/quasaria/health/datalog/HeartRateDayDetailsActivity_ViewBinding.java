/*
 * Finds four text views for the rate, time, source and name in an activity's layout, assigns them
 * to the activity's fields, and sets those fields back to null when unbind is called.
 */
package com.quasaria.health.datalog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasaria.health.R;
import com.quasaria.lib.com.FontView.FontMediumView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class HeartRateDayDetailsActivity_ViewBinding implements Unbinder {
  private HeartRateDayDetailsActivity target;

  @UiThread
  public HeartRateDayDetailsActivity_ViewBinding(HeartRateDayDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeartRateDayDetailsActivity_ViewBinding(HeartRateDayDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or the view is not a
    // FontMediumView; the quoted text names the field in that message.
    target.textRate = Utils.findRequiredViewAsType(source, R.id.text_rate, "field 'textRate'", FontMediumView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", FontMediumView.class);
    target.textSource = Utils.findRequiredViewAsType(source, R.id.text_source, "field 'textSource'", FontMediumView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", FontMediumView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeartRateDayDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind hits the null check above and throws.
    this.target = null;

    target.textRate = null;
    target.textTime = null;
    target.textSource = null;
    target.textName = null;
  }
}
