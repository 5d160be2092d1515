/*
 * Wraps the listview_partent_item layout, giving typed access to its background RelativeLayout,
 * its icon text on the right and its time text. Creation runs from inflate into bind, or straight
 * through bind. bind checks the three views in a fixed order and either returns a complete binding
 * or throws, so no field is ever null.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quasaria.health.R;
import com.quasaria.lib.com.FontView.FontIconView;
import com.quasaria.lib.com.FontView.FontMediumView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListviewPartentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout reBg;

  @NonNull
  public final FontIconView textRight;

  @NonNull
  public final FontMediumView textTime;

  private ListviewPartentItemBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout reBg,
      @NonNull FontIconView textRight, @NonNull FontMediumView textTime) {
    this.rootView = rootView;
    this.reBg = reBg;
    this.textRight = textRight;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewPartentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewPartentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the item root. Attaching it to
    // parent afterwards, when asked, means bind always sees the layout root.
    View root = inflater.inflate(R.layout.listview_partent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewPartentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Lookups run re_bg, text_right, then text_time. The first missing one stops the block, so
    // when several are absent only the earliest is reported.
    missingId: {
      id = R.id.re_bg;
      RelativeLayout reBg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reBg == null) {
        break missingId;
      }

      id = R.id.text_right;
      FontIconView textRight = (FontIconView) ViewBindings.findChildViewById(rootView, id);
      if (textRight == null) {
        break missingId;
      }

      id = R.id.text_time;
      FontMediumView textTime = (FontMediumView) ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ListviewPartentItemBinding((LinearLayout) rootView, reBg, textRight, textTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
