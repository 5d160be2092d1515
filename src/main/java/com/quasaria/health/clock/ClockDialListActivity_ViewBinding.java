/*
 * Attaches a ClockDialListActivity's dial RecyclerView and its SmartRefreshLayout to the
 * activity's fields by resource id, and releases both on unbind. The binding holds the activity
 * only between construction and unbind.
 */
package com.quasaria.health.clock;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quasaria.health.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class ClockDialListActivity_ViewBinding implements Unbinder {
  private ClockDialListActivity target;

  @UiThread
  public ClockDialListActivity_ViewBinding(ClockDialListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClockDialListActivity_ViewBinding(ClockDialListActivity target, View source) {
    this.target = target;

    target.recycleDialList = Utils.findRequiredViewAsType(source, R.id.recycle_dial_list, "field 'recycleDialList'", RecyclerView.class);
    // findRequiredViewAsType throws IllegalStateException, naming the field from this string, if
    // the id is absent or the view is not a SmartRefreshLayout.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh_online_dial, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockDialListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleDialList = null;
    target.refreshLayout = null;
  }
}
