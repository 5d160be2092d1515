/*
 * Wraps the activity_emtion_explain layout, whose binding holds only its LinearLayout root and no
 * child views, so bind does no lookups and can never report a missing view.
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

public final class ActivityEmtionExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityEmtionExplainBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmtionExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmtionExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_emtion_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmtionExplainBinding bind(@NonNull View rootView) {
    // An explicit null test turns a null argument into a NullPointerException naming the
    // parameter; a non-null view that is not a LinearLayout fails the cast below with
    // ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityEmtionExplainBinding((LinearLayout) rootView);
  }
}
