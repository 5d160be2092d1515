/*
 * Holds typed references to the views of the activity_message_notification layout: a container
 * list, a state row, a recycler, a switch and two text views. Both inflate overloads funnel into
 * bind, which resolves the six children by id in a fixed order. The binding is constructed only
 * once all six are present. If any is missing, bind throws, naming the first id it could not find,
 * so no instance ever holds a null field.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaria.health.R;
import com.quasaria.lib.com.FontView.FontMediumView;
import com.quasaria.lib.com.widget.MyRecyclerView;
import com.quasaria.lib.com.widget.SwitchButton;

/**
 * 消息提醒设置
 */
public final class ActivityMessageNotificationBinding implements ViewBinding {

  /**
   * Kept private and exposed only through getRoot, typed as the layout's top-level LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout liList;

  @NonNull
  public final RelativeLayout reMessageNotificationState;

  @NonNull
  public final MyRecyclerView recycleContent;

  @NonNull
  public final SwitchButton switchButtonMessageState;

  @NonNull
  public final FontMediumView textMessageTitle;

  @NonNull
  public final TextView textMsg;

  /**
   * Reachable only from bind, so each argument has already passed its null check.
   */
  private ActivityMessageNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout liList, @NonNull RelativeLayout reMessageNotificationState,
      @NonNull MyRecyclerView recycleContent, @NonNull SwitchButton switchButtonMessageState,
      @NonNull FontMediumView textMessageTitle, @NonNull TextView textMsg) {
    this.rootView = rootView;
    this.liList = liList;
    this.reMessageNotificationState = reMessageNotificationState;
    this.recycleContent = recycleContent;
    this.switchButtonMessageState = switchButtonMessageState;
    this.textMessageTitle = textMessageTitle;
    this.textMsg = textMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The view is built without parent layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root instead of the parent, which is what
    // bind needs. A true attachToParent with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_message_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageNotificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Lookups run in the order below. If both li_list and text_msg are absent, id still holds
    // li_list when the block is left, so only that one is reported.
    missingId: {
      id = R.id.li_list;
      LinearLayout liList = ViewBindings.findChildViewById(rootView, id);
      if (liList == null) {
        break missingId;
      }

      id = R.id.re_message_notification_state;
      RelativeLayout reMessageNotificationState = ViewBindings.findChildViewById(rootView, id);
      if (reMessageNotificationState == null) {
        break missingId;
      }

      id = R.id.recycleContent;
      MyRecyclerView recycleContent = ViewBindings.findChildViewById(rootView, id);
      if (recycleContent == null) {
        break missingId;
      }

      id = R.id.switch_button_message_state;
      SwitchButton switchButtonMessageState = ViewBindings.findChildViewById(rootView, id);
      if (switchButtonMessageState == null) {
        break missingId;
      }

      id = R.id.text_message_title;
      FontMediumView textMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMessageTitle == null) {
        break missingId;
      }

      id = R.id.text_msg;
      TextView textMsg = ViewBindings.findChildViewById(rootView, id);
      if (textMsg == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout, otherwise
      // ClassCastException is thrown.
      return new ActivityMessageNotificationBinding((LinearLayout) rootView, liList,
          reMessageNotificationState, recycleContent, switchButtonMessageState, textMessageTitle,
          textMsg);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
