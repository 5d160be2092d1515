/*
 * Keeps typed references to the views of the fragment_sport layout, whose root is a
 * SmartRefreshLayout. inflate creates the layout and passes its root to bind. bind resolves each
 * child by id in order and wraps the fragment_sport_lately_item_data_view child in its own
 * FragmentSportLastItemBinding. It builds an instance only when every lookup succeeds. The root
 * fills both rootView and swipeRefresh, so those two refer to one object. A missing view, here or
 * inside the nested layout, stops binding with a NullPointerException naming its id.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quasaria.health.R;
import com.quasaria.lib.com.FontView.FontMediumView;
import com.quasaria.lib.com.widget.MyRecyclerView;
import com.quasaria.lib.com.widget.RefreshHeaderView;

public final class FragmentSportBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final FontMediumView fragmentSportHistoryItem;

  @NonNull
  public final LinearLayout fragmentSportLatelyItem;

  /**
   * A nested binding rather than a view; its children are reached through it, for example
   * fragmentSportLatelyItemDataView.lastSportNameTv.
   */
  @NonNull
  public final FragmentSportLastItemBinding fragmentSportLatelyItemDataView;

  @NonNull
  public final TextView fragmentSportLatelyItemEmptyView;

  @NonNull
  public final ScrollView homeScrollView;

  @NonNull
  public final TextView homeWeatherView;

  @NonNull
  public final MyRecyclerView recycleContent;

  @NonNull
  public final RefreshHeaderView refreshHeaderView;

  /**
   * Holds the same object as rootView and getRoot, giving public field access to the root.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout topTitleView;

  private FragmentSportBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FontMediumView fragmentSportHistoryItem,
      @NonNull LinearLayout fragmentSportLatelyItem,
      @NonNull FragmentSportLastItemBinding fragmentSportLatelyItemDataView,
      @NonNull TextView fragmentSportLatelyItemEmptyView, @NonNull ScrollView homeScrollView,
      @NonNull TextView homeWeatherView, @NonNull MyRecyclerView recycleContent,
      @NonNull RefreshHeaderView refreshHeaderView, @NonNull SmartRefreshLayout swipeRefresh,
      @NonNull LinearLayout topTitleView) {
    this.rootView = rootView;
    this.fragmentSportHistoryItem = fragmentSportHistoryItem;
    this.fragmentSportLatelyItem = fragmentSportLatelyItem;
    this.fragmentSportLatelyItemDataView = fragmentSportLatelyItemDataView;
    this.fragmentSportLatelyItemEmptyView = fragmentSportLatelyItemEmptyView;
    this.homeScrollView = homeScrollView;
    this.homeWeatherView = homeWeatherView;
    this.recycleContent = recycleContent;
    this.refreshHeaderView = refreshHeaderView;
    this.swipeRefresh = swipeRefresh;
    this.topTitleView = topTitleView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and is done by hand below, so bind gets the SmartRefreshLayout
    // root and not the parent that attaching inside inflate would return. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still in "id" for the error below.
    int id;
    missingId: {
      id = R.id.fragment_sport_history_item;
      FontMediumView fragmentSportHistoryItem = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSportHistoryItem == null) {
        break missingId;
      }

      id = R.id.fragment_sport_lately_item;
      LinearLayout fragmentSportLatelyItem = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSportLatelyItem == null) {
        break missingId;
      }

      id = R.id.fragment_sport_lately_item_data_view;
      // Kept as a plain View because it is only handed to FragmentSportLastItemBinding.bind, which
      // checks and casts its contents itself.
      View fragmentSportLatelyItemDataView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSportLatelyItemDataView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a view missing inside the nested layout throws its
      // own NullPointerException, naming an id from that layout, even when later ids here are
      // missing too. Its root must be a LinearLayout.
      FragmentSportLastItemBinding binding_fragmentSportLatelyItemDataView = FragmentSportLastItemBinding.bind(fragmentSportLatelyItemDataView);

      id = R.id.fragment_sport_lately_item_empty_view;
      TextView fragmentSportLatelyItemEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSportLatelyItemEmptyView == null) {
        break missingId;
      }

      id = R.id.home_scroll_view;
      ScrollView homeScrollView = ViewBindings.findChildViewById(rootView, id);
      if (homeScrollView == null) {
        break missingId;
      }

      id = R.id.home_weather_view;
      TextView homeWeatherView = ViewBindings.findChildViewById(rootView, id);
      if (homeWeatherView == null) {
        break missingId;
      }

      id = R.id.recycleContent;
      MyRecyclerView recycleContent = ViewBindings.findChildViewById(rootView, id);
      if (recycleContent == null) {
        break missingId;
      }

      id = R.id.refresh_header_view;
      RefreshHeaderView refreshHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeaderView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only below the
      // root; a root of another type throws ClassCastException here.
      SmartRefreshLayout swipeRefresh = (SmartRefreshLayout) rootView;

      id = R.id.top_title_view;
      LinearLayout topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      return new FragmentSportBinding((SmartRefreshLayout) rootView, fragmentSportHistoryItem,
          fragmentSportLatelyItem, binding_fragmentSportLatelyItemDataView,
          fragmentSportLatelyItemEmptyView, homeScrollView, homeWeatherView, recycleContent,
          refreshHeaderView, swipeRefresh, topTitleView);
    }
    // Reached only after a break, with id holding the first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
