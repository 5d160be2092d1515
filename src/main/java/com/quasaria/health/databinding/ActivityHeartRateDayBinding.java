/*
 * Binds the activity_heart_rate_day layout to its LinearLayout root and a single ListView. Callers
 * use the inflate methods or pass an existing tree to bind, which fails with a
 * NullPointerException naming the id if the list is missing.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.quasaria.health.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityHeartRateDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listviewHeartRateDay;

  private ActivityHeartRateDayBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listviewHeartRateDay) {
    this.rootView = rootView;
    this.listviewHeartRateDay = listviewHeartRateDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartRateDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartRateDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the root gets layout parameters for that
    // parent; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_heart_rate_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartRateDayBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always means listview_heart_rate_day was not found.
    missingId: {
      id = R.id.listview_heart_rate_day;
      ListView listviewHeartRateDay = ViewBindings.findChildViewById(rootView, id);
      if (listviewHeartRateDay == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ActivityHeartRateDayBinding((LinearLayout) rootView, listviewHeartRateDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
