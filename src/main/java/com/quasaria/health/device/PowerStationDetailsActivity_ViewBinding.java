/*
 * Binds the station details screen: three plain views, a menu layout, a title bar, a scroll view,
 * a name text and two images, all taken from the activity's window. Unbind nulls each field once;
 * a second call throws.
 */
package com.quasaria.health.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.quasaria.health.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class PowerStationDetailsActivity_ViewBinding implements Unbinder {
  private PowerStationDetailsActivity target;

  @UiThread
  public PowerStationDetailsActivity_ViewBinding(PowerStationDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PowerStationDetailsActivity_ViewBinding(PowerStationDetailsActivity target, View source) {
    this.target = target;

    // findRequiredView does no cast, so these three fields accept any View class at their ids;
    // only presence is checked.
    target.stationDataView = Utils.findRequiredView(source, R.id.stationData, "field 'stationDataView'");
    target.stationNoDataView = Utils.findRequiredView(source, R.id.stationNoData, "field 'stationNoDataView'");
    target.menuLayout = Utils.findRequiredViewAsType(source, R.id.ll_stationMenu, "field 'menuLayout'", LinearLayout.class);
    // TitleBar comes from the com.hjq.bar library; a view of another class at titleBar makes
    // construction throw.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBar.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv_scrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.noStationView = Utils.findRequiredView(source, R.id.noStation, "field 'noStationView'");
    target.tvStationName = Utils.findRequiredViewAsType(source, R.id.tv_stationName, "field 'tvStationName'", TextView.class);
    target.ivPullDown = Utils.findRequiredViewAsType(source, R.id.iv_pullDown, "field 'ivPullDown'", ImageView.class);
    // ivTest takes the view with id iv_CO2; renaming the field does not change which view it gets.
    target.ivTest = Utils.findRequiredViewAsType(source, R.id.iv_CO2, "field 'ivTest'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PowerStationDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the order they were bound; the order has no effect, since each
    // assignment is independent.
    target.stationDataView = null;
    target.stationNoDataView = null;
    target.menuLayout = null;
    target.mTitleBar = null;
    target.nestedScrollView = null;
    target.noStationView = null;
    target.tvStationName = null;
    target.ivPullDown = null;
    target.ivTest = null;
  }
}
