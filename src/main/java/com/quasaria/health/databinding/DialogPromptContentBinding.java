/*
 * Binds the dialog_prompt_content layout: a RelativeLayout root holding a message TextView and
 * cancel and confirm FontMediumView buttons. Every inflate call ends in bind. bind resolves the
 * three children in the order cancel, confirm, message and stores them in final fields, so a
 * binding never holds a null view.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasaria.health.R;
import com.quasaria.lib.com.FontView.FontMediumView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPromptContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontMediumView tvDialogPromptCancel;

  @NonNull
  public final FontMediumView tvDialogPromptConfirm;

  @NonNull
  public final TextView tvDialogPromptMessage;

  private DialogPromptContentBinding(@NonNull RelativeLayout rootView,
      @NonNull FontMediumView tvDialogPromptCancel, @NonNull FontMediumView tvDialogPromptConfirm,
      @NonNull TextView tvDialogPromptMessage) {
    this.rootView = rootView;
    this.tvDialogPromptCancel = tvDialogPromptCancel;
    this.tvDialogPromptConfirm = tvDialogPromptConfirm;
    this.tvDialogPromptMessage = tvDialogPromptMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromptContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromptContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; parent only shapes the layout params, and
    // addView below does any attaching.
    View root = inflater.inflate(R.layout.dialog_prompt_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromptContentBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing ID is reported.
    int id;
    // The lookup order decides which ID is reported: if both buttons are missing, the error names
    // tv_dialog_prompt_cancel because that break comes first.
    missingId: {
      id = R.id.tv_dialog_prompt_cancel;
      // findChildViewById searches the views below rootView, not rootView itself.
      FontMediumView tvDialogPromptCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPromptCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_prompt_confirm;
      FontMediumView tvDialogPromptConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPromptConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_prompt_message;
      TextView tvDialogPromptMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPromptMessage == null) {
        break missingId;
      }

      // The root that bind receives must be a RelativeLayout, or this cast throws.
      return new DialogPromptContentBinding((RelativeLayout) rootView, tvDialogPromptCancel,
          tvDialogPromptConfirm, tvDialogPromptMessage);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
