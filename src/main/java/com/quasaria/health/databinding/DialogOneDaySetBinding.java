/*
 * Wraps the dialog_one_day_set layout so callers reach its LinearLayout root and two TextViews
 * through typed fields. Both inflate overloads inflate the layout and pass the root to bind. bind
 * looks up each child once and throws if either is absent.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasaria.health.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogOneDaySetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogOneDaySetKnowView;

  @NonNull
  public final TextView dialogOneDaySetTargetView;

  private DialogOneDaySetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogOneDaySetKnowView, @NonNull TextView dialogOneDaySetTargetView) {
    this.rootView = rootView;
    this.dialogOneDaySetKnowView = dialogOneDaySetKnowView;
    this.dialogOneDaySetTargetView = dialogOneDaySetTargetView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOneDaySetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneDaySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then attaches with addView, so parent only supplies layout params and
    // bind gets the same root either way.
    View root = inflater.inflate(R.layout.dialog_one_day_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneDaySetBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing ID is reported.
    int id;
    // A failed lookup breaks out with id still set to the ID that failed, and the code after this
    // block names that ID; if both lookups succeed, the method returns from inside the block.
    missingId: {
      id = R.id.dialog_one_day_set_know_view;
      TextView dialogOneDaySetKnowView = ViewBindings.findChildViewById(rootView, id);
      if (dialogOneDaySetKnowView == null) {
        break missingId;
      }

      id = R.id.dialog_one_day_set_target_view;
      TextView dialogOneDaySetTargetView = ViewBindings.findChildViewById(rootView, id);
      if (dialogOneDaySetTargetView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogOneDaySetBinding((LinearLayout) rootView, dialogOneDaySetKnowView,
          dialogOneDaySetTargetView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
