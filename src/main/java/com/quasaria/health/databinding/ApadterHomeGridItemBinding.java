/*
 * Binds the views of the apadter_home_grid_item layout: a LinearLayout root holding a
 * RelativeLayout, an ImageView, an inner LinearLayout and a FontMediumView02. inflate delegates to
 * bind, which finds each child by id and builds the binding through the private constructor, or
 * throws when one is absent. Two similarly named fields refer to different views: getRoot returns
 * the outer root, while the public rootView field is the child with id root_view.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quasaria.health.R;
import com.quasaria.lib.com.FontView.FontMediumView02;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ApadterHomeGridItemBinding implements ViewBinding {

  /**
   * Outer root of the inflated layout, as passed to bind. It is not the same view as the public
   * rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final RelativeLayout contentListView;

  @NonNull
  public final ImageView imgBgView;

  /**
   * Child view found under id root_view, not the layout root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontMediumView02 titleTextView;

  private ApadterHomeGridItemBinding(@NonNull LinearLayout rootView_,
      @NonNull RelativeLayout contentListView, @NonNull ImageView imgBgView,
      @NonNull LinearLayout rootView, @NonNull FontMediumView02 titleTextView) {
    this.rootView_ = rootView_;
    this.contentListView = contentListView;
    this.imgBgView = imgBgView;
    this.rootView = rootView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ApadterHomeGridItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content_list_view;
      RelativeLayout contentListView = ViewBindings.findChildViewById(rootView, id);
      if (contentListView == null) {
        break missingId;
      }

      id = R.id.img_bg_view;
      ImageView imgBgView = ViewBindings.findChildViewById(rootView, id);
      if (imgBgView == null) {
        break missingId;
      }

      // Here the local rootView_ holds the root_view child, while the parameter rootView is the
      // outer root. The constructor call below puts each back into its matching field.
      id = R.id.root_view;
      LinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      FontMediumView02 titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The outer root is cast to LinearLayout and fills the private rootView_. The cast throws
      // ClassCastException if the root is another type.
      return new ApadterHomeGridItemBinding((LinearLayout) rootView, contentListView, imgBgView,
          rootView_, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ApadterHomeGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApadterHomeGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params. Attaching is done by hand, so attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.apadter_home_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
