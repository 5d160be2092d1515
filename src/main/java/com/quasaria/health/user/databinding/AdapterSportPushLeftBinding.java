package com.quasaria.health.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quasaria.health.user.R;
import com.quasaria.lib.com.FontView.FontMediumView02;

import g.o0_2;
import g.q0_2;

import p3.b_2;
import p3.c_2;

/**
 * Holds the views of adapter_sport_push_left. The root must be a LinearLayout holding a
 * FontMediumView02 with id adapter_item_tv.
 */
public final class AdapterSportPushLeftBinding implements b_2 {
  @o0_2
  private final LinearLayout rootView;

  @o0_2
  public final FontMediumView02 adapterItemTv;

  private AdapterSportPushLeftBinding(@o0_2 LinearLayout rootView,
      @o0_2 FontMediumView02 adapterItemTv) {
    this.rootView = rootView;
    this.adapterItemTv = adapterItemTv;
  }

  @Override
  @o0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static AdapterSportPushLeftBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static AdapterSportPushLeftBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. Attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_sport_push_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static AdapterSportPushLeftBinding bind(@o0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.adapter_item_tv;
      FontMediumView02 adapterItemTv = c_2.a(rootView, id);
      if (adapterItemTv == null) {
        break missingId;
      }

      return new AdapterSportPushLeftBinding((LinearLayout) rootView, adapterItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
