/*
 * Binds the activity's expandable list view from its window on construction and releases the
 * reference on unbind.
 */
package com.quasaria.health.datalog;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasaria.health.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class HeartRateListActivity_ViewBinding implements Unbinder {
  private HeartRateListActivity target;

  @UiThread
  public HeartRateListActivity_ViewBinding(HeartRateListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeartRateListActivity_ViewBinding(HeartRateListActivity target, View source) {
    this.target = target;

    // Lookup is by resource id alone; a missing view, or one that is not an ExpandableListView,
    // makes construction throw rather than leave the field null.
    target.expandableListview = Utils.findRequiredViewAsType(source, R.id.expandable_listview, "field 'expandableListview'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeartRateListActivity target = this.target;
    // Fails fast on a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableListview = null;
  }
}
