/*
 * Binds the pair-device dialog layout: a LinearLayout root with four TextViews looked up by the
 * tv_dialog_prompt_ ids for cancel, confirm, message and title. Both inflate overloads inflate
 * R.layout.dialog_pair_device and pass the result to bind, the single place that creates
 * instances. bind requires all four children and reports the first absent one by its resource
 * name.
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

public final class DialogPairDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogPromptCancel;

  @NonNull
  public final TextView tvDialogPromptConfirm;

  @NonNull
  public final TextView tvDialogPromptMessage;

  @NonNull
  public final TextView tvDialogPromptTitle;

  private DialogPairDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogPromptCancel, @NonNull TextView tvDialogPromptConfirm,
      @NonNull TextView tvDialogPromptMessage, @NonNull TextView tvDialogPromptTitle) {
    this.rootView = rootView;
    this.tvDialogPromptCancel = tvDialogPromptCancel;
    this.tvDialogPromptConfirm = tvDialogPromptConfirm;
    this.tvDialogPromptMessage = tvDialogPromptMessage;
    this.tvDialogPromptTitle = tvDialogPromptTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPairDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout_ attributes go unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPairDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, keeping root as the
    // inflated layout.
    View root = inflater.inflate(R.layout.dialog_pair_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPairDeviceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; a missing view breaks out to the error below.
    int id;
    // Lookups run cancel, confirm, message, title; if message and title are both absent, the error
    // names tv_dialog_prompt_message because it is checked first.
    missingId: {
      id = R.id.tv_dialog_prompt_cancel;
      TextView tvDialogPromptCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPromptCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_prompt_confirm;
      TextView tvDialogPromptConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPromptConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_prompt_message;
      TextView tvDialogPromptMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPromptMessage == null) {
        break missingId;
      }

      id = R.id.tv_dialog_prompt_title;
      TextView tvDialogPromptTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPromptTitle == null) {
        break missingId;
      }

      // The cast happens only after all four children are found, so a non-LinearLayout root throws
      // ClassCastException rather than the missing-view error.
      return new DialogPairDeviceBinding((LinearLayout) rootView, tvDialogPromptCancel,
          tvDialogPromptConfirm, tvDialogPromptMessage, tvDialogPromptTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
