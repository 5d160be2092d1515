/*
 * Looks up a HomeFragment's views under a root view, stores them in the fragment's fields, and
 * sends taps on three of them to the fragment's single onClick. The constructor must run after the
 * layout is inflated. Every lookup is required, so an ID that is missing or has the wrong type
 * throws at once instead of leaving a null field. unbind undoes this: it drops the target, nulls
 * the view fields and detaches the listeners held in this object's own fields. It can succeed only
 * once.
 */
package com.quasaria.health.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quasaria.health.R;
import com.quasaria.health.devices.sales.SalesModeView;
import com.quasaria.health.home.cards.DayHealthCard;
import com.quasaria.lib.com.widget.ListItemView;
import com.quasaria.lib.com.widget.RefreshHeaderView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind, so null here means the binding is already
   * released.
   */
  private HomeFragment target;

  /**
   * Views that get a listener are kept here, apart from the target's fields, so unbind can still
   * reach them to detach listeners.
   */
  private View scanView;

  private View editCardButton;

  /**
   * No field on the fragment holds this view, so this reference is the only way unbind can reach
   * its listener.
   */
  private View homeDayView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.weatherView = Utils.findRequiredViewAsType(source, R.id.home_weather_view, "field 'weatherView'", TextView.class);
    target.test = Utils.findRequiredViewAsType(source, R.id.tv_test, "field 'test'", TextView.class);
    // The description names both the field and the method, so the exception thrown for a missing
    // view shows what needed it.
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onClick'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    scanView = view;
    // The debouncing listener drops rapid repeat taps. All three views call the same onClick,
    // which has to tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleContent, "field 'recyclerView'", RecyclerView.class);
    target.topTitleView = Utils.findRequiredViewAsType(source, R.id.top_title_view, "field 'topTitleView'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.home_scroll_view, "field 'scrollView'", ScrollView.class);
    target.loginView = Utils.findRequiredViewAsType(source, R.id.fragment_home_click_view, "field 'loginView'", ListItemView.class);
    target.dayHealthCard = Utils.findRequiredViewAsType(source, R.id.day_health_card_view, "field 'dayHealthCard'", DayHealthCard.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.refresh_header_view, "field 'headerView'", RefreshHeaderView.class);
    target.salesModeView = Utils.findRequiredViewAsType(source, R.id.fragment_home_s1_sales_view, "field 'salesModeView'", SalesModeView.class);
    target.notifyStatusView = Utils.findRequiredViewAsType(source, R.id.home_notify_status_view, "field 'notifyStatusView'", NotifyStatusView.class);
    view = Utils.findRequiredView(source, R.id.edit_health_card_btn, "field 'editCardView' and method 'onClick'");
    // The edit button is stored on the fragment as a plain View, with no type check.
    target.editCardView = view;
    editCardButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_day_view, "method 'onClick'");
    homeDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second call fails here because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weatherView = null;
    target.test = null;
    target.ivScan = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.topTitleView = null;
    target.scrollView = null;
    target.loginView = null;
    target.dayHealthCard = null;
    target.headerView = null;
    target.salesModeView = null;
    target.notifyStatusView = null;
    target.editCardView = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // anonymous listeners, which capture target.
    scanView.setOnClickListener(null);
    scanView = null;
    editCardButton.setOnClickListener(null);
    editCardButton = null;
    homeDayView.setOnClickListener(null);
    homeDayView = null;
  }
}
