/*
 * Wraps the LinearLayout root of activity_pressure_explain, which has no child views looked up, so
 * the binding holds only that root, built by inflate through bind or passed straight to bind.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quasaria.health.R;

public final class ActivityPressureExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityPressureExplainBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPressureExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPressureExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply the root's layout params; attaching is done
    // by addView below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pressure_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPressureExplainBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast and leave getRoot returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the layout's root is a LinearLayout.
    return new ActivityPressureExplainBinding((LinearLayout) rootView);
  }
}
