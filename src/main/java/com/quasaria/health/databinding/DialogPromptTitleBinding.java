/*
 * Binds the dialog_prompt_title layout: a LinearLayout with a bold title, a message TextView and
 * cancel and confirm buttons. Callers inflate or bind once and then read the four final child
 * fields. bind checks message, title, cancel and confirm in that order and throws on the first
 * child the root lacks, so no field is ever null.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasaria.health.R;
import com.quasaria.lib.com.FontView.FontBoldView;
import com.quasaria.lib.com.FontView.FontMediumView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPromptTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogPromptMessage;

  @NonNull
  public final FontBoldView tvDialogPromptTitle;

  @NonNull
  public final FontMediumView tvDialogTitlePromptCancel;

  @NonNull
  public final FontMediumView tvDialogTitlePromptConfirm;

  /**
   * Only bind calls this, after it has checked each argument for null.
   */
  private DialogPromptTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogPromptMessage, @NonNull FontBoldView tvDialogPromptTitle,
      @NonNull FontMediumView tvDialogTitlePromptCancel,
      @NonNull FontMediumView tvDialogTitlePromptConfirm) {
    this.rootView = rootView;
    this.tvDialogPromptMessage = tvDialogPromptMessage;
    this.tvDialogPromptTitle = tvDialogPromptTitle;
    this.tvDialogTitlePromptCancel = tvDialogTitlePromptCancel;
    this.tvDialogTitlePromptConfirm = tvDialogTitlePromptConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromptTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromptTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false whatever the argument, so the value
    // returned is the layout's own root and not parent.
    View root = inflater.inflate(R.layout.dialog_prompt_title, parent, false);
    if (attachToParent) {
      // Attaching here rather than inside the inflater keeps root pointing at the layout's own
      // root, which bind needs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromptTitleBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing ID is reported.
    int id;
    // A break leaves the block with id set to the failing ID; for example, if only
    // tv_dialog_title_prompt_cancel is absent, id holds that ID when the throw below runs.
    missingId: {
      id = R.id.tv_dialog_prompt_message;
      TextView tvDialogPromptMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPromptMessage == null) {
        break missingId;
      }

      id = R.id.tv_dialog_prompt_title;
      // The lookup result is cast to the declared type, so a view with this ID but of another type
      // fails with ClassCastException, not with the missing-view message.
      FontBoldView tvDialogPromptTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPromptTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title_prompt_cancel;
      FontMediumView tvDialogTitlePromptCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitlePromptCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title_prompt_confirm;
      FontMediumView tvDialogTitlePromptConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitlePromptConfirm == null) {
        break missingId;
      }

      return new DialogPromptTitleBinding((LinearLayout) rootView, tvDialogPromptMessage,
          tvDialogPromptTitle, tvDialogTitlePromptCancel, tvDialogTitlePromptConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
