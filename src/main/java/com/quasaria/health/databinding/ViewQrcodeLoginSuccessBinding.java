/*
 * Binds the inflated view_qrcode_login_success layout to a Button, two ImageViews, two differently
 * typed text views and its ConstraintLayout root. bind looks up each child by id in order and
 * stops at the first missing one, reporting its resource name in a NullPointerException. The
 * inflate overloads only build the tree and delegate to bind.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quasaria.health.R;
import com.quasaria.lib.com.FontView.FontBoldView02;
import com.quasaria.lib.com.FontView.FontMediumView02;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ViewQrcodeLoginSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBack;

  /**
   * Same object as rootView, because bind assigns the cast root here instead of looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout layoutSuccess;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView tv;

  @NonNull
  public final FontBoldView02 tvTip1;

  @NonNull
  public final FontMediumView02 tvTip2;

  private ViewQrcodeLoginSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBack, @NonNull ConstraintLayout layoutSuccess, @NonNull ImageView logo,
      @NonNull ImageView tv, @NonNull FontBoldView02 tvTip1, @NonNull FontMediumView02 tvTip2) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.layoutSuccess = layoutSuccess;
    this.logo = logo;
    this.tv = tv;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQrcodeLoginSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQrcodeLoginSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout parameters; a true
    // attachToParent with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.view_qrcode_login_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQrcodeLoginSuccessBinding bind(@NonNull View rootView) {
    // id holds the id of the current lookup, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Runs after only btn_back is found, so id still holds R.id.btn_back. A root that is not a
      // ConstraintLayout throws ClassCastException here, before logo, tv, tv_tip1 and tv_tip2 are
      // searched.
      ConstraintLayout layoutSuccess = (ConstraintLayout) rootView;

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The view under id tv is bound as an ImageView; a view of another type there throws
      // ClassCastException on assignment.
      id = R.id.tv;
      ImageView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      FontBoldView02 tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      FontMediumView02 tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      return new ViewQrcodeLoginSuccessBinding((ConstraintLayout) rootView, btnBack, layoutSuccess,
          logo, tv, tvTip1, tvTip2);
    }
    // For example, with btn_back, logo and tv found but tv_tip1 absent, id is R.id.tv_tip1 at the
    // break, and tv_tip2 is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
