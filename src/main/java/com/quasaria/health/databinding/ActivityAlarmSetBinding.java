/*
 * Binds the activity_alarm_set layout, exposing its add button and its MyRecyclerView list as
 * fields. inflate loads the layout, and bind resolves both children by id, failing on the first
 * one missing.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quasaria.health.R;
import com.quasaria.lib.com.widget.MyRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityAlarmSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout activityAlarmSetAddBtn;

  @NonNull
  public final MyRecyclerView activityAlarmSetRecyclerview;

  private ActivityAlarmSetBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout activityAlarmSetAddBtn,
      @NonNull MyRecyclerView activityAlarmSetRecyclerview) {
    this.rootView = rootView;
    this.activityAlarmSetAddBtn = activityAlarmSetAddBtn;
    this.activityAlarmSetRecyclerview = activityAlarmSetRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call so that bind always gets the layout's own root
    // rather than the parent. The parent, if given, still supplies layout params, and it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_alarm_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in a fixed order, add button then list. That order decides which id the
      // exception names when both are absent.
      id = R.id.activity_alarm_set_add_btn;
      RelativeLayout activityAlarmSetAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityAlarmSetAddBtn == null) {
        break missingId;
      }

      id = R.id.activity_alarm_set_recyclerview;
      MyRecyclerView activityAlarmSetRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (activityAlarmSetRecyclerview == null) {
        break missingId;
      }

      return new ActivityAlarmSetBinding((LinearLayout) rootView, activityAlarmSetAddBtn,
          activityAlarmSetRecyclerview);
    }
    // The message carries the full resource name from getResourceName. A missing list therefore
    // yields the fixed prefix followed by the resource name for activity_alarm_set_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
