/*
 * Binds a layout whose LinearLayout root holds one ExpandableListView, which is the only child
 * exposed as a field. The two inflate overloads lead into bind, which confirms the list is present
 * before the object is built.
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

public final class ActivityHeartRateListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null once the constructor runs, because bind constructs the object only after finding
   * this view.
   */
  @NonNull
  public final ExpandableListView expandableListview;

  private ActivityHeartRateListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityHeartRateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartRateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the caller must add getRoot to a container itself. When it is
    // true, the root is appended to the parent through addView.
    View root = inflater.inflate(R.layout.activity_heart_rate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartRateListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.expandable_listview;
      ExpandableListView expandableListview = ViewBindings.findChildViewById(rootView, id);
      if (expandableListview == null) {
        break missingId;
      }

      return new ActivityHeartRateListBinding((LinearLayout) rootView, expandableListview);
    }
    // Reached only by breaking out of the labeled block, so id is R.id.expandable_listview here.
    // Its full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
