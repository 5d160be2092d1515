/*
 * Binds the sleep setting layout: a LinearLayout root with a RelativeLayout row, a SwitchButton, a
 * FontMediumView label and a plain TextView message. Both inflate overloads feed the inflated root
 * into bind. bind fetches the four views in turn and builds the binding only once all are present;
 * the first view not found aborts with a NullPointerException carrying its resource name.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasaria.health.R;
import com.quasaria.lib.com.FontView.FontMediumView;
import com.quasaria.lib.com.widget.SwitchButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySleepSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout reAutomaticSleepState;

  @NonNull
  public final SwitchButton switchButtonAutomaticSleep;

  @NonNull
  public final FontMediumView textAutomaticSleep;

  @NonNull
  public final TextView textMsg;

  /**
   * Only bind calls this, after checking all four views for null.
   */
  private ActivitySleepSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout reAutomaticSleepState,
      @NonNull SwitchButton switchButtonAutomaticSleep, @NonNull FontMediumView textAutomaticSleep,
      @NonNull TextView textMsg) {
    this.rootView = rootView;
    this.reAutomaticSleepState = reAutomaticSleepState;
    this.switchButtonAutomaticSleep = switchButtonAutomaticSleep;
    this.textAutomaticSleep = textAutomaticSleep;
    this.textMsg = textMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root is free to be placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attachment to the addView call below; parent, when given, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_sleep_setting, parent, false);
    // A true flag with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepSettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    // Lookups run in a fixed order, re_automatic_sleep_state first and text_msg last, and a break
    // leaves id on the missing view. For example, a layout lacking both the switch and text_msg
    // reports the switch.
    missingId: {
      id = R.id.re_automatic_sleep_state;
      RelativeLayout reAutomaticSleepState = ViewBindings.findChildViewById(rootView, id);
      if (reAutomaticSleepState == null) {
        break missingId;
      }

      id = R.id.switch_button_automatic_sleep;
      SwitchButton switchButtonAutomaticSleep = ViewBindings.findChildViewById(rootView, id);
      if (switchButtonAutomaticSleep == null) {
        break missingId;
      }

      id = R.id.text_automatic_sleep;
      FontMediumView textAutomaticSleep = ViewBindings.findChildViewById(rootView, id);
      if (textAutomaticSleep == null) {
        break missingId;
      }

      id = R.id.text_msg;
      TextView textMsg = ViewBindings.findChildViewById(rootView, id);
      if (textMsg == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the given root is a LinearLayout.
      return new ActivitySleepSettingBinding((LinearLayout) rootView, reAutomaticSleepState,
          switchButtonAutomaticSleep, textAutomaticSleep, textMsg);
    }
    // The resolved name is appended to the message; when only text_msg is absent, the message ends
    // with id/text_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
