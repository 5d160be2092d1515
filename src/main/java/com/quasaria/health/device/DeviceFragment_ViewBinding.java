/*
 * Binds a fragment's root layout, its DeviceBindView and its DeviceUnBindView from a view the
 * caller passes in, and clears all three on unbind.
 */
package com.quasaria.health.device;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasaria.health.R;
import com.quasaria.health.device.view.DeviceBindView;
import com.quasaria.health.device.view.DeviceUnBindView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class DeviceFragment_ViewBinding implements Unbinder {
  private DeviceFragment target;

  /**
   * There is no window-based constructor, so the caller must supply the fragment's inflated root;
   * the ids are searched under that view only.
   */
  @UiThread
  public DeviceFragment_ViewBinding(DeviceFragment target, View source) {
    this.target = target;

    // rootView is the view with id coordinator, cast to RelativeLayout; a view of a different
    // class there throws.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'rootView'", RelativeLayout.class);
    target.bindView = Utils.findRequiredViewAsType(source, R.id.fragment_device_bind_view, "field 'bindView'", DeviceBindView.class);
    target.unBindView = Utils.findRequiredViewAsType(source, R.id.fragment_device_un_bind_view, "field 'unBindView'", DeviceUnBindView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.bindView = null;
    target.unBindView = null;
  }
}
