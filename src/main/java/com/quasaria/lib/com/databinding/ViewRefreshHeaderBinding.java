/*
 * Wraps the view_refresh_header layout with typed references to its RelativeLayout root and three
 * child views. Both inflate overloads inflate the layout and pass the root to bind, which resolves
 * the three ids in order. bind then builds an immutable binding or throws with the first missing
 * id's resource name.
 */
package com.quasaria.lib.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasaria.lib.com.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RelativeLayout01;

  @NonNull
  public final ImageView loadingImg;

  @NonNull
  public final TextView textView01;

  /**
   * Private; only bind creates instances, after confirming every argument is non-null.
   */
  private ViewRefreshHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayout01, @NonNull ImageView loadingImg,
      @NonNull TextView textView01) {
    this.rootView = rootView;
    this.RelativeLayout01 = RelativeLayout01;
    this.loadingImg = loadingImg;
    this.textView01 = textView01;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; a parent
    // only supplies its layout params.
    View root = inflater.inflate(R.layout.view_refresh_header, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRefreshHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.RelativeLayout01;
      RelativeLayout RelativeLayout01 = ViewBindings.findChildViewById(rootView, id);
      if (RelativeLayout01 == null) {
        break missingId;
      }

      id = R.id.loading_img;
      ImageView loadingImg = ViewBindings.findChildViewById(rootView, id);
      if (loadingImg == null) {
        break missingId;
      }

      id = R.id.textView01;
      // Last lookup: it is checked only when RelativeLayout01 and loading_img were both found.
      TextView textView01 = ViewBindings.findChildViewById(rootView, id);
      if (textView01 == null) {
        break missingId;
      }

      return new ViewRefreshHeaderBinding((RelativeLayout) rootView, RelativeLayout01, loadingImg,
          textView01);
    }
    // id still holds the failing lookup's id, converted here to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
