/*
 * Binds the three image views of the adapter_customize_dial_item layout, whose root is a
 * RelativeLayout, to typed fields. Both inflate overloads end in bind, which looks up each child
 * by id and either builds the binding or throws. The constructor is private, so bind is the only
 * way to get an instance.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quasaria.health.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class AdapterCustomizeDialItemBinding implements ViewBinding {

  /**
   * The view passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivColorBg;

  @NonNull
  public final ImageView ivNoSelected;

  @NonNull
  public final ImageView ivSelected;

  private AdapterCustomizeDialItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivColorBg, @NonNull ImageView ivNoSelected,
      @NonNull ImageView ivSelected) {
    this.rootView = rootView;
    this.ivColorBg = ivColorBg;
    this.ivNoSelected = ivNoSelected;
    this.ivSelected = ivSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Searches below rootView in the order colorBg, noSelected, selected. The first null lookup
   * leaves the labelled block with id still holding that view's id, so the exception names only
   * the first absent view. The cast to RelativeLayout throws ClassCastException if rootView is
   * another type.
   */
  @NonNull
  public static AdapterCustomizeDialItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_colorBg;
      ImageView ivColorBg = ViewBindings.findChildViewById(rootView, id);
      if (ivColorBg == null) {
        break missingId;
      }

      id = R.id.iv_noSelected;
      ImageView ivNoSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivNoSelected == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      return new AdapterCustomizeDialItemBinding((RelativeLayout) rootView, ivColorBg,
          ivNoSelected, ivSelected);
    }
    // getResourceName expands the stored numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AdapterCustomizeDialItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: there is no parent and no attaching, so the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCustomizeDialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. The parent still supplies layout params. If attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.adapter_customize_dial_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
