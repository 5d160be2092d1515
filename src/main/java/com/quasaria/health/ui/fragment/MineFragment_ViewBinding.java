/*
 * Binds nine views of a MineFragment's layout, seven ListItemView rows and two buttons, to its
 * fields and clears them in unbind. Binding happens only inside a root view the caller supplies,
 * and no listeners are attached, so click handling stays with the fragment.
 */
package com.quasaria.health.ui.fragment;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasaria.health.R;
import com.quasaria.lib.com.widget.ListItemView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null afterwards marks the binding as spent.
   */
  private MineFragment target;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // Each row is found by id and checked to be a ListItemView. A missing id or another type
    // throws at once, naming the field.
    target.userItem = Utils.findRequiredViewAsType(source, R.id.list_item_view_01, "field 'userItem'", ListItemView.class);
    target.setItem = Utils.findRequiredViewAsType(source, R.id.list_item_view_02, "field 'setItem'", ListItemView.class);
    target.feedItem = Utils.findRequiredViewAsType(source, R.id.list_item_view_03, "field 'feedItem'", ListItemView.class);
    target.checkItem = Utils.findRequiredViewAsType(source, R.id.list_item_view_04, "field 'checkItem'", ListItemView.class);
    target.aboutItem = Utils.findRequiredViewAsType(source, R.id.list_item_view_05, "field 'aboutItem'", ListItemView.class);
    target.kefuItem = Utils.findRequiredViewAsType(source, R.id.list_item_view_kefu, "field 'kefuItem'", ListItemView.class);
    target.helpItem = Utils.findRequiredViewAsType(source, R.id.list_item_view_help, "field 'helpItem'", ListItemView.class);
    target.btnTest1 = Utils.findRequiredViewAsType(source, R.id.btn_test1, "field 'btnTest1'", Button.class);
    target.btnTest2 = Utils.findRequiredViewAsType(source, R.id.btn_test2, "field 'btnTest2'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind is rejected with an exception instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field reads null until the fragment is bound again.
    target.userItem = null;
    target.setItem = null;
    target.feedItem = null;
    target.checkItem = null;
    target.aboutItem = null;
    target.kefuItem = null;
    target.helpItem = null;
    target.btnTest1 = null;
    target.btnTest2 = null;
  }
}
