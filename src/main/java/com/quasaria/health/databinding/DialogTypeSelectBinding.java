/*
 * Binds the dialog_type_select layout, whose LinearLayout root holds li_on, a PickerView and
 * cancel and confirm buttons. Each inflate call feeds bind. bind resolves the four children in
 * declaration order and builds the binding only when all of them are present. Otherwise it throws
 * NullPointerException naming the first absent ID.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quasaria.health.R;
import com.quasaria.health.widget.PickerView.PickerView;
import com.quasaria.lib.com.FontView.FontMediumView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogTypeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout found by the ID li_on, distinct from the root because the lookup searches
   * only below the root.
   */
  @NonNull
  public final LinearLayout liOn;

  @NonNull
  public final PickerView pickerViewDialog;

  @NonNull
  public final FontMediumView tvCancel;

  @NonNull
  public final FontMediumView tvConfirm;

  private DialogTypeSelectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout liOn,
      @NonNull PickerView pickerViewDialog, @NonNull FontMediumView tvCancel,
      @NonNull FontMediumView tvConfirm) {
    this.rootView = rootView;
    this.liOn = liOn;
    this.pickerViewDialog = pickerViewDialog;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps the returned root as the layout's
    // own view even when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTypeSelectBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing ID is reported.
    int id;
    // Code after this block runs only when a lookup returned null, and id then holds the last ID
    // assigned, which is the one that failed.
    missingId: {
      id = R.id.li_on;
      LinearLayout liOn = ViewBindings.findChildViewById(rootView, id);
      if (liOn == null) {
        break missingId;
      }

      id = R.id.pickerView_dialog;
      PickerView pickerViewDialog = ViewBindings.findChildViewById(rootView, id);
      if (pickerViewDialog == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      FontMediumView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      FontMediumView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast throws ClassCastException otherwise.
      return new DialogTypeSelectBinding((LinearLayout) rootView, liOn, pickerViewDialog, tvCancel,
          tvConfirm);
    }
    // The message carries the resource name rather than the raw integer, so the missing view can
    // be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
