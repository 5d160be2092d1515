/*
 * Wraps the view_marker_part_null layout, which binds no child views, so the binding holds only
 * its RelativeLayout root; bind wraps that root after a null check.
 */
package com.quasaria.lib.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.quasaria.lib.com.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ViewMarkerPartNullBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ViewMarkerPartNullBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMarkerPartNullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMarkerPartNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root; attaching is done by hand below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_marker_part_null, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMarkerPartNullBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check on the root; a non-null root must still be a
    // RelativeLayout or the cast below fails.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewMarkerPartNullBinding((RelativeLayout) rootView);
  }
}
