/*
 * Looks up the scanning screen's device list, radar view, two text views and scan button in the
 * activity's window and stores them in the activity's fields. Unbind drops all five and marks the
 * binding cleared, so it can run only once.
 */
package com.quasaria.health.device;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasaria.health.R;
import com.quasaria.health.widget.view.RadarView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class DeviceListActivity_ViewBinding implements Unbinder {
  private DeviceListActivity target;

  @UiThread
  public DeviceListActivity_ViewBinding(DeviceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceListActivity_ViewBinding(DeviceListActivity target, View source) {
    this.target = target;

    // Lookups run in this order; if one fails with IllegalStateException, the fields before it are
    // already assigned on the activity.
    target.lvDeviceScan = Utils.findRequiredViewAsType(source, R.id.lv_device_scan, "field 'lvDeviceScan'", ListView.class);
    target.radarview = Utils.findRequiredViewAsType(source, R.id.radarview, "field 'radarview'", RadarView.class);
    target.textSearching = Utils.findRequiredViewAsType(source, R.id.text_searching, "field 'textSearching'", TextView.class);
    target.textContext = Utils.findRequiredViewAsType(source, R.id.text_context, "field 'textContext'", TextView.class);
    // scanBtn comes from id scan_ing_btn; the mapping is by id, not by field name.
    target.scanBtn = Utils.findRequiredViewAsType(source, R.id.scan_ing_btn, "field 'scanBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvDeviceScan = null;
    target.radarview = null;
    target.textSearching = null;
    target.textContext = null;
    target.scanBtn = null;
  }
}
