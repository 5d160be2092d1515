/*
 * Holds the toast_view layout's LinearLayout root and its one TextView, toastViewTv. inflate
 * creates the root, and bind checks that toast_view_tv exists beneath it before wrapping both.
 */
package com.quasaria.lib.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasaria.lib.com.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToastViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView toastViewTv;

  private ToastViewBinding(@NonNull LinearLayout rootView, @NonNull TextView toastViewTv) {
    this.rootView = rootView;
    this.toastViewTv = toastViewTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastViewBinding bind(@NonNull View rootView) {
    // With a single required view there is only one way to leave the block early, so any failure
    // message names toast_view_tv.
    int id;
    missingId: {
      id = R.id.toast_view_tv;
      TextView toastViewTv = ViewBindings.findChildViewById(rootView, id);
      if (toastViewTv == null) {
        break missingId;
      }

      return new ToastViewBinding((LinearLayout) rootView, toastViewTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id back into its package:type/entry name. If the id is not
    // a known resource, it throws Resources.NotFoundException instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
