/*
 * Connects a QR confirmation activity to its confirm, success and fail layouts and its back image,
 * and drops those references on unbind; the one-argument constructor searches the activity's
 * window, the two-argument one any given root.
 */
package com.quasaria.health.device;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasaria.health.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class ConfirmQrcodeActivity_ViewBinding implements Unbinder {
  private ConfirmQrcodeActivity target;

  @UiThread
  public ConfirmQrcodeActivity_ViewBinding(ConfirmQrcodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmQrcodeActivity_ViewBinding(ConfirmQrcodeActivity target, View source) {
    this.target = target;

    // Every view is required: if any of the four ids is missing or holds a view of the wrong
    // class, the constructor throws, and fields after that one stay unassigned.
    target.confirmLayout = Utils.findRequiredViewAsType(source, R.id.layout_confirm, "field 'confirmLayout'", ConstraintLayout.class);
    target.successLayout = Utils.findRequiredViewAsType(source, R.id.layout_success, "field 'successLayout'", ConstraintLayout.class);
    target.failLayout = Utils.findRequiredViewAsType(source, R.id.layout_fail, "field 'failLayout'", ConstraintLayout.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_qrcode_back, "field 'btnBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmQrcodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field bound above so the activity no longer holds these views.
    target.confirmLayout = null;
    target.successLayout = null;
    target.failLayout = null;
    target.btnBack = null;
  }
}
