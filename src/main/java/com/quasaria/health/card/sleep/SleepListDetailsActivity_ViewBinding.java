/*
 * Binds eight text views of SleepListDetailsActivity, all typed as FontMediumView, into the
 * activity's fields, and unbind sets them back to null. No listeners are attached, so unbind only
 * clears fields. It can run once, after which target is null and a repeat call throws.
 */
package com.quasaria.health.card.sleep;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasaria.health.R;
import com.quasaria.lib.com.FontView.FontMediumView;

public class SleepListDetailsActivity_ViewBinding implements Unbinder {
  private SleepListDetailsActivity target;

  /**
   * The single-argument form searches from the window's decor view, so the content view must
   * already be set or the required lookups fail.
   */
  @UiThread
  public SleepListDetailsActivity_ViewBinding(SleepListDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SleepListDetailsActivity_ViewBinding(SleepListDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException with the quoted field description if the id is
    // absent or the view is not a FontMediumView; fields assigned before the failing lookup stay
    // set.
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", FontMediumView.class);
    target.textTotalSleepTime = Utils.findRequiredViewAsType(source, R.id.text_total_sleep_time, "field 'textTotalSleepTime'", FontMediumView.class);
    target.textAsleepTime = Utils.findRequiredViewAsType(source, R.id.text_asleep_time, "field 'textAsleepTime'", FontMediumView.class);
    target.textDeepProportion = Utils.findRequiredViewAsType(source, R.id.text_deep_proportion, "field 'textDeepProportion'", FontMediumView.class);
    target.textLightProportion = Utils.findRequiredViewAsType(source, R.id.text_light_proportion, "field 'textLightProportion'", FontMediumView.class);
    target.textAwakeTime = Utils.findRequiredViewAsType(source, R.id.text_awake_time, "field 'textAwakeTime'", FontMediumView.class);
    target.textWakeTime = Utils.findRequiredViewAsType(source, R.id.text_wake_time, "field 'textWakeTime'", FontMediumView.class);
    target.textSource = Utils.findRequiredViewAsType(source, R.id.text_source, "field 'textSource'", FontMediumView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before the field is cleared, so the nulling below still reaches the
    // activity.
    SleepListDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets these views be collected while the activity object is still
    // referenced.
    target.textName = null;
    target.textTotalSleepTime = null;
    target.textAsleepTime = null;
    target.textDeepProportion = null;
    target.textLightProportion = null;
    target.textAwakeTime = null;
    target.textWakeTime = null;
    target.textSource = null;
  }
}
