/*
 * Binds the power_station_no_data layout. Its RelativeLayout root is exposed both through getRoot
 * and as stationNoData, and tvHouseOldName is the only child it looks up. Either inflate overload
 * passes the new tree to bind, which builds the instance or throws with the missing view's
 * resource name.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaria.health.R;

public final class PowerStationNoDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final RelativeLayout stationNoData;

  @NonNull
  public final TextView tvHouseOldName;

  private PowerStationNoDataBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout stationNoData, @NonNull TextView tvHouseOldName) {
    this.rootView = rootView;
    this.stationNoData = stationNoData;
    this.tvHouseOldName = tvHouseOldName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PowerStationNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerStationNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides LayoutParams. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.power_station_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerStationNoDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // A root of any type other than RelativeLayout throws ClassCastException here, before the
      // lookup runs.
      RelativeLayout stationNoData = (RelativeLayout) rootView;

      id = R.id.tv_houseOldName;
      TextView tvHouseOldName = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseOldName == null) {
        break missingId;
      }

      return new PowerStationNoDataBinding((RelativeLayout) rootView, stationNoData,
          tvHouseOldName);
    }
    // Reachable only when tv_houseOldName is missing, since it is the single lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
