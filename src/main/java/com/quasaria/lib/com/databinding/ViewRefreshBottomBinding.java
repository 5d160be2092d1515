/*
 * Wraps the view_refresh_bottom layout with typed references to its RelativeLayout root and three
 * child views. inflate turns the layout into a view tree and passes its root to bind. bind finds
 * the children in order and builds the binding, or throws naming the first id that is missing.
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

public final class ViewRefreshBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child looked up by id, not the root; getRoot returns a separate RelativeLayout.
   */
  @NonNull
  public final RelativeLayout RelativeLayout01;

  @NonNull
  public final ImageView loadingImg;

  @NonNull
  public final TextView textView01;

  private ViewRefreshBottomBinding(@NonNull RelativeLayout rootView,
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
  public static ViewRefreshBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRefreshBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so inflate returns the layout root, not the parent; a true attachToParent
    // then needs a non-null parent below.
    View root = inflater.inflate(R.layout.view_refresh_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRefreshBottomBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.RelativeLayout01;
      // Looked up first, so if both it and loading_img are absent, the error names
      // RelativeLayout01 only.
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
      TextView textView01 = ViewBindings.findChildViewById(rootView, id);
      if (textView01 == null) {
        break missingId;
      }

      // Reached only after all three lookups found views; the root must be a RelativeLayout for
      // this cast.
      return new ViewRefreshBottomBinding((RelativeLayout) rootView, RelativeLayout01, loadingImg,
          textView01);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
