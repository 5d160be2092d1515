/*
 * Attaches a ClockDialActivity's TabLayout and NoScrollViewPager, found by resource id, to the
 * activity's fields, and clears those fields on unbind.
 */
package com.quasaria.health.clock;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quasaria.health.R;
import com.quasaria.lib.com.widget.NoScrollViewPager;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class ClockDialActivity_ViewBinding implements Unbinder {
  private ClockDialActivity target;

  @UiThread
  public ClockDialActivity_ViewBinding(ClockDialActivity target) {
    // Searches the whole window from its decor view, so the activity's content view must be set
    // first or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClockDialActivity_ViewBinding(ClockDialActivity target, View source) {
    this.target = target;

    target.tabLayoutClockDial = Utils.findRequiredViewAsType(source, R.id.tabLayout_clock_dial, "field 'tabLayoutClockDial'", TabLayout.class);
    target.viewpagerClockDial = Utils.findRequiredViewAsType(source, R.id.viewpager_clock_dial, "field 'viewpagerClockDial'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockDialActivity target = this.target;
    // A second unbind is rejected, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayoutClockDial = null;
    target.viewpagerClockDial = null;
  }
}
