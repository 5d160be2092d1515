/*
 * Binds the popuplayout_device layout, exposing its two text items, text_item1 and text_item2,
 * under a LinearLayout root. inflate builds the layout and passes the root to bind. bind finds
 * both items or throws, so a returned binding never holds a null field.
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

public final class PopuplayoutDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textItem1;

  @NonNull
  public final TextView textItem2;

  private PopuplayoutDeviceBinding(@NonNull LinearLayout rootView, @NonNull TextView textItem1,
      @NonNull TextView textItem2) {
    this.rootView = rootView;
    this.textItem1 = textItem1;
    this.textItem2 = textItem2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuplayoutDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuplayoutDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attach is false. A non-null parent supplies
    // layout parameters and is attached to only by the addView below.
    View root = inflater.inflate(R.layout.popuplayout_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuplayoutDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // text_item1 is looked up before text_item2, so if both are missing the error names
    // text_item1.
    missingId: {
      id = R.id.text_item1;
      TextView textItem1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textItem1 == null) {
        break missingId;
      }

      id = R.id.text_item2;
      TextView textItem2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textItem2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PopuplayoutDeviceBinding((LinearLayout) rootView, textItem1, textItem2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
