/*
 * Binds the inflated view_qrcode_confirm_login layout to two Button fields, an ImageView, a
 * FontMediumView02 and its ConstraintLayout root. bind looks up the children by id in order and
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
import com.quasaria.lib.com.FontView.FontMediumView02;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ViewQrcodeConfirmLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  /**
   * Same object as rootView, because bind assigns the cast root here instead of looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout layoutConfirm;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final FontMediumView02 tvTip;

  private ViewQrcodeConfirmLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm,
      @NonNull ConstraintLayout layoutConfirm, @NonNull ImageView logo,
      @NonNull FontMediumView02 tvTip) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.layoutConfirm = layoutConfirm;
    this.logo = logo;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQrcodeConfirmLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQrcodeConfirmLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout parameters; a true
    // attachToParent with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.view_qrcode_confirm_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQrcodeConfirmLoginBinding bind(@NonNull View rootView) {
    // id holds the id of the current lookup, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // This is the root itself, so no lookup runs and id keeps R.id.btn_confirm. If the root is
      // not a ConstraintLayout, the cast throws ClassCastException before logo and tv_tip are
      // searched.
      ConstraintLayout layoutConfirm = (ConstraintLayout) rootView;

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      FontMediumView02 tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root cast here repeats the one that already succeeded for layoutConfirm, so it cannot
      // fail.
      return new ViewQrcodeConfirmLoginBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          layoutConfirm, logo, tvTip);
    }
    // For example, with btn_cancel, btn_confirm and logo found but tv_tip absent, the block exits
    // with id set to R.id.tv_tip and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
