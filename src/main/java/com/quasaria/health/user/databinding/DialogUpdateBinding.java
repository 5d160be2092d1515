package com.quasaria.health.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasaria.health.user.R;

import g.o0_2;
import g.q0_2;

import p3.b_2;
import p3.c_2;

/**
 * Holds the four TextViews of dialog_update under a LinearLayout root. Every one must be present
 * or bind throws.
 */
public final class DialogUpdateBinding implements b_2 {
  @o0_2
  private final LinearLayout rootView;

  @o0_2
  public final TextView cancelBtn;

  @o0_2
  public final TextView dialogUpdateContentTv;

  @o0_2
  public final TextView dialogUpdateVersionTv;

  @o0_2
  public final TextView okBtn;

  private DialogUpdateBinding(@o0_2 LinearLayout rootView, @o0_2 TextView cancelBtn,
      @o0_2 TextView dialogUpdateContentTv, @o0_2 TextView dialogUpdateVersionTv,
      @o0_2 TextView okBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.dialogUpdateContentTv = dialogUpdateContentTv;
    this.dialogUpdateVersionTv = dialogUpdateVersionTv;
    this.okBtn = okBtn;
  }

  @Override
  @o0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static DialogUpdateBinding inflate(@o0_2 LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have nothing to resolve against and are
    // dropped.
    return inflate(inflater, null, false);
  }

  @o0_2
  public static DialogUpdateBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static DialogUpdateBinding bind(@o0_2 View rootView) {
    int id;
    // Lookups run in this order. When one comes back null, id still holds its value and the
    // message names that view. Reordering changes which id a layout with several gaps reports.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = c_2.a(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_update_content_tv;
      TextView dialogUpdateContentTv = c_2.a(rootView, id);
      if (dialogUpdateContentTv == null) {
        break missingId;
      }

      id = R.id.dialog_update_version_tv;
      TextView dialogUpdateVersionTv = c_2.a(rootView, id);
      if (dialogUpdateVersionTv == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okBtn = c_2.a(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      return new DialogUpdateBinding((LinearLayout) rootView, cancelBtn, dialogUpdateContentTv,
          dialogUpdateVersionTv, okBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
