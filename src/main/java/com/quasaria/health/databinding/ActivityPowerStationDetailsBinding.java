/*
 * Holds typed references to the views of the activity_power_station_details layout, including
 * three nested bindings for included sub-layouts. The inflate overloads create the layout and pass
 * its root to bind. bind finds five plain views and three container views by id, and hands each
 * container to the bind method of the matching nested binding. If an outer id is not found, bind
 * throws a NullPointerException that names it. Anything a nested bind throws also leaves this bind
 * without a result.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.hjq.bar.TitleBar;
import com.quasaria.health.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * <p>描述：(电站详情)</p>
 */
public final class ActivityPowerStationDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPullDown;

  @NonNull
  public final LinearLayout llStationMenu;

  /**
   * This field is not a view but a binding object for the included layout under id noStation. The
   * included views are reached through this object, not through fields of this class; stationData
   * and stationNoData work the same way.
   */
  @NonNull
  public final NoPowerStationNoDataBinding noStation;

  @NonNull
  public final NestedScrollView nsvScrollView;

  @NonNull
  public final PowerStationDataBinding stationData;

  @NonNull
  public final PowerStationNoDataBinding stationNoData;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvStationName;

  private ActivityPowerStationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPullDown, @NonNull LinearLayout llStationMenu,
      @NonNull NoPowerStationNoDataBinding noStation, @NonNull NestedScrollView nsvScrollView,
      @NonNull PowerStationDataBinding stationData,
      @NonNull PowerStationNoDataBinding stationNoData, @NonNull TitleBar titleBar,
      @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.ivPullDown = ivPullDown;
    this.llStationMenu = llStationMenu;
    this.noStation = noStation;
    this.nsvScrollView = nsvScrollView;
    this.stationData = stationData;
    this.stationNoData = stationNoData;
    this.titleBar = titleBar;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPowerStationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPowerStationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params for the root, but attaching is always left to
    // the check below.
    View root = inflater.inflate(R.layout.activity_power_station_details, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPowerStationDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_pullDown;
      ImageView ivPullDown = ViewBindings.findChildViewById(rootView, id);
      if (ivPullDown == null) {
        break missingId;
      }

      id = R.id.ll_stationMenu;
      LinearLayout llStationMenu = ViewBindings.findChildViewById(rootView, id);
      if (llStationMenu == null) {
        break missingId;
      }

      id = R.id.noStation;
      // This is looked up as a plain View because its own binding wraps it below. Only the
      // presence of the id is checked here, not the view's type.
      View noStation = ViewBindings.findChildViewById(rootView, id);
      if (noStation == null) {
        break missingId;
      }
      // The nested bind runs right away, before the remaining outer lookups. A failure inside it
      // surfaces before nsv_scrollView, titleBar and tv_stationName are checked.
      NoPowerStationNoDataBinding binding_noStation = NoPowerStationNoDataBinding.bind(noStation);

      id = R.id.nsv_scrollView;
      NestedScrollView nsvScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nsvScrollView == null) {
        break missingId;
      }

      id = R.id.stationData;
      View stationData = ViewBindings.findChildViewById(rootView, id);
      if (stationData == null) {
        break missingId;
      }
      PowerStationDataBinding binding_stationData = PowerStationDataBinding.bind(stationData);

      id = R.id.stationNoData;
      View stationNoData = ViewBindings.findChildViewById(rootView, id);
      if (stationNoData == null) {
        break missingId;
      }
      PowerStationNoDataBinding binding_stationNoData = PowerStationNoDataBinding.bind(stationNoData);

      // findChildViewById casts the result to TitleBar at this assignment, so the view declared
      // under this id must be of that type.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_stationName;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      // This line is reached only after all eight lookups and all three nested binds have
      // succeeded. The root is cast to LinearLayout here.
      return new ActivityPowerStationDetailsBinding((LinearLayout) rootView, ivPullDown,
          llStationMenu, binding_noStation, nsvScrollView, binding_stationData,
          binding_stationNoData, titleBar, tvStationName);
    }
    // For example, if tv_stationName is the only view missing, every earlier lookup and nested
    // bind succeeds. id then holds R.id.tv_stationName, and the message ends with
    // ":id/tv_stationName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
