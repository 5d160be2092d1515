/*
 * Wraps an inflated power_station_data view tree in an object whose fifteen public final fields
 * point straight at its views, so callers reach them without repeated id lookups. Both inflate
 * overloads end in bind. bind resolves each child by id in a fixed order. It then either builds
 * the instance through the private constructor or throws, naming the first view it could not find.
 * The object keeps no state beyond these references, and getRoot hands back the top LinearLayout
 * for placing in a hierarchy.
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

public final class PowerStationDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCO2;

  @NonNull
  public final ImageView ivCoal;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivStationImage;

  @NonNull
  public final ImageView ivTree;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it is the same object as
   * rootView and the value getRoot returns.
   */
  @NonNull
  public final LinearLayout stationData;

  @NonNull
  public final TextView tvCO2;

  @NonNull
  public final TextView tvCoal;

  @NonNull
  public final TextView tvHouseOldName;

  @NonNull
  public final TextView tvMonthPG;

  @NonNull
  public final TextView tvStationStatus;

  @NonNull
  public final TextView tvTodayPG;

  @NonNull
  public final TextView tvTotalPG;

  @NonNull
  public final TextView tvTree;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null; the
   * arguments are stored without further checks.
   */
  private PowerStationDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCO2,
      @NonNull ImageView ivCoal, @NonNull ImageView ivRefresh, @NonNull ImageView ivStationImage,
      @NonNull ImageView ivTree, @NonNull LinearLayout stationData, @NonNull TextView tvCO2,
      @NonNull TextView tvCoal, @NonNull TextView tvHouseOldName, @NonNull TextView tvMonthPG,
      @NonNull TextView tvStationStatus, @NonNull TextView tvTodayPG, @NonNull TextView tvTotalPG,
      @NonNull TextView tvTree, @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.ivCO2 = ivCO2;
    this.ivCoal = ivCoal;
    this.ivRefresh = ivRefresh;
    this.ivStationImage = ivStationImage;
    this.ivTree = ivTree;
    this.stationData = stationData;
    this.tvCO2 = tvCO2;
    this.tvCoal = tvCoal;
    this.tvHouseOldName = tvHouseOldName;
    this.tvMonthPG = tvMonthPG;
    this.tvStationStatus = tvStationStatus;
    this.tvTodayPG = tvTodayPG;
    this.tvTotalPG = tvTotalPG;
    this.tvTree = tvTree;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_* attributes on the root get no LayoutParams until the
   * caller adds it to a container.
   */
  @NonNull
  public static PowerStationDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerStationDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies LayoutParams and inflate returns
    // the new root rather than the parent. Attaching, when asked, is done by hand below.
    View root = inflater.inflate(R.layout.power_station_data, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view inflated from this layout whose root is a LinearLayout; any view it needs that
   * is absent ends in an exception, never in a partly filled binding.
   */
  @NonNull
  public static PowerStationDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // The first failed lookup breaks out with id still holding that view's id. A full run returns
    // from inside the block, so the lines after it run only on failure.
    missingId: {
      id = R.id.iv_CO2;
      // findChildViewById returns null when no descendant carries the id. It also casts to the
      // declared type, so a view of another class under this id throws ClassCastException instead.
      ImageView ivCO2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCO2 == null) {
        break missingId;
      }

      id = R.id.iv_coal;
      ImageView ivCoal = ViewBindings.findChildViewById(rootView, id);
      if (ivCoal == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_stationImage;
      ImageView ivStationImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStationImage == null) {
        break missingId;
      }

      id = R.id.iv_tree;
      ImageView ivTree = ViewBindings.findChildViewById(rootView, id);
      if (ivTree == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, but only after the five
      // image-view lookups have passed.
      LinearLayout stationData = (LinearLayout) rootView;

      id = R.id.tv_CO2;
      TextView tvCO2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCO2 == null) {
        break missingId;
      }

      id = R.id.tv_coal;
      TextView tvCoal = ViewBindings.findChildViewById(rootView, id);
      if (tvCoal == null) {
        break missingId;
      }

      id = R.id.tv_houseOldName;
      TextView tvHouseOldName = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseOldName == null) {
        break missingId;
      }

      id = R.id.tv_monthPG;
      TextView tvMonthPG = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthPG == null) {
        break missingId;
      }

      id = R.id.tv_stationStatus;
      TextView tvStationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStationStatus == null) {
        break missingId;
      }

      id = R.id.tv_todayPG;
      TextView tvTodayPG = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayPG == null) {
        break missingId;
      }

      id = R.id.tv_totalPG;
      TextView tvTotalPG = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPG == null) {
        break missingId;
      }

      id = R.id.tv_tree;
      TextView tvTree = ViewBindings.findChildViewById(rootView, id);
      if (tvTree == null) {
        break missingId;
      }

      id = R.id.tv_updateTime;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, giving the same object already held in
      // stationData.
      return new PowerStationDataBinding((LinearLayout) rootView, ivCO2, ivCoal, ivRefresh,
          ivStationImage, ivTree, stationData, tvCO2, tvCoal, tvHouseOldName, tvMonthPG,
          tvStationStatus, tvTodayPG, tvTotalPG, tvTree, tvUpdateTime);
    }
    // Example: if tv_monthPG is absent, the lookups from iv_CO2 through tv_houseOldName succeed
    // and id is left at tv_monthPG's id. The message then ends with its full resource name, of the
    // form <package>:id/tv_monthPG.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
