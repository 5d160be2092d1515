/*
 * Binds the apadter_sort_card_check layout, a LinearLayout root with two ImageViews and a
 * FontMediumView02 title. Both inflate overloads inflate the layout and hand the root to bind.
 * bind resolves the three children by id in a fixed order and passes them to the private
 * constructor, or throws naming the first id it did not find.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quasaria.health.R;
import com.quasaria.lib.com.FontView.FontMediumView02;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ApadterSortCardCheckBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView apadterSortCardCheckArrar;

  @NonNull
  public final ImageView apadterSortCardCheckImg;

  @NonNull
  public final FontMediumView02 apadterSortCardCheckTitle;

  private ApadterSortCardCheckBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView apadterSortCardCheckArrar, @NonNull ImageView apadterSortCardCheckImg,
      @NonNull FontMediumView02 apadterSortCardCheckTitle) {
    this.rootView = rootView;
    this.apadterSortCardCheckArrar = apadterSortCardCheckArrar;
    this.apadterSortCardCheckImg = apadterSortCardCheckImg;
    this.apadterSortCardCheckTitle = apadterSortCardCheckTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run arrar, img, title; when several are absent, only the first in that order is
   * reported. A root that is not a LinearLayout makes the cast throw ClassCastException rather
   * than the NullPointerException below.
   */
  @NonNull
  public static ApadterSortCardCheckBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.apadter_sort_card_check_arrar;
      ImageView apadterSortCardCheckArrar = ViewBindings.findChildViewById(rootView, id);
      if (apadterSortCardCheckArrar == null) {
        break missingId;
      }

      id = R.id.apadter_sort_card_check_img;
      ImageView apadterSortCardCheckImg = ViewBindings.findChildViewById(rootView, id);
      if (apadterSortCardCheckImg == null) {
        break missingId;
      }

      id = R.id.apadter_sort_card_check_title;
      FontMediumView02 apadterSortCardCheckTitle = ViewBindings.findChildViewById(rootView, id);
      if (apadterSortCardCheckTitle == null) {
        break missingId;
      }

      return new ApadterSortCardCheckBinding((LinearLayout) rootView, apadterSortCardCheckArrar,
          apadterSortCardCheckImg, apadterSortCardCheckTitle);
    }
    // getResourceName expands the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ApadterSortCardCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the root's layout params are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApadterSortCardCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the returned view is the layout root
    // itself. The root is added to parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.apadter_sort_card_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
