/*
 * Binds the clock_dial_list_layout layout, a LinearLayout root with an ImageView and a TextView.
 * inflate hands the inflated root to bind, which finds both children by id, image first. bind then
 * builds the binding through the private constructor, or throws a NullPointerException naming the
 * first id not found.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasaria.health.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ClockDialListLayoutBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageClockDialItem;

  @NonNull
  public final TextView textDialName;

  private ClockDialListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageClockDialItem, @NonNull TextView textDialName) {
    this.rootView = rootView;
    this.imageClockDialItem = imageClockDialItem;
    this.textDialName = textDialName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * If image_clock_dial_item is absent, text_dial_name is never looked up and the message names
   * the image id.
   */
  @NonNull
  public static ClockDialListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image_clock_dial_item;
      ImageView imageClockDialItem = ViewBindings.findChildViewById(rootView, id);
      if (imageClockDialItem == null) {
        break missingId;
      }

      id = R.id.text_dial_name;
      TextView textDialName = ViewBindings.findChildViewById(rootView, id);
      if (textDialName == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout root is not a LinearLayout.
      return new ClockDialListLayoutBinding((LinearLayout) rootView, imageClockDialItem,
          textDialName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ClockDialListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockDialListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. When attachToParent is true, the root is added by hand,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.clock_dial_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
