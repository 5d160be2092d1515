/*
 * Keeps typed references to the views of the fragment_sport_last_item layout, and
 * FragmentSportBinding also calls its bind on a child of its own layout. Callers either inflate
 * the layout standalone or pass an existing view to bind, whose root must be a LinearLayout. bind
 * resolves the children by id in order and throws a NullPointerException naming the first id it
 * cannot find. The root fills both rootView and fragmentSportLatelyItemDataView, so those refer to
 * one object.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaria.health.R;
import com.quasaria.lib.com.FontView.FontMediumView02;

public final class FragmentSportLastItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentSportLastItemDistanceTv;

  /**
   * Refers to the same LinearLayout as rootView; bind fills it from the root itself, not from a
   * lookup.
   */
  @NonNull
  public final LinearLayout fragmentSportLatelyItemDataView;

  @NonNull
  public final FontMediumView02 lastSportCaloriesTv;

  @NonNull
  public final TextView lastSportDateTv;

  @NonNull
  public final FontMediumView02 lastSportDistanceTv;

  @NonNull
  public final FontMediumView02 lastSportDurationTv;

  @NonNull
  public final ImageView lastSportIconImg;

  @NonNull
  public final FontMediumView02 lastSportNameTv;

  @NonNull
  public final FontMediumView02 lastSportRateTv;

  private FragmentSportLastItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentSportLastItemDistanceTv,
      @NonNull LinearLayout fragmentSportLatelyItemDataView,
      @NonNull FontMediumView02 lastSportCaloriesTv, @NonNull TextView lastSportDateTv,
      @NonNull FontMediumView02 lastSportDistanceTv, @NonNull FontMediumView02 lastSportDurationTv,
      @NonNull ImageView lastSportIconImg, @NonNull FontMediumView02 lastSportNameTv,
      @NonNull FontMediumView02 lastSportRateTv) {
    this.rootView = rootView;
    this.fragmentSportLastItemDistanceTv = fragmentSportLastItemDistanceTv;
    this.fragmentSportLatelyItemDataView = fragmentSportLatelyItemDataView;
    this.lastSportCaloriesTv = lastSportCaloriesTv;
    this.lastSportDateTv = lastSportDateTv;
    this.lastSportDistanceTv = lastSportDistanceTv;
    this.lastSportDurationTv = lastSportDurationTv;
    this.lastSportIconImg = lastSportIconImg;
    this.lastSportNameTv = lastSportNameTv;
    this.lastSportRateTv = lastSportRateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportLastItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes go unresolved and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportLastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation, not by inflate, so bind is given this layout's root. With
    // attachToParent true and a null parent, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sport_last_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportLastItemBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still in "id" for the error below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first absent id; a view of the wrong class under
      // an id fails the unchecked assignment with ClassCastException.
      id = R.id.fragment_sport_last_item_distance_tv;
      LinearLayout fragmentSportLastItemDistanceTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSportLastItemDistanceTv == null) {
        break missingId;
      }

      // Taken from the cast root because findChildViewById searches only below it; a root that is
      // not a LinearLayout throws ClassCastException here, before the later lookups.
      LinearLayout fragmentSportLatelyItemDataView = (LinearLayout) rootView;

      id = R.id.last_sport_calories_tv;
      FontMediumView02 lastSportCaloriesTv = ViewBindings.findChildViewById(rootView, id);
      if (lastSportCaloriesTv == null) {
        break missingId;
      }

      id = R.id.last_sport_date_tv;
      TextView lastSportDateTv = ViewBindings.findChildViewById(rootView, id);
      if (lastSportDateTv == null) {
        break missingId;
      }

      id = R.id.last_sport_distance_tv;
      FontMediumView02 lastSportDistanceTv = ViewBindings.findChildViewById(rootView, id);
      if (lastSportDistanceTv == null) {
        break missingId;
      }

      id = R.id.last_sport_duration_tv;
      FontMediumView02 lastSportDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (lastSportDurationTv == null) {
        break missingId;
      }

      id = R.id.last_sport_icon_img;
      ImageView lastSportIconImg = ViewBindings.findChildViewById(rootView, id);
      if (lastSportIconImg == null) {
        break missingId;
      }

      id = R.id.last_sport_name_tv;
      FontMediumView02 lastSportNameTv = ViewBindings.findChildViewById(rootView, id);
      if (lastSportNameTv == null) {
        break missingId;
      }

      id = R.id.last_sport_rate_tv;
      FontMediumView02 lastSportRateTv = ViewBindings.findChildViewById(rootView, id);
      if (lastSportRateTv == null) {
        break missingId;
      }

      // Both rootView and fragmentSportLatelyItemDataView receive the same root, once through the
      // cast above and once here.
      return new FragmentSportLastItemBinding((LinearLayout) rootView,
          fragmentSportLastItemDistanceTv, fragmentSportLatelyItemDataView, lastSportCaloriesTv,
          lastSportDateTv, lastSportDistanceTv, lastSportDurationTv, lastSportIconImg,
          lastSportNameTv, lastSportRateTv);
    }
    // Names the first missing view in full resource-name form, taken from the id left by the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
