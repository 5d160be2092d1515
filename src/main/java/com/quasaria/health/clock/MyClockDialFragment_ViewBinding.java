/*
 * Attaches a MyClockDialFragment's dial list, refresh layout and no-data text to the fragment's
 * fields by resource id, and clears them on unbind. This binding has only the two-argument
 * constructor, so the fragment passes its own inflated root as source. After unbind the fields are
 * null, so unbind belongs where that view is torn down.
 */
package com.quasaria.health.clock;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quasaria.health.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class MyClockDialFragment_ViewBinding implements Unbinder {
  private MyClockDialFragment target;

  @UiThread
  public MyClockDialFragment_ViewBinding(MyClockDialFragment target, View source) {
    this.target = target;

    target.recycleDialList = Utils.findRequiredViewAsType(source, R.id.recycle_dial_list, "field 'recycleDialList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh_online_dial, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Each lookup throws IllegalStateException if the layout lacks the id or the view has another
    // class.
    target.textNoData = Utils.findRequiredViewAsType(source, R.id.text_no_data, "field 'textNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyClockDialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleDialList = null;
    target.refreshLayout = null;
    target.textNoData = null;
  }
}
