/*
 * Binds the apadter_sort_card_un_check layout, a LinearLayout root with two ImageViews and a
 * FontMediumView02 title. It looks up the same three id names as ApadterSortCardCheckBinding, so
 * both bindings expose identically named fields over different layouts. Each inflate overload
 * inflates the layout and calls bind, which resolves the children in a fixed order and builds the
 * binding or throws.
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

public final class ApadterSortCardUnCheckBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView apadterSortCardCheckArrar;

  @NonNull
  public final ImageView apadterSortCardCheckImg;

  @NonNull
  public final FontMediumView02 apadterSortCardCheckTitle;

  private ApadterSortCardUnCheckBinding(@NonNull LinearLayout rootView,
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
   * Lookups run in the order arrar, img, title, and the exception reports the first one absent. A
   * root other than a LinearLayout fails at the cast.
   */
  @NonNull
  public static ApadterSortCardUnCheckBinding bind(@NonNull View rootView) {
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

      return new ApadterSortCardUnCheckBinding((LinearLayout) rootView, apadterSortCardCheckArrar,
          apadterSortCardCheckImg, apadterSortCardCheckTitle);
    }
    // Reached only by break, when id holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ApadterSortCardUnCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false; the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApadterSortCardUnCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from returning the parent. The view is attached afterwards only
    // if asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.apadter_sort_card_un_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
