/*
 * Holds direct references to the views of the img_item_view layout: a RelativeLayout root holding
 * two ImageViews, one bound as a delete button and one as the image itself. The inflate overloads
 * create the tree and hand it to bind, which can also wrap a tree built elsewhere. bind finds both
 * children by id in a fixed order and throws if either is absent.
 */
package com.quasaria.health.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quasaria.health.user.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImgItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Comes from the img_item_view_del_btn id; it is typed as a plain ImageView, so only ImageView
   * methods are reachable through it.
   */
  @NonNull
  public final ImageView imgItemViewDelBtn;

  /**
   * Comes from the img_item_view_SimpleDraweeView id, but is held as an ImageView, so only
   * ImageView methods are reachable through this field.
   */
  @NonNull
  public final ImageView imgItemViewSimpleDraweeView;

  private ImgItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgItemViewDelBtn, @NonNull ImageView imgItemViewSimpleDraweeView) {
    this.rootView = rootView;
    this.imgItemViewDelBtn = imgItemViewDelBtn;
    this.imgItemViewSimpleDraweeView = imgItemViewSimpleDraweeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attachToRoot is false, and attaching is left to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.img_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run delete button first, then image. For example, a tree lacking only the image
      // view leaves id at R.id.img_item_view_SimpleDraweeView, which is what the error reports.
      id = R.id.img_item_view_del_btn;
      ImageView imgItemViewDelBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgItemViewDelBtn == null) {
        break missingId;
      }

      id = R.id.img_item_view_SimpleDraweeView;
      ImageView imgItemViewSimpleDraweeView = ViewBindings.findChildViewById(rootView, id);
      if (imgItemViewSimpleDraweeView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ImgItemViewBinding((RelativeLayout) rootView, imgItemViewDelBtn,
          imgItemViewSimpleDraweeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
