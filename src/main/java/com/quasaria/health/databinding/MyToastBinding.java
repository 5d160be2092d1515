/*
 * Binds the my_toast layout, whose root is a RelativeLayout with no child views to look up. bind
 * does no id searches at all, so it cannot fail on a missing child. Its only checks are the
 * explicit null test and the cast.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.quasaria.health.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class MyToastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout toastLayoutRoot;

  private MyToastBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout toastLayoutRoot) {
    this.rootView = rootView;
    this.toastLayoutRoot = toastLayoutRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyToastBinding bind(@NonNull View rootView) {
    // This explicit check makes a null view fail with the message rootView before the cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // toastLayoutRoot is the root itself, so both fields refer to the same RelativeLayout object.
    RelativeLayout toastLayoutRoot = (RelativeLayout) rootView;

    return new MyToastBinding((RelativeLayout) rootView, toastLayoutRoot);
  }
}
