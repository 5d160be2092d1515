package com.quasaria.health.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasaria.health.user.R;

import g.o0_2;
import g.q0_2;

import p3.b_2;
import p3.c_2;

/**
 * Holds the button TextView and EditText of view_search_item under a LinearLayout root.
 */
public final class ViewSearchItemBinding implements b_2 {
  @o0_2
  private final LinearLayout rootView;

  @o0_2
  public final TextView viewSearchItemBtn;

  @o0_2
  public final EditText viewSearchItemEditText;

  private ViewSearchItemBinding(@o0_2 LinearLayout rootView, @o0_2 TextView viewSearchItemBtn,
      @o0_2 EditText viewSearchItemEditText) {
    this.rootView = rootView;
    this.viewSearchItemBtn = viewSearchItemBtn;
    this.viewSearchItemEditText = viewSearchItemEditText;
  }

  @Override
  @o0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static ViewSearchItemBinding inflate(@o0_2 LayoutInflater inflater) {
    // No parent here, so layout_ attributes on the root are dropped and the view is never
    // attached.
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ViewSearchItemBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ViewSearchItemBinding bind(@o0_2 View rootView) {
    int id;
    missingId: {
      // The button is checked first, so if both views are missing only view_search_item_btn is
      // named in the exception.
      id = R.id.view_search_item_btn;
      TextView viewSearchItemBtn = c_2.a(rootView, id);
      if (viewSearchItemBtn == null) {
        break missingId;
      }

      id = R.id.view_search_item_edit_text;
      EditText viewSearchItemEditText = c_2.a(rootView, id);
      if (viewSearchItemEditText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ViewSearchItemBinding((LinearLayout) rootView, viewSearchItemBtn,
          viewSearchItemEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
