/*
 * Looks up eight views of the women's health details screen by resource id, stores them in the
 * activity's fields, and clears them on unbind. All binding happens in the constructor. Each
 * lookup is required: if an id is missing or its view is not of the stated class, the constructor
 * throws. unbind may be called only once, and afterwards the activity's view fields are null and
 * must not be read.
 */
package com.quasaria.health.device;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.necer.calendar.MonthCalendar;
import com.quasaria.health.R;
import com.quasaria.lib.com.FontView.FontIconView;
import com.quasaria.lib.com.FontView.FontMediumView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class WomenHealthDetailsActivity_ViewBinding implements Unbinder {
  private WomenHealthDetailsActivity target;

  @UiThread
  public WomenHealthDetailsActivity_ViewBinding(WomenHealthDetailsActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs; otherwise the required lookups fail and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WomenHealthDetailsActivity_ViewBinding(WomenHealthDetailsActivity target, View source) {
    this.target = target;

    target.fontViewLeft = Utils.findRequiredViewAsType(source, R.id.font_view_left, "field 'fontViewLeft'", FontIconView.class);
    target.fontViewRight = Utils.findRequiredViewAsType(source, R.id.font_view_right, "field 'fontViewRight'", FontIconView.class);
    // The field name and the id differ here: fontViewTop is filled from the text_curr_date view
    // and must be a FontMediumView.
    target.fontViewTop = Utils.findRequiredViewAsType(source, R.id.text_curr_date, "field 'fontViewTop'", FontMediumView.class);
    target.monthCalendar = Utils.findRequiredViewAsType(source, R.id.monthCalendar, "field 'monthCalendar'", MonthCalendar.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBar.class);
    target.tvDayType = Utils.findRequiredViewAsType(source, R.id.tv_dayType, "field 'tvDayType'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.btnGoBackToday = Utils.findRequiredViewAsType(source, R.id.btn_goBackToday, "field 'btnGoBackToday'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WomenHealthDetailsActivity target = this.target;
    // A null target means unbind has already run, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fontViewLeft = null;
    target.fontViewRight = null;
    target.fontViewTop = null;
    target.monthCalendar = null;
    target.mTitleBar = null;
    target.tvDayType = null;
    target.tvDate = null;
    target.btnGoBackToday = null;
  }
}
