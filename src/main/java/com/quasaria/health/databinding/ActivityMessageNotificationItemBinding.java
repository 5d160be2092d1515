/*
 * Binds the two views of a single message-notification item layout, a switch and a name label,
 * under a LinearLayout root. inflate builds the row and passes its root to bind. bind finds both
 * children by id and constructs the binding only if both exist; otherwise it throws with the
 * missing id's resource name.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaria.health.R;
import com.quasaria.lib.com.FontView.FontMediumView;
import com.quasaria.lib.com.widget.SwitchButton;

/**
 * 消息提醒设置 item
 */
public final class ActivityMessageNotificationItemBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchButton activityMessageNotificationItemBtn;

  @NonNull
  public final FontMediumView activityMessageNotificationItemNameTv;

  /**
   * Private, so instances come only from bind after both lookups succeed.
   */
  private ActivityMessageNotificationItemBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton activityMessageNotificationItemBtn,
      @NonNull FontMediumView activityMessageNotificationItemNameTv) {
    this.rootView = rootView;
    this.activityMessageNotificationItemBtn = activityMessageNotificationItemBtn;
    this.activityMessageNotificationItemNameTv = activityMessageNotificationItemNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root itself, which bind requires. When
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_message_notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageNotificationItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // The switch is looked up before the name label, so if both are missing the switch's id is the
    // one reported.
    missingId: {
      id = R.id.activity_message_notification_item_btn;
      SwitchButton activityMessageNotificationItemBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityMessageNotificationItemBtn == null) {
        break missingId;
      }

      id = R.id.activity_message_notification_item_name_tv;
      FontMediumView activityMessageNotificationItemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (activityMessageNotificationItemNameTv == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which fails with ClassCastException if the item layout's
      // top element has another type.
      return new ActivityMessageNotificationItemBinding((LinearLayout) rootView,
          activityMessageNotificationItemBtn, activityMessageNotificationItemNameTv);
    }
    // id still holds the failing lookup, and its full resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
