/*
 * Connects a SportFragment to the views of an already inflated layout and later releases them. The
 * constructor looks up each view by resource id inside the given root and writes it straight into
 * the fragment's fields, so they are usable once construction returns. unbind nulls the same
 * fields. The caller must supply the root view, and unbind may succeed only once per binding.
 */
package com.quasaria.health.sport;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quasaria.health.R;
import com.quasaria.lib.com.FontView.FontMediumView;
import com.quasaria.lib.com.widget.RefreshHeaderView;

public class SportFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null afterwards marks the binding as cleared.
   */
  private SportFragment target;

  @UiThread
  public SportFragment_ViewBinding(SportFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent under source or the view has
    // another type. A layout change that drops or retypes one of these views fails here instead of
    // surfacing later as a null.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.topTitleView = Utils.findRequiredViewAsType(source, R.id.top_title_view, "field 'topTitleView'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.home_scroll_view, "field 'scrollView'", ScrollView.class);
    target.latelyView = Utils.findRequiredViewAsType(source, R.id.fragment_sport_lately_item, "field 'latelyView'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleContent, "field 'recyclerView'", RecyclerView.class);
    target.historyView = Utils.findRequiredViewAsType(source, R.id.fragment_sport_history_item, "field 'historyView'", TextView.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.refresh_header_view, "field 'headerView'", RefreshHeaderView.class);
    target.last_sport_icon_img = Utils.findRequiredViewAsType(source, R.id.last_sport_icon_img, "field 'last_sport_icon_img'", ImageView.class);
    // The text views here are bound as FontMediumView, except the date, which is a plain TextView,
    // so the layout must use exactly these classes.
    target.last_sport_name_tv = Utils.findRequiredViewAsType(source, R.id.last_sport_name_tv, "field 'last_sport_name_tv'", FontMediumView.class);
    target.last_sport_date_tv = Utils.findRequiredViewAsType(source, R.id.last_sport_date_tv, "field 'last_sport_date_tv'", TextView.class);
    target.last_sport_distance_tv = Utils.findRequiredViewAsType(source, R.id.last_sport_distance_tv, "field 'last_sport_distance_tv'", FontMediumView.class);
    target.last_sport_duration_tv = Utils.findRequiredViewAsType(source, R.id.last_sport_duration_tv, "field 'last_sport_duration_tv'", FontMediumView.class);
    target.last_sport_calories_tv = Utils.findRequiredViewAsType(source, R.id.last_sport_calories_tv, "field 'last_sport_calories_tv'", FontMediumView.class);
    target.last_sport_rate_tv = Utils.findRequiredViewAsType(source, R.id.last_sport_rate_tv, "field 'last_sport_rate_tv'", FontMediumView.class);
    // These two are bound as plain View, so any view type with these ids is accepted; only their
    // presence is checked.
    target.emptyView = Utils.findRequiredView(source, R.id.fragment_sport_lately_item_empty_view, "field 'emptyView'");
    target.dataView = Utils.findRequiredView(source, R.id.fragment_sport_lately_item_data_view, "field 'dataView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SportFragment target = this.target;
    // A second unbind call ends here, because the first one cleared target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so the fragment stops holding its old
    // views and sees null in each until a new binding is made.
    target.refreshLayout = null;
    target.topTitleView = null;
    target.scrollView = null;
    target.latelyView = null;
    target.recyclerView = null;
    target.historyView = null;
    target.headerView = null;
    target.last_sport_icon_img = null;
    target.last_sport_name_tv = null;
    target.last_sport_date_tv = null;
    target.last_sport_distance_tv = null;
    target.last_sport_duration_tv = null;
    target.last_sport_calories_tv = null;
    target.last_sport_rate_tv = null;
    target.emptyView = null;
    target.dataView = null;
  }
}
