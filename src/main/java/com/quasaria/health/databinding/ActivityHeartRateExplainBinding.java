/*
 * Binds a layout that exposes no child views, so the binding holds only its LinearLayout root.
 * inflate builds the view and bind wraps it; with nothing to look up, there is no missing-ID path.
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

public final class ActivityHeartRateExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityHeartRateExplainBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartRateExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartRateExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_heart_rate_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartRateExplainBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing dereferences rootView before the cast. This explicit check is
    // therefore what rejects a null argument, and its message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityHeartRateExplainBinding((LinearLayout) rootView);
  }
}
