/*
 * Binds the activity_alarm_info layout to typed view references. inflate loads the layout and
 * hands its root to bind. bind looks up each of the eight required child views by id, then either
 * builds the binding or throws, naming the first id it could not find. Callers read the public
 * final fields directly, and getRoot returns the LinearLayout that bind received.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;
import com.quasaria.health.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one reference per id-bearing view in the layout. All fields are set once in the private
 * constructor and never reassigned, so a binding stays tied to the single view tree it was built
 * from.
 */
public final class ActivityAlarmInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityAlarmInfoLabelTv;

  @NonNull
  public final LinearLayout activityAlarmInfoLabelView;

  @NonNull
  public final TextView activityAlarmInfoRepeatTv;

  @NonNull
  public final LinearLayout activityAlarmInfoRepeatView;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final WheelView wheelViewHour;

  @NonNull
  public final WheelView wheelViewMin;

  private ActivityAlarmInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityAlarmInfoLabelTv,
      @NonNull LinearLayout activityAlarmInfoLabelView, @NonNull TextView activityAlarmInfoRepeatTv,
      @NonNull LinearLayout activityAlarmInfoRepeatView, @NonNull TextView deleteBtn,
      @NonNull TextView saveBtn, @NonNull WheelView wheelViewHour,
      @NonNull WheelView wheelViewMin) {
    this.rootView = rootView;
    this.activityAlarmInfoLabelTv = activityAlarmInfoLabelTv;
    this.activityAlarmInfoLabelView = activityAlarmInfoLabelView;
    this.activityAlarmInfoRepeatTv = activityAlarmInfoRepeatTv;
    this.activityAlarmInfoRepeatView = activityAlarmInfoRepeatView;
    this.deleteBtn = deleteBtn;
    this.saveBtn = saveBtn;
    this.wheelViewHour = wheelViewHour;
    this.wheelViewMin = wheelViewMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so the parent only supplies the root's layout
    // params. Attaching happens separately below, which means parent must be non-null whenever
    // attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.activity_alarm_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.activity_alarm_info_label_tv;
      TextView activityAlarmInfoLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (activityAlarmInfoLabelTv == null) {
        break missingId;
      }

      id = R.id.activity_alarm_info_label_view;
      LinearLayout activityAlarmInfoLabelView = ViewBindings.findChildViewById(rootView, id);
      if (activityAlarmInfoLabelView == null) {
        break missingId;
      }

      id = R.id.activity_alarm_info_repeat_tv;
      TextView activityAlarmInfoRepeatTv = ViewBindings.findChildViewById(rootView, id);
      if (activityAlarmInfoRepeatTv == null) {
        break missingId;
      }

      id = R.id.activity_alarm_info_repeat_view;
      LinearLayout activityAlarmInfoRepeatView = ViewBindings.findChildViewById(rootView, id);
      if (activityAlarmInfoRepeatView == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.save_btn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.wheel_view_hour;
      WheelView wheelViewHour = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewHour == null) {
        break missingId;
      }

      id = R.id.wheel_view_min;
      WheelView wheelViewMin = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewMin == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Binding any other kind of view
      // throws ClassCastException here, after all eight lookups have already succeeded.
      return new ActivityAlarmInfoBinding((LinearLayout) rootView, activityAlarmInfoLabelTv,
          activityAlarmInfoLabelView, activityAlarmInfoRepeatTv, activityAlarmInfoRepeatView,
          deleteBtn, saveBtn, wheelViewHour, wheelViewMin);
    }
    // Reached only through a break, so id holds the first missing view in lookup order. If both
    // the repeat text and the save button are absent, only the repeat text's resource name appears
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
