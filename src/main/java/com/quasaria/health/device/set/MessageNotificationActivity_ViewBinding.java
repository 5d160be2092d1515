/*
 * Binds six views of the message notification screen, including a MyRecyclerView, into the
 * activity's fields and nulls them on unbind. No listeners are set, so unbind only clears fields.
 */
package com.quasaria.health.device.set;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasaria.health.R;
import com.quasaria.lib.com.FontView.FontMediumView;
import com.quasaria.lib.com.widget.MyRecyclerView;
import com.quasaria.lib.com.widget.SwitchButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class MessageNotificationActivity_ViewBinding implements Unbinder {
  private MessageNotificationActivity target;

  @UiThread
  public MessageNotificationActivity_ViewBinding(MessageNotificationActivity target) {
    // Searches from the window's decor view, so the activity's layout must be in place before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageNotificationActivity_ViewBinding(MessageNotificationActivity target, View source) {
    this.target = target;

    target.textMessageTitle = Utils.findRequiredViewAsType(source, R.id.text_message_title, "field 'textMessageTitle'", FontMediumView.class);
    target.switchButtonMessageState = Utils.findRequiredViewAsType(source, R.id.switch_button_message_state, "field 'switchButtonMessageState'", SwitchButton.class);
    target.liList = Utils.findRequiredViewAsType(source, R.id.li_list, "field 'liList'", LinearLayout.class);
    target.textMsg = Utils.findRequiredViewAsType(source, R.id.text_msg, "field 'textMsg'", TextView.class);
    target.reMessageNotificationState = Utils.findRequiredViewAsType(source, R.id.re_message_notification_state, "field 'reMessageNotificationState'", RelativeLayout.class);
    // The field recyclerView is filled from the recycleContent id, and the cast requires that view
    // to be a MyRecyclerView or a subclass of it.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleContent, "field 'recyclerView'", MyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageNotificationActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity holds no view references, and reading any of these
    // fields yields null.
    target.textMessageTitle = null;
    target.switchButtonMessageState = null;
    target.liList = null;
    target.textMsg = null;
    target.reMessageNotificationState = null;
    target.recyclerView = null;
  }
}
