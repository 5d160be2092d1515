/*
 * Wraps the phonebook-permission dialog layout, keeping its LinearLayout root and its cancel_btn
 * and ok_btn TextViews. Instances are created only by bind, which both inflate overloads call
 * after inflating.
 */
package com.quasaria.lib.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasaria.lib.com.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPhonebookPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView okBtn;

  private DialogPhonebookPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelBtn, @NonNull TextView okBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhonebookPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhonebookPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, supplies layout params even though attaching is deferred to the
    // addView call.
    View root = inflater.inflate(R.layout.dialog_phonebook_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhonebookPermissionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; a missing view breaks out to the error below.
    int id;
    // Order matters only for the error: cancel_btn is checked first, so it is the one reported
    // when both buttons are absent.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // Both arguments are non-null here because each null lookup left the block earlier.
      return new DialogPhonebookPermissionBinding((LinearLayout) rootView, cancelBtn, okBtn);
    }
    // getResourceName expands id to the package:type/entry form used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
