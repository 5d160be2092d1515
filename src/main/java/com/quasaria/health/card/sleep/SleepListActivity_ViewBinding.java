/*
 * Binds SleepListActivity's one expandable list view from the layout into the activity's field and
 * clears it again on unbind. The lookup throws if expandable_listview is missing or has another
 * type.
 */
package com.quasaria.health.card.sleep;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasaria.health.R;

public class SleepListActivity_ViewBinding implements Unbinder {
  private SleepListActivity target;

  @UiThread
  public SleepListActivity_ViewBinding(SleepListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SleepListActivity_ViewBinding(SleepListActivity target, View source) {
    this.target = target;

    target.expandableListview = Utils.findRequiredViewAsType(source, R.id.expandable_listview, "field 'expandableListview'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SleepListActivity target = this.target;
    // A null target means unbind has already run, so a second call fails with an exception instead
    // of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableListview = null;
  }
}
