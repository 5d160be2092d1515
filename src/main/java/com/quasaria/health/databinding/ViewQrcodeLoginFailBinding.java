/*
 * Binds the inflated view_qrcode_login_fail layout to two Button fields, an ImageView, two
 * differently typed text views and its ConstraintLayout root. bind looks up each child by id in
 * order and stops at the first missing one, reporting its resource name in a NullPointerException.
 * The inflate overloads only build the tree and delegate to bind.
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

public final class ViewQrcodeLoginFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAgain;

  @NonNull
  public final Button btnBack;

  /**
   * Same object as rootView, because bind assigns the cast root here instead of looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout layoutFail;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final FontBoldView02 tvTip1;

  @NonNull
  public final FontMediumView02 tvTip2;

  private ViewQrcodeLoginFailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAgain,
      @NonNull Button btnBack, @NonNull ConstraintLayout layoutFail, @NonNull ImageView logo,
      @NonNull FontBoldView02 tvTip1, @NonNull FontMediumView02 tvTip2) {
    this.rootView = rootView;
    this.btnAgain = btnAgain;
    this.btnBack = btnBack;
    this.layoutFail = layoutFail;
    this.logo = logo;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQrcodeLoginFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQrcodeLoginFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout parameters; a true
    // attachToParent with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.view_qrcode_login_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQrcodeLoginFailBinding bind(@NonNull View rootView) {
    // id holds the id of the current lookup, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_again;
      Button btnAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnAgain == null) {
        break missingId;
      }

      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // This is the root itself, so no lookup runs and id keeps R.id.btn_back. If the root is not
      // a ConstraintLayout, the cast throws ClassCastException before logo, tv_tip1 and tv_tip2
      // are searched.
      ConstraintLayout layoutFail = (ConstraintLayout) rootView;

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // tv_tip1 and tv_tip2 are bound as two different types; a view of another type under either
      // id throws ClassCastException on assignment rather than reaching the missing-id path.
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

      return new ViewQrcodeLoginFailBinding((ConstraintLayout) rootView, btnAgain, btnBack,
          layoutFail, logo, tvTip1, tvTip2);
    }
    // For example, if btn_again is absent, the first lookup breaks with id set to R.id.btn_again,
    // and no other id is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
