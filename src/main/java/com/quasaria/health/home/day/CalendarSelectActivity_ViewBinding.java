/*
 * Binds a CalendarSelectActivity's title bar, month label, date text and month calendar to its
 * fields, and clears them again in unbind.
 */
package com.quasaria.health.home.day;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.necer.calendar.MonthCalendar;
import com.quasaria.health.R;
import com.quasaria.lib.com.FontView.FontBoldView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class CalendarSelectActivity_ViewBinding implements Unbinder {
  private CalendarSelectActivity target;

  @UiThread
  public CalendarSelectActivity_ViewBinding(CalendarSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalendarSelectActivity_ViewBinding(CalendarSelectActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.monthView = Utils.findRequiredViewAsType(source, R.id.activity_calendar_select_month_view, "field 'monthView'", FontBoldView.class);
    target.dateTimeTv = Utils.findRequiredViewAsType(source, R.id.text_date_select, "field 'dateTimeTv'", TextView.class);
    target.calendar = Utils.findRequiredViewAsType(source, R.id.monthCalendar, "field 'calendar'", MonthCalendar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and then nulled, so a repeated call throws
    // IllegalStateException instead of clearing fields twice.
    CalendarSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.monthView = null;
    target.dateTimeTv = null;
    target.calendar = null;
  }
}
