/*
 * Wraps the list-select row layout, whose root is a LinearLayout, and exposes its image and text
 * children as fields. Both inflate overloads load the layout and hand the root to bind, which
 * looks up each child by id and either builds the binding or throws naming the first id it could
 * not find.
 */
package com.quasaria.lib.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasaria.lib.com.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogListSelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogListSelectItemCheckBox;

  @NonNull
  public final TextView dialogListSelectItemTv;

  private DialogListSelectItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogListSelectItemCheckBox, @NonNull TextView dialogListSelectItemTv) {
    this.rootView = rootView;
    this.dialogListSelectItemCheckBox = dialogListSelectItemCheckBox;
    this.dialogListSelectItemTv = dialogListSelectItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no container to resolve against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value the inflated root; attaching is done separately,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_list_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListSelectItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; a missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.dialog_list_select_item_checkBox;
      ImageView dialogListSelectItemCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (dialogListSelectItemCheckBox == null) {
        break missingId;
      }

      id = R.id.dialog_list_select_item_tv;
      TextView dialogListSelectItemTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogListSelectItemTv == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogListSelectItemBinding((LinearLayout) rootView, dialogListSelectItemCheckBox,
          dialogListSelectItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
