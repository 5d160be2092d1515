/*
 * Looks up the heart-rate day list view in an activity's layout and stores it in the activity's
 * field, then clears that field when unbind is called.
 */
package com.quasaria.health.datalog;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasaria.health.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class HeartRateDayActivity_ViewBinding implements Unbinder {
  private HeartRateDayActivity target;

  @UiThread
  public HeartRateDayActivity_ViewBinding(HeartRateDayActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeartRateDayActivity_ViewBinding(HeartRateDayActivity target, View source) {
    this.target = target;

    target.listviewHeartRateDay = Utils.findRequiredViewAsType(source, R.id.listview_heart_rate_day, "field 'listviewHeartRateDay'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeartRateDayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listviewHeartRateDay = null;
  }
}
