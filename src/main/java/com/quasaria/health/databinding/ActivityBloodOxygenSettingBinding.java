/*
 * Holds typed references to the blood-oxygen settings layout's automatic switch, start and end
 * containers, and time and frequency texts. Both inflate overloads pass the inflated root to bind.
 * bind finds ten required children by id in a fixed order and only then calls the private
 * constructor. The first child not found stops the search and is named in a thrown
 * NullPointerException, and the root must be a LinearLayout for the final cast to succeed.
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

public final class ActivityBloodOxygenSettingBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as the same LinearLayout bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityBloodOxygenSettingEndView;

  @NonNull
  public final LinearLayout activityBloodOxygenSettingStartView;

  @NonNull
  public final LinearLayout liBloodOxygen;

  @NonNull
  public final RelativeLayout reAutomaticBloodOxygenState;

  /**
   * Typed as the shared library's SwitchButton. The lookup below assigns the found view to that
   * type, so a view with this id of another class fails there with ClassCastException.
   */
  @NonNull
  public final SwitchButton switchButtonAutomaticBloodOxygen;

  @NonNull
  public final FontMediumView textAutomaticBloodOxygen;

  @NonNull
  public final TextView textEndTime;

  @NonNull
  public final TextView textMonitoringFrequency;

  @NonNull
  public final TextView textMsg;

  @NonNull
  public final TextView textStartTime;

  /**
   * Only bind calls this, after confirming every view is non-null.
   */
  private ActivityBloodOxygenSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityBloodOxygenSettingEndView,
      @NonNull LinearLayout activityBloodOxygenSettingStartView,
      @NonNull LinearLayout liBloodOxygen, @NonNull RelativeLayout reAutomaticBloodOxygenState,
      @NonNull SwitchButton switchButtonAutomaticBloodOxygen,
      @NonNull FontMediumView textAutomaticBloodOxygen, @NonNull TextView textEndTime,
      @NonNull TextView textMonitoringFrequency, @NonNull TextView textMsg,
      @NonNull TextView textStartTime) {
    this.rootView = rootView;
    this.activityBloodOxygenSettingEndView = activityBloodOxygenSettingEndView;
    this.activityBloodOxygenSettingStartView = activityBloodOxygenSettingStartView;
    this.liBloodOxygen = liBloodOxygen;
    this.reAutomaticBloodOxygenState = reAutomaticBloodOxygenState;
    this.switchButtonAutomaticBloodOxygen = switchButtonAutomaticBloodOxygen;
    this.textAutomaticBloodOxygen = textAutomaticBloodOxygen;
    this.textEndTime = textEndTime;
    this.textMonitoringFrequency = textMonitoringFrequency;
    this.textMsg = textMsg;
    this.textStartTime = textStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodOxygenSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no layout params from a container and no attaching; the caller adds getRoot()
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodOxygenSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself. Attaching, if
    // asked for, is done by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_blood_oxygen_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodOxygenSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Assigning id before each search leaves it naming the view that was not found when a null
    // result breaks out of this block.
    missingId: {
      id = R.id.activity_blood_oxygen_setting_end_view;
      LinearLayout activityBloodOxygenSettingEndView = ViewBindings.findChildViewById(rootView, id);
      if (activityBloodOxygenSettingEndView == null) {
        break missingId;
      }

      id = R.id.activity_blood_oxygen_setting_start_view;
      LinearLayout activityBloodOxygenSettingStartView = ViewBindings.findChildViewById(rootView, id);
      if (activityBloodOxygenSettingStartView == null) {
        break missingId;
      }

      id = R.id.li_blood_oxygen;
      LinearLayout liBloodOxygen = ViewBindings.findChildViewById(rootView, id);
      if (liBloodOxygen == null) {
        break missingId;
      }

      id = R.id.re_automatic_blood_oxygen_state;
      RelativeLayout reAutomaticBloodOxygenState = ViewBindings.findChildViewById(rootView, id);
      if (reAutomaticBloodOxygenState == null) {
        break missingId;
      }

      // If this switch is missing, the search stops here and text_automatic_blood_oxygen and the
      // later ids are never looked up.
      id = R.id.switch_button_automatic_blood_oxygen;
      SwitchButton switchButtonAutomaticBloodOxygen = ViewBindings.findChildViewById(rootView, id);
      if (switchButtonAutomaticBloodOxygen == null) {
        break missingId;
      }

      id = R.id.text_automatic_blood_oxygen;
      FontMediumView textAutomaticBloodOxygen = ViewBindings.findChildViewById(rootView, id);
      if (textAutomaticBloodOxygen == null) {
        break missingId;
      }

      id = R.id.text_end_time;
      TextView textEndTime = ViewBindings.findChildViewById(rootView, id);
      if (textEndTime == null) {
        break missingId;
      }

      id = R.id.text_monitoring_frequency;
      TextView textMonitoringFrequency = ViewBindings.findChildViewById(rootView, id);
      if (textMonitoringFrequency == null) {
        break missingId;
      }

      // R.id.text_msg is also looked up by the other screen bindings here, but each search stays
      // beneath its own rootView, so they do not interfere.
      id = R.id.text_msg;
      TextView textMsg = ViewBindings.findChildViewById(rootView, id);
      if (textMsg == null) {
        break missingId;
      }

      id = R.id.text_start_time;
      TextView textStartTime = ViewBindings.findChildViewById(rootView, id);
      if (textStartTime == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast to LinearLayout is the last thing
      // that can fail.
      return new ActivityBloodOxygenSettingBinding((LinearLayout) rootView,
          activityBloodOxygenSettingEndView, activityBloodOxygenSettingStartView, liBloodOxygen,
          reAutomaticBloodOxygenState, switchButtonAutomaticBloodOxygen, textAutomaticBloodOxygen,
          textEndTime, textMonitoringFrequency, textMsg, textStartTime);
    }
    // Turns the integer id into its resource name for the message, for example one ending in
    // id/text_end_time when that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
