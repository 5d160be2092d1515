/*
 * Holds direct references to the views of the dialog_update layout: a LinearLayout root holding
 * four TextViews, two used as cancel and ok buttons and two for version and content text. Callers
 * get an instance from an inflate overload or from bind on an existing tree. bind looks up each of
 * the four children in turn. It returns a binding only when all four are present; otherwise it
 * throws, naming the first one that was absent.
 */
package com.quasaria.health.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasaria.health.user.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView dialogUpdateContentTv;

  @NonNull
  public final TextView dialogUpdateVersionTv;

  @NonNull
  public final TextView okBtn;

  /**
   * Private, so instances come only from bind, after every view has been checked to be non-null.
   */
  private DialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull TextView dialogUpdateContentTv, @NonNull TextView dialogUpdateVersionTv,
      @NonNull TextView okBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.dialogUpdateContentTv = dialogUpdateContentTv;
    this.dialogUpdateVersionTv = dialogUpdateVersionTv;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a root with no container; it is the same as calling inflate(inflater,
    // null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; adding to the parent is done separately below, so the
    // same view tree can also be built without any parent.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    int id;
    // The order is cancel_btn, dialog_update_content_tv, dialog_update_version_tv, then ok_btn. If
    // the first three resolve and ok_btn does not, id holds R.id.ok_btn when the block breaks, so
    // the message names ok_btn.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_update_content_tv;
      TextView dialogUpdateContentTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogUpdateContentTv == null) {
        break missingId;
      }

      id = R.id.dialog_update_version_tv;
      TextView dialogUpdateVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogUpdateVersionTv == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      return new DialogUpdateBinding((LinearLayout) rootView, cancelBtn, dialogUpdateContentTv,
          dialogUpdateVersionTv, okBtn);
    }
    // Reached only through a break, so id is always the identifier whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
