/*
 * Wraps the explanation screen's layout, whose only bound view is its LinearLayout root; inflate
 * funnels into bind, which does no child lookups and just checks and casts the root.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quasaria.health.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ActivityBloodOxygenExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityBloodOxygenExplainBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodOxygenExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodOxygenExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets it shape the root's layout params; a true
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_blood_oxygen_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodOxygenExplainBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this explicit check is the only null guard; a root that
    // is not a LinearLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityBloodOxygenExplainBinding((LinearLayout) rootView);
  }
}
