/*
 * Binds the no_power_station_no_data layout: a LinearLayout root holding a station menu row and
 * three text views for a house name, a station name and an update time. Callers either inflate the
 * layout, which ends in bind, or call bind on an existing view. bind fills the four child
 * references in order and exposes the root twice, as rootView and as noStation, so both names
 * address the same view.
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

public final class NoPowerStationNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llStationMenu;

  @NonNull
  public final LinearLayout noStation;

  @NonNull
  public final TextView tvHouseOldName;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvUpdateTime;

  private NoPowerStationNoDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llStationMenu, @NonNull LinearLayout noStation,
      @NonNull TextView tvHouseOldName, @NonNull TextView tvStationName,
      @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.llStationMenu = llStationMenu;
    this.noStation = noStation;
    this.tvHouseOldName = tvHouseOldName;
    this.tvStationName = tvStationName;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoPowerStationNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoPowerStationNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.no_power_station_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoPowerStationNoDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The checks run ll_stationMenu, tv_houseOldName, tv_stationName, then tv_updateTime. A break
    // from any of them jumps to the name lookup below.
    missingId: {
      id = R.id.ll_stationMenu;
      LinearLayout llStationMenu = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llStationMenu == null) {
        break missingId;
      }

      // The root layout itself is the "no station" view.
      LinearLayout noStation = (LinearLayout) rootView;

      // noStation needs no null test, being the root passed in, so id moves straight on to the
      // next child.
      id = R.id.tv_houseOldName;
      TextView tvHouseOldName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHouseOldName == null) {
        break missingId;
      }

      id = R.id.tv_stationName;
      TextView tvStationName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_updateTime;
      TextView tvUpdateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      return new NoPowerStationNoDataBinding((LinearLayout) rootView, llStationMenu, noStation,
          tvHouseOldName, tvStationName, tvUpdateTime);
    }
    // getResourceName turns the recorded id into a readable name, for example an id/tv_stationName
    // entry when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
