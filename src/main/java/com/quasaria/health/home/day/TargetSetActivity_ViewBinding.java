/*
 * Binds a TargetSetActivity's three goal rows, each row's text view and the title bar, and nulls
 * them in unbind. The one-argument constructor searches the decor view, so the activity's layout
 * must be set before binding.
 */
package com.quasaria.health.home.day;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.quasaria.health.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class TargetSetActivity_ViewBinding implements Unbinder {
  private TargetSetActivity target;

  @UiThread
  public TargetSetActivity_ViewBinding(TargetSetActivity target) {
    // A missing or mistyped view makes the required lookup throw instead of leaving a null field.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TargetSetActivity_ViewBinding(TargetSetActivity target, View source) {
    this.target = target;

    // Each goal (step, calories, distance) has a container row and a separate text view, and both
    // are bound by their own IDs.
    target.stepView = Utils.findRequiredViewAsType(source, R.id.activity_target_set_step_view, "field 'stepView'", LinearLayout.class);
    target.caloriesView = Utils.findRequiredViewAsType(source, R.id.activity_target_set_calories_view, "field 'caloriesView'", LinearLayout.class);
    target.distanceView = Utils.findRequiredViewAsType(source, R.id.activity_target_set_distance_view, "field 'distanceView'", LinearLayout.class);
    target.stepTextView = Utils.findRequiredViewAsType(source, R.id.activity_target_set_step_text, "field 'stepTextView'", TextView.class);
    target.caloriesTextView = Utils.findRequiredViewAsType(source, R.id.activity_target_set_calories_text, "field 'caloriesTextView'", TextView.class);
    target.distanceTextView = Utils.findRequiredViewAsType(source, R.id.activity_target_set_distance_text, "field 'distanceTextView'", TextView.class);
    // The other activity bindings use the same title_bar ID, so their layouts must all contain a
    // TitleBar under that ID.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TargetSetActivity target = this.target;
    // Only the first unbind succeeds, and any later call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepView = null;
    target.caloriesView = null;
    target.distanceView = null;
    target.stepTextView = null;
    target.caloriesTextView = null;
    target.distanceTextView = null;
    target.titleBar = null;
  }
}
