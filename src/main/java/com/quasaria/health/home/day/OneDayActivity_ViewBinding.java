/*
 * Binds an OneDayActivity's title bar, date text, day health card, three daily data views and week
 * calendar with its week bar, and nulls them all in unbind. The one-argument constructor finds
 * views under the activity's decor view, so it belongs after the content view is set.
 */
package com.quasaria.health.home.day;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.necer.calendar.WeekCalendar;
import com.necer.view.WeekBarView;
import com.quasaria.health.R;
import com.quasaria.health.home.cards.DayHealthCard;
import com.quasaria.health.home.day.bean.DayItemDataView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class OneDayActivity_ViewBinding implements Unbinder {
  private OneDayActivity target;

  @UiThread
  public OneDayActivity_ViewBinding(OneDayActivity target) {
    // If a view is missing, the required lookups throw, so a layout without any one of these IDs
    // fails at bind time.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneDayActivity_ViewBinding(OneDayActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.dateTimeTv = Utils.findRequiredViewAsType(source, R.id.text_date_select, "field 'dateTimeTv'", TextView.class);
    // The home screen binding also uses this ID and type, so the same card layout serves both
    // screens.
    target.dayHealthCard = Utils.findRequiredViewAsType(source, R.id.day_health_card_view, "field 'dayHealthCard'", DayHealthCard.class);
    // The three data views share one type, so the type check cannot catch swapped IDs among step,
    // calorie and distance.
    target.stepCharView = Utils.findRequiredViewAsType(source, R.id.step_char_view, "field 'stepCharView'", DayItemDataView.class);
    target.calorieCharView = Utils.findRequiredViewAsType(source, R.id.calorie_char_view, "field 'calorieCharView'", DayItemDataView.class);
    target.distanceCharView = Utils.findRequiredViewAsType(source, R.id.distance_char_view, "field 'distanceCharView'", DayItemDataView.class);
    target.weekCalendar = Utils.findRequiredViewAsType(source, R.id.week_calendar, "field 'weekCalendar'", WeekCalendar.class);
    target.weekBar = Utils.findRequiredViewAsType(source, R.id.week_bar, "field 'weekBar'", WeekBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneDayActivity target = this.target;
    // The target is cleared before the fields, so a second unbind throws before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.dateTimeTv = null;
    target.dayHealthCard = null;
    target.stepCharView = null;
    target.calorieCharView = null;
    target.distanceCharView = null;
    target.weekCalendar = null;
    target.weekBar = null;
  }
}
