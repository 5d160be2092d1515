/*
 * Holds direct references to the views of the fragment_home layout, so callers reach them as
 * fields instead of repeating lookups. There are two ways to build one: inflate builds the layout
 * and hands its root to bind, or a caller passes an existing root straight to bind. bind looks up
 * each required child in a fixed order and stops at the first one that is absent; otherwise it
 * passes them all to the private constructor, so every public field of a returned binding is
 * non-null. The root itself also serves as the swipeRefresh field.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quasaria.health.R;
import com.quasaria.health.devices.sales.SalesModeView;
import com.quasaria.health.home.NotifyStatusView;
import com.quasaria.health.home.cards.DayHealthCard;
import com.quasaria.lib.com.FontView.FontBoldView02;
import com.quasaria.lib.com.FontView.FontSkSansRegularView;
import com.quasaria.lib.com.widget.ListItemView;
import com.quasaria.lib.com.widget.MyRecyclerView;
import com.quasaria.lib.com.widget.RefreshHeaderView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private. The fields are final, so a
 * binding keeps the views it found even if the hierarchy is later rearranged.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * This is the same object as swipeRefresh: bind casts the one root view for both arguments.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final DayHealthCard dayHealthCardView;

  @NonNull
  public final TextView editHealthCardBtn;

  @NonNull
  public final ListItemView fragmentHomeClickView;

  @NonNull
  public final SalesModeView fragmentHomeS1SalesView;

  @NonNull
  public final NotifyStatusView homeNotifyStatusView;

  @NonNull
  public final ScrollView homeScrollView;

  @NonNull
  public final FontSkSansRegularView homeWeatherView;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final MyRecyclerView recycleContent;

  @NonNull
  public final RefreshHeaderView refreshHeaderView;

  /**
   * Typed as a plain View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View rlDayHealthCardView;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout topTitleView;

  @NonNull
  public final FontBoldView02 tvTest;

  /**
   * Stores the arguments without checks; bind is the only caller, and it passes a view for every
   * slot.
   */
  private FragmentHomeBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull DayHealthCard dayHealthCardView, @NonNull TextView editHealthCardBtn,
      @NonNull ListItemView fragmentHomeClickView, @NonNull SalesModeView fragmentHomeS1SalesView,
      @NonNull NotifyStatusView homeNotifyStatusView, @NonNull ScrollView homeScrollView,
      @NonNull FontSkSansRegularView homeWeatherView, @NonNull ImageView ivScan,
      @NonNull MyRecyclerView recycleContent, @NonNull RefreshHeaderView refreshHeaderView,
      @NonNull View rlDayHealthCardView, @NonNull SmartRefreshLayout swipeRefresh,
      @NonNull LinearLayout topTitleView, @NonNull FontBoldView02 tvTest) {
    this.rootView = rootView;
    this.dayHealthCardView = dayHealthCardView;
    this.editHealthCardBtn = editHealthCardBtn;
    this.fragmentHomeClickView = fragmentHomeClickView;
    this.fragmentHomeS1SalesView = fragmentHomeS1SalesView;
    this.homeNotifyStatusView = homeNotifyStatusView;
    this.homeScrollView = homeScrollView;
    this.homeWeatherView = homeWeatherView;
    this.ivScan = ivScan;
    this.recycleContent = recycleContent;
    this.refreshHeaderView = refreshHeaderView;
    this.rlDayHealthCardView = rlDayHealthCardView;
    this.swipeRefresh = swipeRefresh;
    this.topTitleView = topTitleView;
    this.tvTest = tvTest;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no container to build the root's layout parameters
   * from, so the root's layout attributes are dropped. Use the three-argument form when the
   * container is known.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the inflater uses parent only to build layout parameters and
    // returns the inflated root, not the parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing this throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids, because ViewBindings.findChildViewById
   * searches rootView's descendants. The root itself must be a SmartRefreshLayout, or the casts
   * below throw ClassCastException.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Lookups run in a fixed order and the first null ends the block, so only one missing id is
      // reported. For example, if day_health_card_view is found but edit_health_card_btn is not,
      // id still holds R.id.edit_health_card_btn when the block exits.
      id = R.id.day_health_card_view;
      DayHealthCard dayHealthCardView = ViewBindings.findChildViewById(rootView, id);
      if (dayHealthCardView == null) {
        break missingId;
      }

      id = R.id.edit_health_card_btn;
      TextView editHealthCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (editHealthCardBtn == null) {
        break missingId;
      }

      id = R.id.fragment_home_click_view;
      ListItemView fragmentHomeClickView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeClickView == null) {
        break missingId;
      }

      id = R.id.fragment_home_s1_sales_view;
      SalesModeView fragmentHomeS1SalesView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeS1SalesView == null) {
        break missingId;
      }

      id = R.id.home_notify_status_view;
      NotifyStatusView homeNotifyStatusView = ViewBindings.findChildViewById(rootView, id);
      if (homeNotifyStatusView == null) {
        break missingId;
      }

      id = R.id.home_scroll_view;
      ScrollView homeScrollView = ViewBindings.findChildViewById(rootView, id);
      if (homeScrollView == null) {
        break missingId;
      }

      id = R.id.home_weather_view;
      FontSkSansRegularView homeWeatherView = ViewBindings.findChildViewById(rootView, id);
      if (homeWeatherView == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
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

      id = R.id.rl_day_health_card_view;
      View rlDayHealthCardView = ViewBindings.findChildViewById(rootView, id);
      if (rlDayHealthCardView == null) {
        break missingId;
      }

      // The root is cast rather than searched, since it is the refresh layout itself. This cast
      // runs only after the eleven lookups above succeed, so a missing child is reported before a
      // wrong root type.
      SmartRefreshLayout swipeRefresh = (SmartRefreshLayout) rootView;

      id = R.id.top_title_view;
      LinearLayout topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tv_test;
      FontBoldView02 tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, which is what lets the fields be declared
      // @NonNull.
      return new FragmentHomeBinding((SmartRefreshLayout) rootView, dayHealthCardView,
          editHealthCardBtn, fragmentHomeClickView, fragmentHomeS1SalesView, homeNotifyStatusView,
          homeScrollView, homeWeatherView, ivScan, recycleContent, refreshHeaderView,
          rlDayHealthCardView, swipeRefresh, topTitleView, tvTest);
    }
    // This line is reached only through a break, so id is the id of the first absent view.
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
