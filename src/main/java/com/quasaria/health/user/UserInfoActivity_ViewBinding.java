/*
 * Binds a UserInfoActivity's image, a LinearLayout, five ListItemView rows and a button to its
 * fields, then nulls them in unbind. No listeners are attached here.
 */
package com.quasaria.health.user;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasaria.health.R;
import com.quasaria.lib.com.widget.ListItemView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Binds against the window's decor view, so this form needs the activity's content already
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
    this.target = target;

    target.iconImg = Utils.findRequiredViewAsType(source, R.id.activity_user_info_user_img, "field 'iconImg'", ImageView.class);
    // selectBtn is typed as LinearLayout, so the view under this id must be that layout class, not
    // a Button.
    target.selectBtn = Utils.findRequiredViewAsType(source, R.id.activity_user_info_select_img_view, "field 'selectBtn'", LinearLayout.class);
    // Rows are matched by numbered ids 01 to 05. Because all five share one type, swapping two ids
    // in the layout would silently swap the fields instead of failing.
    target.itemNickName = Utils.findRequiredViewAsType(source, R.id.list_item_view_01, "field 'itemNickName'", ListItemView.class);
    target.itemSex = Utils.findRequiredViewAsType(source, R.id.list_item_view_02, "field 'itemSex'", ListItemView.class);
    target.itemHeight = Utils.findRequiredViewAsType(source, R.id.list_item_view_03, "field 'itemHeight'", ListItemView.class);
    target.itemWeight = Utils.findRequiredViewAsType(source, R.id.list_item_view_04, "field 'itemWeight'", ListItemView.class);
    target.itemBirthDay = Utils.findRequiredViewAsType(source, R.id.list_item_view_05, "field 'itemBirthDay'", ListItemView.class);
    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.user_info_save_btn, "field 'saveBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // A repeated unbind throws here, since target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field the constructor set is nulled, so later access in the activity sees null.
    target.iconImg = null;
    target.selectBtn = null;
    target.itemNickName = null;
    target.itemSex = null;
    target.itemHeight = null;
    target.itemWeight = null;
    target.itemBirthDay = null;
    target.saveBtn = null;
  }
}
