/*
 * Wraps the activity_sleep_list layout, exposing its root LinearLayout and one ExpandableListView.
 * inflate builds the layout and passes its root to bind, which looks up the list by ID and builds
 * the binding only if the list is present.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.quasaria.health.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySleepListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView expandableListview;

  private ActivitySleepListBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView expandableListview) {
    this.rootView = rootView;
    this.expandableListview = expandableListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sleep_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepListBinding bind(@NonNull View rootView) {
    int id;
    // Same labeled-block pattern as the other bindings, with a single lookup. If
    // expandable_listview is absent, id still holds its ID, and the code below reports that
    // resource name in a NullPointerException.
    missingId: {
      id = R.id.expandable_listview;
      ExpandableListView expandableListview = (ExpandableListView) ViewBindings.findChildViewById(rootView, id);
      if (expandableListview == null) {
        break missingId;
      }

      // The root is cast only after the list has been found, so a missing list is reported before
      // any type mismatch on the root.
      return new ActivitySleepListBinding((LinearLayout) rootView, expandableListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
