/*
 * Binds the online_dial_recycle_item_layout, a LinearLayout with an ImageView and a TextView under
 * the ids image_clock_dial_item and text_dial_name. Instances come from inflate, which inflates
 * and then calls bind, or from bind on a view inflated elsewhere. bind returns a binding only when
 * both children exist and throws otherwise.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OnlineDialRecycleItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageClockDialItem;

  @NonNull
  public final TextView textDialName;

  private OnlineDialRecycleItemLayoutBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static OnlineDialRecycleItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineDialRecycleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here by addView rather than by the inflater, so the value handed to bind
    // is always the layout root and not the parent.
    View root = inflater.inflate(R.layout.online_dial_recycle_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineDialRecycleItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The image is checked first, then the name text. A break from either leaves id on the missing
    // view's resource id for the message below.
    missingId: {
      id = R.id.image_clock_dial_item;
      ImageView imageClockDialItem = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageClockDialItem == null) {
        break missingId;
      }

      id = R.id.text_dial_name;
      TextView textDialName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDialName == null) {
        break missingId;
      }

      return new OnlineDialRecycleItemLayoutBinding((LinearLayout) rootView, imageClockDialItem,
          textDialName);
    }
    // The message joins the fixed prefix with a name of the form package:id/text_dial_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
