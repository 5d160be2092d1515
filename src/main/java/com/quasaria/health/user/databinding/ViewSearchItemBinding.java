/*
 * Holds direct references to the views of the view_search_item layout: a LinearLayout root holding
 * an EditText and a TextView bound as a button. Callers obtain an instance from an inflate
 * overload or from bind on an existing tree. bind looks up the button and then the text field, and
 * throws a NullPointerException naming the first one not found.
 */
package com.quasaria.health.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasaria.health.user.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a TextView even though its id marks it as a button, so click handling goes through the
   * TextView API.
   */
  @NonNull
  public final TextView viewSearchItemBtn;

  @NonNull
  public final EditText viewSearchItemEditText;

  private ViewSearchItemBinding(@NonNull LinearLayout rootView, @NonNull TextView viewSearchItemBtn,
      @NonNull EditText viewSearchItemEditText) {
    this.rootView = rootView;
    this.viewSearchItemBtn = viewSearchItemBtn;
    this.viewSearchItemEditText = viewSearchItemEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attachToParent is true, parent must be non-null for the
    // addView call below.
    View root = inflater.inflate(R.layout.view_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button's id is checked before the edit text's. If only view_search_item_edit_text is
      // absent, id is left at R.id.view_search_item_edit_text for the message.
      id = R.id.view_search_item_btn;
      TextView viewSearchItemBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchItemBtn == null) {
        break missingId;
      }

      id = R.id.view_search_item_edit_text;
      EditText viewSearchItemEditText = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchItemEditText == null) {
        break missingId;
      }

      return new ViewSearchItemBinding((LinearLayout) rootView, viewSearchItemBtn,
          viewSearchItemEditText);
    }
    // Reached only by break, so id is the identifier of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
