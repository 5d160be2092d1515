/*
 * Binds a layout with a LinearLayout root and ten descendants exposed as final fields: two
 * RelativeLayouts, two SwitchButtons, two FontMediumViews, two TextViews and two more
 * LinearLayouts. bind looks up the ten children one by one in a fixed order and builds the binding
 * only once all are found, so callers can use any field without null checks. Inflating goes
 * through the same bind path, with an optional manual attach to a parent. Fields, constructor
 * parameters and lookups all share one order.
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

public final class ActivityHeartRateSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout liHeartRateWarning;

  @NonNull
  public final RelativeLayout reAutomaticHeartRateState;

  @NonNull
  public final RelativeLayout reMaxAlarmHeartRateState;

  @NonNull
  public final SwitchButton switchButtonAutomaticHeartRate;

  @NonNull
  public final SwitchButton switchButtonMaxAlarmHeartRate;

  @NonNull
  public final FontMediumView textAutomaticHeartRate;

  @NonNull
  public final FontMediumView textMaxAlarmHeartRate;

  @NonNull
  public final TextView textMsg;

  @NonNull
  public final TextView textSelectWarningValue;

  /**
   * Despite its text prefix, this is a LinearLayout, separate from the TextView
   * textSelectWarningValue. The element carrying this ID must be a LinearLayout or a subclass, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout textSelectWarningValueView;

  /**
   * Private, so instances come only from bind, which has already checked that none of the ten
   * children is null.
   */
  private ActivityHeartRateSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout liHeartRateWarning,
      @NonNull RelativeLayout reAutomaticHeartRateState,
      @NonNull RelativeLayout reMaxAlarmHeartRateState,
      @NonNull SwitchButton switchButtonAutomaticHeartRate,
      @NonNull SwitchButton switchButtonMaxAlarmHeartRate,
      @NonNull FontMediumView textAutomaticHeartRate,
      @NonNull FontMediumView textMaxAlarmHeartRate, @NonNull TextView textMsg,
      @NonNull TextView textSelectWarningValue, @NonNull LinearLayout textSelectWarningValueView) {
    this.rootView = rootView;
    this.liHeartRateWarning = liHeartRateWarning;
    this.reAutomaticHeartRateState = reAutomaticHeartRateState;
    this.reMaxAlarmHeartRateState = reMaxAlarmHeartRateState;
    this.switchButtonAutomaticHeartRate = switchButtonAutomaticHeartRate;
    this.switchButtonMaxAlarmHeartRate = switchButtonMaxAlarmHeartRate;
    this.textAutomaticHeartRate = textAutomaticHeartRate;
    this.textMaxAlarmHeartRate = textMaxAlarmHeartRate;
    this.textMsg = textMsg;
    this.textSelectWarningValue = textSelectWarningValue;
    this.textSelectWarningValueView = textSelectWarningValueView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartRateSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, so the root gets no layout
    // params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartRateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the returned view as the
    // inflated root rather than the parent. bind needs that root, because it casts it and searches
    // below it.
    View root = inflater.inflate(R.layout.activity_heart_rate_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartRateSettingBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and the first null breaks out with id still set to that
    // view's ID. For example, if only switch_button_max_alarm_heart_rate is absent, the four views
    // before it are found, the break fires there, and the last five are never searched.
    missingId: {
      id = R.id.li_heart_rate_warning;
      LinearLayout liHeartRateWarning = ViewBindings.findChildViewById(rootView, id);
      if (liHeartRateWarning == null) {
        break missingId;
      }

      id = R.id.re_automatic_heart_rate_state;
      // The found view is assigned to a RelativeLayout variable. A view with this ID of another
      // class therefore fails with ClassCastException instead of reaching the missing-ID
      // exception.
      RelativeLayout reAutomaticHeartRateState = ViewBindings.findChildViewById(rootView, id);
      if (reAutomaticHeartRateState == null) {
        break missingId;
      }

      id = R.id.re_max_alarm_heart_rate_state;
      RelativeLayout reMaxAlarmHeartRateState = ViewBindings.findChildViewById(rootView, id);
      if (reMaxAlarmHeartRateState == null) {
        break missingId;
      }

      id = R.id.switch_button_automatic_heart_rate;
      SwitchButton switchButtonAutomaticHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (switchButtonAutomaticHeartRate == null) {
        break missingId;
      }

      id = R.id.switch_button_max_alarm_heart_rate;
      SwitchButton switchButtonMaxAlarmHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (switchButtonMaxAlarmHeartRate == null) {
        break missingId;
      }

      id = R.id.text_automatic_heart_rate;
      FontMediumView textAutomaticHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (textAutomaticHeartRate == null) {
        break missingId;
      }

      id = R.id.text_max_alarm_heart_rate;
      FontMediumView textMaxAlarmHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (textMaxAlarmHeartRate == null) {
        break missingId;
      }

      id = R.id.text_msg;
      TextView textMsg = ViewBindings.findChildViewById(rootView, id);
      if (textMsg == null) {
        break missingId;
      }

      id = R.id.text_select_warning_value;
      TextView textSelectWarningValue = ViewBindings.findChildViewById(rootView, id);
      if (textSelectWarningValue == null) {
        break missingId;
      }

      id = R.id.text_select_warning_value_view;
      LinearLayout textSelectWarningValueView = ViewBindings.findChildViewById(rootView, id);
      if (textSelectWarningValueView == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root itself is cast to LinearLayout, which
      // its layout element must be.
      return new ActivityHeartRateSettingBinding((LinearLayout) rootView, liHeartRateWarning,
          reAutomaticHeartRateState, reMaxAlarmHeartRateState, switchButtonAutomaticHeartRate,
          switchButtonMaxAlarmHeartRate, textAutomaticHeartRate, textMaxAlarmHeartRate, textMsg,
          textSelectWarningValue, textSelectWarningValueView);
    }
    // getResourceName turns the numeric ID into its full package:type/name form, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
