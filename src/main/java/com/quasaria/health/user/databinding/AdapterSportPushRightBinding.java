package com.quasaria.health.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quasaria.health.user.R;
import com.quasaria.lib.com.FontView.FontMediumView02;

import g.o0_2;
import g.q0_2;

import p3.b_2;
import p3.c_2;

/**
 * Holds the views of adapter_sport_push_right: an ImageView adapter_item_img and a
 * FontMediumView02 adapter_item_tv under a LinearLayout root.
 */
public final class AdapterSportPushRightBinding implements b_2 {
  @o0_2
  private final LinearLayout rootView;

  @o0_2
  public final ImageView adapterItemImg;

  @o0_2
  public final FontMediumView02 adapterItemTv;

  private AdapterSportPushRightBinding(@o0_2 LinearLayout rootView,
      @o0_2 ImageView adapterItemImg, @o0_2 FontMediumView02 adapterItemTv) {
    this.rootView = rootView;
    this.adapterItemImg = adapterItemImg;
    this.adapterItemTv = adapterItemTv;
  }

  @Override
  @o0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static AdapterSportPushRightBinding inflate(@o0_2 LayoutInflater inflater) {
    // With no parent, layout attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @o0_2
  public static AdapterSportPushRightBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_sport_push_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static AdapterSportPushRightBinding bind(@o0_2 View rootView) {
    int id;
    // id always holds the last id looked up, so the exception below names the first missing view
    // in this lookup order.
    missingId: {
      id = R.id.adapter_item_img;
      ImageView adapterItemImg = c_2.a(rootView, id);
      if (adapterItemImg == null) {
        break missingId;
      }

      id = R.id.adapter_item_tv;
      FontMediumView02 adapterItemTv = c_2.a(rootView, id);
      if (adapterItemTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new AdapterSportPushRightBinding((LinearLayout) rootView, adapterItemImg,
          adapterItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
