/*
 * Binds the settings screen's six list rows and its logout button onto the activity, and clears
 * them on unbind. The rows are matched purely by their numbered ids, not by position in the
 * layout.
 */
package com.quasaria.health.user.setup;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasaria.health.user.R;
import com.quasaria.lib.com.widget.ListItemView;

public class SetUpActivity_ViewBinding implements Unbinder {
  private SetUpActivity target;

  @UiThread
  public SetUpActivity_ViewBinding(SetUpActivity target) {
    // Searches the decor view, so the settings layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetUpActivity_ViewBinding(SetUpActivity target, View source) {
    this.target = target;

    // Ids 01 to 06 feed mapItem, phoneItem, pwItem, cacheItem, notifyItem and cancelAccountItem in
    // turn; giving a row a different id in the layout changes which field it fills.
    target.mapItem = Utils.findRequiredViewAsType(source, R.id.list_item_view_01, "field 'mapItem'", ListItemView.class);
    target.phoneItem = Utils.findRequiredViewAsType(source, R.id.list_item_view_02, "field 'phoneItem'", ListItemView.class);
    target.pwItem = Utils.findRequiredViewAsType(source, R.id.list_item_view_03, "field 'pwItem'", ListItemView.class);
    target.cacheItem = Utils.findRequiredViewAsType(source, R.id.list_item_view_04, "field 'cacheItem'", ListItemView.class);
    target.notifyItem = Utils.findRequiredViewAsType(source, R.id.list_item_view_05, "field 'notifyItem'", ListItemView.class);
    target.cancelAccountItem = Utils.findRequiredViewAsType(source, R.id.list_item_view_06, "field 'cancelAccountItem'", ListItemView.class);
    target.loginOutBtn = Utils.findRequiredViewAsType(source, R.id.login_out_btn, "field 'loginOutBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that a second unbind is rejected by the check above.
    this.target = null;

    target.mapItem = null;
    target.phoneItem = null;
    target.pwItem = null;
    target.cacheItem = null;
    target.notifyItem = null;
    target.cancelAccountItem = null;
    target.loginOutBtn = null;
  }
}
