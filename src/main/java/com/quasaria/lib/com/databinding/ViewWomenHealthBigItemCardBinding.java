/*
 * Binds the big women health item card: a LinearLayout root holding a top TextView, an ImageView
 * and two more TextViews, each found by id. inflate builds the view from its own layout resource
 * and hands it to bind. bind checks the children in a fixed order and either returns a binding
 * holding all four or throws, naming the first absent one. Code that already holds the inflated
 * root calls bind directly.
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

public final class ViewWomenHealthBigItemCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewTop;

  @NonNull
  public final ImageView viewTopFlower;

  @NonNull
  public final TextView viewWomenCardBg;

  @NonNull
  public final TextView viewWomenCardLine;

  private ViewWomenHealthBigItemCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewTop, @NonNull ImageView viewTopFlower,
      @NonNull TextView viewWomenCardBg, @NonNull TextView viewWomenCardLine) {
    this.rootView = rootView;
    this.viewTop = viewTop;
    this.viewTopFlower = viewTopFlower;
    this.viewWomenCardBg = viewWomenCardBg;
    this.viewWomenCardLine = viewWomenCardLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWomenHealthBigItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWomenHealthBigItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens separately, so
    // the returned view is always the card root.
    View root = inflater.inflate(R.layout.view_women_health_big_item_card, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWomenHealthBigItemCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in field order. If both view_top and view_women_cardLine are missing, the
      // exception names view_top, because the first null breaks out before any later id is tried.
      id = R.id.view_top;
      TextView viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.view_top_flower;
      // findChildViewById casts to the declared type, so a view_top_flower that is not an
      // ImageView throws ClassCastException.
      ImageView viewTopFlower = ViewBindings.findChildViewById(rootView, id);
      if (viewTopFlower == null) {
        break missingId;
      }

      id = R.id.view_women_cardBg;
      TextView viewWomenCardBg = ViewBindings.findChildViewById(rootView, id);
      if (viewWomenCardBg == null) {
        break missingId;
      }

      id = R.id.view_women_cardLine;
      TextView viewWomenCardLine = ViewBindings.findChildViewById(rootView, id);
      if (viewWomenCardLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ViewWomenHealthBigItemCardBinding((LinearLayout) rootView, viewTop, viewTopFlower,
          viewWomenCardBg, viewWomenCardLine);
    }
    // Resolves the numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
