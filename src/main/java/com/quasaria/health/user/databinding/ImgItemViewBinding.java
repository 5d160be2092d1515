package com.quasaria.health.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quasaria.health.user.R;

import g.o0_2;
import g.q0_2;

import p3.b_2;
import p3.c_2;

/**
 * Holds the two ImageViews of img_item_view under a RelativeLayout root.
 * imgItemViewSimpleDraweeView is typed ImageView, so code using it sees only ImageView methods.
 */
public final class ImgItemViewBinding implements b_2 {
  @o0_2
  private final RelativeLayout rootView;

  @o0_2
  public final ImageView imgItemViewDelBtn;

  @o0_2
  public final ImageView imgItemViewSimpleDraweeView;

  private ImgItemViewBinding(@o0_2 RelativeLayout rootView,
      @o0_2 ImageView imgItemViewDelBtn, @o0_2 ImageView imgItemViewSimpleDraweeView) {
    this.rootView = rootView;
    this.imgItemViewDelBtn = imgItemViewDelBtn;
    this.imgItemViewSimpleDraweeView = imgItemViewSimpleDraweeView;
  }

  @Override
  @o0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static ImgItemViewBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ImgItemViewBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.img_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ImgItemViewBinding bind(@o0_2 View rootView) {
    int id;
    // If the delete button is missing, its id is reported even when the other view is also
    // missing. The lookup order decides the message.
    missingId: {
      id = R.id.img_item_view_del_btn;
      ImageView imgItemViewDelBtn = c_2.a(rootView, id);
      if (imgItemViewDelBtn == null) {
        break missingId;
      }

      id = R.id.img_item_view_SimpleDraweeView;
      ImageView imgItemViewSimpleDraweeView = c_2.a(rootView, id);
      if (imgItemViewSimpleDraweeView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ImgItemViewBinding((RelativeLayout) rootView, imgItemViewDelBtn,
          imgItemViewSimpleDraweeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
