/*
 * Binds layout_grid_item, a RelativeLayout root holding an ImageView and a TextView. inflate
 * builds the tree and bind resolves image_click, then text_month_year, returning the binding only
 * when both exist and otherwise throwing with the first missing id's name.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasaria.health.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutGridItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageClick;

  @NonNull
  public final TextView textMonthYear;

  private LayoutGridItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageClick,
      @NonNull TextView textMonthYear) {
    this.rootView = rootView;
    this.imageClick = imageClick;
    this.textMonthYear = textMonthYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned View is the RelativeLayout root that bind casts; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGridItemBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.image_click;
      ImageView imageClick = ViewBindings.findChildViewById(rootView, id);
      if (imageClick == null) {
        break missingId;
      }

      // Checked only after image_click was found, so a layout missing both reports image_click.
      id = R.id.text_month_year;
      TextView textMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (textMonthYear == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root given to bind is not a RelativeLayout.
      return new LayoutGridItemBinding((RelativeLayout) rootView, imageClick, textMonthYear);
    }
    // The message carries the resource name, for example one ending in id/text_month_year.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
