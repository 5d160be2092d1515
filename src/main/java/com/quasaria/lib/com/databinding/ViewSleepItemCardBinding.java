/*
 * Wraps an inflated sleep item card whose root is a LinearLayout, and keeps direct references to
 * its three required TextView children. Both inflate overloads build the view from its layout
 * resource and then call bind. Callers that already hold an inflated root can call bind directly.
 * bind looks up each child by id once, so later reads need no further searches. It refuses to
 * build a binding if any child is absent.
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

public final class ViewSleepItemCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewSleepItemCardLine01;

  @NonNull
  public final TextView viewSleepItemCardLine02;

  @NonNull
  public final TextView viewSleepItemCardText;

  private ViewSleepItemCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewSleepItemCardLine01, @NonNull TextView viewSleepItemCardLine02,
      @NonNull TextView viewSleepItemCardText) {
    this.rootView = rootView;
    this.viewSleepItemCardLine01 = viewSleepItemCardLine01;
    this.viewSleepItemCardLine02 = viewSleepItemCardLine02;
    this.viewSleepItemCardText = viewSleepItemCardText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSleepItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSleepItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach forced to false lets the inflater take layout params from the
    // parent while still returning the card's own root. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.view_sleep_item_card, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSleepItemCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.view_sleep_item_card_line_01;
      TextView viewSleepItemCardLine01 = ViewBindings.findChildViewById(rootView, id);
      if (viewSleepItemCardLine01 == null) {
        break missingId;
      }

      id = R.id.view_sleep_item_card_line_02;
      TextView viewSleepItemCardLine02 = ViewBindings.findChildViewById(rootView, id);
      if (viewSleepItemCardLine02 == null) {
        break missingId;
      }

      id = R.id.view_sleep_item_card_text;
      TextView viewSleepItemCardText = ViewBindings.findChildViewById(rootView, id);
      if (viewSleepItemCardText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new ViewSleepItemCardBinding((LinearLayout) rootView, viewSleepItemCardLine01,
          viewSleepItemCardLine02, viewSleepItemCardText);
    }
    // Turns the id left by the failed lookup into its full resource name. For example, a missing
    // second line yields a name ending in view_sleep_item_card_line_02.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
